/*
 * Wires AddBankCardActivity to its layout. The constructor looks up the seven EditText fields and
 * the two button views, and routes both buttons' clicks to the activity's single onClick(View).
 * unbind undoes this once, clearing the fields and detaching both listeners; a second call throws
 * IllegalStateException.
 */
package com.taldenor.xinan.ui.mine.weight;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldenor.xinan.R;

public class AddBankCardActivity_ViewBinding implements Unbinder {
  private AddBankCardActivity target;

  /**
   * The button views are kept so that unbind can remove their listeners.
   */
  private View sendView;

  private View confirmView;

  /**
   * Uses the window's decor view as the root, so each id is searched for in the whole activity
   * layout.
   */
  public AddBankCardActivity_ViewBinding(AddBankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddBankCardActivity_ViewBinding(final AddBankCardActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if the id is missing from the layout or the view is
    // not an EditText, instead of leaving a null field for later.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etCardNum = Utils.findRequiredViewAsType(source, R.id.et_card_num, "field 'etCardNum'", EditText.class);
    target.etBankName = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'etBankName'", EditText.class);
    target.etBranchName = Utils.findRequiredViewAsType(source, R.id.et_branch_name, "field 'etBranchName'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onClick'");
    sendView = view;
    // The debouncing listener drops a second tap that arrives before the main thread re-enables
    // clicks after the first one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is nulled, and the null marks
    // the binding as spent for the check above.
    AddBankCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etCardNum = null;
    target.etBankName = null;
    target.etBranchName = null;
    target.etIdCard = null;
    target.etPhone = null;
    target.etCode = null;

    sendView.setOnClickListener(null);
    sendView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
