/*
 * Binds the views of AddRelationMemberActivity's layout into the activity's fields and routes taps
 * on thirteen of them to the activity's single onClick(View). The constructor looks up each view
 * under the given root, stores the typed view in the target's field and keeps the raw view in a
 * field of its own so unbind() can detach its listener later. unbind() must be called at most
 * once: it clears the target's view fields, removes every listener this binding set and drops its
 * references.
 */
package com.taldenor.xinan.ui.publicity.weight;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldenor.xinan.R;

/**
 * Implements Butter Knife's Unbinder, so the activity's base class can hold it and call unbind()
 * when the views are no longer needed.
 */
public class AddRelationMemberActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind(); unbind() uses a null value here to detect a
   * second call.
   */
  private AddRelationMemberActivity target;

  /**
   * These View fields exist only so unbind() can remove the click listeners; the activity's own
   * typed fields point at the same views.
   */
  private View tvOneselfView;

  private View tvSpouseView;

  private View tvParentView;

  private View tvChildrenView;

  private View tvFriendView;

  private View ivPositiveView;

  private View ivBackView;

  private View switchButtonView;

  private View ivImageView;

  private View tvSaveView;

  private View tvPayView;

  private View ivGroupView;

  private View tvChooseView;

  /**
   * Uses the window's decor view as the search root, so every id must be found somewhere in the
   * activity's content.
   */
  @UiThread
  public AddRelationMemberActivity_ViewBinding(AddRelationMemberActivity target) {
    // Delegates to the two-argument constructor, which does all the lookups.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The root can be any view that contains the layout; each lookup searches only beneath it.
   */
  @UiThread
  public AddRelationMemberActivity_ViewBinding(final AddRelationMemberActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under the root; the quoted text names the field
    // and method for that error message.
    view = Utils.findRequiredView(source, R.id.tv_oneself, "field 'tvOneself' and method 'onClick'");
    // castView throws if the found view is not a TextView, so a layout change that swaps the
    // widget type fails here rather than later.
    target.tvOneself = Utils.castView(view, R.id.tv_oneself, "field 'tvOneself'", TextView.class);
    tvOneselfView = view;
    // Butter Knife's debouncing listener drops rapid repeated taps, so a quick double tap calls
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view funnels into the same onClick(View), so the activity must tell the
        // cases apart by the passed view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_spouse, "field 'tvSpouse' and method 'onClick'");
    target.tvSpouse = Utils.castView(view, R.id.tv_spouse, "field 'tvSpouse'", TextView.class);
    tvSpouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_parent, "field 'tvParent' and method 'onClick'");
    target.tvParent = Utils.castView(view, R.id.tv_parent, "field 'tvParent'", TextView.class);
    tvParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_children, "field 'tvChildren' and method 'onClick'");
    target.tvChildren = Utils.castView(view, R.id.tv_children, "field 'tvChildren'", TextView.class);
    tvChildrenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_friend, "field 'tvFriend' and method 'onClick'");
    target.tvFriend = Utils.castView(view, R.id.tv_friend, "field 'tvFriend'", TextView.class);
    tvFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_positive, "field 'ivPositive' and method 'onClick'");
    target.ivPositive = Utils.castView(view, R.id.iv_positive, "field 'ivPositive'", ImageView.class);
    ivPositiveView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_choose, "field 'tvChoose' and method 'onClick'");
    target.tvChoose = Utils.castView(view, R.id.tv_choose, "field 'tvChoose'", TextView.class);
    tvChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two text inputs are only bound to fields; no listener is set, so they need no entry in
    // unbind().
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    // The Switch gets a click listener rather than a checked-change listener, so changes made in
    // code do not reach onClick.
    view = Utils.findRequiredView(source, R.id.switch_button, "field 'switchButton' and method 'onClick'");
    target.switchButton = Utils.castView(view, R.id.switch_button, "field 'switchButton'", Switch.class);
    switchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llProve = Utils.findRequiredViewAsType(source, R.id.ll_prove, "field 'llProve'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_image, "field 'ivImage' and method 'onClick'");
    target.ivImage = Utils.castView(view, R.id.iv_image, "field 'ivImage'", ImageView.class);
    ivImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    // Save, group and pay have a listener but no activity field, so the activity can reach them
    // only through onClick's argument.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_group, "method 'onClick'");
    ivGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onClick'");
    tvPayView = view;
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
    AddRelationMemberActivity target = this.target;
    // A second unbind() throws instead of failing later on the nulled listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields keeps it from pointing at views that are no longer in use
    // after unbinding.
    target.tvOneself = null;
    target.tvSpouse = null;
    target.tvParent = null;
    target.tvChildren = null;
    target.tvFriend = null;
    target.ivPositive = null;
    target.ivBack = null;
    target.etName = null;
    target.tvChoose = null;
    target.etNum = null;
    target.switchButton = null;
    target.llProve = null;
    target.ivImage = null;
    target.tvCount = null;
    target.tvMoney = null;
    target.tvDiscount = null;

    // Each listener is removed before the reference is dropped, so a late tap cannot call back
    // into the activity; the order among the views does not matter.
    tvOneselfView.setOnClickListener(null);
    tvOneselfView = null;
    tvSpouseView.setOnClickListener(null);
    tvSpouseView = null;
    tvParentView.setOnClickListener(null);
    tvParentView = null;
    tvChildrenView.setOnClickListener(null);
    tvChildrenView = null;
    tvFriendView.setOnClickListener(null);
    tvFriendView = null;
    ivPositiveView.setOnClickListener(null);
    ivPositiveView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    switchButtonView.setOnClickListener(null);
    switchButtonView = null;
    ivImageView.setOnClickListener(null);
    ivImageView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    ivGroupView.setOnClickListener(null);
    ivGroupView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    tvChooseView.setOnClickListener(null);
    tvChooseView = null;
  }
}
