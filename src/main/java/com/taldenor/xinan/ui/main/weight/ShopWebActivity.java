/*
 * Loads the shop page with JavaScript and DOM storage turned on, and exposes a JavaScriptObject as
 * javaInterface for the page's pay entries. WeChat's answer arrives in onPayResp; success and user
 * cancel both lead to an order-status query with a loading dialog. The callbacks paySuccess,
 * payCancel and loadError close that dialog.
 */
package com.taldenor.xinan.ui.main.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.taldenor.xinan.R;
import com.taldenor.xinan.base.BaseActivity;
import com.taldenor.xinan.constants.HtmlUrlConstants;
import com.taldenor.xinan.ui.main.prsenter.impl.ShopWebPresenterImpl;
import com.taldenor.xinan.ui.main.view.IShopWebView;
import com.taldenor.xinan.util.PayUtil;
import com.taldenor.xinan.util.ToastyHelper;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * The partner shop page. Its pay entries (javaInterface) pay through WeChat; after WeChat answers,
 * the order is checked with the server.
 */
public class ShopWebActivity extends BaseActivity<IShopWebView, ShopWebPresenterImpl>
        implements IShopWebView, PayUtil.WXPayListener {

    @BindView(R.id.web_view)
    WebView webView;

    @Override
    public int layoutId() {
        return R.layout.activity_shop_web;
    }

    @Override
    public ShopWebPresenterImpl initPresenter() {
        return new ShopWebPresenterImpl();
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    public void initViewAndData() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // The page reaches the object's methods under the name javaInterface; the object gets this
        // screen and the WebView.
        webView.addJavascriptInterface(new JavaScriptObject(this, webView), "javaInterface");
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The title bar follows the page's own title as each page loads.
                getTitleBar().setTitle(title);
            }
        });
        webView.loadUrl(HtmlUrlConstants.STORE_URL);
    }

    @Override
    public void onPayResp(String orderNo, int errCode, String errStr) {
        // A cancel is checked too, so the server's order status, not WeChat's code, decides the
        // outcome; any other code fails at once without a query.
        if (errCode == BaseResp.ErrCode.ERR_OK || errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            showLoading(true);
            mPresenter.searchOrderStatus(orderNo);
        } else {
            payError();
        }
    }

    @Override
    public void paySuccess() {
        dismissDialog();
        ToastyHelper.success("支付成功");
    }

    @Override
    public void payCancel() {
        dismissDialog();
        ToastyHelper.info("支付已取消");
    }

    @Override
    public void payError() {
        // No loading dialog is open on the path from onPayResp, so nothing is dismissed here.
        ToastyHelper.info("支付失败");
    }

    @Override
    public void loadError(String message, boolean showToast) {
        if (showToast) {
            ToastyHelper.info(message);
        }
        dismissDialog();
    }

    public static void openActivity(Context ctx) {
        ctx.startActivity(new Intent(ctx, ShopWebActivity.class));
    }
}
