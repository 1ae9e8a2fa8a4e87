/*
 * Member donation screen whose title bar fades from transparent to opaque white as the nested
 * scroll view scrolls. Below it sits a horizontal list of four hard-coded fund entries. No
 * presenter callback feeds it; initViewAndData fills the list through initRecyclerView.
 */
package com.taldenor.xinan.ui.rescue.weight;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.taldenor.xinan.R;
import com.taldenor.xinan.base.BaseActivity;
import com.taldenor.xinan.ui.rescue.adapter.MemberFundAdapter;
import com.taldenor.xinan.ui.rescue.bean.MemberFundBean;
import com.taldenor.xinan.ui.rescue.presenter.impl.MemberDonationPresenterImpl;
import com.taldenor.xinan.ui.rescue.view.IMemberDonationView;

import java.util.ArrayList;
import java.util.List;

public class MemberDonationActivity extends BaseActivity<IMemberDonationView, MemberDonationPresenterImpl> implements IMemberDonationView {
    @BindView(R.id.nsv_donation)
    NestedScrollView nsvDonation;
    @BindView(R.id.list_member_fund)
    RecyclerView memberFundRView;

    /**
     * Title bar alpha in the range 0 to 255, taken from the latest scroll event.
     */
    private int mAlpha = 0;
    private List<MemberFundBean> mList = new ArrayList<>();
    private MemberFundAdapter mAdapter = null;

    public static void openActivity(Context context) {
        context.startActivity(new Intent(context, MemberDonationActivity.class));
    }

    @Override
    protected boolean isTitleTextBlack() {
        return true;
    }

    @Override
    public int layoutId() {
        return R.layout.activity_member_donation;
    }

    @Override
    public MemberDonationPresenterImpl initPresenter() {
        return new MemberDonationPresenterImpl();
    }

    @Override
    public void initViewAndData() {
        initView();
    }

    private void initView() {
        nsvDonation.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int h = getTitleBar().getMeasuredHeight();
                // Before layout the bar measures 0, and h-50 would then be -50; the fixed 450
                // keeps the ramp positive.
                if(h == 0){
                    h = 450;//未测量时使用默认高度
                }
                if (v.getScrollY() <= 50) {
                    mAlpha = 0;//透明无色
                } else if (v.getScrollY() > h) {
                    mAlpha = 255;//完全显示
                } else {
                    mAlpha = (v.getScrollY() - 50) * 255 / (h-50);
                }
                // Every branch sets the same white with mAlpha as its alpha, because mAlpha is
                // already limited to 0 through 255 above.
                if (mAlpha <= 0) {
                    getTitleBar().setBackgroundColor(Color.argb(0, 255, 255, 255));
                } else if (mAlpha >= 255) {
                    getTitleBar().setBackgroundColor(Color.argb(mAlpha, 255, 255, 255));
                } else {
                    getTitleBar().setBackgroundColor(Color.argb(mAlpha, 255, 255, 255));
                }
            }
        });
        initRecyclerView();
    }

    /**
     * The same two entries appear twice. The adapter is built on mList, and the horizontal
     * LinearLayoutManager makes the list scroll sideways.
     */
    private void initRecyclerView() {
        mList.add(new MemberFundBean("救灾", "壹基金驰援洪涝季"));
        mList.add(new MemberFundBean("助老", "温暖山区留守老人"));
        mList.add(new MemberFundBean("救灾", "壹基金驰援洪涝季"));
        mList.add(new MemberFundBean("助老", "温暖山区留守老人"));
        mAdapter = new MemberFundAdapter(R.layout.item_of_member_fund, mList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        memberFundRView.setLayoutManager(manager);
        memberFundRView.setAdapter(mAdapter);
    }
}
