/*
 * Reads and writes string and boolean values in one private preferences file named "xinan". The
 * file is fetched from the application object on every call, so BaseApplication.mApplication must
 * be set before the first use.
 */
package com.taldenor.xinan.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.taldenor.xinan.base.BaseApplication;

/**
 * Values stored on the device (SharedPreferences).
 */
public class SharedUtil {

    private static SharedPreferences preferences() {
        return BaseApplication.mApplication.getSharedPreferences("xinan", Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return preferences().getString(key, "");
    }

    public static void writeString(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value.
        preferences().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return preferences().getBoolean(key, defValue);
    }

    public static void writeBoolean(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }
}
