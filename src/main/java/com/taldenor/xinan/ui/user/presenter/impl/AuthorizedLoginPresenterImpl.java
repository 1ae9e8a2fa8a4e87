/*
 * Fetches the logged-in user's details through UserModelImpl and reports the outcome to the
 * authorized-login view. The request's subscription is added to the disposable container inherited
 * from BasePresenter, and both callbacks call mView, so a view must be attached before
 * getUserDetail runs. Errors split two ways: expired-login codes go to noRoot, every other code
 * goes to loadError.
 */
package com.taldenor.xinan.ui.user.presenter.impl;

import com.taldenor.xinan.base.BasePresenter;
import com.taldenor.xinan.callback.DataCallback;
import com.taldenor.xinan.constants.RequestStatus;
import com.taldenor.xinan.model.impl.UserModelImpl;
import com.taldenor.xinan.ui.user.bean.LoginBean;
import com.taldenor.xinan.ui.user.presenter.IAuthorizedLoginPresenter;
import com.taldenor.xinan.ui.user.view.IAuthorizedLoginView;

public class AuthorizedLoginPresenterImpl extends BasePresenter<IAuthorizedLoginView> implements IAuthorizedLoginPresenter {

    private UserModelImpl mModel;

    public AuthorizedLoginPresenterImpl() {
        mModel = new UserModelImpl();
    }

    @Override
    public void getUserDetail() {
        disposable.add(mModel.getUserDetail(new DataCallback<LoginBean>() {
            @Override
            public void onSuccess(LoginBean data, String msg) {
                mView.getUserDetailSuccess(data);
            }

            @Override
            public void onError(int code, String msg) {
                // 401, 1001 and 1002: the stored login has expired, so the user logs in again
                if (code == RequestStatus.NO_ROOT || code == RequestStatus.ACCESS_LOSE || code == RequestStatus.REFRESH_LOSE) {
                    mView.noRoot(msg);
                } else {
                    // Any other error code shows the server message through loadError.
                    mView.loadError(msg, true);
                }
            }
        }));
    }
}
