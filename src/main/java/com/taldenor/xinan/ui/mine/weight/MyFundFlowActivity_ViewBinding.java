/*
 * Binds MyFundFlowActivity's refresh layout, status view and fund list from the view tree into its
 * fields, and sets them back to null on unbind. One of the two constructors must run before the
 * activity uses those fields, and unbind may be called only once.
 */
package com.taldenor.xinan.ui.mine.weight;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.taldenor.xinan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyFundFlowActivity_ViewBinding implements Unbinder {
  private MyFundFlowActivity target;

  /**
   * With only the activity given, lookups start at its window's decor view, so the content view
   * must already be set.
   */
  public MyFundFlowActivity_ViewBinding(MyFundFlowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyFundFlowActivity_ViewBinding(MyFundFlowActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.msvFund = Utils.findRequiredViewAsType(source, R.id.msv_fund, "field 'msvFund'", MultipleStatusView.class);
    target.fundRView = Utils.findRequiredViewAsType(source, R.id.list_fund, "field 'fundRView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyFundFlowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.msvFund = null;
    target.fundRView = null;
  }
}
