/*
 * Binds the balance text view of the fund screen by id and clears it again on unbind.
 */
package com.taldenor.xinan.ui.mine.weight;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldenor.xinan.R;

public class MyFundActivity_ViewBinding implements Unbinder {
  private MyFundActivity target;

  public MyFundActivity_ViewBinding(MyFundActivity target) {
    // The one-argument form searches the whole window's decor view for the bound id.
    this(target, target.getWindow().getDecorView());
  }

  public MyFundActivity_ViewBinding(MyFundActivity target, View source) {
    this.target = target;

    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    MyFundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
  }
}
