/*
 * Binds MyMemberFragment's refresh layout, status view, list, pay bar, check-all icon, total and
 * renew button from the fragment's view, and sends clicks on the icon and the button to its
 * onClick. The two clickable views are kept so that unbind can remove their listeners as well as
 * set the fields to null.
 */
package com.taldenor.xinan.ui.mine.weight;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.taldenor.xinan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyMemberFragment_ViewBinding implements Unbinder {
  private MyMemberFragment target;

  /**
   * Kept only so that unbind can detach the listener set on it.
   */
  private View ivCheckAllClickView;

  private View tvPayClickView;

  /**
   * source is the fragment's root view. Each listed view must exist there with the stated type,
   * otherwise binding throws.
   */
  public MyMemberFragment_ViewBinding(final MyMemberFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.msvMember = Utils.findRequiredViewAsType(source, R.id.msv_member, "field 'msvMember'", MultipleStatusView.class);
    target.memberRView = Utils.findRequiredViewAsType(source, R.id.list_member, "field 'memberRView'", RecyclerView.class);
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_check_all, "field 'ivCheckAll' and method 'onClick'");
    target.ivCheckAll = Utils.castView(view, R.id.iv_check_all, "field 'ivCheckAll'", ImageView.class);
    ivCheckAllClickView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the first
    // one, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyMemberFragment target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.msvMember = null;
    target.memberRView = null;
    target.llPay = null;
    target.ivCheckAll = null;
    target.tvMoney = null;
    target.tvPay = null;

    // Removing the listeners stops the views from calling into the fragment after unbind.
    ivCheckAllClickView.setOnClickListener(null);
    ivCheckAllClickView = null;
    tvPayClickView.setOnClickListener(null);
    tvPayClickView = null;
  }
}
