/*
 * Stores the access and refresh tokens as strings through SharedUtil under two fixed keys.
 * Clearing writes an empty string rather than removing the key, and clearToken clears both.
 */
package com.taldenor.xinan.util;

/**
 * Access and refresh tokens of the logged-in member.
 */
public class TokenUtil {

    private static final String ACCESS_TOKEN = "access_token";
    private static final String REFRESH_TOKEN = "refresh_token";

    public static void saveToken(String token) {
        SharedUtil.writeString(ACCESS_TOKEN, token);
    }

    public static void saveRefreshToken(String token) {
        SharedUtil.writeString(REFRESH_TOKEN, token);
    }

    /**
     * Never null: it goes into a request header.
     */
    public static String getAccessToken() {
        String token = SharedUtil.getString(ACCESS_TOKEN);
        // SharedUtil already defaults a missing key to an empty string; this check also covers a
        // null coming back from it.
        return token == null ? "" : token;
    }

    public static String getRefreshToken() {
        return SharedUtil.getString(REFRESH_TOKEN);
    }

    public static void clearAccessToken() {
        saveToken("");
    }

    public static void clearRefreshToken() {
        saveRefreshToken("");
    }

    public static void clearToken() {
        clearAccessToken();
        clearRefreshToken();
    }
}
