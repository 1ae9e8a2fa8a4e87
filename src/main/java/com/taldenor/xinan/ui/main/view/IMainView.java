/*
 * Callbacks the main presenter calls with version data, user details, or a user-detail error
 * message.
 */
package com.taldenor.xinan.ui.main.view;

import com.taldenor.xinan.base.BaseView;
import com.taldenor.xinan.beans.VersionBean;
import com.taldenor.xinan.ui.user.bean.LoginBean;

public interface IMainView extends BaseView {

    void refreshVersionSuccess(VersionBean bean);

    void getUserDetailSuccess(LoginBean response);

    void getUserDetailFailure(String errorMsg);
}
