/*
 * Declares no methods. LoveDynamicPresenterImpl implements it and defines no requests.
 */
package com.taldenor.xinan.ui.mine.presenter;

public interface ILoveDynamicPresenter {
}
