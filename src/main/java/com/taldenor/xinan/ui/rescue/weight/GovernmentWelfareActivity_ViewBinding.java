/*
 * Connects GovernmentWelfareActivity's bound fields and its onClick handler to views inside a
 * source view, and undoes that in unbind. The one-argument constructor uses the activity window's
 * decor view as the source, so the layout must already be set. Each lookup is required, so a
 * missing id or a wrong view type fails the bind.
 */
package com.taldenor.xinan.ui.rescue.weight;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.taldenor.xinan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GovernmentWelfareActivity_ViewBinding implements Unbinder {
  private GovernmentWelfareActivity target;

  /**
   * Kept so that unbind can detach the click listeners from the two clickable views.
   */
  private View viewTvChooseAddress;

  private View viewTvToDonation;

  public GovernmentWelfareActivity_ViewBinding(GovernmentWelfareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GovernmentWelfareActivity_ViewBinding(final GovernmentWelfareActivity target,
      View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.msvState = Utils.findRequiredViewAsType(source, R.id.msv_state, "field 'msvState'", MultipleStatusView.class);
    // tv_choose_address is both a bound field and a click target, so it is looked up once, cast,
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_choose_address, "field 'tvChooseAddress' and method 'onClick'");
    target.tvChooseAddress = Utils.castView(view, R.id.tv_choose_address, "field 'tvChooseAddress'", TextView.class);
    viewTvChooseAddress = view;
    // Clicks pass through a debouncing listener to the activity's onClick, which switches on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.fundRView = Utils.findRequiredViewAsType(source, R.id.list_fund, "field 'fundRView'", RecyclerView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.tvArticleDefault = Utils.findRequiredViewAsType(source, R.id.tv_article_default, "field 'tvArticleDefault'", TextView.class);
    // tv_to_donation has no field; only its listener is set.
    view = Utils.findRequiredView(source, R.id.tv_to_donation, "method 'onClick'");
    viewTvToDonation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * A second call throws. Otherwise it nulls every bound field and removes both listeners, so the
   * views no longer reference the activity.
   */
  @Override
  public void unbind() {
    GovernmentWelfareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.msvState = null;
    target.tvChooseAddress = null;
    target.tvAddress = null;
    target.fundRView = null;
    target.webView = null;
    target.tvArticleDefault = null;

    viewTvChooseAddress.setOnClickListener(null);
    viewTvChooseAddress = null;
    viewTvToDonation.setOnClickListener(null);
    viewTvToDonation = null;
  }
}
