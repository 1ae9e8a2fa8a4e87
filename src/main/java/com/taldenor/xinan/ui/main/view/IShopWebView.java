/*
 * Payment outcome callbacks that a presenter reports to the shop web screen.
 */
package com.taldenor.xinan.ui.main.view;

import com.taldenor.xinan.base.BaseView;

public interface IShopWebView extends BaseView {
    void paySuccess();

    void payCancel();

    void payError();
}
