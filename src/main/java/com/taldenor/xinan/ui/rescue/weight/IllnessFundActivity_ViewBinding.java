/*
 * Attaches the activity's onClick to the tv_to_donation view, found by default in the window's
 * decor view, and removes that listener in unbind.
 */
package com.taldenor.xinan.ui.rescue.weight;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldenor.xinan.R;

public class IllnessFundActivity_ViewBinding implements Unbinder {
  private IllnessFundActivity target;

  private View viewTvToDonation;

  public IllnessFundActivity_ViewBinding(IllnessFundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IllnessFundActivity_ViewBinding(final IllnessFundActivity target, View source) {
    this.target = target;

    View view;
    // The id is required, so a layout without it fails when binding.
    view = Utils.findRequiredView(source, R.id.tv_to_donation, "method 'onClick'");
    viewTvToDonation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    IllnessFundActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewTvToDonation.setOnClickListener(null);
    viewTvToDonation = null;
  }
}
