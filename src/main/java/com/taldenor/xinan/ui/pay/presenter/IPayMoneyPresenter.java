package com.taldenor.xinan.ui.pay.presenter;

/**
 * @类名：IPayMoneyPresenter
 *
 */
public interface IPayMoneyPresenter {
}
