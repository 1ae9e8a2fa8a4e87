/*
 * Callback for the set-password screen; failures arrive through BaseView's loadError.
 */
package com.taldenor.xinan.ui.user.view;

import com.taldenor.xinan.base.BaseView;

public interface ILoginPasswordView extends BaseView {

    void setPwdSuccess();
}
