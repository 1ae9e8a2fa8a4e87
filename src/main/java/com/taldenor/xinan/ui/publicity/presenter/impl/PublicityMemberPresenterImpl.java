package com.taldenor.xinan.ui.publicity.presenter.impl;

import com.taldenor.xinan.base.BasePresenter;
import com.taldenor.xinan.ui.publicity.view.IPublicityMemberView;

/**
 * Extends BasePresenter for IPublicityMemberView but implements no presenter interface and adds no
 * members.
 */
public class PublicityMemberPresenterImpl extends BasePresenter<IPublicityMemberView> {
}
