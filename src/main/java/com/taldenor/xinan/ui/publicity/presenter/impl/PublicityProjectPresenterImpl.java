package com.taldenor.xinan.ui.publicity.presenter.impl;

import com.taldenor.xinan.base.BasePresenter;
import com.taldenor.xinan.ui.publicity.presenter.IPublicityProjectPresenter;
import com.taldenor.xinan.ui.publicity.view.IPublicityProjectView;

/**
 * Binds BasePresenter to IPublicityProjectView and implements an interface with no methods;
 * everything it does is inherited.
 */
public class PublicityProjectPresenterImpl extends BasePresenter<IPublicityProjectView> implements IPublicityProjectPresenter {
}
