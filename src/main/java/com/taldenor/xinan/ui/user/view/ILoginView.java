package com.taldenor.xinan.ui.user.view;

import com.taldenor.xinan.base.BaseView;
import com.taldenor.xinan.ui.user.bean.LoginBean;

/**
 * Login screen; the user details fetched after the shop login also arrive through loginSuccess.
 */
public interface ILoginView extends BaseView {

    void loginSuccess(LoginBean data);

    void weChatLoginSuccess(LoginBean data);

    void sendCodeSuccess();

    /**
     * Used instead of loadError when the detail fetch fails.
     */
    void getUserDetailFailure(String msg);
}
