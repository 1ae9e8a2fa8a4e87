/*
 * Drives the login screen: login by SMS code, login by password, WeChat authorization, and login
 * through an external shop app. Network requests go to LoginPresenterImpl, and the results come
 * back through the ILoginView callbacks. Text watchers enable each form's login button only while
 * both of its fields hold text. A successful login ends in saveData, which stores the profile and
 * tokens and finishes the screen. When the need_return extra is set, the token is also handed back
 * to the caller as an activity result, and the SMS resend countdown is a 60-tick Flowable that is
 * disposed when it is interrupted.
 */
package com.taldenor.xinan.ui.user.weight;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.taldenor.xinan.R;
import com.taldenor.xinan.base.AppManager;
import com.taldenor.xinan.base.BaseActivity;
import com.taldenor.xinan.ui.main.weight.WebActivity;
import com.taldenor.xinan.ui.user.bean.LoginBean;
import com.taldenor.xinan.ui.user.presenter.impl.LoginPresenterImpl;
import com.taldenor.xinan.ui.user.view.ILoginView;
import com.taldenor.xinan.util.ShareUtil;
import com.taldenor.xinan.util.SharedUtil;
import com.taldenor.xinan.util.SystemUtil;
import com.taldenor.xinan.util.ToastyHelper;
import com.taldenor.xinan.util.TokenUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * 登录页面
 */
public class LoginActivity extends BaseActivity<ILoginView, LoginPresenterImpl> implements ILoginView {

    /**
     * Views injected by the generated LoginActivity_ViewBinding; the code-login and password-login
     * containers are the two forms that onClick switches between.
     */
    @BindView(R.id.ll_code_login) LinearLayout llCodeLogin;
    @BindView(R.id.et_phone) EditText etPhone;
    @BindView(R.id.et_code) EditText etCode;
    @BindView(R.id.tv_login) TextView tvLogin;
    @BindView(R.id.tv_send) TextView tvSend;
    @BindView(R.id.ll_pw_login) LinearLayout llPwLogin;
    @BindView(R.id.et_phone_pw) EditText etPhonePw;
    @BindView(R.id.et_pw) EditText etPw;
    @BindView(R.id.tv_login_pw) TextView tvLoginPw;
    @BindView(R.id.tv_authorized_login) TextView tvAuthorizedLogin;

    /**
     * True when the caller launched this screen with need_return to get an access token back; it
     * hides shop login and changes back, register and save behaviour.
     */
    private boolean needReturn = false;
    /**
     * Created on first use by toShopLogin, and unregistered and cleared in onDestroy.
     */
    private MyBroadcastReceiver mBroadcastReceiver;
    private IntentFilter intentFilter;

    /**
     * Receives the shop app's reply broadcast; an empty or missing ACCESS_TOKEN is ignored,
     * otherwise the token is saved before getUserDetail so that request runs with it, and a
     * failure comes back through getUserDetailFailure, which clears it again.
     */
    private class MyBroadcastReceiver extends BroadcastReceiver {

        @Override public void onReceive(Context context, Intent intent) {
            LogUtils.e("===========>>>>>>回来了");
            String accessToken = intent.getStringExtra("ACCESS_TOKEN");
            if (!TextUtils.isEmpty(accessToken)) {
                LoginActivity.this.showLoading(true);
                TokenUtil.saveToken(accessToken);
                LoginActivity.this.mPresenter.getUserDetail();
            }
        }
    }

    @Override
    protected boolean isTitleTextBlack() {
        return true;
    }

    @Override
    public int layoutId() {
        return R.layout.activity_login;
    }

    @Override
    public LoginPresenterImpl initPresenter() {
        return new LoginPresenterImpl();
    }

    @Override
    public void initViewAndData() {
        // Defaults to false, so a plain openActivity launch shows the shop-login entry.
        needReturn = getIntent().getBooleanExtra("need_return", false);
        if(needReturn){
            tvAuthorizedLogin.setVisibility(View.GONE);
        }else{
            tvAuthorizedLogin.setVisibility(View.VISIBLE);
        }

        // One watcher instance serves both fields of a form, because each check rereads both
        // fields rather than using the changed text.
        TextChange textChange = new TextChange();
        etPhone.addTextChangedListener(textChange);
        etCode.addTextChangedListener(textChange);
        TextChangePw textChangePw = new TextChangePw();
        etPhonePw.addTextChangedListener(textChangePw);
        etPw.addTextChangedListener(textChangePw);
    }

    /**
     * In return mode the authorization screen is closed first, and if the app manager still tracks
     * activities the whole task is moved to the background before the normal handling closes this
     * screen.
     */
    @Override
    public void onLeftClick(View v) {
        if(needReturn){
            AppManager.getInstance().killActivity(AuthorizedLoginActivity.class);
            if (!AppManager.getInstance().isEmptyList()) {
                moveTaskToBack(true);
            }
        }
        super.onLeftClick(v);
    }

    /**
     * Same return-mode handling as onLeftClick, applied to the system back key.
     */
    @Override
    public void onBackPressed() {
        if(needReturn){
            AppManager.getInstance().killActivity(AuthorizedLoginActivity.class);
            if (!AppManager.getInstance().isEmptyList()) {
                moveTaskToBack(true);
            }
        }
        super.onBackPressed();
    }

    /**
     * The right title action opens registration; in return mode it is started for result with
     * request code 1 so onActivityResult can pass the registration token on. The dialog and the
     * resend countdown are stopped so the send button is usable again on return.
     */
    @Override
    public void onRightClick(View v) {
        if(needReturn){
            Intent intent = new Intent(this,RegisterActivity.class);
            intent.putExtra("need_return", true);
            startActivityForResult(intent,1);
        }else{
            RegisterActivity.openActivity(this);
        }
        dismissDialog();
        stopCountDown();
    }

    @OnClick({R.id.tv_send, R.id.tv_code_login, R.id.tv_pw_login, R.id.tv_authorized_login, R.id.tv_code_forget,
            R.id.tv_pw_forget, R.id.tv_wechat, R.id.tv_user, R.id.tv_personal})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_send:
                sendCode();
                break;
            // Switching forms clears the phone field of the form being hidden, and through that
            // form's watcher this also disables its login button.
            case R.id.tv_code_login:
                llCodeLogin.setVisibility(View.VISIBLE);
                llPwLogin.setVisibility(View.GONE);
                etPhonePw.setText("");
                break;
            case R.id.tv_pw_login:
                llCodeLogin.setVisibility(View.GONE);
                llPwLogin.setVisibility(View.VISIBLE);
                etPhone.setText("");
                break;
            case R.id.tv_authorized_login:
                toShopLogin();
                break;

            case R.id.tv_code_forget:
            case R.id.tv_pw_forget:
                ForgetPasswordActivity.openActivity(this, ForgetPasswordActivity.TYPE_FORGER);
                break;
            case R.id.tv_wechat:
                loginByWeChat();
                break;

            // Both agreement pages open inside the in-app WebActivity.
            case R.id.tv_user:
                WebActivity.openActivity(this, "https://vendor.example/procotol/user_agreement.html");
                break;

            case R.id.tv_personal:
                WebActivity.openActivity(this, "https://vendor.example/procotol/personal_information.html");
                break;

            default:
                break;
        }
    }

    // 店铺登录
    private void toShopLogin() {
        // Receiver and filter are built on the first tap and reused on later taps.
        if(mBroadcastReceiver == null){
            mBroadcastReceiver = new MyBroadcastReceiver();
        }
        if(intentFilter == null){
            intentFilter = new IntentFilter();
            intentFilter.addAction("com.taldenor.xinan.broadcast.MyBroadcast");
        }
        if(mBroadcastReceiver == null || intentFilter == null){
            return;
        }
        // From Android 13 the exported flag is given explicitly; in both branches only senders
        // holding the AUTHORIZED_LOGIN permission can deliver the broadcast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mBroadcastReceiver, intentFilter, "com.taldenor.xinan.permission.AUTHORIZED_LOGIN", null, RECEIVER_EXPORTED);
        } else {
            registerReceiver(mBroadcastReceiver, intentFilter, "com.taldenor.xinan.permission.AUTHORIZED_LOGIN", null);
        }
        LogUtils.e("=============>>>>>>toShopLogin");
        // If the shop app is installed, its launcher activity starts in a new task with FROM set
        // to XINAN; otherwise the market page for that app is opened, with a web download page as
        // the fallback target.
        if (SystemUtil.isAppInstalled(mContext, "com.hailu.shop")) {      //判断是否安装app
            ComponentName componentName = new ComponentName("com.hailu.shop",       // 目标应用包名
                    "com.hailu.shop.activity.MainActivity");
            Intent sendintent = new Intent(Intent.ACTION_MAIN);
            sendintent.addCategory(Intent.CATEGORY_LAUNCHER);
            sendintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);         // 打开一个新 Task 模式
            sendintent.setComponent(componentName);
            sendintent.putExtra("FROM", "XINAN");               // 传递参数到目标应用
            startActivity(sendintent);
        } else {
            SystemUtil.openApplicationMarket(mContext, "com.hailu.shop", "https://www.vendor.example/app-download/");//打开应用市场
        }
    }

    /**
     * Drops the token that the broadcast receiver saved, so a failed profile fetch does not leave
     * that token stored.
     */
    @Override
    public void getUserDetailFailure(String msg) {
        TokenUtil.clearAccessToken();
        dismissDialog();
        ToastyHelper.info(msg);
    }

    /**
     * 获取验证码
     */
    private void sendCode() {
        // An empty phone number stops here with a hint; otherwise the send button stays
        // unclickable until the countdown ends or loadError stops it.
        String phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastyHelper.info("请先输入手机号码");
            return;
        }
        showLoading(true);
        tvSend.setClickable(false);
        mPresenter.sendCode(phone);
    }

    /**
     * 验证码登录
     */
    private void toLogin() {
        // There is no field check here because the watcher makes the login button clickable only
        // when both fields hold text.
        String phone = etPhone.getText().toString();
        String code = etCode.getText().toString();
        showLoading(true);
        mPresenter.loginCode(phone, code);
    }

    /**
     * 密码登录
     */
    private void loginByPw() {
        String phone = etPhonePw.getText().toString();
        String pw = etPw.getText().toString();
        showLoading(true);
        mPresenter.loginPw(phone, pw);
    }




    /**
     * 微信登录
     */
    private void loginByWeChat() {
        // On success the WeChat authorization code goes to the presenter, which answers through
        // weChatLoginSuccess; an error or a cancellation only shows a toast.
        ShareUtil.getInstance(this).loginToWeChat(this, new ShareUtil.WXLoginListener() {
            @Override public void onLoginSuccess(String code) {
                Timber.e(code);
                showLoading(true);
                mPresenter.loginByWeChat(code);
            }

            @Override public void onLoginError(int code, String error) {
                ToastyHelper.info(error);
            }

            @Override public void onLoginCancel() {
                ToastyHelper.info("取消登录");
            }
        });
    }

    @Override
    public void loginSuccess(LoginBean data) {
        dismissDialog();
        ToastyHelper.success("登录成功");
        //如果未设置密码，则先去设置密码
        if (!data.isHasPwd()) {
            // saveData still runs afterwards, so the tokens are stored and this screen finishes
            // even when the password-setting screen is opened.
            LoginPasswordActivity.openActivity(this);
        }
        saveData(data);

    }

    @Override
    public void weChatLoginSuccess(LoginBean data) {
        dismissDialog();
        Timber.e(data.getAccessToken());
        // There are three outcomes. An account without a bound phone goes to phone verification
        // with the returned access token and nothing is saved; a bound account without a password
        // is saved and sent to set one; any other account is only saved.
        if (!data.isBindWeChat()) {
            ToastyHelper.success("微信授权成功，请绑定手机，以完成登录");
            VerifyPhoneActivity.openActivity(this, data.getAccessToken());
        } else if (!data.isHasPwd()) {
            ToastyHelper.success("微信登录成功");
            LoginPasswordActivity.openActivity(this);
            saveData(data);
        } else {
            ToastyHelper.success("微信登录成功");
            saveData(data);
        }
    }

    /**
     * Profile fields are written through SharedUtil and both tokens through TokenUtil before the
     * screen finishes; in return mode the access token is also set as the RESULT_OK result for the
     * caller.
     */
    private void saveData(LoginBean data) {
        SharedUtil.writeString("phone", data.getMemberMobile());
        SharedUtil.writeString("name", data.getMemberName());
        SharedUtil.writeString("user_id", data.getUserId());
        SharedUtil.writeString("user_icon", data.getUserIcon());
        TokenUtil.saveToken(data.getAccessToken());
        TokenUtil.saveRefreshToken(data.getRefreshToken());

        if(this.needReturn){
            Intent intent = new Intent();
            intent.putExtra("ACCESS_TOKEN", data.getAccessToken());
            setResult(RESULT_OK, intent);
        }
        this.finish();
    }

    @Override
    public void sendCodeSuccess() {
        dismissDialog();
        ToastyHelper.success("短信验证码发送成功");
        startCountDown();
    }

    /**
     * Current resend countdown; it is null before the first successful send and disposed once it
     * ends or is stopped.
     */
    private DisposableSubscriber<Long> mCountDown = null;

    private void startCountDown() {
        // A countdown that is still running is not restarted, so a repeated success callback
        // cannot start a second timer.
        if (mCountDown != null && !mCountDown.isDisposed()) {
            return;
        }
        tvSend.setTextColor(ContextCompat.getColor(this, R.color.color_text));
        mCountDown = new DisposableSubscriber<Long>() {
            @Override public void onNext(Long aLong) {
                if (aLong != null) {
                    tvSend.setText(String.format(getString(R.string.get_code_after), 60L - aLong));
                }
            }

            @Override public void onError(Throwable t) {
                tvSend.setClickable(true);
                tvSend.setTextColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
                tvSend.setText("重新发送");
            }

            @Override public void onComplete() {
                tvSend.setClickable(true);
                tvSend.setTextColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
                tvSend.setText("获取验证码");
                if (mCountDown != null && !mCountDown.isDisposed()) {
                    mCountDown.dispose();
                }
            }
        };
        // interval emits 0, 1, 2 and so on once per second, and take(60) ends after 60 ticks, so
        // the label reads 60 at the first tick (60-0) and 1 at the last (60-59) before onComplete
        // restores the button. Ticks are observed on the main thread so the views can be changed.
        Flowable.interval(1, TimeUnit.SECONDS).take(60L).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(mCountDown);
    }

    /**
     * Makes the send button clickable again in any state, but resets its text only when a
     * countdown was actually running.
     */
    private void stopCountDown() {
        tvSend.setClickable(true);
        tvSend.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        if (mCountDown != null && !mCountDown.isDisposed()) {
            mCountDown.dispose();
            tvSend.setText("获取验证码");
        }
    }

    /**
     * Any presenter error dismisses the dialog and re-enables the send button that sendCode
     * disabled before its request.
     */
    @Override
    public void loadError(String msg, boolean showPage) {
        dismissDialog();
        ToastyHelper.warning(msg);
        stopCountDown();
    }

    /**
     * The countdown is disposed so its ticks stop touching a destroyed screen's views, and the
     * receiver is unregistered only if shop login created it.
     */
    @Override protected void onDestroy() {
        stopCountDown();
        if(mBroadcastReceiver != null){
            unregisterReceiver(mBroadcastReceiver);
            mBroadcastReceiver = null;
        }
        super.onDestroy();
    }

    /**
     * Enables the code-login button only while both phone and code hold text; the click listener
     * is set again on each enabling change.
     */
    class TextChange implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            boolean phone = etPhone.getText().length() > 0;
            boolean code = etCode.getText().length() > 0;
            if (phone && code) {
                tvLogin.setSelected(true);
                tvLogin.setClickable(true);
                tvLogin.setOnClickListener(v -> toLogin());
            } else {
                tvLogin.setSelected(false);
                tvLogin.setClickable(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Same rule as TextChange, applied to the password form and wired to loginByPw.
     */
    class TextChangePw implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            boolean phone = etPhonePw.getText().length() > 0;
            boolean code = etPw.getText().length() > 0;
            if (phone && code) {
                tvLoginPw.setSelected(true);
                tvLoginPw.setClickable(true);
                tvLoginPw.setOnClickListener(v -> loginByPw());
            } else {
                tvLoginPw.setSelected(false);
                tvLoginPw.setClickable(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }


    /**
     * Request code 1 is the return-mode registration started in onRightClick; its token is passed
     * on unchanged as this screen's own result, and the screen closes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == 1) && (resultCode == RESULT_OK)) {
            showLoading(true);
            Intent intent = new Intent();
            intent.putExtra("ACCESS_TOKEN", data.getStringExtra("ACCESS_TOKEN"));
            setResult(RESULT_OK, intent);
            dismissDialog();
            LoginActivity.this.finish();
        }
    }


    /**
     * Starts the screen without need_return, which is the normal login mode.
     */
    public static void openActivity(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }
}
