/*
 * Binds the join screen's single join button to the activity's onClick through a debouncing
 * listener. It stores the button so that unbind can detach the listener, and it throws if unbind
 * is called twice.
 */
package com.taldenor.xinan.ui.cooperation.weight;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldenor.xinan.R;

public class JoinCooperationMemberActivity_ViewBinding implements Unbinder {
  private JoinCooperationMemberActivity target;

  private View viewTvJoinNow;

  /**
   * Looks up the button in the window's decor view, so the content view must already be set.
   */
  public JoinCooperationMemberActivity_ViewBinding(JoinCooperationMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JoinCooperationMemberActivity_ViewBinding(final JoinCooperationMemberActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_join_now, "method 'onClick'");
    viewTvJoinNow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is nulled first, so any later unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewTvJoinNow.setOnClickListener(null);
    viewTvJoinNow = null;
  }
}
