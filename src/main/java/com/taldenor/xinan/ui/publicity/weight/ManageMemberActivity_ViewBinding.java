/*
 * Finds the views of a ManageMemberActivity layout, stores seven of them in the activity's fields,
 * and sends clicks on five views to the activity's single onClick(View). The constructor does
 * every lookup and listener hookup in one pass. unbind nulls the same activity fields, detaches
 * every click listener and drops the held views, and it can succeed only once per binding. For an
 * activity, views are searched under its window's decor view.
 */
package com.taldenor.xinan.ui.publicity.weight;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldenor.xinan.R;

public class ManageMemberActivity_ViewBinding implements Unbinder {
  private ManageMemberActivity target;

  /**
   * Each view that gets a click listener is kept here so unbind can remove it; four of these views
   * (iv_group, v_bg, v_bg_1, tv_pay) are not stored on the activity at all.
   */
  private View ivCheckView;
  private View ivGroupView;
  private View vBgView;
  private View vBg1View;
  private View tvPayView;

  public ManageMemberActivity_ViewBinding(ManageMemberActivity target) {
    // The decor view is the root of the whole window, so any view in the activity's layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  public ManageMemberActivity_ViewBinding(final ManageMemberActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_check, "field 'ivCheck' and method 'onClick'");
    target.ivCheck = Utils.castView(view, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    ivCheckView = view;
    // The debouncing listener ignores further clicks for a short moment after one is handled, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvChooseNum = Utils.findRequiredViewAsType(source, R.id.tv_choose_num, "field 'tvChooseNum'", TextView.class);
    target.tvAllNum = Utils.findRequiredViewAsType(source, R.id.tv_all_num, "field 'tvAllNum'", TextView.class);
    target.memberRView = Utils.findRequiredViewAsType(source, R.id.list_member, "field 'memberRView'", RecyclerView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvFirstYear = Utils.findRequiredViewAsType(source, R.id.tv_first_year, "field 'tvFirstYear'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    // Views with only a click handler are not assigned to activity fields; onClick tells them
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.iv_group, "method 'onClick'");
    ivGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_bg, "method 'onClick'");
    vBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_bg_1, "method 'onClick'");
    vBg1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onClick'");
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ManageMemberActivity target = this.target;
    // The first unbind nulls target, so a second call fails here instead of touching a released
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCheck = null;
    target.tvChooseNum = null;
    target.tvAllNum = null;
    target.memberRView = null;
    target.tvMoney = null;
    target.tvFirstYear = null;
    target.tvDiscount = null;

    // Removing the listeners stops the anonymous listener classes from keeping the activity
    // reachable through its views.
    ivCheckView.setOnClickListener(null);
    ivCheckView = null;
    ivGroupView.setOnClickListener(null);
    ivGroupView = null;
    vBgView.setOnClickListener(null);
    vBgView = null;
    vBg1View.setOnClickListener(null);
    vBg1View = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
  }
}
