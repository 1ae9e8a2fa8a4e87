/*
 * Sends four account requests through one UserModelImpl: logout, image upload, avatar change and
 * nickname change. Each call adds its handle to the inherited disposable collection and reports
 * success through its own view callback. Every failure goes to loadError with true. Only
 * uploadImage passes data back to the view. The other three signal completion alone and drop the
 * response JSON.
 */
package com.taldenor.xinan.ui.mine.presenter.impl;

import com.taldenor.xinan.base.BasePresenter;
import com.taldenor.xinan.callback.DataCallback;
import com.taldenor.xinan.model.impl.UserModelImpl;
import com.taldenor.xinan.ui.mine.presenter.ISettingPresenter;
import com.taldenor.xinan.ui.mine.view.ISettingView;

import java.io.File;

import org.json.JSONObject;

public class SettingPresenterImpl extends BasePresenter<ISettingView> implements ISettingPresenter {

    private UserModelImpl mModel;

    public SettingPresenterImpl() {
        mModel = new UserModelImpl();
    }

    @Override
    public void logout() {
        disposable.add(mModel.logout(new DataCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data, String message) {
                // The server's JSON reply is not passed on, so the view learns only that logout
                // succeeded.
                mView.logoutSuccess();
            }

            @Override
            public void onError(int code, String error) {
                mView.loadError(error, true);
            }
        }));
    }

    @Override
    public void uploadImage(File file) {
        disposable.add(mModel.uploadImage(file, new DataCallback<String>() {
            @Override
            public void onSuccess(String data, String message) {
                // The uploaded string goes to the view only. changeHeadIcon is a separate call and
                // does not read it.
                mView.uploadSuccess(data);
            }

            @Override
            public void onError(int code, String error) {
                mView.loadError(error, true);
            }
        }));
    }

    @Override
    public void changeHeadIcon(String headIcon) {
        // headIcon is sent unchanged. The presenter does not check that it came from an earlier
        // upload.
        disposable.add(mModel.changeHeadIcon(headIcon, new DataCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data, String message) {
                // The response JSON is not passed on, so the view learns only that the change
                // succeeded.
                mView.changeIconSuccess();
            }

            @Override
            public void onError(int code, String error) {
                mView.loadError(error, true);
            }
        }));
    }

    @Override
    public void changeName(String nickName) {
        // The nickname goes to the model exactly as given, with no trimming or empty check in this
        // class.
        disposable.add(mModel.changeName(nickName, new DataCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data, String message) {
                mView.changeNameSuccess();
            }

            @Override
            public void onError(int code, String error) {
                mView.loadError(error, true);
            }
        }));

    }

}
