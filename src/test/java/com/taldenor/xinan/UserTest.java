/*
 * Tests of the account flows: SMS-code and password login, WeChat login with phone binding,
 * registration, setting and resetting a password, login handoff with a partner app, and WeChat
 * sharing. The Backend kept in setUp records the codes it sends (sentCodes), members by phone and
 * their passwords and tokens, so tests can type a real code and compare stored tokens. The helpers
 * type into fields, click and idle, read the latest toast, and next() checks the next started
 * intent and builds that activity from it. loggedIn puts a member's tokens into TokenUtil without
 * any screen. weChatAnswers packs an SDK response into a Bundle and delivers it to WXEntryActivity
 * by the SDK's own send call.
 */
package com.taldenor.xinan;

import static com.taldenor.xinan.AppTestSupport.backend;
import static com.taldenor.xinan.AppTestSupport.idle;
import static com.taldenor.xinan.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.hjq.bar.TitleBar;
import com.taldenor.xinan.beans.ShareBean;
import com.taldenor.xinan.stub.Backend;
import com.taldenor.xinan.stub.Member;
import com.taldenor.xinan.ui.user.weight.AuthorizedLoginActivity;
import com.taldenor.xinan.ui.user.weight.ForgetPasswordActivity;
import com.taldenor.xinan.ui.user.weight.LoginActivity;
import com.taldenor.xinan.ui.user.weight.LoginPasswordActivity;
import com.taldenor.xinan.ui.user.weight.RegisterActivity;
import com.taldenor.xinan.ui.user.weight.VerifyPhoneActivity;
import com.taldenor.xinan.util.ShareUtil;
import com.taldenor.xinan.util.SharedUtil;
import com.taldenor.xinan.util.TokenUtil;
import com.taldenor.xinan.weight.dialog.ShareDialog;
import com.taldenor.xinan.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Accounts: the login ways, registration, passwords, binding a phone and the partner shop app. */
@RunWith(RobolectricTestRunner.class)
public class UserTest {

    private Backend backend;
    private Application app;

    @Before
    public void setUp() {
        backend = backend();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Sets the text directly; the id must name an EditText, or the cast throws.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Every click is followed by idle(), so the handler's posted work has run before the test goes
     * on.
     */
    private static void click(View view) {
        view.performClick();
        idle();
    }

    private static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Consumes the next started intent, checks its target class and builds that activity from the
     * intent, so its extras reach the new screen. If nothing was started, intent is null and this
     * throws.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Types the phone, asks for a code and types the code the stand-in sent. */
    private void sendAndTypeCode(Activity activity, String phone) {
        type(activity, R.id.et_phone, phone);
        click(activity, R.id.tv_send);
        // The code is read only after the success toast. Reading sentCodes earlier could give
        // null, because the send is asynchronous.
        idleUntil(() -> "短信验证码发送成功".equals(toast()));
        type(activity, R.id.et_code, backend.sentCodes.get(phone));
    }

    private Member loggedIn(String phone) {
        // Gets or makes the member for this phone, has the backend issue tokens, and saves both to
        // TokenUtil, giving a logged-in state without the login screen.
        Member member = backend.member(phone);
        backend.issueTokens(member);
        TokenUtil.saveToken(member.accessToken);
        TokenUtil.saveRefreshToken(member.refreshToken);
        return member;
    }

    /** Plays WeChat: its SendAuth answer, sent the way WeChat sends it, reaches WXEntryActivity. */
    private void weChatAnswers(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        weChatAnswers(resp);
    }

    private void weChatAnswers(BaseResp resp) {
        // toBundle writes the response fields into the bundle. The token key and value are added
        // because WeChat sends them with every answer.
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.bundle = bundle;
        // send starts an activity aimed at WXEntryActivity. Robolectric only records it, so the
        // intent is taken from the application shadow and the activity is built by hand.
        MMessageActV2.send(app, args);
        Intent intent = shadowOf(app).getNextStartedActivity();
        Robolectric.buildActivity(WXEntryActivity.class, intent).setup();
    }

    @Test
    public void smsCodeLoginStoresTheProfileAndAsksForAPassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_send);
        // With an empty phone field, tv_send only shows this toast.
        assertEquals("请先输入手机号码", toast());

        sendAndTypeCode(login, "13800000101");
        TextView send = login.findViewById(R.id.tv_send);
        // After a code is sent, tv_send counts down with this suffix and cannot be clicked.
        idleUntil(() -> send.getText().toString().endsWith("秒后重新获取"));
        assertFalse(send.isClickable());
        click(login, R.id.tv_login);
        idleUntil(login::isFinishing);

        Member member = backend.members.get("13800000101");
        assertEquals("登录成功", toast());
        assertEquals("13800000101", SharedUtil.getString("phone"));
        assertEquals(member.userId, SharedUtil.getString("user_id"));
        assertEquals(member.accessToken, TokenUtil.getAccessToken());
        assertEquals(member.refreshToken, TokenUtil.getRefreshToken());
        // A successful SMS login goes on to LoginPasswordActivity so the user sets a password.
        next(login, LoginPasswordActivity.class);
    }

    @Test
    public void passwordLoginShowsTheServersMessageForAWrongPassword() {
        Member member = backend.member("13800000102");
        member.password = "abc123";
        // the app is not debuggable: no request or answer reaches the log
        List<String> logged = new ArrayList<>();
        java.util.logging.Handler log = new java.util.logging.Handler() {
            @Override public void publish(LogRecord record) { logged.add(record.getMessage()); }
            @Override public void flush() { }
            @Override public void close() { }
        };
        // The handler sits on the root logger, so it hears every java.util.logging record that
        // propagates to the root. It is removed before the log assertions.
        Logger.getLogger("").addHandler(log);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_pw_login);
        type(login, R.id.et_phone_pw, "13800000102");
        // "abc124" differs from the stored "abc123" by one character. The server's error toast is
        // expected and the screen must stay open.
        type(login, R.id.et_pw, "abc124");
        click(login, R.id.tv_login_pw);
        idleUntil(() -> "账号或密码错误".equals(toast()));
        assertFalse(login.isFinishing());

        type(login, R.id.et_pw, "abc123");
        click(login, R.id.tv_login_pw);
        idleUntil(login::isFinishing);
        assertEquals(member.accessToken, TokenUtil.getAccessToken());
        // Unlike the SMS login, a password login opens no further screen.
        assertNull(shadowOf(login).getNextStartedActivity());
        Logger.getLogger("").removeHandler(log);
        // Neither the password nor the issued access token may appear in any captured log message.
        assertFalse(String.join("\n", logged).contains("abc123"));
        assertFalse(String.join("\n", logged).contains(member.accessToken));
    }

    @Test
    public void weChatLoginBindsAPhoneTheFirstTimeAndLogsInLater() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_wechat);
        Intent toWeChat = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        // The login asks WeChat for the snsapi_userinfo scope.
        assertEquals("snsapi_userinfo", toWeChat.getStringExtra("_wxapi_sendauth_req_scope"));

        weChatAnswers(BaseResp.ErrCode.ERR_OK, "wx-user-103");
        // peekNextStartedActivity does not consume the intent, so next() can still read it on the
        // following line.
        idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        VerifyPhoneActivity verify = next(login, VerifyPhoneActivity.class);
        sendAndTypeCode(verify, "13800000103");
        click(verify, R.id.tv_confirm);
        idleUntil(verify::isFinishing);
        assertEquals("绑定手机号成功", toast());
        // Binding the phone also closes the original login screen.
        assertTrue(login.isFinishing());
        assertEquals(backend.members.get("13800000103").accessToken, TokenUtil.getAccessToken());
        next(verify, LoginPasswordActivity.class);

        // With the tokens cleared, the same WeChat code is now bound to a phone, so login
        // completes directly with a different toast and no binding screen.
        TokenUtil.clearToken();
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(again, R.id.tv_wechat);
        weChatAnswers(BaseResp.ErrCode.ERR_OK, "wx-user-103");
        idleUntil(again::isFinishing);
        assertEquals("微信登录成功", toast());
        assertEquals(backend.members.get("13800000103").accessToken, TokenUtil.getAccessToken());
    }

    @Test
    public void aCancelledWeChatLoginSaysSo() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_wechat);
        weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL, "");
        // No wait is needed: weChatAnswers builds WXEntryActivity synchronously, and the cancel
        // toast appears at once.
        assertEquals("取消登录", toast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void registerLogsInAndAsksForAPasswordButRefusesARegisteredPhone() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Registration opens from the TitleBar's right view, not from a button with an id.
        click(((TitleBar) login.findViewById(R.id.tool_bar)).getRightView());
        RegisterActivity register = next(login, RegisterActivity.class);
        sendAndTypeCode(register, "13800000104");
        click(register, R.id.tv_register);
        idleUntil(register::isFinishing);
        assertTrue(login.isFinishing());
        assertEquals("13800000104", SharedUtil.getString("phone"));
        assertEquals(backend.members.get("13800000104").accessToken, TokenUtil.getAccessToken());
        next(register, LoginPasswordActivity.class);

        // A second registration with the same phone gets a fresh code but is refused by the
        // server, and the screen stays open.
        RegisterActivity again = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        sendAndTypeCode(again, "13800000104");
        click(again, R.id.tv_register);
        idleUntil(() -> "该手机号已注册".equals(toast()));
        assertFalse(again.isFinishing());
    }

    @Test
    public void theFirstPasswordMustBeTypedTwiceAlike() {
        Member member = loggedIn("13800000105");
        LoginPasswordActivity screen = Robolectric.buildActivity(LoginPasswordActivity.class).setup().get();
        type(screen, R.id.et_pw, "pw0105");
        type(screen, R.id.et_cpw, "pw0106");
        click(screen, R.id.tv_confirm);
        // The mismatch toast appears without idleUntil, right after the click.
        assertEquals("密码不一致", toast());

        type(screen, R.id.et_cpw, "pw0105");
        click(screen, R.id.tv_confirm);
        idleUntil(screen::isFinishing);
        assertEquals("设置密码成功", toast());
        // member.password is the backend's record, so this proves the server received the new
        // password.
        assertEquals("pw0105", member.password);
    }

    @Test
    public void forgottenPasswordIsReplacedWithACode() {
        Member member = backend.member("13800000106");
        member.password = "old0106";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_code_forget);
        ForgetPasswordActivity forget = next(login, ForgetPasswordActivity.class);
        assertEquals("忘记密码", ((TitleBar) forget.findViewById(R.id.tool_bar)).getTitleView().getText().toString());
        sendAndTypeCode(forget, "13800000106");
        type(forget, R.id.et_pw, "new0106");
        type(forget, R.id.et_cpw, "new0106");
        click(forget, R.id.tv_confirm);
        idleUntil(forget::isFinishing);
        assertEquals("修改密码成功", toast());
        assertEquals("new0106", member.password);

        // OPEN_TYPE set to TYPE_CHANGE changes only the title here; without the extra the screen
        // shows the forgotten-password title.
        Intent change = new Intent(app, ForgetPasswordActivity.class).putExtra("OPEN_TYPE", ForgetPasswordActivity.TYPE_CHANGE);
        ForgetPasswordActivity changeScreen = Robolectric.buildActivity(ForgetPasswordActivity.class, change).setup().get();
        assertEquals("修改密码", ((TitleBar) changeScreen.findViewById(R.id.tool_bar)).getTitleView().getText().toString());
    }

    @Test
    public void aWrongCodeShowsTheServersMessage() {
        Member member = backend.member("13800000107");
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        sendAndTypeCode(forget, "13800000107");
        // The real code was typed by sendAndTypeCode; it is replaced before confirming.
        type(forget, R.id.et_code, "wrong");
        type(forget, R.id.et_pw, "new0107");
        type(forget, R.id.et_cpw, "new0107");
        click(forget, R.id.tv_confirm);
        idleUntil(() -> "验证码错误".equals(toast()));
        // A new member's password is "", and it stays so after the failed reset.
        assertEquals("", member.password);
    }

    /** The partner shop app starts AuthorizedLoginActivity and listens for its broadcast. */
    private Intent partnerStartsAuthorizedLogin() {
        // The intent names the component by class name and carries FLAG_ACTIVITY_NEW_TASK, as a
        // start from another app would.
        return new Intent().setClassName(app.getPackageName(), AuthorizedLoginActivity.class.getName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    private String tokenBroadcastToPartner() {
        // Returns the token of the first broadcast with the partner action, or null if none was
        // sent.
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if ("com.hailu.shop.broadcast.MyBroadcast".equals(intent.getAction())) {
                // The broadcast must name the partner package, so no other app receives the token.
                assertEquals("only the partner app hears the token", "com.hailu.shop", intent.getPackage());
                return intent.getStringExtra("ACCESS_TOKEN");
            }
        }
        return null;
    }

    @Test
    public void aLoggedInUserAuthorizesThePartnerApp() {
        Member member = loggedIn("13800000108");
        AuthorizedLoginActivity screen = Robolectric.buildActivity(AuthorizedLoginActivity.class, partnerStartsAuthorizedLogin()).setup().get();
        // The screen shows a dialog while it loads. If no dialog was ever shown, getLatestDialog
        // is null and this throws.
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        click(screen, R.id.tv_login);
        assertEquals(member.accessToken, tokenBroadcastToPartner());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aLoggedOutUserLogsInFirstAndThePartnerGetsTheToken() {
        Member member = backend.member("13800000109");
        member.password = "pw0109";
        AuthorizedLoginActivity screen = Robolectric.buildActivity(AuthorizedLoginActivity.class, partnerStartsAuthorizedLogin()).setup().get();
        Intent toLogin = shadowOf(screen).getNextStartedActivity();
        // A logged-out user is sent to LoginActivity with need_return true, so the login returns a
        // result instead of going on.
        assertTrue(toLogin.getBooleanExtra("need_return", false));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        // In this mode the partner login option is hidden, which keeps the two apps from handing
        // the login back and forth.
        assertEquals(View.GONE, login.findViewById(R.id.tv_authorized_login).getVisibility());
        click(login, R.id.tv_pw_login);
        type(login, R.id.et_phone_pw, "13800000109");
        type(login, R.id.et_pw, "pw0109");
        click(login, R.id.tv_login_pw);
        idleUntil(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());

        // Hands the login's result intent back to the authorization screen, which then broadcasts
        // the new token.
        shadowOf(screen).receiveResult(toLogin, Activity.RESULT_OK, shadowOf(login).getResultIntent());
        assertEquals(member.accessToken, tokenBroadcastToPartner());
    }

    @Test
    public void shopLoginTakesTheTokenThePartnerAppBroadcasts() {
        PackageInfo partner = new PackageInfo();
        partner.packageName = "com.hailu.shop";
        // Registering the partner package lets the shop login button find the partner app to
        // start.
        shadowOf(app.getPackageManager()).installPackage(partner);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_authorized_login);
        Intent toPartner = shadowOf(login).getNextStartedActivity();
        assertEquals("com.hailu.shop", toPartner.getComponent().getPackageName());
        // The FROM extra tells the partner app which app is asking.
        assertEquals("XINAN", toPartner.getStringExtra("FROM"));

        Member member = backend.member("13800000110");
        backend.issueTokens(member);
        Intent token = new Intent("com.taldenor.xinan.broadcast.MyBroadcast").putExtra("ACCESS_TOKEN", member.accessToken);
        // a sender without the partner's permission is not heard
        app.sendBroadcast(token);
        idle();
        assertEquals("", TokenUtil.getAccessToken());
        // Once the permission is granted, the same broadcast is received and logs the user in.
        shadowOf(app).grantPermissions("com.taldenor.xinan.permission.AUTHORIZED_LOGIN");
        app.sendBroadcast(token);
        idleUntil(login::isFinishing);
        assertEquals("13800000110", SharedUtil.getString("phone"));
        assertEquals(member.accessToken, TokenUtil.getAccessToken());
    }

    @Test
    public void theAccountScreensCloseCleanly() {
        for (Class<? extends Activity> screen : Arrays.asList(LoginActivity.class, RegisterActivity.class,
                ForgetPasswordActivity.class, VerifyPhoneActivity.class)) {
            // Each account screen runs through its whole lifecycle to destroy without throwing.
            assertTrue(Robolectric.buildActivity(screen).setup().pause().stop().destroy().get().isDestroyed());
        }
    }

    @Test
    public void theShareDialogSharesToMomentsAndHearsWeChatsAnswer() {
        // A plain Activity hosts the dialog, so the test does not depend on any app screen.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the anonymous listener record which callback ran.
        String[] heard = {null};
        ShareBean bean = new ShareBean();
        bean.setUrl("https://share.test/page");
        bean.setTitle("心安救助");
        ShareDialog dialog = new ShareDialog(host, bean, new ShareUtil.WXShareListener() {
            @Override public void onShareSuccess() { heard[0] = "success"; }
            @Override public void onShareCancel() { heard[0] = "cancel"; }
            @Override public void onShareError(int code, String msg) { heard[0] = msg; }
        });
        dialog.show();
        click(dialog.findViewById(R.id.tv_wechat_moments));
        // Tapping moments closes the dialog before WeChat is started.
        assertFalse(dialog.isShowing());
        Intent toWeChat = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        // -1 is returned when the extra is missing, so the test fails unless the timeline scene
        // was sent.
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, toWeChat.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));

        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        weChatAnswers(resp);
        // An ERR_OK answer delivered through WXEntryActivity reaches the listener's
        // onShareSuccess.
        assertEquals("success", heard[0]);
    }
}
