/*
 * Declares nothing. CallUsPresenterImpl implements it and adds no requests.
 */
package com.taldenor.xinan.ui.mine.presenter;

public interface ICallUsPresenter {
}
