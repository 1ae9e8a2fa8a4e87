/*
 * Connects WebActivity's layout to its fields and click handler. The constructor finds the four
 * views by id, failing if any is missing or of the wrong type. It then attaches a debounced
 * listener to each of the five buttons, and every listener forwards to onClick. unbind reverses
 * this by clearing the fields and listeners, and a second unbind throws.
 */
package com.taldenor.xinan.ui.main.weight;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.taldenor.xinan.R;

public class WebActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null marks the bindings as already cleared.
   */
  private WebActivity target;

  private View viewNotFit;
  private View viewFit;
  private View viewMemberAgreement;
  private View viewHealth;
  private View viewCooperationAgreement;

  public WebActivity_ViewBinding(WebActivity target) {
    // Uses the activity's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", TitleBar.class);
    target.messageDetailWb = Utils.findRequiredViewAsType(source, R.id.message_detail_wb, "field 'messageDetailWb'", WebView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.web_progress, "field 'mProgressBar'", ProgressBar.class);
    target.llAgreement = Utils.findRequiredViewAsType(source, R.id.ll_agreement, "field 'llAgreement'", LinearLayout.class);
    // view is a scratch variable; each button is also stored in its own field so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.tv_not_fit, "method 'onClick'");
    viewNotFit = view;
    // The debouncing listener ignores further clicks until the current one is handled, so a double
    // tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fit, "method 'onClick'");
    viewFit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_member_agreement, "method 'onClick'");
    viewMemberAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_health, "method 'onClick'");
    viewHealth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cooperation_agreement, "method 'onClick'");
    viewCooperationAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WebActivity target = this.target;
    // Guards against unbinding twice, since the target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.messageDetailWb = null;
    target.mProgressBar = null;
    target.llAgreement = null;

    viewNotFit.setOnClickListener(null);
    viewNotFit = null;
    viewFit.setOnClickListener(null);
    viewFit = null;
    viewMemberAgreement.setOnClickListener(null);
    viewMemberAgreement = null;
    viewHealth.setOnClickListener(null);
    viewHealth = null;
    viewCooperationAgreement.setOnClickListener(null);
    viewCooperationAgreement = null;
  }
}
