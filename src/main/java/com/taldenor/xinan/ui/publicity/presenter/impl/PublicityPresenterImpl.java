package com.taldenor.xinan.ui.publicity.presenter.impl;

import com.taldenor.xinan.base.BasePresenter;
import com.taldenor.xinan.ui.publicity.presenter.IPublicityPresenter;
import com.taldenor.xinan.ui.publicity.view.IPublicityView;

/**
 * Ties BasePresenter to IPublicityView through an empty interface; nothing is added to the
 * inherited behavior.
 */
public class PublicityPresenterImpl extends BasePresenter<IPublicityView> implements IPublicityPresenter {
}
