/*
 * Registers a phone number in two steps: sendCode requests a verification code, then register
 * submits the phone with that code and, on success, hands the returned LoginBean to
 * registerSuccess. Both requests go through UserModelImpl, join the inherited disposable container
 * and send any error message to loadError.
 */
package com.taldenor.xinan.ui.user.presenter.impl;

import com.taldenor.xinan.base.BasePresenter;
import com.taldenor.xinan.callback.DataCallback;
import com.taldenor.xinan.model.impl.UserModelImpl;
import com.taldenor.xinan.ui.user.bean.LoginBean;
import com.taldenor.xinan.ui.user.presenter.IRegisterPresenter;
import com.taldenor.xinan.ui.user.view.IRegisterView;

import org.json.JSONObject;

public class RegisterPresenterImpl extends BasePresenter<IRegisterView> implements IRegisterPresenter {

    private UserModelImpl mModel;

    public RegisterPresenterImpl() {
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

    @Override
    public void register(String phone, String code) {
        // No password is sent; the account is created from the phone and the code alone.
        disposable.add(mModel.register(phone, code, new DataCallback<LoginBean>() {
            @Override
            public void onSuccess(LoginBean data, String msg) {
                mView.registerSuccess(data);
            }

            @Override
            public void onError(int code, String msg) {
                mView.loadError(msg, true);
            }
        }));
    }
}
