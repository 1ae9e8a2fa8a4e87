package com.taldenor.xinan.ui.publicity.presenter.impl;

import com.taldenor.xinan.base.BasePresenter;
import com.taldenor.xinan.ui.publicity.presenter.IPublicityGovernmentPresenter;
import com.taldenor.xinan.ui.publicity.view.IPublicityGovernmentView;

/**
 * Binds BasePresenter to IPublicityGovernmentView and implements an empty interface; no behavior
 * is added beyond BasePresenter.
 */
public class PublicityGovernmentPresenterImpl extends BasePresenter<IPublicityGovernmentView> implements IPublicityGovernmentPresenter {
}
