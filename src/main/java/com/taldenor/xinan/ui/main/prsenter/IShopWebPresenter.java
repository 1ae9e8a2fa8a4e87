/*
 * Presenter contract for looking up an order's payment status by order number.
 */
package com.taldenor.xinan.ui.main.prsenter;

public interface IShopWebPresenter {
    void searchOrderStatus(String orderNo);
}
