/*
 * Connects AuthorizedLoginActivity to its layout by finding the icon view and the login button
 * under a root view. It stores the icon in the activity's field and sends debounced clicks on the
 * button to onClick. unbind undoes both.
 */
package com.taldenor.xinan.ui.user.weight;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldenor.xinan.R;

public class AuthorizedLoginActivity_ViewBinding implements Unbinder {
  private AuthorizedLoginActivity target;

  private View tvLoginView;

  public AuthorizedLoginActivity_ViewBinding(AuthorizedLoginActivity target) {
    // The one-argument form uses the activity window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public AuthorizedLoginActivity_ViewBinding(final AuthorizedLoginActivity target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onClick'");
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    AuthorizedLoginActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of silently running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;

    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
  }
}
