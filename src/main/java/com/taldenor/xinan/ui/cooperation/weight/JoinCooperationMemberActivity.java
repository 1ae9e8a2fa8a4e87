/*
 * Shows a screen for joining the mutual-aid group, where leaving and joining both pass through a
 * confirmation popup. The back key and the title bar's left action open the same give-up popup,
 * and its confirm button finishes the activity. The join button opens a second popup built from
 * the same class with its own title, tip, and cancel label. In that popup, confirm finishes the
 * activity, and cancel opens the annual service charge screen before finishing. The title bar's
 * right action shares an app download link. onDestroy dismisses the share dialog and both popups.
 */
package com.taldenor.xinan.ui.cooperation.weight;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.taldenor.xinan.R;
import com.taldenor.xinan.base.BaseActivity;
import com.taldenor.xinan.beans.ShareBean;
import com.taldenor.xinan.ui.cooperation.presenter.impl.JoinCooperationMemberPresenterImpl;
import com.taldenor.xinan.ui.cooperation.view.IJoinCooperationMemberView;
import com.taldenor.xinan.ui.publicity.weight.AnnualServiceChargeActivity;
import com.taldenor.xinan.util.ShareUtil;
import com.taldenor.xinan.util.SharedUtil;
import com.taldenor.xinan.util.ToastyHelper;
import com.taldenor.xinan.weight.dialog.ShareDialog;
import com.taldenor.xinan.weight.pop.ConfirmGiveUpPop;

/**
 * description: 加入互助会
 */
public class JoinCooperationMemberActivity extends BaseActivity<IJoinCooperationMemberView, JoinCooperationMemberPresenterImpl> implements IJoinCooperationMemberView {

  /**
   * Created on the first share and reused afterwards.
   */
  private ShareDialog shareDialog;

  /**
   * Backs both the back key and the left title action. It is created once.
   */
  private ConfirmGiveUpPop confirmGiveUpPop;

  /**
   * A separate instance so that its custom title and texts never show up in the give-up popup.
   */
  private ConfirmGiveUpPop joinPop;

  @Override
  public JoinCooperationMemberPresenterImpl initPresenter() {
    return new JoinCooperationMemberPresenterImpl();
  }

  /**
   * The left title action does not close the screen directly. It asks for confirmation first.
   */
  @Override
  public void onLeftClick(View view) {
    showConfirmGivePop();
  }

  @Override
  public void onRightClick(View view) {
    toShare();
  }

  /**
   * super is not called, so the back key never finishes the activity by itself. The screen closes
   * only when the popup's confirm is pressed.
   */
  @Override
  public void onBackPressed() {
    showConfirmGivePop();
  }

  /**
   * The popup is built lazily on the first request and then reused on each later one.
   */
  private void showConfirmGivePop() {
    if (confirmGiveUpPop == null) {
      confirmGiveUpPop = new ConfirmGiveUpPop(this, new ConfirmGiveUpPop.OnClickListener() {
        @Override
        public void onConfirm() {
          finish();
        }

        @Override
        public void onCancel() {

        }
      });
    }
    confirmGiveUpPop.showPopupWindow();
  }

  private void showJoinPop() {
    if (joinPop == null) {
      joinPop = new ConfirmGiveUpPop(this, new ConfirmGiveUpPop.OnClickListener() {
        @Override
        public void onConfirm() {
          finish();
        }

        // The cancel button carries the annual-membership label set below. Pressing it starts the
        // annual service charge screen and then closes this one.
        @Override
        public void onCancel() {
          //加入年费会员
          AnnualServiceChargeActivity.openActivity(JoinCooperationMemberActivity.this);
          finish();
        }
      });
      // Sizes and texts are applied only when the popup is first built. A reused instance keeps
      // them.
      joinPop.setTitleSize(20);
      joinPop.setTipSize(16);
      joinPop.setTitle("您当前并未符合加入条件");
      joinPop.setTip("请加入年费会员并通过观察期90天");
      joinPop.setCancelText("加入年费会员");
    }
    joinPop.showPopupWindow();
  }

  /**
   * Builds the share content on each call, adding the stored user id as a query parameter when it
   * is present and not empty.
   */
  private void toShare() {
    ShareBean shareBean = new ShareBean();
    String insuredId = SharedUtil.getString("user_id");
    if (insuredId != null && !insuredId.equals("")) {
      shareBean.setUrl("https://app-host.example/app-download/index.html?insuredId=" + insuredId);
    } else {
      shareBean.setUrl("https://app-host.example/app-download/index.html");
    }
    shareBean.setTitle("心安救助");
    shareBean.setDesc("无病时我助人，有难时众助我\n诚邀您下载心安救助APP");

    // Only the first call constructs the dialog, and later calls reshow that same instance. Share
    // errors are shown as a toast.
    if (shareDialog == null) {
      shareDialog = new ShareDialog(mContext, shareBean, new ShareUtil.WXShareListener() {
        @Override
        public void onShareSuccess() {

        }

        @Override
        public void onShareCancel() {

        }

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
   * The only bound id. The default branch cannot be reached through the binding.
   */
  @OnClick(R.id.tv_join_now)
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_join_now:
        showJoinPop();
        break;
      default:
        break;
    }
  }

  /**
   * All three windows are dismissed and released so that none outlives the activity.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (shareDialog != null) {
      shareDialog.dismiss();
      shareDialog = null;
    }
    if (confirmGiveUpPop != null) {
      confirmGiveUpPop.dismiss();
      confirmGiveUpPop = null;
    }
    if (joinPop != null) {
      joinPop.dismiss();
      joinPop = null;
    }
  }

  @Override
  public int layoutId() {
    return R.layout.activity_join_cooperation_member;
  }

  public static void openActivity(Context context) {
    context.startActivity(new Intent(context, JoinCooperationMemberActivity.class));
  }
}
