/*
 * Phone-number registration screen: the user requests an SMS code, then submits phone and code to
 * the presenter. Sending a code disables the send button. On success, a 60-tick RxJava countdown
 * shows the remaining seconds on the button and re-enables it when done; loadError instead stops
 * the countdown and re-enables the button at once. On registration success the profile fields and
 * both tokens are stored. The screen then either closes LoginActivity and opens the
 * password-setting screen, or, when launched with need_return, hands the access token back as its
 * result. mCountDown is the state shared by the countdown methods, their callbacks and onDestroy.
 */
package com.taldenor.xinan.ui.user.weight;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.taldenor.xinan.R;
import com.taldenor.xinan.base.AppManager;
import com.taldenor.xinan.base.BaseActivity;
import com.taldenor.xinan.ui.main.weight.WebActivity;
import com.taldenor.xinan.ui.user.bean.LoginBean;
import com.taldenor.xinan.ui.user.presenter.impl.RegisterPresenterImpl;
import com.taldenor.xinan.ui.user.view.IRegisterView;
import com.taldenor.xinan.util.SharedUtil;
import com.taldenor.xinan.util.ToastyHelper;
import com.taldenor.xinan.util.TokenUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.concurrent.TimeUnit;

public class RegisterActivity extends BaseActivity<IRegisterView, RegisterPresenterImpl> implements IRegisterView {
    @BindView(R.id.tool_bar)
    TitleBar toolbar;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_send)
    TextView tvSend;

    /**
     * Read once in initViewAndData from the need_return extra; openActivity sets no extra, so
     * screens launched through it take the password-setting branch of registerSuccess.
     */
    private boolean needReturn = false;

    @Override
    protected boolean isTitleTextBlack() {
        return true;
    }

    @Override
    public int layoutId() {
        return R.layout.activity_register;
    }

    @Override
    public RegisterPresenterImpl initPresenter() {
        return new RegisterPresenterImpl();
    }

    @Override
    public void initViewAndData() {
        needReturn = getIntent().getBooleanExtra("need_return", false);
        TextChange textChange = new TextChange();
        etPhone.addTextChangedListener(textChange);
        etCode.addTextChangedListener(textChange);
    }

    @Override
    public void loadError(String error, boolean isNetError) {
        dismissDialog();
        ToastyHelper.warning(error);
        // This also covers a failed code request: stopCountDown re-enables the send button that
        // sendCode disabled, and resets its text only if a countdown was running.
        stopCountDown();
    }

    @Override
    public void registerSuccess(LoginBean bean) {
        SharedUtil.writeString("phone", bean.getMemberMobile());
        SharedUtil.writeString("name", bean.getMemberName());
        SharedUtil.writeString("user_id", bean.getUserId());
        SharedUtil.writeString("user_icon", bean.getUserIcon());
        // Tokens and profile are saved before any navigation, so the next screen already finds
        // them stored.
        TokenUtil.saveToken(bean.getAccessToken());
        TokenUtil.saveRefreshToken(bean.getRefreshToken());
        dismissDialog();
        if(!needReturn) {
            AppManager.getInstance().killActivity(LoginActivity.class);
            LoginPasswordActivity.openActivity(this);
        } else {
            // In the result branch the caller gets RESULT_OK with the access token under
            // ACCESS_TOKEN, the same key VerifyPhoneActivity reads from its launch intent.
            Intent intent = new Intent();
            intent.putExtra("ACCESS_TOKEN", bean.getAccessToken());
            this.setResult(Activity.RESULT_OK, intent);
        }
        finish();

    }

    @Override
    public void sendCodeSuccess() {
        dismissDialog();
        ToastyHelper.success("短信验证码发送成功");
        startCountDown();
    }

    class TextChange implements TextWatcher {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Lengths are untrimmed and unvalidated, so any non-empty text in both fields enables
            // the register button.
            boolean phone = etPhone.getText().length() > 0 ? true : false;
            boolean code = etCode.getText().length() > 0 ? true : false;
            if (phone && code) {
                tvRegister.setSelected(true);
                tvRegister.setClickable(true);
                tvRegister.setOnClickListener(view -> toRegister());
            } else {
                tvRegister.setSelected(false);
                tvRegister.setClickable(false);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    // 60-second countdown on the send button before a new code can be requested
    private void startCountDown() {
        DisposableSubscriber<Long> countDown = this.mCountDown;
        // While a countdown is still live, a second call does nothing rather than starting a
        // parallel timer.
        if (countDown == null || countDown.isDisposed()) {

            // The color_text colour marks the waiting state; clickability stays as sendCode left
            // it, false, until the countdown ends.
            tvSend.setTextColor(ContextCompat.getColor(this, R.color.color_text));
            countDown = new DisposableSubscriber<Long>() {
                @Override
                public void onNext(Long t) {
                    if (null != t) {
                        // interval emits 0 first, after one second, so the label reads 60, 59, and
                        // so on down to 1 for t = 59, after which take(60) completes the stream.
                        tvSend.setText(String.format(getString(R.string.get_code_after), 60 - t));
                    }
                }

                @Override
                public void onError(Throwable e) {
                    tvSend.setClickable(true);
                    tvSend.setTextColor(ContextCompat.getColor(RegisterActivity.this, R.color.colorPrimary));
                    tvSend.setText("重新发送");
                }

                @Override
                public void onComplete() {
                    tvSend.setClickable(true);
                    tvSend.setTextColor(ContextCompat.getColor(RegisterActivity.this, R.color.colorPrimary));
                    tvSend.setText("获取验证码");
                    // Disposes the finished subscriber so the null-or-disposed check in
                    // startCountDown lets the next countdown start.
                    if (RegisterActivity.this.mCountDown != null && !RegisterActivity.this.mCountDown.isDisposed()) {
                        RegisterActivity.this.mCountDown.dispose();
                    }
                }
            };
            this.mCountDown = countDown;
            // Ticks are timed off the main thread but delivered on it, since the callbacks touch
            // tvSend.
            Flowable.interval(1, TimeUnit.SECONDS).take(60).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(countDown);
        }
    }

    private void stopCountDown() {
        // This runs unconditionally, so the send button is usable again even when no countdown was
        // running, as after a failed first send request.
        tvSend.setClickable(true);
        tvSend.setTextColor(ContextCompat.getColor(RegisterActivity.this, R.color.colorPrimary));
        if (mCountDown != null && !mCountDown.isDisposed()) {
            mCountDown.dispose();
            tvSend.setText("获取验证码");
        }
    }

    @OnClick({R.id.tv_send, R.id.tv_personal, R.id.tv_user})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_send:
                sendCode();
                break;
            case R.id.tv_user:
                WebActivity.openActivity(this, "https://app.example/procotol/user_agreement.html");
                break;
            case R.id.tv_personal:
                WebActivity.openActivity(this, "https://app.example/procotol/personal_information.html");
                break;
            default:
                break;
        }
    }

    private void sendCode() {
        // Stores the number into the phone field; only emptiness is checked, with no trimming or
        // format check.
        phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastyHelper.info("请先输入手机号码");
            return;
        }
        // Disabled until the request resolves: startCountDown leaves it unclickable, and loadError
        // calls stopCountDown to re-enable it.
        tvSend.setClickable(false);
        showLoading(true);
        mPresenter.sendCode(phone);
    }

    private void toRegister() {
        // Called only from the register button, which the watcher enables only when both fields
        // are non-empty, so no emptiness check is repeated here.
        phone = etPhone.getText().toString();
        code = etCode.getText().toString();

        showLoading(true);
        mPresenter.register(phone, code);
    }

    /**
     * Null until the first countdown; afterwards it holds the latest subscriber, which is disposed
     * once it completes or is stopped.
     */
    private DisposableSubscriber<Long> mCountDown = null;
    private String phone = "";
    private String code = "";

    @Override
    protected void onDestroy() {
        // Disposes a live countdown so its callbacks no longer reach tvSend after the activity is
        // gone.
        stopCountDown();
        super.onDestroy();
    }

    public static void openActivity(Context context) {
        context.startActivity(new Intent(context, RegisterActivity.class));
    }
}
