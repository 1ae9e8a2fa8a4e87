/*
 * Shows the government aid tab: six summary figures, a list of ongoing aid projects, a list of
 * finished ones, and links into the project list screen. It has the same structure as the fund tab
 * in this package. initEventAndData uses the injected views, writes fixed strings into the
 * figures, and then builds both lists with three placeholder beans each through one shared adapter
 * class and item layout. Finished projects are marked only by beans built with the int
 * constructor.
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
import com.taldenor.xinan.ui.publicity.presenter.impl.PublicityGovernmentPresenterImpl;
import com.taldenor.xinan.ui.publicity.view.IPublicityGovernmentView;
import com.taldenor.xinan.weight.other.BGLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class PublicityGovernmentFragment extends BaseFragment<IPublicityGovernmentView, PublicityGovernmentPresenterImpl> implements IPublicityGovernmentView {

  /**
   * This tab has one more figure than the fund tab, bgllPayedOrgan. It must exist in
   * fragment_publicity_government or binding fails.
   */
  @BindView(R.id.bgll_payed_project) BGLinearLayout bgllPayedProject;
  @BindView(R.id.bgll_payed_organ) BGLinearLayout bgllPayedOrgan;
  @BindView(R.id.bgll_love_fund) BGLinearLayout bgllLoveFund;
  @BindView(R.id.bgll_donation_money) BGLinearLayout bgllDonationMoney;
  @BindView(R.id.bgll_payed_money) BGLinearLayout bgllPayedMoney;
  @BindView(R.id.bgll_surplus_money) BGLinearLayout bgllSurplusMoney;
  @BindView(R.id.list_ongoing_project) RecyclerView ongoingProjectRView;
  @BindView(R.id.list_payed_project) RecyclerView payedProjectRView;
  /**
   * Both adapters are null until initRecyclerView assigns them.
   */
  private OngoingProjectAdapter ongoingProjectAdapter = null;
  private OngoingProjectAdapter payedProjectAdapter = null;
  /**
   * The adapters hold these lists themselves, so later edits need an adapter notification to
   * appear on screen.
   */
  private List<OngoingProjectBean> ongoingList = new ArrayList<>();
  private List<OngoingProjectBean> payedList = new ArrayList<>();

  @Override
  protected PublicityGovernmentPresenterImpl initPresenter() {
    return new PublicityGovernmentPresenterImpl();
  }

  @Override
  protected int layoutId() {
    return R.layout.fragment_publicity_government;
  }

  @Override
  protected void initEventAndData() {
    // All six figures are literal text set here, not results from the presenter.
    bgllPayedProject.setText("2,352");
    bgllPayedOrgan.setText("2,352");
    bgllLoveFund.setText("469,357,9");
    bgllDonationMoney.setText("529,356,825.57");
    bgllPayedMoney.setText("499,562,269.38");
    bgllSurplusMoney.setText("82,535,342.74");
    initRecyclerView();
  }

  private void initRecyclerView() {
    // Three beans are added to each list on every call, so a repeated call would double the
    // entries.
    for (int i=0; i<3; i++) {
      ongoingList.add(new OngoingProjectBean());
      payedList.add(new OngoingProjectBean(1));
    }
    // 在执的政府救助项目
    ongoingProjectAdapter = new OngoingProjectAdapter(R.layout.item_of_ongoing_project, ongoingList);
    // Separate layout managers are required because a LinearLayoutManager can serve only one
    // RecyclerView.
    ongoingProjectRView.setLayoutManager(new LinearLayoutManager(mContext));
    ongoingProjectRView.setAdapter(ongoingProjectAdapter);
    // 已结束的政府救助项目
    payedProjectAdapter = new OngoingProjectAdapter(R.layout.item_of_ongoing_project, payedList);
    payedProjectRView.setLayoutManager(new LinearLayoutManager(mContext));
    payedProjectRView.setAdapter(payedProjectAdapter);
  }

  @OnClick({R.id.tv_all, R.id.tv_record})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_all :
        // 进入政府救助项目列表界面
        PublicityProjectActivity.openActivity(mContext, 0);
        break;
      case R.id.tv_record :
        // 进入已结束的政府救助项目列表界面
        PublicityProjectActivity.openActivity(mContext, 1);
        break;
      default:
        break;
    }
  }

}
