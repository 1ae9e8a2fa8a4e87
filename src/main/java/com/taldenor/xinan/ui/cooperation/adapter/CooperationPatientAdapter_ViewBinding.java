/*
 * Generated view binding for CooperationPatientAdapter: the constructor finds iv_picture in the
 * given view and stores it in the adapter's field, and unbind clears it.
 */
package com.taldenor.xinan.ui.cooperation.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldenor.xinan.R;

public class CooperationPatientAdapter_ViewBinding implements Unbinder {
  private CooperationPatientAdapter target;

  public CooperationPatientAdapter_ViewBinding(CooperationPatientAdapter target, View source) {
    this.target = target;

    // Fails with an error naming the field if iv_picture is missing or is not an ImageView.
    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
  }

  @Override
  public void unbind() {
    CooperationPatientAdapter target = this.target;
    // The reference is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPicture = null;
  }
}
