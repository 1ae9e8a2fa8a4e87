/*
 * Screen where a user sets a password by typing it twice. A shared TextWatcher enables the confirm
 * button only while both fields hold text. Tapping the button checks that the trimmed entries
 * match, shows the loading dialog and hands the password to the presenter. The presenter answers
 * through setPwdSuccess, which closes the screen, or through loadError, which leaves it open for
 * another try. The registration and phone-verification screens open it through openActivity.
 */
package com.taldenor.xinan.ui.user.weight;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.taldenor.xinan.R;
import com.taldenor.xinan.base.BaseActivity;
import com.taldenor.xinan.ui.user.presenter.impl.LoginPasswordPresenterImpl;
import com.taldenor.xinan.ui.user.view.ILoginPasswordView;
import com.taldenor.xinan.util.ToastyHelper;

public class LoginPasswordActivity extends BaseActivity<ILoginPasswordView, LoginPasswordPresenterImpl> implements ILoginPasswordView {
    @BindView(R.id.et_pw)
    EditText etPw;
    @BindView(R.id.et_cpw)
    EditText etCpw;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    @Override
    protected boolean isTitleTextBlack() {
        return true;
    }

    @Override
    public int layoutId() {
        return R.layout.activity_login_password;
    }

    @Override
    public LoginPasswordPresenterImpl initPresenter() {
        return new LoginPasswordPresenterImpl();
    }

    @Override
    public void initViewAndData() {
        // One watcher instance serves both fields, because its check reads both fields directly
        // rather than the text that changed.
        TextChange textChange = new TextChange();
        etPw.addTextChangedListener(textChange);
        etCpw.addTextChangedListener(textChange);
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        finish();
    }

    class TextChange implements TextWatcher {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Lengths are checked untrimmed, so a field holding only spaces counts as filled;
            // toSetPassword trims before comparing.
            boolean isPw = etPw.getText().length() > 0 ? true : false;
            boolean isCpw = etCpw.getText().length() > 0 ? true : false;
            if (isPw && isCpw) {
                tvConfirm.setSelected(true);
                tvConfirm.setClickable(true);
                // The listener is reassigned on every qualifying edit; setClickable(false) in the
                // other branch is what blocks taps while a field is empty.
                tvConfirm.setOnClickListener(view -> toSetPassword());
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

    private void toSetPassword() {
        String password = etPw.getText().toString().trim();
        String cPassword = etCpw.getText().toString().trim();
        // The comparison uses trimmed text: for example "abc " and "abc" match, and "abc" is what
        // gets sent.
        if(!password.equals(cPassword)) {
            ToastyHelper.info("密码不一致");
            return;
        }
        showLoading(true);
        mPresenter.setPassword(password);
    }

    @Override
    public void setPwdSuccess() {
        dismissDialog();
        ToastyHelper.success("设置密码成功");
        finish();
    }

    @Override
    public void loadError(String error, boolean isNetError) {
        dismissDialog();
        ToastyHelper.info(error);
    }

    public static void openActivity(Context context) {
        context.startActivity(new Intent(context, LoginPasswordActivity.class));
    }
}
