package com.taldenor.xinan.base;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.taldenor.xinan.util.TokenUtil;

/**
 * Application: keeps the instance for the static helpers.
 */
public class BaseApplication extends Application {

    public static Application mApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        // This is set first, so static helpers can reach the application from the earliest call.
        mApplication = this;
        Utils.init(this);
    }

    /**
     * Logged in while an access token is stored.
     */
    public static boolean isLogin() {
        // A null token and an empty token both count as logged out.
        return !TextUtils.isEmpty(TokenUtil.getAccessToken());
    }
}
