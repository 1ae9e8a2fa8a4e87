/*
 * Points PayMemberAdapter's ivType field at the iv_type view under a given root and clears it on
 * unbind. A second unbind throws IllegalStateException, because the first call nulls the target.
 */
package com.taldenor.xinan.ui.pay.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldenor.xinan.R;

public class PayMemberAdapter_ViewBinding implements Unbinder {
  private PayMemberAdapter target;

  public PayMemberAdapter_ViewBinding(PayMemberAdapter target, View source) {
    this.target = target;

    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
  }

  @Override
  public void unbind() {
    PayMemberAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivType = null;
  }
}
