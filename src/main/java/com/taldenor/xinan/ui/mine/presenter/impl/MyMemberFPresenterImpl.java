/*
 * Loads member entries for one int code and replaces the view's whole list with them. Failures go
 * to getDataFailure rather than loadError.
 */
package com.taldenor.xinan.ui.mine.presenter.impl;

import com.taldenor.xinan.base.BasePresenter;
import com.taldenor.xinan.callback.DataCallback;
import com.taldenor.xinan.model.IUserModel;
import com.taldenor.xinan.model.impl.UserModelImpl;
import com.taldenor.xinan.ui.mine.bean.MyMemberBean;
import com.taldenor.xinan.ui.mine.presenter.IMyMemberFPresenter;
import com.taldenor.xinan.ui.mine.view.IMyMemberFView;

import java.util.List;

public class MyMemberFPresenterImpl extends BasePresenter<IMyMemberFView> implements IMyMemberFPresenter {

    /**
     * Declared as the IUserModel interface, but the constructor always creates UserModelImpl.
     */
    private IUserModel mModel;

    public MyMemberFPresenterImpl() {
        mModel = new UserModelImpl();
    }


    @Override
    public void getData(int type) {
        // The int is passed to getMyMember unchanged. This class does not check its range.
        disposable.add(mModel.getMyMember(type, new DataCallback<List<MyMemberBean>>() {
            @Override
            public void onSuccess(List<MyMemberBean> data, String message) {
                // There is no paging and no empty check: each call replaces the full list, and a
                // null or empty list goes straight to the view.
                mView.replaceList(data);
            }

            @Override
            public void onError(int code, String error) {
                mView.getDataFailure(error);
            }
        }));
    }

}
