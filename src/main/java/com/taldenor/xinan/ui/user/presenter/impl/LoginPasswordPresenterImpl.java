/*
 * Sets the user's login password through UserModelImpl and tells the view either setPwdSuccess or
 * loadError; the request's subscription joins BasePresenter's disposable container, and the
 * reply's JSON body is ignored.
 */
package com.taldenor.xinan.ui.user.presenter.impl;

import com.taldenor.xinan.base.BasePresenter;
import com.taldenor.xinan.callback.DataCallback;
import com.taldenor.xinan.model.impl.UserModelImpl;
import com.taldenor.xinan.ui.user.presenter.ILoginPasswordPresenter;
import com.taldenor.xinan.ui.user.view.ILoginPasswordView;

import org.json.JSONObject;

public class LoginPasswordPresenterImpl extends BasePresenter<ILoginPasswordView> implements ILoginPasswordPresenter {

    private UserModelImpl mModel;

    public LoginPasswordPresenterImpl() {
        mModel = new UserModelImpl();
    }

    @Override
    public void setPassword(String password) {
        // Only the new password is sent here; no phone or code is passed.
        disposable.add(mModel.setPassword(password, new DataCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data, String msg) {
                mView.setPwdSuccess();
            }

            @Override
            public void onError(int code, String msg) {
                mView.loadError(msg, true);
            }
        }));
    }
}
