/*
 * Binds LoginActivity's views by resource id from a root view, which defaults to the window's
 * decor view. Clicks on nine views are routed to LoginActivity.onClick through debouncing
 * listeners. The click views are also kept in this object's own fields so unbind can detach their
 * listeners. unbind then nulls the activity's view fields and may run only once.
 */
package com.taldenor.xinan.ui.user.weight;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldenor.xinan.R;

/*
 * Generated code. Do not modify!
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private LoginActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View tvSend;

  private View tvAuthorizedLogin;

  private View tvUser;

  private View tvPersonal;

  private View tvPwLogin;

  private View tvWechat;

  private View tvCodeLogin;

  private View tvCodeForget;

  private View tvPwForget;

  /**
   * Uses the activity's decor view as the lookup root, so the activity's layout must already be
   * set when binding happens.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Temporary that holds each click view between its lookup, its cast and its listener setup.
    View view;
    // findRequiredViewAsType fails if the id is missing or the view has another type, and the
    // quoted description names the field in that error.
    target.llCodeLogin = Utils.findRequiredViewAsType(source, R.id.ll_code_login, "field 'llCodeLogin'", LinearLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
    // Views that are both a field and a click target are looked up once, cast into the activity
    // field, and also kept here for unbind.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onClick'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSend = view;
    // The debouncing listener suppresses rapid repeated clicks, so one quick double tap runs
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llPwLogin = Utils.findRequiredViewAsType(source, R.id.ll_pw_login, "field 'llPwLogin'", LinearLayout.class);
    target.etPhonePw = Utils.findRequiredViewAsType(source, R.id.et_phone_pw, "field 'etPhonePw'", EditText.class);
    target.etPw = Utils.findRequiredViewAsType(source, R.id.et_pw, "field 'etPw'", EditText.class);
    target.tvLoginPw = Utils.findRequiredViewAsType(source, R.id.tv_login_pw, "field 'tvLoginPw'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_authorized_login, "field 'tvAuthorizedLogin' and method 'onClick'");
    target.tvAuthorizedLogin = Utils.castView(view, R.id.tv_authorized_login, "field 'tvAuthorizedLogin'", TextView.class);
    tvAuthorizedLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view and the ones after it have no activity field; only the listener and the local
    // reference are set.
    view = Utils.findRequiredView(source, R.id.tv_user, "method 'onClick'");
    tvUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_personal, "method 'onClick'");
    tvPersonal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pw_login, "method 'onClick'");
    tvPwLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat, "method 'onClick'");
    tvWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code_login, "method 'onClick'");
    tvCodeLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code_forget, "method 'onClick'");
    tvCodeForget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pw_forget, "method 'onClick'");
    tvPwForget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled first; then the listeners are removed from the nine
    // click views.
    target.llCodeLogin = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvLogin = null;
    target.tvSend = null;
    target.llPwLogin = null;
    target.etPhonePw = null;
    target.etPw = null;
    target.tvLoginPw = null;
    target.tvAuthorizedLogin = null;

    tvSend.setOnClickListener(null);
    tvSend = null;
    tvAuthorizedLogin.setOnClickListener(null);
    tvAuthorizedLogin = null;
    tvUser.setOnClickListener(null);
    tvUser = null;
    tvPersonal.setOnClickListener(null);
    tvPersonal = null;
    tvPwLogin.setOnClickListener(null);
    tvPwLogin = null;
    tvWechat.setOnClickListener(null);
    tvWechat = null;
    tvCodeLogin.setOnClickListener(null);
    tvCodeLogin = null;
    tvCodeForget.setOnClickListener(null);
    tvCodeForget = null;
    tvPwForget.setOnClickListener(null);
    tvPwForget = null;
  }
}
