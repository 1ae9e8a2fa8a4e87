package com.taldenor.xinan.ui.release.presenter.impl;

import com.taldenor.xinan.base.BasePresenter;
import com.taldenor.xinan.ui.release.presenter.ISupplyBasicInfoPresenter;
import com.taldenor.xinan.ui.release.view.ISupplyBasicInfoView;

/**
 * 说明：登记患者信息：补充基本信息
 *
 */
public class SupplyBasicInfoPresenterImpl extends BasePresenter<ISupplyBasicInfoView> implements ISupplyBasicInfoPresenter {

}
