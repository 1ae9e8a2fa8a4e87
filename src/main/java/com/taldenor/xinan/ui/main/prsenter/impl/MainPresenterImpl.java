/*
 * Bridges the main view to UserModelImpl: each public method starts a model request with a
 * DataCallback that forwards success or failure to mView. The handle each request returns is added
 * to the inherited disposable container. Both callbacks call mView directly, so a view must be
 * attached by the time a result arrives.
 */
package com.taldenor.xinan.ui.main.prsenter.impl;

import com.taldenor.xinan.base.BasePresenter;
import com.taldenor.xinan.beans.VersionBean;
import com.taldenor.xinan.callback.DataCallback;
import com.taldenor.xinan.model.impl.UserModelImpl;
import com.taldenor.xinan.ui.main.prsenter.IMainPresenter;
import com.taldenor.xinan.ui.main.view.IMainView;
import com.taldenor.xinan.ui.user.bean.LoginBean;

public class MainPresenterImpl extends BasePresenter<IMainView> implements IMainPresenter {

    private UserModelImpl mModel;

    public MainPresenterImpl() {
        mModel = new UserModelImpl();
    }

    @Override
    public void refreshVersion(String version) {
        disposable.add(mModel.refreshVersion(version, new DataCallback<VersionBean>() {
            @Override
            public void onSuccess(VersionBean bean, String message) {
                mView.refreshVersionSuccess(bean);
            }

            @Override
            public void onError(int code, String errorMsg) {
                // Version failures take the generic loadError path with isResponse true, while
                // user-detail failures have their own view callback.
                mView.loadError(errorMsg, true);
            }
        }));
    }

    @Override
    public void getUserDetail() {
        disposable.add(mModel.getUserDetail(new DataCallback<LoginBean>() {
            @Override
            public void onSuccess(LoginBean response, String message) {
                mView.getUserDetailSuccess(response);
            }

            @Override
            public void onError(int code, String errorMsg) {
                mView.getUserDetailFailure(errorMsg);
            }
        }));
    }
}
