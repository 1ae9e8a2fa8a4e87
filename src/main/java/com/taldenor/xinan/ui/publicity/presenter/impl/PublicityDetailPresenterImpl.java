package com.taldenor.xinan.ui.publicity.presenter.impl;

import com.taldenor.xinan.base.BasePresenter;
import com.taldenor.xinan.ui.publicity.presenter.IPublicityDetailPresenter;
import com.taldenor.xinan.ui.publicity.view.IPublicityDetailView;

/**
 * 善举详情
 */

public class PublicityDetailPresenterImpl extends BasePresenter<IPublicityDetailView> implements IPublicityDetailPresenter {
}
