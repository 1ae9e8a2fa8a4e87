/*
 * Callbacks the phone-verify presenter fires when a code is sent or the bound account's LoginBean
 * returns.
 */
package com.taldenor.xinan.ui.user.view;

import com.taldenor.xinan.base.BaseView;
import com.taldenor.xinan.ui.user.bean.LoginBean;

public interface IVerifyPhoneView extends BaseView {

    void verifySuccess(LoginBean bean);

    void sendCodeSuccess();
}
