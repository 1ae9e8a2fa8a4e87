package com.taldenor.xinan.ui.user.presenter;

/**
 * Checks a phone number by SMS code; accessToken is passed through to the check.
 */
public interface IVerifyPhonePresenter {

    void sendCode(String phone);

    void verifyPhone(String phone, String code, String accessToken);//校验手机号

}
