package com.taldenor.xinan.ui.main.weight;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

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
        // All three pay entries go to toPay, which currently has an empty body.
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

    private void toPay(String orderStr) {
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
