/*
 * Lists the members with one status, lets the user check some or all of them, and sends the
 * checked ones to the payment screen. The status arrives in the arguments. The first onResume
 * starts a pull-to-refresh, whose listener asks the presenter for that status, and replaceList or
 * getDataFailure ends it. mList, countNum and the check-all icon are shared state: each toggle or
 * check-all changes countNum, and refreshCount recomputes the total and the icon from it.
 */
package com.taldenor.xinan.ui.mine.weight;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.taldenor.xinan.R;
import com.taldenor.xinan.base.BaseFragment;
import com.taldenor.xinan.beans.CurrencyPayBean;
import com.taldenor.xinan.ui.mine.adapter.MyMemberAdapter;
import com.taldenor.xinan.ui.mine.bean.MyMemberBean;
import com.taldenor.xinan.ui.mine.presenter.impl.MyMemberFPresenterImpl;
import com.taldenor.xinan.ui.mine.view.IMyMemberFView;
import com.taldenor.xinan.ui.pay.weight.CurrencyPayActivity;
import com.taldenor.xinan.util.SharedUtil;
import com.taldenor.xinan.util.ToastyHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MyMemberFragment extends BaseFragment<IMyMemberFView, MyMemberFPresenterImpl> implements IMyMemberFView {
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.msv_member)
    MultipleStatusView msvMember;
    @BindView(R.id.list_member)
    RecyclerView memberRView;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.iv_check_all)
    ImageView ivCheckAll;
    @BindView(R.id.tv_pay)
    TextView tvPay;

    private MyMemberAdapter mAdapter;

    /**
     * Stays 1 until initEventAndData reads the "STATUS" argument.
     */
    private int status = 1;

    /**
     * Per-member price that refreshCount multiplies; it is replaced by the stored
     * "renew_year_vip_price" value when one exists.
     */
    private double yearVipPrice = 26;

    /*充值结果*/
    private double countPrice = 0;
    /**
     * Number of checked beans in mList, kept in step by item clicks, checkAll and replaceList.
     */
    private int countNum = 0;

    /**
     * Makes the automatic refresh run only on the first resume, not each time the user returns to
     * the page.
     */
    private boolean isFirstIn = true;

    @BindView(R.id.tv_money)
    TextView tvMoney;

    private List<MyMemberBean> mList = new ArrayList<>();
    private List<MyMemberBean> chooseList = new ArrayList<>();

    /**
     * Used when the system restores the page; its status comes back from the arguments.
     */
    public MyMemberFragment() {
    }

    /**
     * status is passed to the presenter and adapter; 1 to 4 match the tab order in
     * MyMemberActivity. It is kept in the arguments, so a restored page has it too.
     */
    public MyMemberFragment(int status) {
        this.status = status;
        Bundle bundle = new Bundle();
        bundle.putInt("STATUS", status);
        setArguments(bundle);
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_my_member;
    }

    @Override
    protected MyMemberFPresenterImpl initPresenter() {
        return new MyMemberFPresenterImpl();
    }

    @Override
    protected void initEventAndData() {
        // Read from the arguments rather than the field, because a fragment rebuilt through the
        // empty constructor has only its arguments.
        status = getArguments().getInt("STATUS");

        initRefreshLayout();

        // Only the status 4 page shows the pay bar with check-all, total and renew button.
        if (status == 4) {
            llPay.setVisibility(View.VISIBLE);
        } else {
            llPay.setVisibility(View.GONE);
        }

        // An empty or absent stored price keeps the default of 26.
        String price = SharedUtil.getString("renew_year_vip_price");
        if (!TextUtils.isEmpty(price)) {
            yearVipPrice = Double.valueOf(price);
        } else {
            yearVipPrice = 26;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirstIn) {
            refreshLayout.autoRefresh();
            isFirstIn = false;

        }
    }

    private void loadData() {
        mPresenter.getData(status);
    }

    private void initRefreshLayout() {

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });

        mAdapter = new MyMemberAdapter(R.layout.item_of_my_member, mList, status);
        memberRView.setLayoutManager(new LinearLayoutManager(mContext));
        memberRView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggles the clicked bean and moves countNum one step in the same direction. For
                // example, checking two rows gives 2, and then unchecking one gives 1.
                MyMemberBean bean = mList.get(position);
                if (bean.isChecked()) {
                    bean.setChecked(false);
                    countNum--;
                } else {
                    bean.setChecked(true);
                    countNum++;
                }
                refreshCount();
                mAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void replaceList(List<MyMemberBean> list) {
        // A null list shows the error state and an empty list shows the empty state; only a
        // non-empty list replaces mList and the adapter data.
        if (list == null) {
            msvMember.showError();
        } else if (list.isEmpty()) {
            msvMember.showEmpty();
        } else {
            msvMember.showContent();
            mList = list;
            mAdapter.replaceData(mList);
        }

        // After each load, the count, the total and the check-all icon show zero selected, and the
        // refresh spinner stops.
        countNum = 0;
        refreshCount();
        refreshLayout.finishRefresh();

    }

    @Override
    public void getDataFailure(String error) {
        msvMember.showError();
        refreshLayout.finishRefresh();
        ToastyHelper.info(error);
    }

    @Override
    public void loadError(String msg, boolean show){
        dismissDialog();
        ToastyHelper.info(msg);
    }


    private void checkAll() {

        // The icon's selected state decides the direction. If it is selected, every bean is
        // cleared; otherwise every bean is checked and countNum becomes the list size.
        if (ivCheckAll.isSelected()) {

            ivCheckAll.setSelected(false);
            if (!mList.isEmpty()) {
                for (MyMemberBean bean : mList) {
                    bean.setChecked(false);
                }
                mAdapter.notifyDataSetChanged();
            }
            countNum = 0;

        } else {

            ivCheckAll.setSelected(true);
            if (!mList.isEmpty()) {
                for (MyMemberBean bean : mList) {
                    bean.setChecked(true);
                }
                countNum = mList.size();

                mAdapter.notifyDataSetChanged();
            }

        }

        // refreshCount derives the icon state again, so on an empty list the icon ends up
        // unselected even though it was just set.
        refreshCount();
    }

    private void refreshCount() {
        // BigDecimal multiplies the price by the count; for example, 26 times 3 gives 78.0, which
        // is shown as ￥78.0, and the button shows the count 3.
        countPrice = BigDecimal.valueOf(yearVipPrice).multiply(BigDecimal.valueOf(countNum)).doubleValue();
        tvMoney.setText("￥" + countPrice);
        tvPay.setText("续费(" + countNum + ")");

        // The icon is selected only when every row is checked and there is at least one row.
        if (countNum == mList.size() && countNum != 0) {
            ivCheckAll.setSelected(true);
        } else {
            ivCheckAll.setSelected(false);
        }

    }


    @OnClick({R.id.iv_check_all, R.id.tv_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_check_all:
                checkAll();
                break;

            case R.id.tv_pay:
                toPay();
                break;

        }
    }

    private void toPay() {

        // With nothing checked, only a toast is shown.
        if (countNum == 0) {
            ToastyHelper.info("请先选择要续费的会员");
            return;
        }

        showLoading(true);

        // Collects the checked beans in list order. chooseList is cleared at the end, so each
        // payment starts from an empty selection.
        for (MyMemberBean bean : mList) {
            if (bean.isChecked()) {
                chooseList.add(bean);
            }
        }

        StringBuilder builder = new StringBuilder();
        // Joins the ids with commas and no trailing comma; for example, ids a, b and c give a,b,c.
        // A single id is used as it is.
        if (chooseList.size() == 1) {
            builder = new StringBuilder(chooseList.get(0).getId());
        } else {
            for (int i = 0; i < chooseList.size() - 1; i++) {
                builder.append(chooseList.get(i).getId());
                builder.append(",");
            }
            builder.append(chooseList.get(chooseList.size() - 1).getId());
        }

        CurrencyPayBean dataBean = new CurrencyPayBean();
        dataBean.setIds(builder.toString());
        dataBean.setMoney(String.valueOf(countPrice));

        dismissDialog();
        CurrencyPayActivity.openActivity(mContext, dataBean);

        chooseList.clear();

    }

}
