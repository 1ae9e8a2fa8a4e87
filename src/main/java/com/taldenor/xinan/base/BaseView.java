package com.taldenor.xinan.base;

/**
 * Common view contract: every screen reports a failed request through loadError.
 */
public interface BaseView {

    /**
     * msg is the error text. ShopWebActivity reads flag as whether to show it in a toast.
     */
    void loadError(String msg, boolean flag);
}
