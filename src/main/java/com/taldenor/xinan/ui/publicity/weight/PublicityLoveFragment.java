/*
 * Shows the love fund tab: three summary figures, one list of love fund entries, and a link to the
 * full list. initEventAndData sets the figures from fixed strings and then builds the list from
 * three placeholder beans. Because it reads the injected views, binding must be done before it
 * runs.
 */
package com.taldenor.xinan.ui.publicity.weight;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldenor.xinan.R;
import com.taldenor.xinan.base.BaseFragment;
import com.taldenor.xinan.ui.publicity.adapter.LoveFundAdapter;
import com.taldenor.xinan.ui.publicity.bean.LoveFundBean;
import com.taldenor.xinan.ui.publicity.presenter.impl.PublicityLovePresenterImpl;
import com.taldenor.xinan.ui.publicity.view.IPublicityLoveView;
import com.taldenor.xinan.weight.other.BGLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class PublicityLoveFragment extends BaseFragment<IPublicityLoveView, PublicityLovePresenterImpl> implements IPublicityLoveView {

  @BindView(R.id.bgll_got_help) BGLinearLayout bgllGotHelp;
  @BindView(R.id.bgll_love_fund) BGLinearLayout bgllLoveFund;
  @BindView(R.id.bgll_donation_money) BGLinearLayout bgllDonationMoney;
  @BindView(R.id.list_love_fund) RecyclerView loveFundRView;
  /**
   * The adapter stays null until initRecyclerView creates it around mList.
   */
  private LoveFundAdapter mAdapter = null;
  private List<LoveFundBean> mList = new ArrayList<>();

  @Override
  protected PublicityLovePresenterImpl initPresenter() {
    return new PublicityLovePresenterImpl();
  }

  @Override
  protected int layoutId() {
    return R.layout.fragment_publicity_love;
  }

  @Override
  protected void initEventAndData() {
    // These figures are literal strings written here and not supplied by the presenter.
    bgllGotHelp.setText("2,352");
    bgllLoveFund.setText("469,357,9");
    bgllDonationMoney.setText("529,356,825.57");
    initRecyclerView();
  }

  private void initRecyclerView() {
    // Each call appends three beans, so calling initRecyclerView again would grow the list and
    // replace the adapter.
    for (int i=0; i<3; i++) {
      mList.add(new LoveFundBean());
    }
    // 爱心基金
    mAdapter = new LoveFundAdapter(R.layout.item_of_love_fund, mList);
    loveFundRView.setLayoutManager(new LinearLayoutManager(mContext));
    loveFundRView.setAdapter(mAdapter);
  }

  @OnClick(R.id.tv_all)
  public void onClick(View view) {
    if (view.getId() == R.id.tv_all) {
      // 进入爱心基金列表界面
      PublicityProjectActivity.openActivity(mContext, 2);
    }
  }

}
