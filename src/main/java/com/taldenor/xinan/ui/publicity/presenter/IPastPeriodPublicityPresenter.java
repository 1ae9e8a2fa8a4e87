package com.taldenor.xinan.ui.publicity.presenter;

/**
 * 往期公示的Presenter层的接口
 */
public interface IPastPeriodPublicityPresenter {

    /**
     * 获取数据
     */
    void getData();

}
