package com.taldenor.xinan.ui.release.presenter;

/**
 * 说明：登记患者信息：补充基本信息
 *
 */
public interface ISupplyBasicInfoPresenter {

}
