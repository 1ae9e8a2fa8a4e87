/*
 * Sends WeChat login and web-page share requests through one app-wide IWXAPI and routes WeChat's
 * answers to the listener that started each request. Each send method first stores its listener in
 * its own field. The three-argument onResp serves login and the two-argument one serves sharing,
 * and both split the result into success, user cancel or error. A new request replaces the earlier
 * listener of the same kind, so only the latest caller is told.
 */
package com.taldenor.xinan.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.taldenor.xinan.beans.ShareBean;
import com.taldenor.xinan.constants.AppConstants;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信登录、分享：requests go to WeChat through the open SDK, and WXEntryActivity hands the
 * answers back through onResp.
 */
public class ShareUtil {

    private static ShareUtil instance;

    private final IWXAPI api;
    private WXLoginListener mLoginListener;
    private WXShareListener mShareListener;

    private ShareUtil(Context context) {
        api = WXAPIFactory.createWXAPI(context, AppConstants.WX_APP_ID, false);
        api.registerApp(AppConstants.WX_APP_ID);
    }

    public static synchronized ShareUtil getInstance(Context context) {
        if (instance == null) {
            // Only the application context is passed on, whatever context the caller gives, so the
            // singleton keeps no activity referenced.
            instance = new ShareUtil(context.getApplicationContext());
        }
        return instance;
    }

    public IWXAPI getWXApi() {
        return api;
    }

    //微信授权登录
    public void loginToWeChat(Activity activity, WXLoginListener listener) {
        mLoginListener = listener;
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The package name goes out as the auth request's state value. The answer comes back
        // through the three-argument onResp, where ERR_OK hands the received code to
        // onLoginSuccess.
        req.state = activity.getPackageName();
        api.sendReq(req);
    }

    /**
     * 分享网页到微信
     *
     * @param scene SendMessageToWX.Req.WXSceneSession (好友) or WXSceneTimeline (朋友圈)
     */
    public void shareToWeChat(ShareBean bean, int scene, WXShareListener listener) {
        mShareListener = listener;
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = bean.getUrl();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = bean.getTitle();
        msg.description = bean.getDesc();
        // The thumbnail is optional. A bitmap, when given, is scaled with filtering to 120 by 120
        // pixels, whatever its size or aspect ratio.
        if (bean.getImg() != null) {
            // WeChat takes thumbnails of at most 64 KB
            msg.setThumbImage(Bitmap.createScaledBitmap(bean.getImg(), 120, 120, true));
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The tag joins a fixed prefix and the current time in milliseconds, so requests sent in
        // different milliseconds get different tags.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        // When sendReq returns false, the listener passed in is told at once, with ERR_COMM and a
        // prompt to install WeChat.
        if (!api.sendReq(req)) {
            listener.onShareError(BaseResp.ErrCode.ERR_COMM, "请先安装微信");
        }
    }

    //登录回调
    public void onResp(int errCode, String msg, String code) {
        // An answer that arrives when no login listener was ever set is dropped.
        if (mLoginListener == null) {
            return;
        }
        if (errCode == BaseResp.ErrCode.ERR_OK) {
            mLoginListener.onLoginSuccess(code);
        } else if (errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            mLoginListener.onLoginCancel();
        } else {
            mLoginListener.onLoginError(errCode, msg);
        }
    }

    //分享回调
    public void onResp(int errCode, String msg) {
        // The share listener is never cleared, so any later answer still reaches the last one set;
        // with none set, the answer is dropped.
        if (mShareListener == null) {
            return;
        }
        if (errCode == BaseResp.ErrCode.ERR_OK) {
            mShareListener.onShareSuccess();
        } else if (errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            mShareListener.onShareCancel();
        } else {
            mShareListener.onShareError(errCode, msg);
        }
    }

    public interface WXLoginListener {
        void onLoginSuccess(String code);

        void onLoginError(int code, String error);

        void onLoginCancel();
    }

    public interface WXShareListener {
        void onShareSuccess();

        void onShareCancel();

        void onShareError(int code, String msg);
    }
}
