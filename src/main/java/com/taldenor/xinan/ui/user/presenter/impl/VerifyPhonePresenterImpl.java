/*
 * Binds a phone number to a WeChat login: sendCode requests a verification code, then verifyPhone
 * submits the phone, the code and the WeChat access token, and a success hands the LoginBean to
 * verifySuccess. Requests go through UserModelImpl, and their subscriptions join BasePresenter's
 * disposable container; errors from either step reach loadError with the server message.
 */
package com.taldenor.xinan.ui.user.presenter.impl;

import com.taldenor.xinan.base.BasePresenter;
import com.taldenor.xinan.callback.DataCallback;
import com.taldenor.xinan.model.impl.UserModelImpl;
import com.taldenor.xinan.ui.user.bean.LoginBean;
import com.taldenor.xinan.ui.user.presenter.IVerifyPhonePresenter;
import com.taldenor.xinan.ui.user.view.IVerifyPhoneView;

import org.json.JSONObject;

public class VerifyPhonePresenterImpl extends BasePresenter<IVerifyPhoneView> implements IVerifyPhonePresenter {

    private UserModelImpl mModel;

    public VerifyPhonePresenterImpl() {
        mModel = new UserModelImpl();
    }

    @Override
    public void sendCode(String phone) {
        disposable.add(mModel.sendCode(phone, new DataCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data, String msg) {
                mView.sendCodeSuccess();
            }

            @Override
            public void onError(int code, String msg) {
                mView.loadError(msg, true);
            }
        }));
    }

    /**
     * accessToken comes from the WeChat login that the phone is bound to.
     */
    @Override
    public void verifyPhone(String phone, String code, String accessToken) {
        disposable.add(mModel.verifyPhone(phone, code, accessToken, new DataCallback<LoginBean>() {
            @Override
            public void onSuccess(LoginBean data, String msg) {
                // A successful bind returns a full LoginBean, so the view can finish logging in
                // without another request.
                mView.verifySuccess(data);
            }

            @Override
            public void onError(int code, String msg) {
                mView.loadError(msg, true);
            }
        }));
    }
}
