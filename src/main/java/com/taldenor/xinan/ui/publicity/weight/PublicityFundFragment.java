/*
 * Shows the fund tab of the publicity screens: five summary figures, a list of ongoing fund
 * projects, a list of finished ones, and two links into the project list screen. initPresenter and
 * layoutId give the base fragment its presenter and layout. initEventAndData reads the injected
 * views, so binding must already have happened. It fills the figures with fixed text and builds
 * both lists from three placeholder beans each. The two lists use the same adapter class and item
 * layout. Finished entries differ only because their beans are built with the int constructor.
 */
package com.taldenor.xinan.ui.publicity.weight;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldenor.xinan.R;
import com.taldenor.xinan.base.BaseFragment;
import com.taldenor.xinan.ui.publicity.adapter.OngoingProjectAdapter;
import com.taldenor.xinan.ui.publicity.bean.OngoingProjectBean;
import com.taldenor.xinan.ui.publicity.presenter.impl.PublicityFundPresenterImpl;
import com.taldenor.xinan.ui.publicity.view.IPublicityFundView;
import com.taldenor.xinan.weight.other.BGLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class PublicityFundFragment extends BaseFragment<IPublicityFundView, PublicityFundPresenterImpl> implements IPublicityFundView {

  @BindView(R.id.bgll_payed_project) BGLinearLayout bgllPayedProject;
  @BindView(R.id.bgll_love_fund) BGLinearLayout bgllLoveFund;
  @BindView(R.id.bgll_fund_money) BGLinearLayout bgllFundMoney;
  @BindView(R.id.bgll_payed_money) BGLinearLayout bgllPayedMoney;
  @BindView(R.id.bgll_surplus_money) BGLinearLayout bgllSurplusMoney;
  @BindView(R.id.list_ongoing_project) RecyclerView ongoingProjectRView;
  @BindView(R.id.list_payed_project) RecyclerView payedProjectRView;
  /**
   * Both adapters stay null until initRecyclerView runs.
   */
  private OngoingProjectAdapter ongoingProjectAdapter = null;
  private OngoingProjectAdapter payedProjectAdapter = null;
  /**
   * The adapters are given these lists directly, so any later change to a list has to be followed
   * by an adapter notification before it shows on screen.
   */
  private List<OngoingProjectBean> ongoingList = new ArrayList<>();
  private List<OngoingProjectBean> payedList = new ArrayList<>();

  @Override
  protected PublicityFundPresenterImpl initPresenter() {
    return new PublicityFundPresenterImpl();
  }

  @Override
  protected int layoutId() {
    return R.layout.fragment_publicity_fund;
  }

  @Override
  protected void initEventAndData() {
    // The figures are literal strings, not values fetched through the presenter, and they are
    // shown exactly as written.
    bgllPayedProject.setText("2,352");
    bgllLoveFund.setText("469,357,9");
    bgllFundMoney.setText("529,356,825.57");
    bgllPayedMoney.setText("499,562,269.38");
    bgllSurplusMoney.setText("82,535,342.74");
    initRecyclerView();
  }

  private void initRecyclerView() {
    // The loop adds three beans to each list. Calling initRecyclerView again would append three
    // more to each list and replace both adapters.
    for (int i=0; i<3; i++) {
      ongoingList.add(new OngoingProjectBean());
      payedList.add(new OngoingProjectBean(1));
    }
    // 在执的爱心基金项目
    ongoingProjectAdapter = new OngoingProjectAdapter(R.layout.item_of_ongoing_project, ongoingList);
    // Each RecyclerView gets its own LinearLayoutManager, because one layout manager cannot be
    // attached to two RecyclerViews.
    ongoingProjectRView.setLayoutManager(new LinearLayoutManager(mContext));
    ongoingProjectRView.setAdapter(ongoingProjectAdapter);
    // 已结束的爱心基金项目
    payedProjectAdapter = new OngoingProjectAdapter(R.layout.item_of_ongoing_project, payedList);
    payedProjectRView.setLayoutManager(new LinearLayoutManager(mContext));
    payedProjectRView.setAdapter(payedProjectAdapter);
  }

  @OnClick({R.id.tv_all, R.id.tv_record})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_all :
        // 进入爱心基金项目列表界面
        PublicityProjectActivity.openActivity(mContext, 0);
        break;
      case R.id.tv_record :
        // 进入已结束的爱心基金项目列表界面
        PublicityProjectActivity.openActivity(mContext, 1);
        break;
      default:
        break;
    }
  }

}
