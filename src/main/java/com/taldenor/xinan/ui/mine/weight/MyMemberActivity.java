/*
 * Shows four member-status pages in a ViewPager linked to a TabLayout, and opens on the tab passed
 * to openActivity. initViewAndData builds one MyMemberFragment for each status from 1 to 4, in the
 * same order as the tags titles. The inner adapter serves both lists by position, so they must
 * stay the same length and order.
 */
package com.taldenor.xinan.ui.mine.weight;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.taldenor.xinan.R;
import com.taldenor.xinan.base.BaseActivity;
import com.taldenor.xinan.ui.mine.presenter.impl.MyMemberPresenterImpl;
import com.taldenor.xinan.ui.mine.view.IMyMemberView;
import com.taldenor.xinan.util.ToastyHelper;

import java.util.ArrayList;
import java.util.List;

public class MyMemberActivity extends BaseActivity<IMyMemberView, MyMemberPresenterImpl> implements IMyMemberView {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.vp_my_member)
    ViewPager vpMyMember;

    /**
     * Zero-based tab index read from the "TAG" extra; it is 0 when the extra is absent.
     */
    private int tag = 0;

    private MyFragmentPagerAdapter mAdapter;
    private List<Fragment> fragmentList = new ArrayList<>();

    private String[] tags = new String[]{"待互助", "观察期", "保障中", "待充值"};

    @Override
    public int layoutId() {
        return R.layout.activity_my_member;
    }

    @Override
    public MyMemberPresenterImpl initPresenter() {
        return new MyMemberPresenterImpl();
    }

    @Override
    public void initViewAndData() {
        tag = getIntent().getIntExtra("TAG", 0);

        // 第1个，待互助 status == 1
        fragmentList.add(new MyMemberFragment(1));
        // 第2个，观察期 status == 2
        fragmentList.add(new MyMemberFragment(2));
        // 第3个，保障中 status == 3
        fragmentList.add(new MyMemberFragment(3));
        // 第4个，待充值 status == 4
        fragmentList.add(new MyMemberFragment(4));

        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page. Each
        // MyMemberFragment loads on its first onResume, so it fetches data only once its tab is
        // shown.
        mAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        vpMyMember.setAdapter(mAdapter);
        tabLayout.setupWithViewPager(vpMyMember);

        // Only 0 to 3 select a tab, so getTabAt is never asked for a tab that does not exist; a
        // value such as 5 leaves the pager on its first page.
        if (tag >= 0 && tag <= 3) {
            tabLayout.getTabAt(tag).select();
        }

    }

    @Override
    public void loadError(String msg, boolean show){
        dismissDialog();
        ToastyHelper.info(msg);
    }

    public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

        public MyFragmentPagerAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public int getCount() {
            // The page count comes from the titles array, so fragmentList must hold at least this
            // many fragments.
            return tags.length;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tags[position];
        }

    }

    /**
     * tag is the zero-based tab index; for example, 3 opens the fourth page, whose fragment has
     * status 4.
     */
    public static void openActivity (Context context, int tag) {

        Intent intent = new Intent(context, MyMemberActivity.class);
        intent.putExtra("TAG", tag);
        context.startActivity(intent);

    }
}
