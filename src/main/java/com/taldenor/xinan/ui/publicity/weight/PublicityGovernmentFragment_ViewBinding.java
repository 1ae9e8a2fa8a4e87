/*
 * Injects the eight views that PublicityGovernmentFragment uses and sends clicks on tv_all and
 * tv_record to its onClick. The constructor assigns the fields and keeps the two clickable views.
 * unbind nulls the fields and removes both listeners, and it throws if it is called a second time.
 */
package com.taldenor.xinan.ui.publicity.weight;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldenor.xinan.R;
import com.taldenor.xinan.weight.other.BGLinearLayout;

public class PublicityGovernmentFragment_ViewBinding implements Unbinder {
  private PublicityGovernmentFragment target;

  /**
   * These two views have no field in the fragment, so unbind can only detach their listeners
   * through these references.
   */
  private View tvAllView;

  private View tvRecordView;

  public PublicityGovernmentFragment_ViewBinding(final PublicityGovernmentFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails right away with the quoted description if the layout lacks the id or holds
    // another view type.
    target.bgllPayedProject = Utils.findRequiredViewAsType(source, R.id.bgll_payed_project, "field 'bgllPayedProject'", BGLinearLayout.class);
    target.bgllPayedOrgan = Utils.findRequiredViewAsType(source, R.id.bgll_payed_organ, "field 'bgllPayedOrgan'", BGLinearLayout.class);
    target.bgllLoveFund = Utils.findRequiredViewAsType(source, R.id.bgll_love_fund, "field 'bgllLoveFund'", BGLinearLayout.class);
    target.bgllDonationMoney = Utils.findRequiredViewAsType(source, R.id.bgll_donation_money, "field 'bgllDonationMoney'", BGLinearLayout.class);
    target.bgllPayedMoney = Utils.findRequiredViewAsType(source, R.id.bgll_payed_money, "field 'bgllPayedMoney'", BGLinearLayout.class);
    target.bgllSurplusMoney = Utils.findRequiredViewAsType(source, R.id.bgll_surplus_money, "field 'bgllSurplusMoney'", BGLinearLayout.class);
    target.ongoingProjectRView = Utils.findRequiredViewAsType(source, R.id.list_ongoing_project, "field 'ongoingProjectRView'", RecyclerView.class);
    target.payedProjectRView = Utils.findRequiredViewAsType(source, R.id.list_payed_project, "field 'payedProjectRView'", RecyclerView.class);
    // This id is bound only as a click source, which is why the description names the method and
    // no field.
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'onClick'");
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record, "method 'onClick'");
    tvRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PublicityGovernmentFragment target = this.target;
    // Clearing target before anything else makes this check reject a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgllPayedProject = null;
    target.bgllPayedOrgan = null;
    target.bgllLoveFund = null;
    target.bgllDonationMoney = null;
    target.bgllPayedMoney = null;
    target.bgllSurplusMoney = null;
    target.ongoingProjectRView = null;
    target.payedProjectRView = null;

    // Detaching listeners keeps the views from holding the anonymous class that captures the
    // fragment.
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvRecordView.setOnClickListener(null);
    tvRecordView = null;
  }
}
