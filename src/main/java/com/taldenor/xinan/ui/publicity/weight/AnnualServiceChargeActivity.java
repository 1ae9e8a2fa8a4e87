/*
 * Shows the annual service charge screen and offers two actions. The right-hand header action
 * opens a share dialog whose link carries the stored user id when one exists. The "join now"
 * button sends logged-in users to AddRelationMemberActivity and everyone else to login. The share
 * dialog is created once, reused, and dismissed when the activity is destroyed.
 */
package com.taldenor.xinan.ui.publicity.weight;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.taldenor.xinan.R;
import com.taldenor.xinan.base.BaseActivity;
import com.taldenor.xinan.base.BaseApplication;
import com.taldenor.xinan.beans.ShareBean;
import com.taldenor.xinan.ui.publicity.presenter.impl.AnnualServiceChargePresenterImpl;
import com.taldenor.xinan.ui.publicity.view.IAnnualServiceChargeView;
import com.taldenor.xinan.ui.user.weight.LoginActivity;
import com.taldenor.xinan.util.ShareUtil;
import com.taldenor.xinan.util.SharedUtil;
import com.taldenor.xinan.util.ToastyHelper;
import com.taldenor.xinan.weight.dialog.ShareDialog;

public class AnnualServiceChargeActivity extends BaseActivity<IAnnualServiceChargeView, AnnualServiceChargePresenterImpl>
        implements IAnnualServiceChargeView {

    /**
     * Created on the first share tap and kept until onDestroy.
     */
    private ShareDialog shareDialog      = null;

    @Override
    public int layoutId() {
        return R.layout.activity_annual_service_charge;
    }

    @Override
    public AnnualServiceChargePresenterImpl initPresenter() {
        return new AnnualServiceChargePresenterImpl();
    }

    /**
     * Nothing to set up: the layout holds only static content and the join button.
     */
    @Override
    public void initViewAndData() {

    }

    @Override
    public void onRightClick(View v) {
        // The share link gets an insuredId query parameter only when a non-empty user id is
        // stored; otherwise the plain link is shared.
        ShareBean bean = new ShareBean();
        String id = SharedUtil.getString("user_id");
        if (id == null || id.equals(""))
            bean.setUrl("https://download.example/app-download/index.html");
        else
            bean.setUrl("https://download.example/app-download/index.html?insuredId=" + id);
        bean.setTitle("心安救助");
        bean.setDesc("无病时我助人，有难时众助我\n" +
                "诚邀您下载心安救助APP");
        // Built once, so later taps show the dialog holding the bean from the first tap.
        if (shareDialog == null)
            shareDialog = new ShareDialog(this, bean, new ShareUtil.WXShareListener() {
                @Override
                public void onShareSuccess() {

                }

                @Override
                public void onShareCancel() {

                }

                @Override
                public void onShareError(int error, String errorDesc) {
                    // Only failures are reported to the user; success and cancel do nothing.
                    ToastyHelper.info(errorDesc);
                }
            });
        shareDialog.show();
    }

    /**
     * The login check runs on every tap, so a user who logs in and comes back is sent straight on.
     */
    @OnClick({R.id.tv_join_now})
    public void onClick() {
        if (BaseApplication.isLogin())
            AddRelationMemberActivity.openActivity(this);
        else
            LoginActivity.openActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog from outliving the activity's window.
        if (shareDialog != null) {
            shareDialog.dismiss();
            shareDialog = null;
        }
    }

    /**
     * Static entry point that starts this screen from any context.
     */
    public static void openActivity(Context context) {
        context.startActivity(new Intent(context, AnnualServiceChargeActivity.class));
    }
}
