/*
 * Binds the shop screen's WebView from the layout and clears it on unbind. findRequiredViewAsType
 * throws if web_view is missing or of another type, and a second unbind throws.
 */
package com.taldenor.xinan.ui.main.weight;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldenor.xinan.R;

public class ShopWebActivity_ViewBinding implements Unbinder {
  private ShopWebActivity target;

  public ShopWebActivity_ViewBinding(ShopWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopWebActivity_ViewBinding(ShopWebActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    ShopWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
