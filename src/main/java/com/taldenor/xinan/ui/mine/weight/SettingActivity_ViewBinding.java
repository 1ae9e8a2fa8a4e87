/*
 * Binds SettingActivity's six display-view fields and sends clicks from seven rows and buttons to
 * its single onClick, which switches on the view id. The constructor finds each required view
 * under the root, assigns the fields, and keeps every clickable view. unbind clears the fields,
 * detaches those listeners, and throws if it is called twice.
 */
package com.taldenor.xinan.ui.mine.weight;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldenor.xinan.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View logoutView;

  private View headView;

  private View nameView;

  private View changePwView;

  private View feelBackView;

  private View commonProblemView;

  private View callUsView;

  /**
   * Uses the window's decor view as the lookup root, so every id must be in the activity's
   * content.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // These six views are only assigned here. The real-name row gets its listener from the
    // activity's isRealName instead.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.llRealName = Utils.findRequiredViewAsType(source, R.id.ll_real_name, "field 'llRealName'", LinearLayout.class);
    // Each of the seven clickable views gets its own debouncing listener that forwards the tapped
    // view to onClick. A rapid second tap is dropped, so a single tap cannot, for example, open
    // two screens.
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onClick'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The head row's view is kept in headView so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.rl_head, "method 'onClick'");
    headView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The name row opens the rename dialog through onClick.
    view = Utils.findRequiredView(source, R.id.ll_name, "method 'onClick'");
    nameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The change-password row forwards to onClick, which opens the password screen.
    view = Utils.findRequiredView(source, R.id.ll_change_pw, "method 'onClick'");
    changePwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The feedback row forwards to onClick in the same way.
    view = Utils.findRequiredView(source, R.id.ll_feel_back, "method 'onClick'");
    feelBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The common-problem row forwards to onClick, which opens a web page.
    view = Utils.findRequiredView(source, R.id.ll_common_problem, "method 'onClick'");
    commonProblemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The contact row is the last binding. All seven stored views are released in unbind.
    view = Utils.findRequiredView(source, R.id.ll_call_us, "method 'onClick'");
    callUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Clearing the target before anything else makes a repeated unbind fail immediately instead of
    // touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvId = null;
    target.tvPhone = null;
    target.tvStatus = null;
    target.llRealName = null;

    // Listeners are removed before the references are dropped, so these views cannot call onClick
    // on a destroyed activity.
    logoutView.setOnClickListener(null);
    logoutView = null;
    headView.setOnClickListener(null);
    headView = null;
    nameView.setOnClickListener(null);
    nameView = null;
    changePwView.setOnClickListener(null);
    changePwView = null;
    feelBackView.setOnClickListener(null);
    feelBackView = null;
    commonProblemView.setOnClickListener(null);
    commonProblemView = null;
    callUsView.setOnClickListener(null);
    callUsView = null;
  }
}
