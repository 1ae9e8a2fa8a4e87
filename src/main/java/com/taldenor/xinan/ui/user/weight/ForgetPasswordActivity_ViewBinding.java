/*
 * Connects ForgetPasswordActivity to its layout by finding its seven views under a root view and
 * storing them in the activity's fields. Debounced clicks on the send view go to onClick with the
 * clicked view, so the activity's switch can match R.id.tv_send. unbind clears the fields and the
 * listener and may run only once.
 */
package com.taldenor.xinan.ui.user.weight;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.taldenor.xinan.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  private View tvSendView;

  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", TitleBar.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etPw = Utils.findRequiredViewAsType(source, R.id.et_pw, "field 'etPw'", EditText.class);
    target.etCpw = Utils.findRequiredViewAsType(source, R.id.et_cpw, "field 'etCpw'", EditText.class);
    // tvConfirm gets no click wiring here; its listener is attached by the activity's text
    // watcher.
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    View view;
    // The send view is looked up once and used both as the tvSend field, cast to TextView, and as
    // the click source. The lookup fails with an exception if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onClick'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // A second unbind throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etPhone = null;
    target.etCode = null;
    target.etPw = null;
    target.etCpw = null;
    target.tvConfirm = null;
    target.tvSend = null;

    // The listener is removed through the stored reference because target.tvSend has already been
    // set to null.
    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
