/*
 * Callbacks returning a loaded member list and confirming a deletion, on top of BaseView's shared
 * methods.
 */
package com.taldenor.xinan.ui.publicity.view;

import com.taldenor.xinan.base.BaseView;
import com.taldenor.xinan.ui.publicity.bean.ManageMemberListBean;

public interface IManageMemberView extends BaseView {

    void getDataSuccess(ManageMemberListBean manageMemberListBean);

    void deleteSuccess();

}
