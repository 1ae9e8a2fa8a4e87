/*
 * Presenter contract for setting the account's login password.
 */
package com.taldenor.xinan.ui.user.presenter;

public interface ILoginPasswordPresenter {

    void setPassword(String password);
}
