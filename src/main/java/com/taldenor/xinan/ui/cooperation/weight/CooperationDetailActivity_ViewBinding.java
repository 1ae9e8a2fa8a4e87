package com.taldenor.xinan.ui.cooperation.weight;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldenor.xinan.R;

/**
 * Wires the five clickable views to onClick and detaches them again on unbind.
 */
public class CooperationDetailActivity_ViewBinding implements Unbinder {
  private CooperationDetailActivity target;

  private View view7f08044b;

  private View view7f0801ca;

  private View view7f0801b6;

  private View view7f0801b7;

  private View view7f0801b8;

  @UiThread
  public CooperationDetailActivity_ViewBinding(CooperationDetailActivity target) {
    // Binds against the decor view, so every id must exist in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CooperationDetailActivity_ViewBinding(final CooperationDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time if the layout lacks this id, rather than failing later
    // on a click.
    view = Utils.findRequiredView(source, R.id.tv_have_problem, "method 'onClick'");
    view7f08044b = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not open the screen
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_inspection_report, "method 'onClick'");
    view7f0801ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_diagnosis_report1, "method 'onClick'");
    view7f0801b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_diagnosis_report2, "method 'onClick'");
    view7f0801b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_discharge_diagnosis, "method 'onClick'");
    view7f0801b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind is rejected instead of being silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listeners drops their reference to the activity, so the views no longer keep it
    // reachable.
    view7f08044b.setOnClickListener(null);
    view7f08044b = null;
    view7f0801ca.setOnClickListener(null);
    view7f0801ca = null;
    view7f0801b6.setOnClickListener(null);
    view7f0801b6 = null;
    view7f0801b7.setOnClickListener(null);
    view7f0801b7 = null;
    view7f0801b8.setOnClickListener(null);
    view7f0801b8 = null;
  }
}
