/*
 * Binds the organization join activity's clickable views to its onClick method. The constructor
 * looks up seven required views, stores each one, and gives each a debouncing listener that
 * forwards to the activity. unbind clears the target first and then removes every listener, and it
 * may run only once per binding.
 */
package com.taldenor.xinan.ui.cooperation.weight;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldenor.xinan.R;

public class EnterpriseJoinActivity_ViewBinding implements Unbinder {
  private EnterpriseJoinActivity target;

  /**
   * This field and the six after it exist only so that unbind can detach each view's listener.
   */
  private View viewTvMemberAgreement;

  private View viewTvPersonalInformation;

  private View viewTvDonationAgreement;

  private View viewRlCallUs;

  private View viewTvPay;

  private View viewTvAnonymousDonation;

  private View viewTvFundGroupDonation;

  /**
   * When no source view is given, the binding searches the window's decor view, so the activity's
   * content must already be set.
   */
  public EnterpriseJoinActivity_ViewBinding(EnterpriseJoinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Only listeners are bound here; no activity fields are assigned. All seven views therefore
   * forward to the same handler, which switches on the view id.
   */
  public EnterpriseJoinActivity_ViewBinding(final EnterpriseJoinActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming onClick if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.tv_member_agreement, "method 'onClick'");
    viewTvMemberAgreement = view;
    // The debouncing listener drops rapid repeat taps. This matters for the pay and dial actions,
    // which start new screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_personal_information, "method 'onClick'");
    viewTvPersonalInformation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_donation_agreement, "method 'onClick'");
    viewTvDonationAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_call_us, "method 'onClick'");
    viewRlCallUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onClick'");
    viewTvPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_anonymous_donation, "method 'onClick'");
    viewTvAnonymousDonation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fund_group_donation, "method 'onClick'");
    viewTvFundGroupDonation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A repeated unbind fails loudly instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listeners drops the views' references back to the activity.
    viewTvMemberAgreement.setOnClickListener(null);
    viewTvMemberAgreement = null;
    viewTvPersonalInformation.setOnClickListener(null);
    viewTvPersonalInformation = null;
    viewTvDonationAgreement.setOnClickListener(null);
    viewTvDonationAgreement = null;
    viewRlCallUs.setOnClickListener(null);
    viewRlCallUs = null;
    viewTvPay.setOnClickListener(null);
    viewTvPay = null;
    viewTvAnonymousDonation.setOnClickListener(null);
    viewTvAnonymousDonation = null;
    viewTvFundGroupDonation.setOnClickListener(null);
    viewTvFundGroupDonation = null;
  }
}
