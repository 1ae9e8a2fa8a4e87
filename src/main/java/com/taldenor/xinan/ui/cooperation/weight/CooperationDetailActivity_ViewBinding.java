/*
 * Wires the detail activity's five clickable views to its onClick method and undoes that wiring on
 * unbind. The constructor looks up each view by ID under a root view and attaches a debouncing
 * listener that forwards the click to the activity. It keeps each view in a field so unbind can
 * detach exactly those listeners. unbind may be called once; a second call throws.
 */
package com.taldenor.xinan.ui.cooperation.weight;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldenor.xinan.R;

public class CooperationDetailActivity_ViewBinding implements Unbinder {
  private CooperationDetailActivity target;

  private View viewTvHaveProblem;

  private View viewIvInspectionReport;

  private View viewIvDiagnosisReport1;

  private View viewIvDiagnosisReport2;

  private View viewIvDischargeDiagnosis;

  @UiThread
  public CooperationDetailActivity_ViewBinding(CooperationDetailActivity target) {
    // With no explicit root, the window's decor view is searched, so the layout must already be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CooperationDetailActivity_ViewBinding(final CooperationDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails immediately if the ID is missing from the layout; the description string names the
    // bound method for the error message.
    view = Utils.findRequiredView(source, R.id.tv_have_problem, "method 'onClick'");
    viewTvHaveProblem = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks. The view passed on lets
    // the activity's switch tell the five views apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_inspection_report, "method 'onClick'");
    viewIvInspectionReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_diagnosis_report1, "method 'onClick'");
    viewIvDiagnosisReport1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_diagnosis_report2, "method 'onClick'");
    viewIvDiagnosisReport2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_discharge_diagnosis, "method 'onClick'");
    viewIvDischargeDiagnosis = view;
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
    // The target is cleared first, so a repeated unbind is detected and rejected here instead of
    // running the teardown twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener breaks the view-to-activity reference held by the anonymous listener,
    // and nulling the field drops this object's hold on the view.
    viewTvHaveProblem.setOnClickListener(null);
    viewTvHaveProblem = null;
    viewIvInspectionReport.setOnClickListener(null);
    viewIvInspectionReport = null;
    viewIvDiagnosisReport1.setOnClickListener(null);
    viewIvDiagnosisReport1 = null;
    viewIvDiagnosisReport2.setOnClickListener(null);
    viewIvDiagnosisReport2 = null;
    viewIvDischargeDiagnosis.setOnClickListener(null);
    viewIvDischargeDiagnosis = null;
  }
}
