/*
 * Shows one past-period publicity entry. The header texts come from the bean passed in the
 * starting intent, and the list below is filled with placeholder member rows. openActivity stores
 * the bean under the "BEAN" key that initViewAndData reads back. The row count comes from size,
 * which initViewAndData sets from the bean's date before calling initRecyclerView, so these two
 * steps must stay in that order.
 */
package com.taldenor.xinan.ui.publicity.weight;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.taldenor.xinan.R;
import com.taldenor.xinan.base.BaseActivity;
import com.taldenor.xinan.ui.publicity.adapter.NeedHelpMemberAdapter;
import com.taldenor.xinan.ui.publicity.bean.NeedHelpMemberBean;
import com.taldenor.xinan.ui.publicity.bean.PastPeriodPublicityBean;
import com.taldenor.xinan.ui.publicity.presenter.impl.PublicityDetailPresenterImpl;
import com.taldenor.xinan.ui.publicity.view.IPublicityDetailView;

import java.util.ArrayList;
import java.util.List;

public class PublicityDetailActivity extends BaseActivity<IPublicityDetailView, PublicityDetailPresenterImpl>
    implements IPublicityDetailView {

  @BindView(R.id.list_need_help_member)
  RecyclerView needHelpMemberRView;
  @BindView(R.id.tv_date)
  TextView tvDate;
  @BindView(R.id.tv_member_num)
  TextView tvMemberNum;
  @BindView(R.id.tv_raise_num)
  TextView tvRaiseNum;
  @BindView(R.id.tv_share_num)
  TextView tvShareNum;
  @BindView(R.id.tv_remark)
  TextView tvRemark;

  private PastPeriodPublicityBean mBean;

  /**
   * Number of blank member rows to show; it stays 4 when no bean arrives with the intent.
   */
  private int size = 4;

  private NeedHelpMemberAdapter mAdapter = null;
  private List<NeedHelpMemberBean> mList = new ArrayList<>();


  @Override
  public PublicityDetailPresenterImpl initPresenter() {
    return new PublicityDetailPresenterImpl();
  }

  @Override
  public void initViewAndData() {
    // This is null when the activity was started without the extra, and then the texts keep their
    // layout defaults.
    mBean = (PastPeriodPublicityBean) getIntent().getSerializableExtra("BEAN");
    if (mBean != null) {
      tvDate.setText(mBean.getDate());
      tvMemberNum.setText(mBean.getPersonNum());
      tvRaiseNum.setText(mBean.getRaiseNum());
      tvShareNum.setText(mBean.getShareNum());
      // Any date string containing the character 8 anywhere picks the first remark and 4 rows;
      // every other date picks the second remark and 20 rows.
      if (mBean.getDate().contains("8")) {
        tvRemark.setText("全部待帮助成员");
        size = 4;
      } else {
        tvRemark.setText("全部帮助成员");
        size = 20;
      }
    }
    initRecyclerView();
  }

  private void initRecyclerView() {
    // Each row is an empty NeedHelpMemberBean, so no member details are loaded here; a second call
    // would append size more rows to mList.
    for (int i = 0; i < size; i++) {
      mList.add(new NeedHelpMemberBean());
    }
    mAdapter = new NeedHelpMemberAdapter(R.layout.item_of_need_help_member, mList);
    needHelpMemberRView.setLayoutManager(new LinearLayoutManager(mContext));
    needHelpMemberRView.setAdapter(mAdapter);
  }

  public static void openActivity(Context context, PastPeriodPublicityBean bean) {
    Intent intent = new Intent(context, PublicityDetailActivity.class);
    // The bean travels as a Serializable extra and is read back in initViewAndData with
    // getSerializableExtra under the same key.
    intent.putExtra("BEAN", bean);
    context.startActivity(intent);
  }

  @Override
  public int layoutId() {
    return R.layout.activity_publicity_detail;
  }
}
