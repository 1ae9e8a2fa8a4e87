/*
 * Contract for loading the cooperation home data; results come back through ICooperationView.
 */
package com.taldenor.xinan.ui.cooperation.presenter;

public interface ICooperationPresenter {

    /**
     * 获取帮助人数据
     */
    void getData();

}
