/*
 * Declares a single request that loads the user's fund amount.
 */
package com.taldenor.xinan.ui.mine.presenter;

public interface IMyFundPresenter {


    void getData();
}
