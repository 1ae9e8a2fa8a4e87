/*
 * Presenter for the member payment screen, bound to IPayMemberView. orderPay and searchOrderStatus
 * call PayModelImpl, register the returned handle in the inherited disposable collection, and
 * route each result to the view.
 */
package com.taldenor.xinan.ui.pay.presenter.impl;

import com.taldenor.xinan.base.BasePresenter;
import com.taldenor.xinan.beans.WeChatBean;
import com.taldenor.xinan.callback.DataCallback;
import com.taldenor.xinan.model.impl.PayModelImpl;
import com.taldenor.xinan.ui.pay.presenter.IPayMemberPresenter;
import com.taldenor.xinan.ui.pay.view.IPayMemberView;

/**
 * @类名：PayMemberPresenterImpl
 *
 */
public class PayMemberPresenterImpl extends BasePresenter<IPayMemberView> implements IPayMemberPresenter {

    private PayModelImpl mModel = new PayModelImpl();

    @Override
    public void orderPay(String businessType, String type, String money, String ids) {
        // Passes true as the fifth argument, where CurrencyPayPresenterImpl passes false; the
        // model decides what that flag changes.
        disposable.add(mModel.orderPay(businessType, type, money, ids, true, new DataCallback<WeChatBean>() {
            @Override
            public void onSuccess(WeChatBean data, String message) {
                // A code of 1 finishes the flow as paid without any client payment step. A null or
                // other code gives the view the parameters it needs to start payment.
                if (data.getCode()!=null && data.getCode()==1) {
                    mView.paySuccess("支付成功");
                } else {
                    mView.getPayParamsSuccess(data);
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                mView.loadError(message, true);
            }
        }));
    }

    @Override
    public void searchOrderStatus(String orderNo) {
        disposable.add(mModel.searchOrderStatus(orderNo, 0, new DataCallback<Integer>() {
            @Override
            public void onSuccess(Integer data, String message) {
                // Status 1 ends as paid. Other statuses call loadError without a toast, whereas a
                // request error in onError shows the message.
                if (data==1) {
                    mView.paySuccess("支付成功");
                } else {
                    mView.loadError(message, false);
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                mView.loadError(message, true);
            }
        }));
    }
}
