/*
 * Shows short toasts on the application context. info, success, warning and normal all go through
 * the same show method, so they look the same and differ only in name.
 */
package com.taldenor.xinan.util;

import android.widget.Toast;

import com.taldenor.xinan.base.BaseApplication;

/**
 * Short messages to the user.
 */
public class ToastyHelper {

    private static void show(String msg) {
        Toast.makeText(BaseApplication.mApplication, msg, Toast.LENGTH_SHORT).show();
    }

    public static void info(String msg) {
        show(msg);
    }

    public static void success(String msg) {
        show(msg);
    }

    public static void warning(String msg) {
        show(msg);
    }

    public static void normal(String msg) {
        show(msg);
    }
}
