/*
 * Callbacks the register presenter fires when a code is sent or registration returns the new
 * user's LoginBean.
 */
package com.taldenor.xinan.ui.user.view;

import com.taldenor.xinan.base.BaseView;
import com.taldenor.xinan.ui.user.bean.LoginBean;

public interface IRegisterView extends BaseView {

    void registerSuccess(LoginBean bean);

    void sendCodeSuccess();
}
