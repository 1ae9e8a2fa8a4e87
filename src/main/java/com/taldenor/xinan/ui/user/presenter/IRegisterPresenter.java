/*
 * Presenter contract for registration: request a code, then register with it.
 */
package com.taldenor.xinan.ui.user.presenter;

public interface IRegisterPresenter {

    void sendCode(String phone);

    void register(String phone, String code);


}
