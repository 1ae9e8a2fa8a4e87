/*
 * View callbacks for the authorized-login screen: user details on success, or noRoot when the
 * stored login has expired.
 */
package com.taldenor.xinan.ui.user.view;

import com.taldenor.xinan.base.BaseView;
import com.taldenor.xinan.ui.user.bean.LoginBean;

public interface IAuthorizedLoginView extends BaseView {

    void getUserDetailSuccess(LoginBean bean);

    //登录失效
    void noRoot(String msg);
}
