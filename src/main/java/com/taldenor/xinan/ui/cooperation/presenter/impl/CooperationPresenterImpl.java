/*
 * Fetches the cooperation home data from CooperationModelImpl and hands the outcome to the
 * attached ICooperationView. A non-null bean goes to getDataSuccess. A null bean or a model error
 * goes to loadError, so the view always gets exactly one of the two calls per request.
 */
package com.taldenor.xinan.ui.cooperation.presenter.impl;

import com.taldenor.xinan.base.BasePresenter;
import com.taldenor.xinan.callback.DataCallback;
import com.taldenor.xinan.model.impl.CooperationModelImpl;
import com.taldenor.xinan.ui.cooperation.bean.CooperationBean;
import com.taldenor.xinan.ui.cooperation.presenter.ICooperationPresenter;
import com.taldenor.xinan.ui.cooperation.view.ICooperationView;

public class CooperationPresenterImpl extends BasePresenter<ICooperationView> implements ICooperationPresenter {

    /**
     * A single model instance is created with the presenter and reused for every refresh.
     */
    private CooperationModelImpl mModel = new CooperationModelImpl();

    @Override
    public void getData() {
        // The handle returned by the model is kept in the disposable collection inherited from
        // BasePresenter, so the request's lifetime is tied to that collection.
        disposable.add(mModel.getCooperationHomeData(new DataCallback<CooperationBean>() {
            @Override
            public void onSuccess(CooperationBean bean, String msg) {
                // A success callback can still carry no bean. That case is turned into an error so
                // the view never receives null in getDataSuccess.
                if (null != bean) {
                    mView.getDataSuccess(bean);
                } else {
                    // Uses a fixed retry message here because there is no server message
                    // describing the missing bean.
                    mView.loadError("请求数据失败，请稍后重试", true);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Passes the model's error message through unchanged; the error code is not used.
                mView.loadError(msg, true);
            }
        }));
    }

}
