/*
 * Sends an app-pay request built from a WeChatBean to WeChat through one shared IWXAPI, then
 * passes WeChat's answer on to the code that started the payment. toWeChatPay stores the listener
 * and order number before sending, and onResp reads both back. Because of that, only the listener
 * of the most recent payment hears a result.
 */
package com.taldenor.xinan.util;

import android.content.Context;

import com.taldenor.xinan.beans.WeChatBean;
import com.taldenor.xinan.constants.AppConstants;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat app pay: sends the order's pay parameters to WeChat; WXPayEntryActivity hands WeChat's
 * result back to onResp, which tells the listener of that order.
 */
public class PayUtil {

    private static PayUtil payUtil;
    private IWXAPI api;
    private WXPayListener listener;
    private String orderNo;

    public interface WXPayListener {
        void onPayResp(String orderNo, int errCode, String errStr);
    }

    private PayUtil(Context context) {
        // The API is built on the application context, so the singleton holds no reference to the
        // caller's activity. It is registered with the app id before any request can be sent.
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), AppConstants.WX_APP_ID);
        api.registerApp(AppConstants.WX_APP_ID);
    }

    public static synchronized PayUtil getInstance(Context context) {
        if (payUtil == null) {
            payUtil = new PayUtil(context);
        }
        return payUtil;
    }

    public IWXAPI getWXApi() {
        return api;
    }

    public void toWeChatPay(WeChatBean bean, WXPayListener listener) {
        this.listener = listener;
        orderNo = bean.getOrderNo();
        PayReq req = new PayReq();
        req.appId = AppConstants.WX_APP_ID;
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepayid();
        req.packageValue = bean.getPackageValue();
        req.nonceStr = bean.getNoncestr();
        req.timeStamp = bean.getTimestamp();
        req.sign = bean.getSign();
        api.sendReq(req);
    }

    /**
     * Does nothing when no payment was started. The order number reported is the one stored by the
     * latest toWeChatPay.
     */
    public void onResp(int errCode, String errStr) {
        if (listener != null) {
            listener.onPayResp(orderNo, errCode, errStr);
        }
    }
}
