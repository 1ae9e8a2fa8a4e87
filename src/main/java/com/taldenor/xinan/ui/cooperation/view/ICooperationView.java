/*
 * View contract for the cooperation home screen: BaseView's error callback plus a success callback
 * carrying the loaded data.
 */
package com.taldenor.xinan.ui.cooperation.view;

import com.taldenor.xinan.base.BaseView;
import com.taldenor.xinan.ui.cooperation.bean.CooperationBean;

public interface ICooperationView extends BaseView {
    /**
     * CooperationPresenterImpl calls this only with a non-null bean.
     */
    void getDataSuccess(CooperationBean bean);
}
