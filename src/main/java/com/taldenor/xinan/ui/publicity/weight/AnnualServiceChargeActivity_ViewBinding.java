/*
 * Connects the "join now" button of AnnualServiceChargeActivity's layout to the activity's
 * no-argument onClick() and removes that link on unbind(). Only this one view is bound, and it is
 * kept here just so its listener can be cleared later.
 */
package com.taldenor.xinan.ui.publicity.weight;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldenor.xinan.R;

/**
 * Butter Knife's Unbinder for this activity, which holds one listener.
 */
public class AnnualServiceChargeActivity_ViewBinding implements Unbinder {
  private AnnualServiceChargeActivity target;

  private View tvJoinNowView;

  /**
   * Searches the whole decor view, so the button must be in the activity's content.
   */
  @UiThread
  public AnnualServiceChargeActivity_ViewBinding(AnnualServiceChargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnnualServiceChargeActivity_ViewBinding(final AnnualServiceChargeActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the button id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_join_now, "method 'onClick'");
    tvJoinNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick takes no view argument, because the activity handles only this one button.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnualServiceChargeActivity target = this.target;
    // A second call throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener stops taps from reaching a finished activity.
    tvJoinNowView.setOnClickListener(null);
    tvJoinNowView = null;
  }
}
