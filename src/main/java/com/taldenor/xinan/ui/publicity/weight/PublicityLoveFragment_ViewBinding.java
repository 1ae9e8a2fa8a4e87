/*
 * Injects the four views that PublicityLoveFragment reads and forwards clicks on tv_all to its
 * onClick. unbind clears those fields and the listener, and it can run only once.
 */
package com.taldenor.xinan.ui.publicity.weight;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldenor.xinan.R;
import com.taldenor.xinan.weight.other.BGLinearLayout;

public class PublicityLoveFragment_ViewBinding implements Unbinder {
  private PublicityLoveFragment target;

  /**
   * This view is kept only so that unbind can detach its listener, because the fragment has no
   * field for it.
   */
  private View tvAllView;

  public PublicityLoveFragment_ViewBinding(final PublicityLoveFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted description if the id is missing or holds a different view
    // type.
    target.bgllGotHelp = Utils.findRequiredViewAsType(source, R.id.bgll_got_help, "field 'bgllGotHelp'", BGLinearLayout.class);
    target.bgllLoveFund = Utils.findRequiredViewAsType(source, R.id.bgll_love_fund, "field 'bgllLoveFund'", BGLinearLayout.class);
    target.bgllDonationMoney = Utils.findRequiredViewAsType(source, R.id.bgll_donation_money, "field 'bgllDonationMoney'", BGLinearLayout.class);
    target.loveFundRView = Utils.findRequiredViewAsType(source, R.id.list_love_fund, "field 'loveFundRView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'onClick'");
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PublicityLoveFragment target = this.target;
    // target is nulled on the first unbind, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgllGotHelp = null;
    target.bgllLoveFund = null;
    target.bgllDonationMoney = null;
    target.loveFundRView = null;

    // The view's listener is removed so that it no longer holds the fragment through the anonymous
    // class.
    tvAllView.setOnClickListener(null);
    tvAllView = null;
  }
}
