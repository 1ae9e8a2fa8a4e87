package com.taldenor.xinan.ui.user.presenter;

/**
 * Login presenter covering password, SMS code and WeChat login, plus fetching user details.
 */
public interface ILoginPresenter {

    /**
     * 密码登录
     *
     * @param phone    手机号
     * @param password 密码
     */
    void loginPw(String phone, String password);

    void sendCode(String phone);

    void loginCode(String phone, String code);

    void getUserDetail();

    void loginByWeChat(String code);
}
