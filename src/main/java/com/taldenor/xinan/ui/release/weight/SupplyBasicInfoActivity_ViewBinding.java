/*
 * Looks up the supply-basic-info screen's views under a source view, stores them in the activity's
 * fields and routes clicks on four of them to the activity's single onClick method. The binding
 * keeps the target and each clickable view so that unbind can later null the activity's fields and
 * detach the listeners. Lookups are required, so a layout lacking any of these ids fails when the
 * binding is built rather than later.
 */
package com.taldenor.xinan.ui.release.weight;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldenor.xinan.R;

public class SupplyBasicInfoActivity_ViewBinding implements Unbinder {
  private SupplyBasicInfoActivity target;

  private View viewTip;

  private View viewRelationship;

  private View viewImage;

  private View viewCommit;

  @UiThread
  public SupplyBasicInfoActivity_ViewBinding(SupplyBasicInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupplyBasicInfoActivity_ViewBinding(final SupplyBasicInfoActivity target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    // tv_tip is both a field and a click source, so it is found once as a plain View, then cast,
    // and that same View receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_tip, "field 'tvTip' and method 'onClick'");
    target.tvTip = Utils.castView(view, R.id.tv_tip, "field 'tvTip'", TextView.class);
    viewTip = view;
    // DebouncingOnClickListener filters rapid repeat clicks; every bound view calls the same
    // onClick, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_relationship, "field 'tvRelationship' and method 'onClick'");
    target.tvRelationship = Utils.castView(view, R.id.tv_relationship, "field 'tvRelationship'", TextView.class);
    viewRelationship = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_image, "field 'ivImage' and method 'onClick'");
    target.ivImage = Utils.castView(view, R.id.iv_image, "field 'ivImage'", ImageView.class);
    viewImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_commit has no activity field; only its listener is bound, and viewCommit keeps the
    // reference so unbind can remove it.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls the activity's view fields and removes the click listeners, so the released views no
   * longer call back into the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    SupplyBasicInfoActivity target = this.target;
    // A second call throws IllegalStateException, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etNum = null;
    target.tvTip = null;
    target.tvRelationship = null;
    target.ivImage = null;

    // Listeners are detached before the saved references are dropped; the activity's own fields
    // were already nulled above.
    viewTip.setOnClickListener(null);
    viewTip = null;
    viewRelationship.setOnClickListener(null);
    viewRelationship = null;
    viewImage.setOnClickListener(null);
    viewImage = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
