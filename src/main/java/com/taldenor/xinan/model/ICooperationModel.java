/*
 * Data contract for the cooperation tab: home data and a case detail by id, each returned through
 * a DataCallback, with a Disposable the caller disposes to stop the work.
 */
package com.taldenor.xinan.model;

import com.taldenor.xinan.callback.DataCallback;
import com.taldenor.xinan.ui.cooperation.bean.CooperationBean;
import com.taldenor.xinan.ui.cooperation.bean.CooperationDetailBean;

import io.reactivex.disposables.Disposable;

public interface ICooperationModel {

    //首页
    Disposable getCooperationHomeData(DataCallback<CooperationBean> dataCallback);

    //现金案例详情
    Disposable cooperationCashDetail(String id,DataCallback<CooperationDetailBean> dataCallback);

}
