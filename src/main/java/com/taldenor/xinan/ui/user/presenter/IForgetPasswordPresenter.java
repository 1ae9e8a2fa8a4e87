/*
 * Presenter contract for resetting a password with a code sent to a phone.
 */
package com.taldenor.xinan.ui.user.presenter;

public interface IForgetPasswordPresenter {

    void sendCode(String phone);

    void updatePassword(String phone, String code, String password);
}
