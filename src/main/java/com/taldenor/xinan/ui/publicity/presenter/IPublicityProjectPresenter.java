package com.taldenor.xinan.ui.publicity.presenter;

/**
 * Declares no methods; implementing it imposes no required behavior at all.
 */
public interface IPublicityProjectPresenter {
}
