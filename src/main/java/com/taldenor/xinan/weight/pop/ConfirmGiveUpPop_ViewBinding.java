/*
 * Attaches a ConfirmGiveUpPop to its layout. It fills the four TextView fields by id and sends
 * clicks on the confirm and cancel views to the popup's onCLick through debouncing listeners.
 * unbind reverses this by nulling the fields and detaching both listeners, and it throws if called
 * a second time.
 */
package com.taldenor.xinan.weight.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldenor.xinan.R;

public class ConfirmGiveUpPop_ViewBinding implements Unbinder {
  private ConfirmGiveUpPop target;

  private View confirmClickView;
  private View cancelClickView;

  public ConfirmGiveUpPop_ViewBinding(final ConfirmGiveUpPop target, View source) {
    this.target = target;

    // Title and tip are looked up and type-checked in one step because they take no clicks; a
    // missing id or wrong view type throws here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onCLick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    confirmClickView = view;
    // Debouncing keeps a quick double tap from notifying the listener twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onCLick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmGiveUpPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTip = null;
    target.tvConfirm = null;
    target.tvCancel = null;

    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
  }
}
