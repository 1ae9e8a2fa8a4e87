/*
 * Looks up the five view fields of RescueDetailActivity by id and assigns them, and unbind clears
 * them again.
 */
package com.taldenor.xinan.ui.rescue.weight;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.taldenor.xinan.R;

public class RescueDetailActivity_ViewBinding implements Unbinder {
  private RescueDetailActivity target;

  public RescueDetailActivity_ViewBinding(RescueDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public RescueDetailActivity_ViewBinding(RescueDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field from the description string, if the id is
    // absent or the view has another type.
    target.msvState = Utils.findRequiredViewAsType(source, R.id.msv_state, "field 'msvState'", MultipleStatusView.class);
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    RescueDetailActivity target = this.target;
    // unbind can run only once: the first call nulls target, so any later call hits this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views once it is unbound.
    target.msvState = null;
    target.llDetail = null;
    target.llDefault = null;
    target.webView = null;
    target.ivImage = null;
  }
}
