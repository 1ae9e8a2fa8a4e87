package com.taldenor.xinan.ui.mine.view;

import com.taldenor.xinan.base.BaseView;

/**
 * Binding a bank card with an SMS code.
 */
public interface IAddBankCardView extends BaseView {

    /**
     * Called once the SMS code is sent. bindSuccess comes from a later, separate request.
     */
    void sendCodeSuccess();

    void bindSuccess();
}
