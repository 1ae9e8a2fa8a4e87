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
 * Holds the views that carry a click listener so unbind can detach them; each field name holds the
 * numeric id of its view.
 */
public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  private View view2131231133;

  private View view2131230940;

  private View view2131231316;

  private View view2131231318;

  private View view2131231313;

  private View view2131231320;

  private View view2131231308;

  private View view2131231301;

  private View view2131231299;

  private View view2131231319;

  private View view2131231309;

  private View view2131231323;

  /**
   * Each required lookup throws if the id is missing from the layout or the view has another type,
   * so the layout and the MineFragment fields must agree.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    target.navMine = Utils.findRequiredViewAsType(source, R.id.nsv_mine, "field 'navMine'", NestedScrollView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvNoLogin = Utils.findRequiredViewAsType(source, R.id.tv_no_login, "field 'tvNoLogin'", TextView.class);
    target.llLogined = Utils.findRequiredViewAsType(source, R.id.ll_logined, "field 'llLogined'", LinearLayout.class);
    target.tvPhoneId = Utils.findRequiredViewAsType(source, R.id.tv_phone_id, "field 'tvPhoneId'", TextView.class);
    // This view is both a field and a click target, so it is looked up once and then cast, rather
    // than looked up twice.
    view = Utils.findRequiredView(source, R.id.iv_add_member, "field 'ivAddMember' and method 'onClick'");
    target.ivAddMember = Utils.castView(view, R.id.iv_add_member, "field 'ivAddMember'", ImageView.class);
    view2131231133 = view;
    // All click views forward to the single MineFragment.onClick, which picks the branch by view
    // id; the debouncing listener drops taps that come too quickly after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cardRView = Utils.findRequiredViewAsType(source, R.id.list_card, "field 'cardRView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cv_tip, "field 'cvTip' and method 'onClick'");
    target.cvTip = Utils.castView(view, R.id.cv_tip, "field 'cvTip'", CardView.class);
    view2131230940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mtvTip = Utils.findRequiredViewAsType(source, R.id.mtv_tip, "field 'mtvTip'", MarqueeTextView.class);
    // Views bound only for clicks are not stored on the fragment, only kept here for unbind.
    view = Utils.findRequiredView(source, R.id.ll_launch_rescue, "method 'onClick'");
    view2131231316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_love_dynamic, "method 'onClick'");
    view2131231318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help_add, "method 'onClick'");
    view2131231313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_member, "method 'onClick'");
    view2131231320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_deff_union, "method 'onClick'");
    view2131231308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank_card, "method 'onClick'");
    view2131231301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_us, "method 'onClick'");
    view2131231299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_fund, "method 'onClick'");
    view2131231319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_detail, "method 'onClick'");
    view2131231309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_platform_statement, "method 'onClick'");
    view2131231323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Unbinding twice throws, because target is cleared on the first call.
   */
  @Override
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navMine = null;
    target.ivHead = null;
    target.tvNoLogin = null;
    target.llLogined = null;
    target.tvPhoneId = null;
    target.ivAddMember = null;
    target.cardRView = null;
    target.cvTip = null;
    target.mtvTip = null;

    // Listeners are removed before the references are dropped, so the detached views no longer
    // call back into the fragment.
    view2131231133.setOnClickListener(null);
    view2131231133 = null;
    view2131230940.setOnClickListener(null);
    view2131230940 = null;
    view2131231316.setOnClickListener(null);
    view2131231316 = null;
    view2131231318.setOnClickListener(null);
    view2131231318 = null;
    view2131231313.setOnClickListener(null);
    view2131231313 = null;
    view2131231320.setOnClickListener(null);
    view2131231320 = null;
    view2131231308.setOnClickListener(null);
    view2131231308 = null;
    view2131231301.setOnClickListener(null);
    view2131231301 = null;
    view2131231299.setOnClickListener(null);
    view2131231299 = null;
    view2131231319.setOnClickListener(null);
    view2131231319 = null;
    view2131231309.setOnClickListener(null);
    view2131231309 = null;
    view2131231323.setOnClickListener(null);
    view2131231323 = null;
  }
}
