/*
 * Binds a phone number to an account that already holds an access token, passed in through the
 * ACCESS_TOKEN extra. The SMS code request and its 60-tick send-button countdown work as on the
 * registration screen: sendCode disables the button, sendCodeSuccess starts the countdown, and
 * loadError stops it. The confirm button, enabled while both fields hold text, sends the phone,
 * the code and the stored token to the presenter. On success the returned profile and tokens are
 * saved and LoginActivity is closed. The password-setting screen opens only for accounts without a
 * password.
 */
package com.taldenor.xinan.ui.user.weight;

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

import com.taldenor.xinan.R;
import com.taldenor.xinan.base.AppManager;
import com.taldenor.xinan.base.BaseActivity;
import com.taldenor.xinan.ui.user.bean.LoginBean;
import com.taldenor.xinan.ui.user.presenter.impl.VerifyPhonePresenterImpl;
import com.taldenor.xinan.ui.user.view.IVerifyPhoneView;
import com.taldenor.xinan.util.SharedUtil;
import com.taldenor.xinan.util.ToastyHelper;
import com.taldenor.xinan.util.TokenUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.concurrent.TimeUnit;

public class VerifyPhoneActivity extends BaseActivity<IVerifyPhoneView, VerifyPhonePresenterImpl> implements IVerifyPhoneView {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_send)
    TextView tvSend;


    @Override
    protected boolean isTitleTextBlack() {
        return true;
    }

    @Override
    public int layoutId() {
        return R.layout.activity_verify_phone;
    }

    @Override
    public VerifyPhonePresenterImpl initPresenter() {
        return new VerifyPhonePresenterImpl();
    }

    @Override
    public void initViewAndData() {
        // This is null when the launching intent carries no ACCESS_TOKEN extra, replacing the
        // field's empty-string default; openActivity always sets the extra.
        accessToken = getIntent().getStringExtra("ACCESS_TOKEN");
        TextChange textChange = new TextChange();
        etPhone.addTextChangedListener(textChange);
        etCode.addTextChangedListener(textChange);
    }

    class TextChange implements TextWatcher {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only emptiness of the raw text is checked here; toVerify trims before sending.
            boolean phone = etPhone.getText().length() > 0 ? true : false;
            boolean code = etCode.getText().length() > 0 ? true : false;
            if (phone && code) {
                tvConfirm.setSelected(true);
                tvConfirm.setClickable(true);
                tvConfirm.setOnClickListener(view -> toVerify());
            } else {
                tvConfirm.setSelected(false);
                tvConfirm.setClickable(false);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    private void toVerify() {
        String phone = etPhone.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        // The dialog stays up until verifySuccess or loadError dismisses it.
        showLoading(true);
        mPresenter.verifyPhone(phone, code, accessToken);

    }

    @Override
    public void verifySuccess(LoginBean bean) {
        dismissDialog();
        // Values from the verify response replace any profile and tokens stored before, under the
        // same keys the registration screen uses.
        SharedUtil.writeString("phone", bean.getMemberMobile());
        SharedUtil.writeString("name", bean.getMemberName());
        SharedUtil.writeString("user_id", bean.getUserId());
        SharedUtil.writeString("user_icon", bean.getUserIcon());
        TokenUtil.saveToken(bean.getAccessToken());
        TokenUtil.saveRefreshToken(bean.getRefreshToken());
        ToastyHelper.success("绑定手机号成功");
        AppManager.getInstance().killActivity(LoginActivity.class);
        // When isHasPwd is false, the password screen opens before this one finishes; otherwise
        // the user simply leaves, LoginActivity having already been closed.
        if (!bean.isHasPwd()) {
            LoginPasswordActivity.openActivity(this);
        }
        finish();
    }

    @Override
    public void loadError(String error, boolean isNetError) {
        dismissDialog();
        ToastyHelper.warning(error);
        // Re-enables the send button whichever request failed, and resets its label only if a
        // countdown was running.
        stopCountDown();
    }

    @Override
    public void sendCodeSuccess() {
        dismissDialog();
        ToastyHelper.success("短信验证码发送成功");
        startCountDown();
    }

    // 60-second countdown on the send button before a new code can be requested
    private void startCountDown() {
        DisposableSubscriber<Long> countDown = this.mCountDown;
        // A live countdown turns repeated calls into no-ops, so two timers never drive the label.
        if (countDown == null || countDown.isDisposed()) {

            tvSend.setTextColor(ContextCompat.getColor(this, R.color.color_text));
            countDown = new DisposableSubscriber<Long>() {
                @Override
                public void onNext(Long t) {
                    if (null != t) {
                        // The first tick arrives after one second with t = 0 and shows 60; t = 59
                        // shows 1, after which take(60) completes.
                        tvSend.setText(String.format(getString(R.string.get_code_after), 60 - t));
                    }
                }

                @Override
                public void onError(Throwable e) {
                    tvSend.setClickable(true);
                    tvSend.setTextColor(ContextCompat.getColor(VerifyPhoneActivity.this, R.color.colorPrimary));
                    tvSend.setText("重新发送");
                }

                @Override
                public void onComplete() {
                    tvSend.setClickable(true);
                    tvSend.setTextColor(ContextCompat.getColor(VerifyPhoneActivity.this, R.color.colorPrimary));
                    tvSend.setText("获取验证码");
                    // Marks the finished subscriber disposed, which startCountDown's guard needs
                    // before another countdown may begin.
                    if (VerifyPhoneActivity.this.mCountDown != null && !VerifyPhoneActivity.this.mCountDown.isDisposed()) {
                        VerifyPhoneActivity.this.mCountDown.dispose();
                    }
                }
            };
            this.mCountDown = countDown;
            // Timing runs on the io scheduler and delivery on the main thread, because every
            // callback updates tvSend.
            Flowable.interval(1, TimeUnit.SECONDS).take(60).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(countDown);
        }
    }

    private void stopCountDown() {
        // This is unconditional, so a failed first code request also gets its send button back.
        tvSend.setClickable(true);
        tvSend.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        if (mCountDown != null && !mCountDown.isDisposed()) {
            mCountDown.dispose();
            tvSend.setText("获取验证码");
        }
    }

    @OnClick(R.id.tv_send)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_send:
                sendCode();
                break;
            default:
                break;
        }
    }

    private void sendCode() {
        // The number is untrimmed and checked only for emptiness before the request.
        String phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastyHelper.info("请先输入手机号码");
            return;
        }
        // Kept unclickable through the request and the countdown; loadError re-enables it via
        // stopCountDown.
        tvSend.setClickable(false);
        showLoading(true);
        mPresenter.sendCode(phone);
    }

    /**
     * Overwritten in initViewAndData before any verify request can be made.
     */
    private String accessToken = "";
    private DisposableSubscriber<Long> mCountDown = null;

    @Override
    protected void onDestroy() {
        // Stops a live countdown so that no tick touches tvSend after destruction.
        stopCountDown();
        super.onDestroy();
    }

    public static void openActivity(Context context, String token) {
        Intent intent = new Intent(context, VerifyPhoneActivity.class);
        // The token goes under the key that initViewAndData reads back.
        intent.putExtra("ACCESS_TOKEN", token);
        context.startActivity(intent);
    }
}
