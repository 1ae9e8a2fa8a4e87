package com.taldenor.xinan.ui.pay.presenter.impl;

import com.taldenor.xinan.base.BasePresenter;
import com.taldenor.xinan.ui.pay.presenter.IPayMoneyPresenter;
import com.taldenor.xinan.ui.pay.view.IPayMoneyView;

/**
 * @类名：PayMoneyPresenterImpl
 *
 */
public class PayMoneyPresenterImpl extends BasePresenter<IPayMoneyView> implements IPayMoneyPresenter {
}
