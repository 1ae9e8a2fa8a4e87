/*
 * Connects BankCardAdapter's bcntv field to the tv_num view when ButterKnife.bind runs, and clears
 * it again on unbind; a binding can be unbound only once.
 */
package com.taldenor.xinan.ui.mine.adapter;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldenor.xinan.R;
import com.taldenor.xinan.weight.other.BankCardNumTextView;

public class BankCardAdapter_ViewBinding implements Unbinder {
  private BankCardAdapter target;

  @UiThread
  public BankCardAdapter_ViewBinding(BankCardAdapter target, View source) {
    this.target = target;

    // Throws if tv_num is absent from the row or is not a BankCardNumTextView.
    target.bcntv = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'bcntv'", BankCardNumTextView.class);
  }

  @Override
  public void unbind() {
    BankCardAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bcntv = null;
  }
}
