/*
 * Runs each login route of the login screen through UserModelImpl: password, verification code,
 * WeChat authorization code and the user-detail fetch. Password and code login share
 * LoginCallback, so both end in loginSuccess or loadError; the detail fetch also ends in
 * loginSuccess but reports failure through getUserDetailFailure. WeChat login alone reports
 * weChatLoginSuccess, leaving the view to decide what follows. Each request's subscription joins
 * the inherited disposable container, and every callback writes to mView.
 */
package com.taldenor.xinan.ui.user.presenter.impl;

import com.taldenor.xinan.base.BasePresenter;
import com.taldenor.xinan.callback.DataCallback;
import com.taldenor.xinan.model.impl.UserModelImpl;
import com.taldenor.xinan.ui.user.bean.LoginBean;
import com.taldenor.xinan.ui.user.presenter.ILoginPresenter;
import com.taldenor.xinan.ui.user.view.ILoginView;

import org.json.JSONObject;

public class LoginPresenterImpl extends BasePresenter<ILoginView> implements ILoginPresenter {

    private UserModelImpl mModel;

    public LoginPresenterImpl() {
        mModel = new UserModelImpl();
    }

    @Override
    public void loginPw(String phone, String password) {
        // Each call gets its own LoginCallback, whose methods read mView when the reply arrives,
        // not when the request starts.
        disposable.add(mModel.loginPassword(phone, password, new LoginCallback()));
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

    @Override
    public void loginCode(String phone, String code) {
        disposable.add(mModel.loginCode(phone, code, new LoginCallback()));
    }

    /**
     * The details fetched with the shop app's token log the user in like any other login.
     */
    @Override
    public void getUserDetail() {
        disposable.add(mModel.getUserDetail(new DataCallback<LoginBean>() {
            @Override
            public void onSuccess(LoginBean data, String msg) {
                mView.loginSuccess(data);
            }

            @Override
            public void onError(int code, String msg) {
                // A failure method of its own, instead of loadError, lets the view treat a failed
                // detail fetch apart from other login errors.
                mView.getUserDetailFailure(msg);
            }
        }));
    }

    @Override
    public void loginByWeChat(String code) {
        // code here is the WeChat authorization code; inside onError, the callback's own parameter
        // named code hides it.
        disposable.add(mModel.weChatLogin(code, new DataCallback<LoginBean>() {
            @Override
            public void onSuccess(LoginBean data, String msg) {
                mView.weChatLoginSuccess(data);
            }

            @Override
            public void onError(int code, String msg) {
                mView.loadError(msg, true);
            }
        }));
    }

    /**
     * Shared by loginPw and loginCode; it is an inner class rather than a static one because it
     * reads the presenter's mView.
     */
    private class LoginCallback implements DataCallback<LoginBean> {
        @Override
        public void onSuccess(LoginBean data, String msg) {
            mView.loginSuccess(data);
        }

        @Override
        public void onError(int code, String msg) {
            mView.loadError(msg, true);
        }
    }
}
