/*
 * Shows a vertical list of past-period publicity items and opens a detail screen for a tapped
 * item. initViewAndData creates the adapter on the empty mList before asking the presenter for
 * data. The presenter answers through getDataSuccess, which swaps in the new items. The click
 * handler reads the tapped bean from mList, so mList must keep matching what the adapter shows.
 */
package com.taldenor.xinan.ui.publicity.weight;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldenor.xinan.R;
import com.taldenor.xinan.base.BaseActivity;
import com.taldenor.xinan.ui.publicity.adapter.PastPeriodPublicityAdapter;
import com.taldenor.xinan.ui.publicity.bean.PastPeriodPublicityBean;
import com.taldenor.xinan.ui.publicity.presenter.impl.PastPeriodPublicityPresenterImpl;
import com.taldenor.xinan.ui.publicity.view.IPastPeriodPublicityView;

import java.util.ArrayList;
import java.util.List;

public class PastPeriodPublicityActivity extends BaseActivity<IPastPeriodPublicityView, PastPeriodPublicityPresenterImpl>
    implements IPastPeriodPublicityView {

  @BindView(R.id.list_past_period_publicity)
  RecyclerView recyclerView;

  private PastPeriodPublicityAdapter mAdapter;
  /**
   * Starts empty so the adapter can be created before any data arrives.
   */
  private List<PastPeriodPublicityBean> mList = new ArrayList<>();


  @Override
  public PastPeriodPublicityPresenterImpl initPresenter() {
    return new PastPeriodPublicityPresenterImpl();
  }

  @Override
  public void initViewAndData() {
    // The adapter must exist before getData, because getDataSuccess calls replaceData on it.
    initRecyclerView();
    mPresenter.getData();
  }

  private void initRecyclerView() {
    mAdapter = new PastPeriodPublicityAdapter(R.layout.item_of_past_period_publicity, mList);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setAdapter(mAdapter);
    // This listener fires only for child views the adapter registers for clicks, not for taps on
    // the whole row.
    mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // After getDataSuccess, mList and the adapter hold the same items in the same order, so
        // position selects the tapped bean.
        PublicityDetailActivity.openActivity(mContext, mList.get(position));
      }
    });
  }

  @Override
  public void getDataSuccess(List<PastPeriodPublicityBean> beans) {
    // mList is reassigned so that later item clicks look up the new beans rather than the original
    // empty list.
    this.mList = beans;
    mAdapter.replaceData(this.mList);
  }

  /**
   * Static entry point; the screen needs no extras because it loads its own data.
   */
  public static void openActivity(Context context) {
    context.startActivity(new Intent(context, PastPeriodPublicityActivity.class));
  }

  @Override
  public int layoutId() {
    return R.layout.activity_past_period_publicity;
  }
}
