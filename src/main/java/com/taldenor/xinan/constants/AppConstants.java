package com.taldenor.xinan.constants;

import com.taldenor.xinan.base.BaseApplication;

import java.io.File;

public class AppConstants {

    /**
     * Switching this also switches isCache, which copies it.
     */
    public static final boolean isDebug = false;
    public static final boolean isCache = isDebug;/*是否开启数据缓存*/
    /**
     * Evaluated on first use of this class, so BaseApplication.mApplication must already be set,
     * or class initialization fails.
     */
    public static final String PATH_DATA = BaseApplication.mApplication.getCacheDir().getAbsolutePath() + File.separator + "data";
    public static final String PATH_CACHE = PATH_DATA + "/xinan";//缓存文件地址
    /**
     * Relative paths in UrlConstants are resolved against this base, which ends with a slash.
     * The setting xinan.base_url (a system property) points the app at another server.
     */
    public static final String BASE_URL = System.getProperty("xinan.base_url", "https://www.service.example/api/v2/");
    public static final int PAGE_SIZE = 10;

    public static final String WX_APP_ID = "YOUR_WX_APP_ID";//微信平台申请

}
