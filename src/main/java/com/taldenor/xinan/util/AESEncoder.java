/*
 * Turns a string into Base64 ciphertext in one static call; each call builds a fresh Cipher, so
 * nothing is kept between calls.
 */
package com.taldenor.xinan.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (ECB, PKCS5 padding) with the key shared with the server; the result is Base64.
 */
public class AESEncoder {

    /**
     * The key's UTF-8 bytes are used as is, so the string must stay 16, 24 or 32 bytes long to be
     * a valid AES key.
     */
    private static final String KEY = "XinAnHailuYunKe1";

    public static String AESEncode(String content) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            // NO_WRAP keeps the output on one line, with no newline.
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure, including a null content, gives back an empty string instead of
            // throwing.
            return "";
        }
    }
}
