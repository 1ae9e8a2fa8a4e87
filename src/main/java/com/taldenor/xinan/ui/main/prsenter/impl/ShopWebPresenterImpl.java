/*
 * Asks PayModelImpl for an order's payment status and maps the numeric result onto the shop view's
 * pay outcome callbacks. The request handle joins the inherited disposable container.
 */
package com.taldenor.xinan.ui.main.prsenter.impl;

import com.taldenor.xinan.base.BasePresenter;
import com.taldenor.xinan.callback.DataCallback;
import com.taldenor.xinan.model.impl.PayModelImpl;
import com.taldenor.xinan.ui.main.prsenter.IShopWebPresenter;
import com.taldenor.xinan.ui.main.view.IShopWebView;

public class ShopWebPresenterImpl extends BasePresenter<IShopWebView> implements IShopWebPresenter {

    private PayModelImpl mModel;

    public ShopWebPresenterImpl() {
        mModel = new PayModelImpl();
    }

    @Override
    public void searchOrderStatus(String orderNo) {
        disposable.add(mModel.searchOrderStatus(orderNo,1, new DataCallback<Integer>() {
            @Override
            public void onSuccess(Integer response, String message) {
                // Only a status of exactly 1 counts as paid; any other value, such as 0 or 2, is
                // reported as a cancel. payError is never called from here.
                if (response == 1){
                    mView.paySuccess();
                } else{
                    mView.payCancel();
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                mView.loadError(errorMsg, true);
            }
        }));
    }
}
