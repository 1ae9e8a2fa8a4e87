/*
 * Shows the member tab: a list of members needing help and four links to other screens. Unlike the
 * other tabs it has no summary figures, so initEventAndData only builds the list, using three
 * placeholder beans. onClick chooses a destination by the clicked view's id.
 */
package com.taldenor.xinan.ui.publicity.weight;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldenor.xinan.R;
import com.taldenor.xinan.base.BaseFragment;
import com.taldenor.xinan.ui.main.weight.WebActivity;
import com.taldenor.xinan.ui.publicity.adapter.NeedHelpMemberAdapter;
import com.taldenor.xinan.ui.publicity.bean.NeedHelpMemberBean;
import com.taldenor.xinan.ui.publicity.presenter.impl.PublicityMemberPresenterImpl;
import com.taldenor.xinan.ui.publicity.view.IPublicityMemberView;

import java.util.ArrayList;
import java.util.List;

public class PublicityMemberFragment extends BaseFragment<IPublicityMemberView, PublicityMemberPresenterImpl> implements IPublicityMemberView {

  /**
   * This is the only view the fragment injects. The four clickable ids are bound for clicks alone.
   */
  @BindView(R.id.list_need_help_member)
  RecyclerView needHelpMemberRView;
  /**
   * The adapter is null until initRecyclerView wraps mList with it.
   */
  private NeedHelpMemberAdapter mAdapter = null;
  private List<NeedHelpMemberBean> mList = new ArrayList<>();

  @Override
  protected PublicityMemberPresenterImpl initPresenter() {
    return new PublicityMemberPresenterImpl();
  }

  @Override
  protected int layoutId() {
    return R.layout.fragment_publicity_member;
  }

  @Override
  protected void initEventAndData() {
    initRecyclerView();
  }

  private void initRecyclerView() {
    // Each call adds three beans, so a second call would double the list.
    for (int i=0; i<3; i++) {
      mList.add(new NeedHelpMemberBean());
    }
    // 设置RecyclerView
    mAdapter = new NeedHelpMemberAdapter(R.layout.item_of_need_help_member, mList);
    needHelpMemberRView.setLayoutManager(new LinearLayoutManager(mContext));
    needHelpMemberRView.setAdapter(mAdapter);
  }

  @OnClick({R.id.tv_all, R.id.tv_join, R.id.tv_question, R.id.tv_past_period_publicity})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_all :
        // 进入最新会员项目列表界面
        PublicityDetailActivity.openActivity(mContext,null);
        break;
      case R.id.tv_join :
        // 进入年度缴费界面
        AnnualServiceChargeActivity.openActivity(mContext);
        break;
      case R.id.tv_question :
        // 进入会籍问题解答界面
        WebActivity.openActivity(mContext, "https://app-host.example/procotol/common_problem.html");
        break;
      case R.id.tv_past_period_publicity :
        // 进入往期公示界面
        PastPeriodPublicityActivity.openActivity(mContext);
        break;
      default:
        break;
    }
  }

}
