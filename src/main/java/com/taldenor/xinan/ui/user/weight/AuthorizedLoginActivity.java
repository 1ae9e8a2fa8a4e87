/*
 * Screen that obtains an access token for an authorization request and passes it on in a
 * broadcast. On start it checks for a stored token. If there is one, it asks the presenter for the
 * user's details and shows the user's icon. If not, or if the presenter reports noRoot, it opens
 * LoginActivity for a result. Tapping the login button, or an OK result from the login screen,
 * sends the token held in mBean in a broadcast and closes this screen.
 */
package com.taldenor.xinan.ui.user.weight;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.taldenor.xinan.R;
import com.taldenor.xinan.base.AppManager;
import com.taldenor.xinan.base.BaseActivity;
import com.taldenor.xinan.ui.user.bean.LoginBean;
import com.taldenor.xinan.ui.user.presenter.impl.AuthorizedLoginPresenterImpl;
import com.taldenor.xinan.ui.user.view.IAuthorizedLoginView;
import com.taldenor.xinan.util.GlideLoaderUtil;
import com.taldenor.xinan.util.ToastyHelper;
import com.taldenor.xinan.util.TokenUtil;

public class AuthorizedLoginActivity extends BaseActivity<IAuthorizedLoginView, AuthorizedLoginPresenterImpl> implements IAuthorizedLoginView {
    @BindView(R.id.iv_icon)
    ImageView ivIcon;

    /**
     * Starts as an empty bean so finishAuthorized can read getAccessToken even before any detail
     * request succeeds. It is replaced on success, or its token is set from the login result.
     */
    private LoginBean mBean = new LoginBean();

    @Override
    public AuthorizedLoginPresenterImpl initPresenter() {
        return new AuthorizedLoginPresenterImpl();
    }

    @Override
    protected boolean isTitleTextBlack() {
        return true;
    }

    @Override
    public int layoutId() {
        return R.layout.activity_authorized_login;
    }

    @Override
    public void initViewAndData() {
        // StringUtils.isEmpty counts both null and an empty string as empty, so either case goes
        // straight to login.
        if (!StringUtils.isEmpty(TokenUtil.getAccessToken())) {
            showLoading(true);
            mPresenter.getUserDetail();
        } else {
            toLogin();
        }
    }

    @Override
    public void onLeftClick(View v) {
        // The task is sent to the background only when AppManager reports a non-empty list; the
        // normal back handling runs after in both cases.
        if (!AppManager.getInstance().isEmptyList()) {
            moveTaskToBack(true);
        }
        super.onLeftClick(v);
    }

    @Override
    public void onBackPressed() {
        if (!AppManager.getInstance().isEmptyList()) {
            moveTaskToBack(true);
        }
        super.onBackPressed();
    }

    @Override
    public void getUserDetailSuccess(LoginBean bean) {
        mBean = bean;
        GlideLoaderUtil.loadRoundedCornerImage(this, bean.getUserIcon(), ivIcon, 16);
        dismissDialog();
    }

    @Override
    public void noRoot(String msg) {
        dismissDialog();
        ToastyHelper.normal(msg);
        // Falls back to the login screen so onActivityResult can still supply a token.
        toLogin();
    }

    private void toLogin() {
        //注册登陆界面
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("need_return", true);
        // Request code 1 must match the check in onActivityResult, or the returned token is
        // ignored.
        startActivityForResult(intent, 1);
    }

    @OnClick(R.id.tv_login)
    public void onClick() {
        finishAuthorized();
    }

    public void finishAuthorized() {
        Intent intent = new Intent("com.hailu.shop.broadcast.MyBroadcast");
        // setPackage limits delivery to receivers in that one package; the token may be null if
        // neither the detail request nor login supplied one.
        intent.setPackage("com.hailu.shop");
        intent.putExtra("ACCESS_TOKEN", mBean.getAccessToken());
        LogUtils.e("=============>>>>>>sendBroadcast");
        sendBroadcast(intent);//发送广播
        dismissDialog();
        if (!AppManager.getInstance().isEmptyList()) {
            moveTaskToBack(true);
        }
        finish();
    }

    @Override
    public void loadError(String msg, boolean pullToRefresh) {
        dismissDialog();
        ToastyHelper.normal(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            showLoading(true);
            // The returned token overwrites only the bean's token, and the screen finishes at once
            // without loading user details; finishAuthorized dismisses the dialog shown just
            // above.
            mBean.setAccessToken(data.getStringExtra("ACCESS_TOKEN"));
            finishAuthorized();
        }
    }
}
