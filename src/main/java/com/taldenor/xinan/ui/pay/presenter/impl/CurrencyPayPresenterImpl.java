/*
 * Presenter for the general payment screen. It sends order and status requests to a PayModelImpl
 * and turns each callback into a call on the attached ICurrencyPayView. The handle of each request
 * is added to the inherited disposable collection.
 */
package com.taldenor.xinan.ui.pay.presenter.impl;

import com.taldenor.xinan.base.BasePresenter;
import com.taldenor.xinan.beans.WeChatBean;
import com.taldenor.xinan.callback.DataCallback;
import com.taldenor.xinan.model.impl.PayModelImpl;
import com.taldenor.xinan.ui.pay.presenter.ICurrencyPayPresenter;
import com.taldenor.xinan.ui.pay.view.ICurrencyPayView;

/**
 * @类名：CurrencyPayPresenterImpl
 *
 */
public class CurrencyPayPresenterImpl extends BasePresenter<ICurrencyPayView> implements ICurrencyPayPresenter {

    private PayModelImpl mModel = new PayModelImpl();

    @Override
    public void orderPay(String businessType, String payType, String money, String ids) {
        // The fifth argument is false here and true in PayMemberPresenterImpl; apart from that,
        // and the view type, the two presenters do the same thing.
        disposable.add(mModel.orderPay(businessType, payType, money, ids, false,
                new DataCallback<WeChatBean>() {
            @Override
            public void onSuccess(WeChatBean data, String message) {
                // A code of exactly 1 is reported as paid straight away, skipping the client
                // payment step. A null or any other code hands the returned parameters to the
                // view, which launches payment.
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
                 // Only status 1 counts as paid. Any other status goes to loadError with showToast
                 // false, so no toast appears, while a failed request below shows the message.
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
