/*
 * Lists the user's fund movements page by page. A pull-to-refresh resets pageNo to 1 and is
 * answered by replaceList, while load-more advances pageNo and is answered by addListAtEnd.
 * showEmpty and loadError end both the refresh and the load-more so that neither spinner keeps
 * running. The MultipleStatusView switches between content, empty and error, and autoRefresh at
 * the end of setup fetches the first page.
 */
package com.taldenor.xinan.ui.mine.weight;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.taldenor.xinan.R;
import com.taldenor.xinan.base.BaseActivity;
import com.taldenor.xinan.ui.mine.adapter.MyFundFlowAdapter;
import com.taldenor.xinan.ui.mine.bean.MyFundBean;
import com.taldenor.xinan.ui.mine.presenter.impl.MyFundFlowPresenterImpl;
import com.taldenor.xinan.ui.mine.view.IMyFundFlowView;
import com.taldenor.xinan.util.ToastyHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyFundFlowActivity extends BaseActivity<IMyFundFlowView, MyFundFlowPresenterImpl> implements IMyFundFlowView {

    @BindView(R.id.list_fund)
    RecyclerView fundRView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.msv_fund)
    MultipleStatusView msvFund;
    private MyFundFlowAdapter mAdapter;

    private List<MyFundBean> mList = new ArrayList<>();
    /**
     * One-based number of the page last requested: 1 after a refresh, raised by load-more and
     * lowered again when a request fails.
     */
    private int pageNo = 1;

    @Override
    public MyFundFlowPresenterImpl initPresenter() {
        return new MyFundFlowPresenterImpl();
    }

    @Override
    public void initViewAndData() {
        initRefreshLayout();
    }

    private void loadData() {
        mPresenter.getData(pageNo);
    }

    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                loadData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request is made; loadError steps it back on failure, so the
                // next attempt asks for the same page.
                pageNo++;
                loadData();
            }
        });

        mAdapter = new MyFundFlowAdapter(R.layout.item_of_my_fund_flow, mList);
        fundRView.setLayoutManager(new LinearLayoutManager(this));
        fundRView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        fundRView.setAdapter(mAdapter);
        // Starts the first load through the refresh listener, so it must come after both listeners
        // and the adapter are set up.
        refreshLayout.autoRefresh();
    }

    @Override
    public void replaceList(List<MyFundBean> list, boolean noMore) {
        // Becomes the backing list, so later load-more pages append to the result of the latest
        // refresh.
        mList = list;
        mAdapter.replaceData(mList);
        if (noMore) {
            // noMore marks the list as complete, so the footer stops offering more pages.
            refreshLayout.finishRefreshWithNoMoreData();
        } else {
            refreshLayout.finishRefresh();
        }
        msvFund.showContent();
    }

    @Override
    public void addListAtEnd(List<MyFundBean> list, boolean noMore) {
        mList.addAll(list);
        mAdapter.addData(list);
        if (noMore) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }
        msvFund.showContent();
    }

    @Override
    public void showEmpty() {
        // Ends both states because the empty result may answer either a refresh or a load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        msvFund.showEmpty();
    }

    /**
     * Ends both states, since either a refresh or a load-more may have failed.
     */
    @Override
    public void loadError(String msg, boolean pullToRefresh) {
        dismissDialog();
        ToastyHelper.normal(msg);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Example: a failed load of page 3 sets pageNo back to 2, so the next load-more asks for
        // page 3 again, while a failed refresh leaves it at 1.
        if (pageNo > 1) {
            pageNo--;
        }
        msvFund.showError();
    }

    public static void openActivity(Context context) {
        context.startActivity(new Intent(context, MyFundFlowActivity.class));
    }

    @Override
    public int layoutId() {
        return R.layout.activity_my_fund_flow;
    }
}
