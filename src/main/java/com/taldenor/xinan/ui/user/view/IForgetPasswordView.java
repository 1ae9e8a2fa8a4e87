/*
 * Callbacks the password-reset presenter fires after sending a code or changing the password.
 */
package com.taldenor.xinan.ui.user.view;

import com.taldenor.xinan.base.BaseView;

public interface IForgetPasswordView extends BaseView {

    void sendCodeSuccess();

    void updatePwdSuccess(String msg);
}
