package com.taldenor.xinan.ui.publicity.presenter.impl;

import com.taldenor.xinan.base.BasePresenter;
import com.taldenor.xinan.ui.publicity.presenter.IPublicityFundPresenter;
import com.taldenor.xinan.ui.publicity.view.IPublicityFundView;

/**
 * 赋能经费
 */

public class PublicityFundPresenterImpl extends BasePresenter<IPublicityFundView> implements IPublicityFundPresenter {
}
