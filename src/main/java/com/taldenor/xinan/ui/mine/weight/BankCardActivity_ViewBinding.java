/*
 * Binds the status view and the card list of BankCardActivity from its layout, and clears both
 * references on unbind. No click listeners are set here, because the add action arrives through
 * the title bar's onRightClick. unbind may run once; a second call throws IllegalStateException.
 */
package com.taldenor.xinan.ui.mine.weight;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.taldenor.xinan.R;

public class BankCardActivity_ViewBinding implements Unbinder {
  private BankCardActivity target;

  public BankCardActivity_ViewBinding(BankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BankCardActivity_ViewBinding(BankCardActivity target, View source) {
    this.target = target;

    target.msvBankCard = Utils.findRequiredViewAsType(source, R.id.msv_bank_card, "field 'msvBankCard'", MultipleStatusView.class);
    target.bankCardRView = Utils.findRequiredViewAsType(source, R.id.list_bank_card, "field 'bankCardRView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BankCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msvBankCard = null;
    target.bankCardRView = null;
  }
}
