/*
 * Finds tv_next_step inside the given source view and routes its clicks to JoinTipPop.onClick
 * through ButterKnife's debouncing listener. It keeps the target and the view in fields so that
 * unbind can detach the listener and release both.
 */
package com.taldenor.xinan.weight.pop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldenor.xinan.R;

public class JoinTipPop_ViewBinding implements Unbinder {
  private JoinTipPop target;

  private View nextStepClickView;

  public JoinTipPop_ViewBinding(final JoinTipPop target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception if the layout has no tv_next_step, so a layout
    // without that id breaks the popup's construction.
    view = Utils.findRequiredView(source, R.id.tv_next_step, "method 'onClick'");
    nextStepClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    nextStepClickView.setOnClickListener(null);
    nextStepClickView = null;
  }
}
