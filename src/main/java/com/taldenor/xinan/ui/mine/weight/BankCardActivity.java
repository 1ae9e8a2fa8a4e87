/*
 * Lists the member's bound bank cards in a RecyclerView inside a MultipleStatusView, which is
 * switched here between its empty and content states. initViewAndData sets up the adapter over
 * mList. Each onResume shows the loading dialog and requests the cards, and getDataSuccess or
 * loadError closes it. The title bar's right action opens AddBankCardActivity.
 */
package com.taldenor.xinan.ui.mine.weight;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.taldenor.xinan.R;
import com.taldenor.xinan.base.BaseActivity;
import com.taldenor.xinan.ui.mine.adapter.BankCardAdapter;
import com.taldenor.xinan.ui.mine.bean.BankCardBean;
import com.taldenor.xinan.ui.mine.presenter.impl.BankCardPresenterImpl;
import com.taldenor.xinan.ui.mine.view.IBankCardView;
import com.taldenor.xinan.util.ToastyHelper;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * 我的银行卡: the member's bound cards; the title-bar right action adds one.
 */
public class BankCardActivity extends BaseActivity<IBankCardView, BankCardPresenterImpl> implements IBankCardView {

    @BindView(R.id.msv_bank_card)
    MultipleStatusView msvBankCard;
    @BindView(R.id.list_bank_card)
    RecyclerView bankCardRView;

    private BankCardAdapter mAdapter;
    /**
     * Starts empty so the adapter has a list before the first result arrives; getDataSuccess later
     * points this field at the server list.
     */
    private List<BankCardBean> mList = new ArrayList<>();

    @Override
    public BankCardPresenterImpl initPresenter() {
        return new BankCardPresenterImpl();
    }

    @Override
    public void initViewAndData() {
        // The adapter is created once, and later results go through replaceData rather than a new
        // adapter.
        mAdapter = new BankCardAdapter(R.layout.item_of_bank_card, mList);
        bankCardRView.setLayoutManager(new LinearLayoutManager(this));
        bankCardRView.setAdapter(mAdapter);
    }

    /**
     * Loads on every resume, so a card bound in AddBankCardActivity shows on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        showLoading(true);
        mPresenter.getData();
    }

    @Override
    public void onRightClick(View v) {
        AddBankCardActivity.openActivity(this);
    }

    @Override
    public void getDataSuccess(List<BankCardBean> list) {
        dismissDialog();
        // Null and empty results are treated alike and show the empty state.
        if (list == null || list.isEmpty()) {
            msvBankCard.showEmpty();
        } else {
            msvBankCard.showContent();
            // mList now refers to the result list, and replaceData gives the adapter that same
            // list.
            mList = list;
            mAdapter.replaceData(mList);
        }
    }

    /**
     * Errors only toast; the status view keeps whatever state it showed last.
     */
    @Override
    public void loadError(String msg, boolean pullToRefresh) {
        dismissDialog();
        ToastyHelper.info(msg);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_bank_card;
    }

    public static void openActivity(Context context) {
        context.startActivity(new Intent(context, BankCardActivity.class));
    }
}
