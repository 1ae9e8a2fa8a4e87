/*
 * Wires PayMemberActivity to its layout. Five fields are looked up as required views of the given
 * types. The pay button and the three pay-method rows each get a DebouncingOnClickListener that
 * calls the activity's onClick(View), which tells them apart by id. These four clickable views are
 * kept in fields at the end of the class so that unbind can detach their listeners. unbind clears
 * the activity's fields and listeners and may run only once.
 */
package com.taldenor.xinan.ui.pay.weight;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldenor.xinan.R;

public class PayMemberActivity_ViewBinding implements Unbinder {
  private PayMemberActivity target;

  /**
   * Binds against the window's decor view, so ids are found anywhere in the activity's layout.
   */
  public PayMemberActivity_ViewBinding(PayMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayMemberActivity_ViewBinding(PayMemberActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type fails here at bind time, instead of leaving a null field
    // for initViewAndData.
    target.listMember = Utils.findRequiredViewAsType(source, R.id.list_member, "field 'listMember'", RecyclerView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.ivWeChat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'ivWeChat'", ImageView.class);
    target.ivAliPay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'ivAliPay'", ImageView.class);
    target.ivFlash = Utils.findRequiredViewAsType(source, R.id.iv_flash, "field 'ivFlash'", ImageView.class);
    View view;
    // A second tap that arrives before the main thread re-enables clicks is dropped, which limits
    // duplicate toPay calls from a fast double tap.
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onClick'");
    viewTvPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_alipay, "method 'onClick'");
    viewRlAlipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wechat, "method 'onClick'");
    viewRlWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_flash, "method 'onClick'");
    viewRlFlash = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local, then nulls the field so that a second unbind throws
    // IllegalStateException.
    PayMemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listMember = null;
    target.tvMoney = null;
    target.ivWeChat = null;
    target.ivAliPay = null;
    target.ivFlash = null;

    viewTvPay.setOnClickListener(null);
    viewTvPay = null;
    viewRlAlipay.setOnClickListener(null);
    viewRlAlipay = null;
    viewRlWechat.setOnClickListener(null);
    viewRlWechat = null;
    viewRlFlash.setOnClickListener(null);
    viewRlFlash = null;
  }

  /**
   * Held only so that unbind can remove each listener and drop the view.
   */
  private View viewTvPay;
  private View viewRlAlipay;
  private View viewRlWechat;
  private View viewRlFlash;
}
