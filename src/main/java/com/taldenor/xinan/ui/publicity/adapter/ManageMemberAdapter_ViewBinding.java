/*
 * Finds the check and type ImageViews under a given row view and assigns them to the adapter's
 * fields; unbind nulls both and throws if called a second time.
 */
package com.taldenor.xinan.ui.publicity.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldenor.xinan.R;

public class ManageMemberAdapter_ViewBinding implements Unbinder {
  private ManageMemberAdapter target;

  public ManageMemberAdapter_ViewBinding(ManageMemberAdapter target, View source) {
    this.target = target;

    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
  }

  @Override
  public void unbind() {
    ManageMemberAdapter target = this.target;
    // A null target means this binding was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCheck = null;
    target.ivType = null;
  }
}
