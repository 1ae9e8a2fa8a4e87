/*
 * Binds five text views of a PublicityFragment layout to the fragment's fields and sends each
 * one's clicks to the fragment's single onClick. The constructor runs the same steps for every id:
 * find the view, cast it to TextView, store it in the fragment, keep a local reference and attach
 * a debouncing listener. unbind reverses this by clearing the fragment's fields and detaching
 * every listener. The constructor must run first, and unbind works only once, because a second
 * call finds target already null and throws.
 */
package com.taldenor.xinan.ui.publicity.weight;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldenor.xinan.R;

public class PublicityFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so a null value means the bindings have already
   * been released.
   */
  private PublicityFragment target;

  /**
   * This view and the four below are kept so unbind can remove their listeners even after it has
   * nulled the fragment's own fields.
   */
  private View memberView;

  private View fundView;

  private View governmentView;

  private View loveView;

  private View locationView;

  public PublicityFragment_ViewBinding(final PublicityFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails instead of returning null when the id is absent. The quoted text
    // names the field and method so that the error points at them.
    view = Utils.findRequiredView(source, R.id.tv_member, "field 'tvMember' and method 'onClick'");
    target.tvMember = Utils.castView(view, R.id.tv_member, "field 'tvMember'", TextView.class);
    memberView = view;
    // All five listeners forward to the same target.onClick, so the fragment has to tell the tabs
    // apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fund, "field 'tvFund' and method 'onClick'");
    target.tvFund = Utils.castView(view, R.id.tv_fund, "field 'tvFund'", TextView.class);
    fundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_government, "field 'tvGovernment' and method 'onClick'");
    target.tvGovernment = Utils.castView(view, R.id.tv_government, "field 'tvGovernment'", TextView.class);
    governmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_love, "field 'tvLove' and method 'onClick'");
    target.tvLove = Utils.castView(view, R.id.tv_love, "field 'tvLove'", TextView.class);
    loveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onClick'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PublicityFragment target = this.target;
    // This guard makes a second unbind fail loudly rather than dereference null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMember = null;
    target.tvFund = null;
    target.tvGovernment = null;
    target.tvLove = null;
    target.tvLocation = null;

    // Removing the listener lets the view stop holding the anonymous class, which captures the
    // fragment.
    memberView.setOnClickListener(null);
    memberView = null;
    fundView.setOnClickListener(null);
    fundView = null;
    governmentView.setOnClickListener(null);
    governmentView = null;
    loveView.setOnClickListener(null);
    loveView = null;
    locationView.setOnClickListener(null);
    locationView = null;
  }
}
