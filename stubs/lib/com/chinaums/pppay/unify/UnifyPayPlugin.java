package com.chinaums.pppay.unify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * Stand-in for the chinaums UnifyPay SDK (a vendor aar that no registry serves). No payment is
 * made: the listener is told a non-success code ("1000"), on the main thread. Alipay ("02")
 * answers at once; WeChat ("01") answers when WeChat's response reaches getWXListener(), as the
 * real SDK's mini-program channel does. Only a test's own call to setNextResult makes the next
 * answer another code, e.g. "0000" (paid).
 */
public class UnifyPayPlugin {

    public static final String UNPAID_CODE = "1000";

    private static UnifyPayPlugin instance;
    private static String nextCode;
    private static String nextInfo;

    private UnifyPayListener listener;

    /** The WeChat-side callback the app's WXEntryActivity hands WeChat's response to. */
    public interface WXListener {
        void onResponse(Context context, BaseResp resp);
    }

    public static synchronized UnifyPayPlugin getInstance(Context context) {
        if (instance == null) {
            instance = new UnifyPayPlugin();
        }
        return instance;
    }

    /** For tests only: the code and info of the next answer (e.g. "0000" for paid). */
    public static synchronized void setNextResult(String code, String info) {
        nextCode = code;
        nextInfo = info;
    }

    public void setListener(UnifyPayListener listener) {
        this.listener = listener;
    }

    public void sendPayRequest(UnifyPayRequest request) {
        if ("02".equals(request.payChannel)) {
            answer();
        }
    }

    public WXListener getWXListener() {
        return (context, resp) -> answer();
    }

    public void clean() {
        listener = null;
    }

    private void answer() {
        final UnifyPayListener target = listener;
        final String code;
        final String info;
        synchronized (UnifyPayPlugin.class) {
            code = nextCode != null ? nextCode : UNPAID_CODE;
            info = nextInfo != null ? nextInfo : "未支付";
            nextCode = null;
            nextInfo = null;
        }
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.onResult(code, info));
        }
    }
}
