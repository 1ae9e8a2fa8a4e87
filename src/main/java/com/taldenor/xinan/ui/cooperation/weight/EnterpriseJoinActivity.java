/*
 * Shows a screen for organizations to join. It handles clicks for agreement pages, a phone dial,
 * and payment, and offers sharing of an app download link from the title bar's right action.
 * Clicks reach onClick through the companion view binding, which routes seven view ids to this one
 * method. The share dialog is created on the first share and reused afterwards. onDestroy releases
 * it.
 */
package com.taldenor.xinan.ui.cooperation.weight;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import butterknife.OnClick;

import com.taldenor.xinan.R;
import com.taldenor.xinan.base.BaseActivity;
import com.taldenor.xinan.beans.ShareBean;
import com.taldenor.xinan.ui.cooperation.presenter.impl.EnterpriseJoinPresenterImpl;
import com.taldenor.xinan.ui.cooperation.view.IEnterpriseJoinView;
import com.taldenor.xinan.ui.main.weight.WebActivity;
import com.taldenor.xinan.ui.pay.weight.PayMoneyActivity;
import com.taldenor.xinan.util.ShareUtil;
import com.taldenor.xinan.util.SharedUtil;
import com.taldenor.xinan.util.ToastyHelper;
import com.taldenor.xinan.weight.dialog.ShareDialog;

/**
 * description: 企业/组织加入
 */
public class EnterpriseJoinActivity extends BaseActivity<IEnterpriseJoinView, EnterpriseJoinPresenterImpl> implements IEnterpriseJoinView {

  /**
   * Null until the first share. Reset to null in onDestroy after being dismissed.
   */
  private ShareDialog shareDialog;

  @Override
  public EnterpriseJoinPresenterImpl initPresenter() {
    return new EnterpriseJoinPresenterImpl();
  }

  @Override
  public void onRightClick(View view) {
    toShare();
  }

  /**
   * Builds the share content on each call. The link gets a query parameter holding the stored user
   * id when one exists.
   */
  private void toShare() {
    ShareBean shareBean=new ShareBean();
    String insuredId = SharedUtil.getString("user_id");
    // A missing id and an empty stored id both give the plain link without the parameter.
    if (insuredId != null && !insuredId.equals("")) {
      shareBean.setUrl("https://app-host.example/app-download/index.html?insuredId=" + insuredId);
    } else {
      shareBean.setUrl("https://app-host.example/app-download/index.html");
    }
    shareBean.setTitle("心安救助");
    shareBean.setDesc("无病时我助人，有难时众助我\n诚邀您下载心安救助APP");

    // The dialog is constructed only on the first call. Later calls just show that same instance,
    // which keeps the content it was created with.
    if (shareDialog == null) {
      shareDialog = new ShareDialog(mContext, shareBean, new ShareUtil.WXShareListener() {
        @Override
        public void onShareSuccess() {

        }

        @Override
        public void onShareCancel() {

        }

        // Only errors produce visible feedback: the message from the share utility is shown as a
        // toast. Success and cancel do nothing.
        @Override
        public void onShareError(int code, String msg) {
          ToastyHelper.info(msg);
        }
      });
    }
    shareDialog.show();
  }

  @Override
  public void initViewAndData() {

  }

  /**
   * Each listed id must exist in this activity's layout. The binding class throws at bind time for
   * any id that is missing.
   */
  @OnClick({R.id.tv_member_agreement, R.id.tv_personal_information, R.id.tv_donation_agreement,
      R.id.rl_call_us, R.id.tv_pay, R.id.tv_anonymous_donation, R.id.tv_fund_group_donation})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_member_agreement:
        WebActivity.openActivity(this, "https://app-host.example/procotol/user_agreement.html");
        break;
      case R.id.tv_personal_information:
        WebActivity.openActivity(this, "https://app-host.example/procotol/personal_information.html");
        break;
      case R.id.tv_donation_agreement:
        WebActivity.openActivity(this, "https://app-host.example/procotol/donation_agreement.html");
        break;
      case R.id.tv_anonymous_donation:
        WebActivity.openActivity(this, "https://app-host.example/procotol/anonymous_donation.html");
        break;
      case R.id.tv_fund_group_donation:
        WebActivity.openActivity(this, "https://app-host.example/procotol/fund_group_donation.html");
        break;
      // ACTION_DIAL opens the dialer with the number filled in but does not place the call. The
      // call-phone permission is therefore not needed.
      case R.id.rl_call_us:
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:4000000000"));
        startActivity(intent);
        break;
      case R.id.tv_pay:
        // The pay screen is opened with the integer 1 as its argument.
        PayMoneyActivity.openActivity(EnterpriseJoinActivity.this, 1);
        break;
      // Unreachable through the binding, which registers only the seven ids above.
      default:
        break;
    }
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

  @Override
  public int layoutId() {
    return R.layout.activity_enterprise_join;
  }

  /**
   * Starts the activity with an Intent that carries no extras.
   */
  public static void openActivity(Context context) {
    context.startActivity(new Intent(context, EnterpriseJoinActivity.class));
  }
}
