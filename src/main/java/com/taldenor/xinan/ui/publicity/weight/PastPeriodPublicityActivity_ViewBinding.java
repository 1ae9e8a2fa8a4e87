/*
 * Finds the RecyclerView in a PastPeriodPublicityActivity layout and assigns it to the activity's
 * recyclerView field, while unbind clears that field and works only once.
 */
package com.taldenor.xinan.ui.publicity.weight;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldenor.xinan.R;

public class PastPeriodPublicityActivity_ViewBinding implements Unbinder {
  private PastPeriodPublicityActivity target;

  public PastPeriodPublicityActivity_ViewBinding(PastPeriodPublicityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PastPeriodPublicityActivity_ViewBinding(PastPeriodPublicityActivity target, View source) {
    this.target = target;

    // Throws with the quoted field name if list_past_period_publicity is missing or is not a
    // RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list_past_period_publicity, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PastPeriodPublicityActivity target = this.target;
    // target is null after the first unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
