/*
 * Declares no methods. AboutUsPresenterImpl implements it without adding behaviour.
 */
package com.taldenor.xinan.ui.mine.presenter;

public interface IAboutUsPresenter {
}
