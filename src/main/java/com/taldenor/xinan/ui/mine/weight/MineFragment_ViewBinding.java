/*
 * Connects MineFragment to its layout. The constructor looks up each view by id and assigns the
 * nine view fields the fragment reads. It also gives twelve views a click listener that passes
 * every tap to the fragment's single onClick, which branches on the view id. unbind reverses this:
 * it nulls the fragment's view fields and removes each listener so the views stop pointing back at
 * the fragment. unbind may run only once.
 */
package com.taldenor.xinan.ui.mine.weight;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldenor.xinan.R;
import com.taldenor.xinan.weight.other.MarqueeTextView;

/**
 * Holds the views that carry a click listener so unbind can detach them; each field is named after
 * the id of its view.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the binding has already been released.
   */
  private MineFragment target;

  private View addMemberView;

  private View tipView;

  private View launchRescueView;

  private View loveDynamicView;

  private View helpAddView;

  private View myMemberView;

  private View deffUnionView;

  private View bankCardView;

  private View aboutUsView;

  private View myFundView;

  private View detailView;

  private View platformStatementView;

  /**
   * source is the root the ids are searched in. Every lookup is required, so a layout missing any
   * of these ids fails here rather than on first use.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for each clickable view; its value is copied into the matching field before the next
    // lookup overwrites it.
    View view;
    target.nsvMine = Utils.findRequiredViewAsType(source, R.id.nsv_mine, "field 'nsvMine'", NestedScrollView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvNoLogin = Utils.findRequiredViewAsType(source, R.id.tv_no_login, "field 'tvNoLogin'", TextView.class);
    target.llLogined = Utils.findRequiredViewAsType(source, R.id.ll_logined, "field 'llLogined'", LinearLayout.class);
    target.tvPhoneId = Utils.findRequiredViewAsType(source, R.id.tv_phone_id, "field 'tvPhoneId'", TextView.class);
    // The description text is used only in the error message when the id is absent.
    view = Utils.findRequiredView(source, R.id.iv_add_member, "field 'ivAddMember' and method 'onClick'");
    // castView checks that the found view is an ImageView and names the field in the error if it
    // is not.
    target.ivAddMember = Utils.castView(view, R.id.iv_add_member, "field 'ivAddMember'", ImageView.class);
    addMemberView = view;
    // The library's debouncing listener drops a second tap that arrives before clicks are
    // re-enabled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cardRView = Utils.findRequiredViewAsType(source, R.id.list_card, "field 'cardRView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cv_tip, "field 'cvTip' and method 'onClick'");
    target.cvTip = Utils.castView(view, R.id.cv_tip, "field 'cvTip'", CardView.class);
    tipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mtvTip = Utils.findRequiredViewAsType(source, R.id.mtv_tip, "field 'mtvTip'", MarqueeTextView.class);
    // Rows bound like this one only forward clicks; the fragment keeps no field for them.
    view = Utils.findRequiredView(source, R.id.ll_launch_rescue, "method 'onClick'");
    launchRescueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_love_dynamic, "method 'onClick'");
    loveDynamicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help_add, "method 'onClick'");
    helpAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_member, "method 'onClick'");
    myMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_deff_union, "method 'onClick'");
    deffUnionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank_card, "method 'onClick'");
    bankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_us, "method 'onClick'");
    aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_fund, "method 'onClick'");
    myFundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_detail, "method 'onClick'");
    detailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_platform_statement, "method 'onClick'");
    platformStatementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once the view fields are null, fragment code that touches them after unbind fails fast
    // instead of working on stale views.
    target.nsvMine = null;
    target.ivHead = null;
    target.tvNoLogin = null;
    target.llLogined = null;
    target.tvPhoneId = null;
    target.ivAddMember = null;
    target.cardRView = null;
    target.cvTip = null;
    target.mtvTip = null;

    // Removing each listener drops the anonymous class, and with it the reference from that view
    // back to the fragment.
    addMemberView.setOnClickListener(null);
    addMemberView = null;
    tipView.setOnClickListener(null);
    tipView = null;
    launchRescueView.setOnClickListener(null);
    launchRescueView = null;
    loveDynamicView.setOnClickListener(null);
    loveDynamicView = null;
    helpAddView.setOnClickListener(null);
    helpAddView = null;
    myMemberView.setOnClickListener(null);
    myMemberView = null;
    deffUnionView.setOnClickListener(null);
    deffUnionView = null;
    bankCardView.setOnClickListener(null);
    bankCardView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    myFundView.setOnClickListener(null);
    myFundView = null;
    detailView.setOnClickListener(null);
    detailView = null;
    platformStatementView.setOnClickListener(null);
    platformStatementView = null;
  }
}
