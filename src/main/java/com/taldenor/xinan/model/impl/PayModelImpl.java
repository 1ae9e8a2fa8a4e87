/*
 * Starts payments and checks their status through the payment API. orderPay fills the app
 * parameter map with source, type, money and ids and always adds useNewPay=true before picking an
 * endpoint. searchOrderStatus sends an order number and query type, and the status comes back to
 * the callback as an Integer.
 */
package com.taldenor.xinan.model.impl;

import com.taldenor.xinan.beans.WeChatBean;
import com.taldenor.xinan.callback.DataCallback;
import com.taldenor.xinan.model.IPayModel;
import com.taldenor.xinan.net.IPayApi;
import com.taldenor.xinan.network.BaseApi;
import com.taldenor.xinan.network.FrameRequest;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class PayModelImpl implements IPayModel {

    private final IPayApi mApi;

    public PayModelImpl() {
        mApi = FrameRequest.getInstance().createRequest(IPayApi.class);
    }

    @Override
    public Disposable orderPay(String source, String type, String money, String ids,
                               boolean isOrderPay, DataCallback<WeChatBean> callback) {
        HashMap<String, Object> hashMap = FrameRequest.getInstance().getAppParams();
        hashMap.put("payFrom",source);
        hashMap.put("payType",type);
        hashMap.put("money",money);
        hashMap.put("ids",ids);
        hashMap.put("useNewPay",true);
        // True sends the map to orderPay and false sends it to payRenewYearVip; both endpoints
        // receive the same set of keys.
        if (isOrderPay){
            return BaseApi.dispose(mApi.orderPay(hashMap), callback);
        }
        return BaseApi.dispose(mApi.payRenewYearVip(hashMap), callback);
    }

    @Override
    public Disposable searchOrderStatus(String orderNo,int queryType, DataCallback<Integer> callback) {
        HashMap<String, Object> hashMap = FrameRequest.getInstance().getAppParams();
        hashMap.put("orderNo",orderNo);
        hashMap.put("queryType",queryType);
        return BaseApi.dispose(mApi.searchOrderStatus(hashMap), callback);
    }
}
