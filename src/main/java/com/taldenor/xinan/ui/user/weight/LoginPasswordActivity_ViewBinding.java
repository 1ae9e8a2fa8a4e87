/*
 * Binds LoginPasswordActivity's two password fields and its confirm button from a view tree, and
 * clears them again on unbind. The one-argument constructor searches the activity's decor view, so
 * it must run after the layout is set. A missing id or a wrong view type fails at bind time.
 */
package com.taldenor.xinan.ui.user.weight;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldenor.xinan.R;

public class LoginPasswordActivity_ViewBinding implements Unbinder {
  private LoginPasswordActivity target;

  public LoginPasswordActivity_ViewBinding(LoginPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginPasswordActivity_ViewBinding(LoginPasswordActivity target, View source) {
    this.target = target;

    target.etPw = Utils.findRequiredViewAsType(source, R.id.et_pw, "field 'etPw'", EditText.class);
    target.etCpw = Utils.findRequiredViewAsType(source, R.id.et_cpw, "field 'etCpw'", EditText.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginPasswordActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPw = null;
    target.etCpw = null;
    target.tvConfirm = null;
  }
}
