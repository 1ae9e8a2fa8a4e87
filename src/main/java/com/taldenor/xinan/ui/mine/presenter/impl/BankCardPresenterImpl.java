/*
 * Loads the bank card list through the user model. The list goes to the view unchanged, or the
 * error text goes to loadError with true. The request handle joins the inherited disposable
 * collection.
 */
package com.taldenor.xinan.ui.mine.presenter.impl;

import com.taldenor.xinan.base.BasePresenter;
import com.taldenor.xinan.callback.DataCallback;
import com.taldenor.xinan.model.IUserModel;
import com.taldenor.xinan.model.impl.UserModelImpl;
import com.taldenor.xinan.ui.mine.bean.BankCardBean;
import com.taldenor.xinan.ui.mine.presenter.IBankCardPresenter;
import com.taldenor.xinan.ui.mine.view.IBankCardView;

import java.util.List;

public class BankCardPresenterImpl extends BasePresenter<IBankCardView> implements IBankCardPresenter {

    /**
     * Typed as the IUserModel interface, though the constructor always supplies UserModelImpl.
     */
    private IUserModel mModel;

    public BankCardPresenterImpl() {
        mModel = new UserModelImpl();
    }

    @Override
    public void getData() {
        disposable.add(mModel.getBankCardList(new DataCallback<List<BankCardBean>>() {
            @Override
            public void onSuccess(List<BankCardBean> data, String message) {
                // Unlike getMemberCards in MinePresenterImpl, a null or empty list is passed
                // straight through, so the view must cope with both.
                mView.getDataSuccess(data);
            }

            @Override
            public void onError(int code, String error) {
                mView.loadError(error, true);
            }
        }));

    }

}
