package com.taldenor.xinan.stub;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Part of the backend stand-in: accounts, tokens and the version check (IUserApi).
 */
class UserRoutes {

    /** The key the app's AESEncoder shares with the server. */
    private static final String KEY = "XinAnHailuYunKe1";

    static void register(Backend b) {
        // silent login with the device's number: the key is AES("HAILU_YUNKE@phone@millis")
        b.route("xinan/app/xinan/registerByKey", call -> {
            String phone = call.param("account");
            String[] parts = decrypt(call.param("key")).split("@");
            if (parts.length != 3 || !parts[0].equals("HAILU_YUNKE") || !parts[1].equals(phone)) {
                throw new Backend.ApiError(400, "登录校验失败");
            }
            Member member = b.member(phone);
            b.issueTokens(member);
            return member.loginBean();
        });
        b.routePrefix("auth/token/refresh/", call -> {
            Member member = b.refreshTokens.get(call.path.substring("auth/token/refresh/".length()));
            if (member == null) {
                throw new Backend.ApiError(1002, "刷新令牌已失效");
            }
            b.accessTokens.remove(member.accessToken);
            member.accessToken = java.util.UUID.randomUUID().toString();
            b.accessTokens.put(member.accessToken, member);
            return member.accessToken;
        });
        b.route("basic/version/findDetail", call -> {
            Map<String, Object> version = new LinkedHashMap<>();
            version.put("version", b.currentVersion);
            version.put("content", "");
            return version;
        });
        b.route("xinan/app/xinan/selectShopMember", call -> call.member().loginBean());
    }

    private static String decrypt(String text) throws Backend.ApiError {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new Backend.ApiError(400, "登录校验失败");
        }
    }
}
