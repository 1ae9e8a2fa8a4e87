/*
 * Generated view binding for CooperationBannerViewHolder: the constructor finds iv_image in the
 * inflated view and stores it in the holder's field, and unbind clears that field.
 */
package com.taldenor.xinan.ui.cooperation.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldenor.xinan.R;

public class CooperationBannerViewHolder_ViewBinding implements Unbinder {
  private CooperationBannerViewHolder target;

  public CooperationBannerViewHolder_ViewBinding(CooperationBannerViewHolder target, View source) {
    this.target = target;

    // Fails with an error naming the field if the view has no iv_image or it is not an ImageView.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    CooperationBannerViewHolder target = this.target;
    // The reference is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
  }
}
