/*
 * Drives a password reset in two calls: sendCode asks the server to send a verification code to
 * the phone, then updatePassword submits the phone, that code and the new password. Both go
 * through UserModelImpl, add their subscription to the inherited disposable container and report
 * to the forget-password view; an error from either reaches only loadError, with the server
 * message.
 */
package com.taldenor.xinan.ui.user.presenter.impl;

import com.taldenor.xinan.base.BasePresenter;
import com.taldenor.xinan.callback.DataCallback;
import com.taldenor.xinan.model.impl.UserModelImpl;
import com.taldenor.xinan.ui.user.presenter.IForgetPasswordPresenter;
import com.taldenor.xinan.ui.user.view.IForgetPasswordView;

import org.json.JSONObject;

public class ForgetPasswordPresenterImpl extends BasePresenter<IForgetPasswordView> implements IForgetPasswordPresenter {

    private UserModelImpl mModel;

    public ForgetPasswordPresenterImpl() {
        mModel = new UserModelImpl();
    }

    @Override
    public void sendCode(String phone) {
        disposable.add(mModel.sendCode(phone, new DataCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data, String msg) {
                // The JSONObject body is ignored; success alone is signalled.
                mView.sendCodeSuccess();
            }

            @Override
            public void onError(int code, String msg) {
                mView.loadError(msg, true);
            }
        }));
    }

    @Override
    public void updatePassword(String phone, String code, String password) {
        disposable.add(mModel.updatePassword(phone, code, password, new DataCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data, String msg) {
                // The server's message is passed on so the view can show it.
                mView.updatePwdSuccess(msg);
            }

            @Override
            public void onError(int code, String msg) {
                mView.loadError(msg, true);
            }
        }));
    }
}
