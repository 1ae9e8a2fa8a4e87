/*
 * Looks up the activity's scroll view and member fund list in a source view, by default the
 * window's decor view, and assigns them to its bound fields. unbind nulls both fields and throws
 * if called twice.
 */
package com.taldenor.xinan.ui.rescue.weight;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldenor.xinan.R;

public class MemberDonationActivity_ViewBinding implements Unbinder {
  private MemberDonationActivity target;

  public MemberDonationActivity_ViewBinding(MemberDonationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MemberDonationActivity_ViewBinding(MemberDonationActivity target, View source) {
    this.target = target;

    // Both lookups are required and typed, so a missing id or a wrong view class fails the bind.
    target.nsvDonation = Utils.findRequiredViewAsType(source, R.id.nsv_donation, "field 'nsvDonation'", NestedScrollView.class);
    target.memberFundRView = Utils.findRequiredViewAsType(source, R.id.list_member_fund, "field 'memberFundRView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MemberDonationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nsvDonation = null;
    target.memberFundRView = null;
  }
}
