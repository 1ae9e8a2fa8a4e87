/*
 * Binds IFeelbackView to BasePresenter and implements IFeedbackPresenter. It adds no requests or
 * fields.
 */
package com.taldenor.xinan.ui.mine.presenter.impl;

import com.taldenor.xinan.base.BasePresenter;
import com.taldenor.xinan.ui.mine.presenter.IFeedbackPresenter;
import com.taldenor.xinan.ui.mine.view.IFeelbackView;

public class FeelbackPresenterImpl extends BasePresenter<IFeelbackView> implements IFeedbackPresenter {


}
