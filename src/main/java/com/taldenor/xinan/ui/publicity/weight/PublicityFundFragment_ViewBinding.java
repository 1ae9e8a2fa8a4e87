/*
 * Injects the seven views that PublicityFundFragment reads and routes clicks on tv_all and
 * tv_record to its onClick. The constructor fills the fragment's fields and keeps the two
 * clickable views locally. unbind clears those fields and detaches both listeners. Like the other
 * bindings here, unbind may be called only once after construction.
 */
package com.taldenor.xinan.ui.publicity.weight;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldenor.xinan.R;
import com.taldenor.xinan.weight.other.BGLinearLayout;

public class PublicityFundFragment_ViewBinding implements Unbinder {
  private PublicityFundFragment target;

  /**
   * The fragment has no field for tv_all or tv_record, so these local references are the only way
   * unbind can reach them.
   */
  private View tvAllView;

  private View tvRecordView;

  public PublicityFundFragment_ViewBinding(final PublicityFundFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up the view and casts it in one call. It fails with the quoted
    // description if the id is missing or the view has the wrong type.
    target.bgllPayedProject = Utils.findRequiredViewAsType(source, R.id.bgll_payed_project, "field 'bgllPayedProject'", BGLinearLayout.class);
    target.bgllLoveFund = Utils.findRequiredViewAsType(source, R.id.bgll_love_fund, "field 'bgllLoveFund'", BGLinearLayout.class);
    target.bgllFundMoney = Utils.findRequiredViewAsType(source, R.id.bgll_fund_money, "field 'bgllFundMoney'", BGLinearLayout.class);
    target.bgllPayedMoney = Utils.findRequiredViewAsType(source, R.id.bgll_payed_money, "field 'bgllPayedMoney'", BGLinearLayout.class);
    target.bgllSurplusMoney = Utils.findRequiredViewAsType(source, R.id.bgll_surplus_money, "field 'bgllSurplusMoney'", BGLinearLayout.class);
    target.ongoingProjectRView = Utils.findRequiredViewAsType(source, R.id.list_ongoing_project, "field 'ongoingProjectRView'", RecyclerView.class);
    target.payedProjectRView = Utils.findRequiredViewAsType(source, R.id.list_payed_project, "field 'payedProjectRView'", RecyclerView.class);
    // The description mentions only the method because this view is wired for clicks and not
    // stored in any field.
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'onClick'");
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record, "method 'onClick'");
    tvRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PublicityFundFragment target = this.target;
    // A second unbind throws here instead of nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgllPayedProject = null;
    target.bgllLoveFund = null;
    target.bgllFundMoney = null;
    target.bgllPayedMoney = null;
    target.bgllSurplusMoney = null;
    target.ongoingProjectRView = null;
    target.payedProjectRView = null;

    // The listener is detached before the reference is dropped so the view stops holding the
    // anonymous listener and, through it, the fragment.
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvRecordView.setOnClickListener(null);
    tvRecordView = null;
  }
}
