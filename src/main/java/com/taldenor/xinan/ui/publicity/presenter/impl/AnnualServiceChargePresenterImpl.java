package com.taldenor.xinan.ui.publicity.presenter.impl;

import com.taldenor.xinan.base.BasePresenter;
import com.taldenor.xinan.ui.publicity.presenter.IAnnualServiceChargePresenter;
import com.taldenor.xinan.ui.publicity.view.IAnnualServiceChargeView;

/**
 * Binds BasePresenter to IAnnualServiceChargeView and implements an interface that declares
 * nothing; all behavior comes from BasePresenter.
 */
public class AnnualServiceChargePresenterImpl extends BasePresenter<IAnnualServiceChargeView> implements IAnnualServiceChargePresenter {
}
