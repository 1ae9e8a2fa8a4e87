/*
 * Fetches the user's fund amount as a Double from the user model. The value goes to the view, or
 * the error text goes to loadError with true.
 */
package com.taldenor.xinan.ui.mine.presenter.impl;

import com.taldenor.xinan.base.BasePresenter;
import com.taldenor.xinan.callback.DataCallback;
import com.taldenor.xinan.model.impl.UserModelImpl;
import com.taldenor.xinan.ui.mine.presenter.IMyFundPresenter;
import com.taldenor.xinan.ui.mine.view.IMyFundView;

public class MyFundPresenterImpl extends BasePresenter<IMyFundView> implements IMyFundPresenter {

    private UserModelImpl mModel;

    public MyFundPresenterImpl() {
        mModel = new UserModelImpl();
    }


    @Override
    public void getData() {
        disposable.add(mModel.getMyFund(new DataCallback<Double>() {
            @Override
            public void onSuccess(Double data, String message) {
                // The Double is passed on boxed and unchecked, so a null amount reaches
                // getDataSuccess as null.
                mView.getDataSuccess(data);
            }

            @Override
            public void onError(int code, String error) {
                mView.loadError(error, true);
            }
        }));
    }

}
