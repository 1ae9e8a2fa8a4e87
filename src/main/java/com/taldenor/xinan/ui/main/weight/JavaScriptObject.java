package com.taldenor.xinan.ui.main.weight;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.taldenor.xinan.beans.WeChatBean;
import com.taldenor.xinan.util.PayUtil;

public class JavaScriptObject {

    private Context mContext;
    private WebView mWebView;

    public JavaScriptObject(Context context, WebView webView) {
        mContext = context;
        mWebView = webView;
    }

    //更新商户订单接口
    @JavascriptInterface
    public void orderAppPay(String orderStr) {
        // All three pay entries go to toPay.
        toPay(orderStr);

    }

    //更新商户VIP购买接口
    @JavascriptInterface
    public void vipAppPay(String orderStr) {
        toPay(orderStr);
    }

    //更新商户服务购买接口
    @JavascriptInterface
    public void serviceAppPay(String orderStr) {
        toPay(orderStr);
    }

    /**
     * Hands the page's order to WeChat pay; the screen that hosts the page hears the result if it
     * is a PayUtil.WXPayListener.
     */
    private void toPay(String orderStr) {
        WeChatBean bean = new Gson().fromJson(orderStr, WeChatBean.class);
        PayUtil.getInstance(mContext).toWeChatPay(bean,
                mContext instanceof PayUtil.WXPayListener ? (PayUtil.WXPayListener) mContext : null);
    }

    /**
     * Each share callback receives a string from the page and ignores it.
     */
    @JavascriptInterface
    public void getShareContent(String returnShareContent) {
    }

    @JavascriptInterface
    public void getShareImgSrc(String returnImgSrc) {
    }

    @JavascriptInterface
    public void getShareTitleSrc(String returnShareTitle) {
    }

}
