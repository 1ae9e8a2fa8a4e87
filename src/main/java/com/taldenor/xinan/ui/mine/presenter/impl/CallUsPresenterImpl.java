/*
 * Adds no requests or state to BasePresenter. It only binds ICallUsView as the view type.
 */
package com.taldenor.xinan.ui.mine.presenter.impl;

import com.taldenor.xinan.base.BasePresenter;
import com.taldenor.xinan.ui.mine.presenter.ICallUsPresenter;
import com.taldenor.xinan.ui.mine.view.ICallUsView;

public class CallUsPresenterImpl extends BasePresenter<ICallUsView> implements ICallUsPresenter {
}
