/*
 * Routes clicks on the call-us row to CallUsActivity.onClick() through a
 * DebouncingOnClickListener, and keeps the row view so unbind can remove the listener. No fields
 * of the activity are set, so unbind only clears the target and the listener; calling it twice
 * throws IllegalStateException.
 */
package com.taldenor.xinan.ui.mine.weight;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldenor.xinan.R;

public class CallUsActivity_ViewBinding implements Unbinder {
  private CallUsActivity target;

  private View callUsView;

  public CallUsActivity_ViewBinding(CallUsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CallUsActivity_ViewBinding(final CallUsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_call_us, "method 'onClick'");
    callUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    callUsView.setOnClickListener(null);
    callUsView = null;
  }
}
