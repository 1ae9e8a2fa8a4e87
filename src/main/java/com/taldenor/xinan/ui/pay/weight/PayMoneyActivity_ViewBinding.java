/*
 * Binds views from a PayMoneyActivity layout to the activity's fields and sends clicks on sixteen
 * views to the activity's single onClick method, each through a debouncing listener. The
 * constructor looks up every view by id under a root view and fails at once if an id is missing or
 * a view has the wrong type. The unbind method reverses this: it clears the activity's fields,
 * detaches every listener and drops the stored views. It can run only once per binding.
 */
package com.taldenor.xinan.ui.pay.weight;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldenor.xinan.R;

public class PayMoneyActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is set to null by unbind, and that null is how a second unbind is
   * detected.
   */
  private PayMoneyActivity target;

  /**
   * Each view that received a click listener is kept here so unbind can detach it, including views
   * that have no field on the activity, such as the other-money, payment-row and agreement views.
   */
  private View tipView;
  private View tenView;
  private View twentyView;
  private View thirtyView;
  private View fiftyView;
  private View hundredView;
  private View anonymousView;
  private View otherMoneyView;
  private View alipayView;
  private View wechatView;
  private View otherView;
  private View payView;
  private View fundGroupDonationView;
  private View anonymousDonationView;
  private View donationAgreementView;
  private View illnessFundAgreementView;

  /**
   * Uses the window's decor view as the root, so the activity must already have set its content
   * view; otherwise every required lookup below throws.
   */
  public PayMoneyActivity_ViewBinding(PayMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The description strings passed to each lookup only name the field or method in the exception
   * message raised when a view is missing or has the wrong type.
   */
  public PayMoneyActivity_ViewBinding(final PayMoneyActivity target, View source) {
    this.target = target;

    View view;
    // The tip view is both stored in tvTip and made clickable, so it is looked up once and cast,
    // rather than found twice.
    view = Utils.findRequiredView(source, R.id.tv_tip, "field 'tvTip' and method 'onClick'");
    target.tvTip = Utils.castView(view, R.id.tv_tip, "field 'tvTip'", TextView.class);
    tipView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous one has
    // been handled, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class forwards to the same onClick, so the activity must tell the
        // views apart by id.
        target.onClick(p0);
      }
    });
    // The choose and edit containers get fields only and no listener, so unbind does not need to
    // detach anything from them.
    target.llChoose = Utils.findRequiredViewAsType(source, R.id.ll_choose, "field 'llChoose'", LinearLayout.class);
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_ten, "field 'tvTen' and method 'onClick'");
    target.tvTen = Utils.castView(view, R.id.tv_ten, "field 'tvTen'", TextView.class);
    tenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_twenty, "field 'tvTwenty' and method 'onClick'");
    target.tvTwenty = Utils.castView(view, R.id.tv_twenty, "field 'tvTwenty'", TextView.class);
    twentyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_thirty, "field 'tvThirty' and method 'onClick'");
    target.tvThirty = Utils.castView(view, R.id.tv_thirty, "field 'tvThirty'", TextView.class);
    thirtyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fifty, "field 'tvFifty' and method 'onClick'");
    target.tvFifty = Utils.castView(view, R.id.tv_fifty, "field 'tvFifty'", TextView.class);
    fiftyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hundred, "field 'tvHundred' and method 'onClick'");
    target.tvHundred = Utils.castView(view, R.id.tv_hundred, "field 'tvHundred'", TextView.class);
    hundredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The amount field and the three payment icons get fields only; taps on a payment method reach
    // onClick through the rl_ row containers bound further down.
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.ivAliPay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'ivAliPay'", ImageView.class);
    target.ivWeChat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'ivWeChat'", ImageView.class);
    target.ivOther = Utils.findRequiredViewAsType(source, R.id.iv_other, "field 'ivOther'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_anonymous, "field 'ivAnonymous' and method 'onClick'");
    target.ivAnonymous = Utils.castView(view, R.id.iv_anonymous, "field 'ivAnonymous'", ImageView.class);
    anonymousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No activity field exists for this view, so the local reference is the only handle unbind has
    // to remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_other_money, "method 'onClick'");
    otherMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_alipay, "method 'onClick'");
    alipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wechat, "method 'onClick'");
    wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_other, "method 'onClick'");
    otherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onClick'");
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fund_group_donation, "method 'onClick'");
    fundGroupDonationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_anonymous_donation, "method 'onClick'");
    anonymousDonationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_donation_agreement, "method 'onClick'");
    donationAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_illness_fund_agreement, "method 'onClick'");
    illnessFundAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayMoneyActivity target = this.target;
    // Clearing target before touching the fields means a repeated or concurrent second unbind call
    // fails fast instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the activity from holding references to views that belong to a
    // torn-down layout.
    target.tvTip = null;
    target.llChoose = null;
    target.llEdit = null;
    target.tvTen = null;
    target.tvTwenty = null;
    target.tvThirty = null;
    target.tvFifty = null;
    target.tvHundred = null;
    target.etMoney = null;
    target.ivAliPay = null;
    target.ivWeChat = null;
    target.ivOther = null;
    target.ivAnonymous = null;

    // Each listener captures target, so detaching it stops clicks after unbind from reaching the
    // activity and drops that reference.
    tipView.setOnClickListener(null);
    tipView = null;
    tenView.setOnClickListener(null);
    tenView = null;
    twentyView.setOnClickListener(null);
    twentyView = null;
    thirtyView.setOnClickListener(null);
    thirtyView = null;
    fiftyView.setOnClickListener(null);
    fiftyView = null;
    hundredView.setOnClickListener(null);
    hundredView = null;
    anonymousView.setOnClickListener(null);
    anonymousView = null;
    otherMoneyView.setOnClickListener(null);
    otherMoneyView = null;
    alipayView.setOnClickListener(null);
    alipayView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
    otherView.setOnClickListener(null);
    otherView = null;
    payView.setOnClickListener(null);
    payView = null;
    fundGroupDonationView.setOnClickListener(null);
    fundGroupDonationView = null;
    anonymousDonationView.setOnClickListener(null);
    anonymousDonationView = null;
    donationAgreementView.setOnClickListener(null);
    donationAgreementView = null;
    illnessFundAgreementView.setOnClickListener(null);
    illnessFundAgreementView = null;
  }
}
