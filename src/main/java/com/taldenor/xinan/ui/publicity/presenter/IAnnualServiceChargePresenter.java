package com.taldenor.xinan.ui.publicity.presenter;

/**
 * Declares no methods, so an implementing presenter takes on no obligations.
 */
public interface IAnnualServiceChargePresenter {
}
