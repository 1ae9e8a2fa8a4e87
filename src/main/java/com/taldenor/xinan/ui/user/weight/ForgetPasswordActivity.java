/*
 * Screen for resetting or changing a password with an SMS code; the open type from the intent only
 * chooses the title. Sending a code needs a phone number, disables the send button and calls the
 * presenter. On success a 60-second countdown runs on the button, and any load error stops it. A
 * shared text watcher enables confirm only while all four fields are non-empty. Confirming checks
 * that the two passwords match and calls the presenter; success closes the screen.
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

import com.hjq.bar.TitleBar;
import com.taldenor.xinan.R;
import com.taldenor.xinan.base.BaseActivity;
import com.taldenor.xinan.ui.user.presenter.impl.ForgetPasswordPresenterImpl;
import com.taldenor.xinan.ui.user.view.IForgetPasswordView;
import com.taldenor.xinan.util.ToastyHelper;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.concurrent.TimeUnit;

public class ForgetPasswordActivity extends BaseActivity<IForgetPasswordView, ForgetPasswordPresenterImpl> implements IForgetPasswordView {

    @BindView(R.id.tool_bar)
    TitleBar toolbar;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_pw)
    EditText etPw;
    @BindView(R.id.et_cpw)
    EditText etCpw;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_send)
    TextView tvSend;

    /**
     * 通过类型：忘记密码
     */
    public static final int TYPE_FORGER = 0;
    /**
     * 通过类型：我要修改密码
     */
    public static final int TYPE_CHANGE = 1;
    /**
     * Used when the intent carries no OPEN_TYPE extra.
     */
    private int openType = TYPE_FORGER;

    /**
     * Stays null until the first code is sent; a non-null, non-disposed value means a countdown is
     * running.
     */
    private DisposableSubscriber<Long> mCountDown = null;

    private String phone = "";
    private String code = "";
    private String password = "";
    private String passwordAgain = "";

    @Override
    public ForgetPasswordPresenterImpl initPresenter() {
        return new ForgetPasswordPresenterImpl();
    }

    @Override
    protected boolean isTitleTextBlack() {
        return true;
    }

    @Override
    public int layoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    public void initViewAndData() {
        openType = getIntent().getIntExtra("OPEN_TYPE", TYPE_FORGER);
        refreshUI();
        TextChange textChange = new TextChange();
        etPhone.addTextChangedListener(textChange);
        etCode.addTextChangedListener(textChange);
        etPw.addTextChangedListener(textChange);
        etCpw.addTextChangedListener(textChange);
    }

    private void refreshUI() {
        // Any value other than TYPE_CHANGE, including an unknown one, gets the forgot-password
        // title.
        if (openType != TYPE_CHANGE ) {
            toolbar.setTitle("忘记密码");
        } else {
            toolbar.setTitle("修改密码");
        }
    }

    @Override
    public void loadError(String msg, boolean pullToRefresh) {
        dismissDialog();
        ToastyHelper.warning(msg);
        // Also makes the send button clickable again, since sendCode disabled it, so a failed
        // request can be retried.
        stopCountDown();
    }

    @Override
    public void sendCodeSuccess() {
        dismissDialog();
        ToastyHelper.success("短信验证码发送成功");
        startCountDown();
    }

    @Override
    public void updatePwdSuccess(String msg) {
        dismissDialog();
        ToastyHelper.success("修改密码成功");
        finish();
    }

    /**
     * 开启倒计时
     */
    private void startCountDown() {
        // Stops a second countdown from starting while one is still active.
        if (mCountDown != null && !mCountDown.isDisposed()) {
            return;
        }
        tvSend.setTextColor(ContextCompat.getColor(this, R.color.color_text));
        mCountDown = new DisposableSubscriber<Long>() {
            @Override
            public void onNext(Long aLong) {
                if (null != aLong) {
                    // interval emits 0, 1, 2 and so on, and take(60) stops after the value 59, so
                    // the label counts from 60 down to 1. For example, aLong 2 shows 58.
                    long remain = 60L - aLong;
                    tvSend.setText(String.format(getString(R.string.get_code_after), remain));
                }
            }

            @Override
            public void onError(Throwable t) {
                tvSend.setClickable(true);
                tvSend.setTextColor(ContextCompat.getColor(ForgetPasswordActivity.this, R.color.colorPrimary));
                tvSend.setText("重新发送");
            }

            @Override
            public void onComplete() {
                tvSend.setClickable(true);
                tvSend.setTextColor(ContextCompat.getColor(ForgetPasswordActivity.this, R.color.colorPrimary));
                tvSend.setText("获取验证码");
                // Disposing the finished subscriber makes the guard in startCountDown treat it as
                // finished, so the next send can start a new countdown.
                if (mCountDown != null && !mCountDown.isDisposed()) {
                    mCountDown.dispose();
                }
            }
        };
        //1表示每一次数据变化的时间间隔， 60表示数字变化的次数
        Flowable.interval(1, TimeUnit.SECONDS).take(60).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(mCountDown);
    }

    /**
     * 关闭倒计时
     */
    private void stopCountDown() {
        tvSend.setClickable(true);
        tvSend.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        // Colour and clickability are always reset, but the label is reset only when a countdown
        // was actually cancelled.
        if (mCountDown != null && !mCountDown.isDisposed()) {
            mCountDown.dispose();
            tvSend.setText("获取验证码");
        }
    }

    @OnClick({R.id.tv_send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_send:
                //获取验证码
                sendCode();
                break;
            default:
                break;
        }
    }

    private void sendCode() {
        //获取验证码
        phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastyHelper.info("请先输入手机号码");
            return;
        }
        // Stays unclickable until the countdown completes or loadError calls stopCountDown.
        tvSend.setClickable(false);
        showLoading(true);
        mPresenter.sendCode(phone);
    }

    private void toUpdatePassword() {
        phone = etPhone.getText().toString();
        code = etCode.getText().toString();
        password = etPw.getText().toString();
        passwordAgain = etCpw.getText().toString();
        // Only equality is checked here; the confirm button is enabled only when all four fields
        // are non-empty.
        if (!password.equals(passwordAgain)) {
            ToastyHelper.info("密码不一致");
            return;
        }
        showLoading(true);
        mPresenter.updatePassword(phone, code, password);
    }

    @Override
    protected void onDestroy() {
        // Disposing here stops countdown callbacks from touching views after the screen is
        // destroyed.
        stopCountDown();
        super.onDestroy();
    }

    /**
     * 启动当前Activity
     */
    public static void openActivity(Context context, int openType) {
        Intent intent = new Intent(context, ForgetPasswordActivity.class);
        intent.putExtra("OPEN_TYPE", openType);
        context.startActivity(intent);
    }

    class TextChange implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // One watcher is shared by all four fields, so a change in any of them checks all four
            // again.
            boolean isPhone = etPhone.getText().length() > 0;
            boolean isCode = etCode.getText().length() > 0;
            boolean isPw = etPw.getText().length() > 0;
            boolean isCpw = etCpw.getText().length() > 0;

            if (isPhone && isCode && isPw && isCpw) {
                tvConfirm.setSelected(true);
                tvConfirm.setClickable(true);
                // Each qualifying change sets the listener again, replacing the old one, so only
                // one is ever attached.
                tvConfirm.setOnClickListener(v -> toUpdatePassword());
            } else {
                tvConfirm.setSelected(false);
                // Making the view unclickable blocks taps while the earlier listener stays
                // attached.
                tvConfirm.setClickable(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

    }
}
