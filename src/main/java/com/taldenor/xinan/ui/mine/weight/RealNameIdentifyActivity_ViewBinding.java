/*
 * Connects RealNameIdentifyActivity's four view fields to views in a layout and sends clicks on
 * the front image, back image and commit button to its onClick. The constructor looks up each
 * required view by id, assigns it to the field, and keeps each clickable view so unbind can later
 * detach its listener and clear the fields.
 */
package com.taldenor.xinan.ui.mine.weight;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldenor.xinan.R;

public class RealNameIdentifyActivity_ViewBinding implements Unbinder {
  private RealNameIdentifyActivity target;

  private View ivPositiveView;

  private View ivBackView;

  private View commitView;

  /**
   * Uses the window's decor view as the lookup root, so the ids must be in the activity's content.
   */
  public RealNameIdentifyActivity_ViewBinding(RealNameIdentifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RealNameIdentifyActivity_ViewBinding(final RealNameIdentifyActivity target, View source) {
    this.target = target;

    View view;
    // The description string names what was being bound and appears in the error raised when the
    // id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_positive, "field 'ivPositive' and method 'onClick'");
    target.ivPositive = Utils.castView(view, R.id.iv_positive, "field 'ivPositive'", ImageView.class);
    ivPositiveView = view;
    // The debouncing listener ignores a click that arrives right after one it already handled, so
    // a quick double tap opens the picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    // The commit button is wired for clicks only and has no activity field.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RealNameIdentifyActivity target = this.target;
    // A second unbind throws. The target is cleared first, and the fields are nulled and listeners
    // detached afterwards, so views no longer call into a finished activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPositive = null;
    target.ivBack = null;
    target.etName = null;
    target.etNum = null;

    ivPositiveView.setOnClickListener(null);
    ivPositiveView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
