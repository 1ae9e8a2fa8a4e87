package com.taldenor.xinan.stub;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Part of the backend stand-in: accounts, tokens and the version check (IUserApi).
 */
class UserRoutes {

    /** The key the app's AESEncoder shares with the server. */
    private static final String KEY = "XinAnHailuYunKe1";
    private static final Random RANDOM = new Random();
    /** WeChat logins waiting for a phone: their token to the WeChat user. */
    private static final Map<String, String> WECHAT_LOGINS = new ConcurrentHashMap<>();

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
            member.accessToken = UUID.randomUUID().toString();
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

        // SMS codes: made per phone and kept in b.sentCodes, where a test or the start reads them
        b.route("basic/sms/send/free/vericode", call -> {
            b.sentCodes.put(call.param("phone"), String.format("%06d", RANDOM.nextInt(1000000)));
            return null;
        });
        // code login: an unknown phone becomes a new member, as with the silent login
        b.route("auth/login/vericode/0", call -> {
            checkCode(b, call);
            Member member = b.member(call.param("phone"));
            b.issueTokens(member);
            return member.loginBean();
        });
        b.route("auth/login/0", call -> {
            Member member = b.members.get(call.param("account"));
            if (member == null || member.password.isEmpty() || !member.password.equals(call.param("pwd"))) {
                throw new Backend.ApiError(400, "账号或密码错误");
            }
            b.issueTokens(member);
            return member.loginBean();
        });
        // WeChat login: here WeChat is played by a test, whose auth code names the WeChat user.
        // A user no member is bound to gets a token that only wetChatSubmitPhone accepts.
        b.route("auth/wechat/login/0", call -> {
            String openId = call.param("code");
            for (Member member : b.members.values()) {
                if (openId.equals(member.wechatOpenId)) {
                    b.issueTokens(member);
                    return member.loginBean();
                }
            }
            String token = UUID.randomUUID().toString();
            WECHAT_LOGINS.put(token, openId);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("accessToken", token);
            bean.put("bindWeChat", false);
            bean.put("hasPwd", false);
            return bean;
        });
        b.route("xinan/app/xinan/wetChatSubmitPhone", call -> {
            String openId = WECHAT_LOGINS.get(call.param("accessToken"));
            if (openId == null) {
                throw new Backend.ApiError(400, "微信授权已失效，请重新登录");
            }
            checkCode(b, call);
            WECHAT_LOGINS.remove(call.param("accessToken"));
            Member member = b.member(call.param("phone"));
            member.wechatOpenId = openId;
            b.issueTokens(member);
            return member.loginBean();
        });
        b.route("xinan/app/xinan/register", call -> {
            if (b.members.containsKey(call.param("phone"))) {
                throw new Backend.ApiError(400, "该手机号已注册");
            }
            checkCode(b, call);
            Member member = b.member(call.param("phone"));
            b.issueTokens(member);
            return member.loginBean();
        });
        b.route("xinan/app/xinan/wetChatUpdatePassword", call -> {
            call.member().password = call.param("password");
            return null;
        });
        b.route("xinan/app/xinan/updatePassword", call -> {
            Member member = b.members.get(call.param("phone"));
            if (member == null) {
                throw new Backend.ApiError(400, "该手机号未注册");
            }
            checkCode(b, call);
            member.password = call.param("password");
            return null;
        });
    }

    private static void checkCode(Backend b, Backend.Call call) throws Backend.ApiError {
        if (!call.param("code").equals(b.sentCodes.get(call.param("phone")))) {
            throw new Backend.ApiError(400, "验证码错误");
        }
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
