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
 * Binds the views of AddRelationMemberActivity and routes every listed click to its single
 * onClick(View), which must branch on the view id.
 */
public class AddRelationMemberActivity_ViewBinding implements Unbinder {
  private AddRelationMemberActivity target;

  private View view7f08047b;

  private View view7f0804b3;

  private View view7f080486;

  private View view7f080413;

  private View view7f080443;

  private View view7f0801dd;

  private View view7f0801a3;

  private View view7f0803b8;

  private View view7f0801c9;

  private View view7f0804ab;

  private View view7f08048a;

  private View view7f0801c3;

  private View view7f080411;

  /**
   * Uses the activity's decor view as the search root, so all ids must be in the activity's own
   * layout.
   */
  @UiThread
  public AddRelationMemberActivity_ViewBinding(AddRelationMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so a missing id or a view of the wrong type throws here and the
   * activity cannot start.
   */
  @UiThread
  public AddRelationMemberActivity_ViewBinding(final AddRelationMemberActivity target,
      View source) {
    this.target = target;

    // One local is reused for each lookup; each click view is also kept in its own field so unbind
    // can detach its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_oneself, "field 'tvOneself' and method 'onClick'");
    target.tvOneself = Utils.castView(view, R.id.tv_oneself, "field 'tvOneself'", TextView.class);
    view7f08047b = view;
    // The debouncing listener drops a second click that arrives before the first one has been
    // handled, so fast double taps do not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_spouse, "field 'tvSpouse' and method 'onClick'");
    target.tvSpouse = Utils.castView(view, R.id.tv_spouse, "field 'tvSpouse'", TextView.class);
    view7f0804b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_parent, "field 'tvParent' and method 'onClick'");
    target.tvParent = Utils.castView(view, R.id.tv_parent, "field 'tvParent'", TextView.class);
    view7f080486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_children, "field 'tvChildren' and method 'onClick'");
    target.tvChildren = Utils.castView(view, R.id.tv_children, "field 'tvChildren'", TextView.class);
    view7f080413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_friend, "field 'tvFriend' and method 'onClick'");
    target.tvFriend = Utils.castView(view, R.id.tv_friend, "field 'tvFriend'", TextView.class);
    view7f080443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_positive, "field 'ivPositive' and method 'onClick'");
    target.ivPositive = Utils.castView(view, R.id.iv_positive, "field 'ivPositive'", ImageView.class);
    view7f0801dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0801a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose, "field 'tvChoose' and method 'onClick'");
    target.tvChoose = Utils.castView(view, R.id.tv_choose, "field 'tvChoose'", TextView.class);
    view7f080411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are bound only as fields and get no click listener.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    // A Switch gets a click listener rather than a checked-change listener, so onClick runs only
    // on user taps, not on setChecked calls from code.
    view = Utils.findRequiredView(source, R.id.switch_button, "field 'switchButton' and method 'onClick'");
    target.switchButton = Utils.castView(view, R.id.switch_button, "field 'switchButton'", Switch.class);
    view7f0803b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llProve = Utils.findRequiredViewAsType(source, R.id.ll_prove, "field 'llProve'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_image, "field 'ivImage' and method 'onClick'");
    target.ivImage = Utils.castView(view, R.id.iv_image, "field 'ivImage'", ImageView.class);
    view7f0801c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    // Views bound only for their click have no activity field, so onClick must tell them apart by
    // id alone.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    view7f0804ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_group, "method 'onClick'");
    view7f0801c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onClick'");
    view7f08048a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * May run only once; a second call throws because the target has already been cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddRelationMemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind fail fast.
    this.target = null;

    // Nulling the activity's view fields lets the views be collected after unbinding, so the
    // activity must not touch them afterwards.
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

    // Removing each listener breaks the listener's reference to the activity, which could
    // otherwise outlive it through the view.
    view7f08047b.setOnClickListener(null);
    view7f08047b = null;
    view7f0804b3.setOnClickListener(null);
    view7f0804b3 = null;
    view7f080486.setOnClickListener(null);
    view7f080486 = null;
    view7f080413.setOnClickListener(null);
    view7f080413 = null;
    view7f080443.setOnClickListener(null);
    view7f080443 = null;
    view7f0801dd.setOnClickListener(null);
    view7f0801dd = null;
    view7f0801a3.setOnClickListener(null);
    view7f0801a3 = null;
    view7f0803b8.setOnClickListener(null);
    view7f0803b8 = null;
    view7f0801c9.setOnClickListener(null);
    view7f0801c9 = null;
    view7f0804ab.setOnClickListener(null);
    view7f0804ab = null;
    view7f0801c3.setOnClickListener(null);
    view7f0801c3 = null;
    view7f08048a.setOnClickListener(null);
    view7f08048a = null;
    view7f080411.setOnClickListener(null);
    view7f080411 = null;
  }
}
