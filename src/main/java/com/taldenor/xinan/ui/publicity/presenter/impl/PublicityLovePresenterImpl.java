package com.taldenor.xinan.ui.publicity.presenter.impl;

import com.taldenor.xinan.base.BasePresenter;
import com.taldenor.xinan.ui.publicity.presenter.IPublicityLovePresenter;
import com.taldenor.xinan.ui.publicity.view.IPublicityLoveView;

/**
 * Ties BasePresenter to IPublicityLoveView through an empty interface; it adds no behavior of its
 * own.
 */
public class PublicityLovePresenterImpl extends BasePresenter<IPublicityLoveView> implements IPublicityLovePresenter {
}
