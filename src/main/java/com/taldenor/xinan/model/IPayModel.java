/*
 * Payment contract: orderPay places an order and yields a WeChatBean, and searchOrderStatus yields
 * an Integer state for an order number; both return Disposables.
 */
package com.taldenor.xinan.model;

import com.taldenor.xinan.beans.WeChatBean;
import com.taldenor.xinan.callback.DataCallback;

import io.reactivex.disposables.Disposable;

public interface IPayModel {

    //下单
    Disposable orderPay(String source, String type, String money, String ids,boolean isOrderPay,DataCallback<WeChatBean> dataCallback);

    //查询订单状态
    Disposable searchOrderStatus(String orderNo, int queryType, DataCallback<Integer> dataCallback);

}
