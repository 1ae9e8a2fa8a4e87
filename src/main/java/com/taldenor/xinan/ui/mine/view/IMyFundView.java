package com.taldenor.xinan.ui.mine.view;

import com.taldenor.xinan.base.BaseView;

/**
 * The member's charity fund total.
 */
public interface IMyFundView extends BaseView {

    /**
     * The total arrives as a double; any rounding or formatting is up to the implementer.
     */
    void getDataSuccess(double money);
}
