/*
 * Assigns MemberCardAdapter's two member icon fields from the row passed to ButterKnife.bind and
 * sets them back to null on unbind.
 */
package com.taldenor.xinan.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldenor.xinan.R;

public class MemberCardAdapter_ViewBinding implements Unbinder {
  private MemberCardAdapter target;

  @UiThread
  public MemberCardAdapter_ViewBinding(MemberCardAdapter target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view is not an ImageView.
    target.ivAnnualMember = Utils.findRequiredViewAsType(source, R.id.iv_annual_member, "field 'ivAnnualMember'", ImageView.class);
    target.ivMutualMember = Utils.findRequiredViewAsType(source, R.id.iv_mutual_member, "field 'ivMutualMember'", ImageView.class);
  }

  @Override
  public void unbind() {
    MemberCardAdapter target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAnnualMember = null;
    target.ivMutualMember = null;
  }
}
