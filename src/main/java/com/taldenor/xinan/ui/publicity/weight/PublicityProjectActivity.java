/*
 * Shows one of three public-welfare lists, chosen by an int extra. openActivity stores the value
 * under "REMARK", and initViewAndData reads it back, shows one RecyclerView, hides the other and
 * fills the visible one. Values 0 and 1 share the project list and its adapter, while 2 uses the
 * love fund list. The lists are filled with beans built here, not with data from the presenter.
 */
package com.taldenor.xinan.ui.publicity.weight;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.bar.TitleBar;
import com.taldenor.xinan.R;
import com.taldenor.xinan.base.BaseActivity;
import com.taldenor.xinan.ui.publicity.adapter.LoveFundAdapter;
import com.taldenor.xinan.ui.publicity.adapter.OngoingProjectAdapter;
import com.taldenor.xinan.ui.publicity.bean.LoveFundBean;
import com.taldenor.xinan.ui.publicity.bean.OngoingProjectBean;
import com.taldenor.xinan.ui.publicity.presenter.impl.PublicityProjectPresenterImpl;
import com.taldenor.xinan.ui.publicity.view.IPublicityProjectView;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：公益项目  进行中项目、已拨款项目、爱心基金
 *
 */
public class PublicityProjectActivity extends BaseActivity<IPublicityProjectView, PublicityProjectPresenterImpl> implements IPublicityProjectView {

    /**
     * 进行中项目、已拨款项目 数据
     */
    private OngoingProjectAdapter payedProjectAdapter = null;
    /**
     * Created up front so the adapter is given a non-null list; initProject appends to it before
     * the adapter is built.
     */
    private List<OngoingProjectBean> ongoingList = new ArrayList<>();

    /**
     * 爱心基金 数据
     */
    private LoveFundAdapter loveFundAdapter = null;
    /**
     * Filled by initLoveFund only when remark is 2; otherwise it stays empty and unused.
     */
    private List<LoveFundBean> loveFundList = new ArrayList<>();

    /**
     * 跳转参数
     * 0-进行中项目
     * 1-已拨款项目
     * 2-爱心基金
     */
    private int remark = 0;

    @BindView(R.id.tool_bar)
    TitleBar toolBar;
    @BindView(R.id.list_project)
    RecyclerView projectRView;
    @BindView(R.id.list_love_fund)
    RecyclerView loveFundRView;

    @Override
    public PublicityProjectPresenterImpl initPresenter() {
        return new PublicityProjectPresenterImpl();
    }

    @Override
    public int layoutId() {
        return R.layout.activity_publicity_project;
    }

    @Override
    public void initViewAndData() {
        // A missing extra defaults to 0, so the ongoing-project list is shown.
        remark = getIntent().getIntExtra("REMARK", 0);

        // Only 2 selects the love fund list; every other value, including unexpected ones, takes
        // the project branch.
        if (remark == 2) {
            loveFundRView.setVisibility(View.VISIBLE);
            projectRView.setVisibility(View.GONE);
            initLoveFund();
        } else {
            loveFundRView.setVisibility(View.GONE);
            projectRView.setVisibility(View.VISIBLE);
            initProject();
        }
    }

    /**
     * 初始化进行中项目、已拨款项目
     */
    private void initProject() {
        // Within the project branch, only 0 gives 4 default beans. Any other value, such as 1,
        // gives 10 beans built with 1 and changes the toolbar title.
        if (remark == 0) {
            for (int i = 0; i < 4; i++) {
                ongoingList.add(new OngoingProjectBean());
            }
        } else {
            for (int i = 0; i < 10; i++) {
                ongoingList.add(new OngoingProjectBean(1));
            }
            toolBar.setTitle("已拨款项目");
        }

        payedProjectAdapter = new OngoingProjectAdapter(R.layout.item_of_ongoing_project, ongoingList);

        // Each list gets a vertical LinearLayoutManager, because a RecyclerView lays out no items
        // without a layout manager.
        projectRView.setLayoutManager(new LinearLayoutManager(mContext));
        projectRView.setAdapter(payedProjectAdapter);
    }

    /**
     * 初始化 爱心基金
     */
    private void initLoveFund() {
        for (int i = 0; i < 4; i++) {
            loveFundList.add(new LoveFundBean());
        }
        loveFundAdapter = new LoveFundAdapter(R.layout.item_of_love_fund, loveFundList);

        loveFundRView.setLayoutManager(new LinearLayoutManager(mContext));
        loveFundRView.setAdapter(loveFundAdapter);
    }

    /**
     * remark is passed through unchecked; 0, 1 and 2 pick the lists described on the field.
     */
    public static void openActivity(Context context, int remark) {
        Intent intent = new Intent(context, PublicityProjectActivity.class);
        intent.putExtra("REMARK", remark);
        context.startActivity(intent);
    }

}
