/*
 * Shows a swipeable guide of four page layouts with a dot indicator, then clears the first_start
 * flag and opens the main screen. initViewAndData inflates every page up front into listViews, and
 * the inner adapter serves those same views, so the list must be filled before the adapter is set.
 * A page-change listener keeps the indicator on the selected page.
 */
package com.taldenor.xinan.ui.splash.weight;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.taldenor.xinan.R;
import com.taldenor.xinan.base.BaseActivity;
import com.taldenor.xinan.ui.main.weight.MainActivity;
import com.taldenor.xinan.ui.splash.prsenter.impl.GuidePresenterImpl;
import com.taldenor.xinan.ui.splash.view.IGuideView;
import com.taldenor.xinan.util.SharedUtil;
import com.taldenor.xinan.weight.other.XCircleIndicator;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity<IGuideView, GuidePresenterImpl> implements IGuideView {
    @BindView(R.id.vp_guide)
    ViewPager viewPager;
    @BindView(R.id.indicator)
    XCircleIndicator myIndicator;

    //引导图片资源
    private int[] resources = {R.layout.guide_page_one, R.layout.guide_page_two, R.layout.guide_page_three,
            R.layout.guide_page_four};
    /**
     * One inflated view per entry of resources, in the same order, kept for the activity's whole
     * life.
     */
    private List<View> listViews = new ArrayList<>();
    private LayoutInflater layoutInflater = null;

    @Override
    protected boolean isTitleTextBlack() {
        return true;
    }

    @Override
    public int layoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public GuidePresenterImpl initPresenter() {
        return new GuidePresenterImpl();
    }

    @Override
    public void initViewAndData() {
        layoutInflater = LayoutInflater.from(this);
        for (int i = 0; i < resources.length; i++) {
            // A null parent means the page root's layout parameters are not applied here; the
            // ViewPager attaches the view later in instantiateItem.
            View view = layoutInflater.inflate(resources[i], null);
            listViews.add(view);
        }
        // Set only after the loop, since getCount reads the list size; with four layouts it
        // reports 4 pages.
        viewPager.setAdapter(new MyPageAdapter());
        // 引导图上的小圆点指示器
        initIndicator();


    }

    @Override
    public void loadError(String error, boolean toast) {
        LogUtils.e(error);
    }

    private void initIndicator() {
        myIndicator.setCurrentPage(0);
        // Sizes the indicator to the page count, 4 here, with page 0 selected to match the pager's
        // start.
        myIndicator.initData(listViews.size(), 0);
        myIndicator.invalidate();
        myIndicator.forceLayout();
        myIndicator.requestLayout();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Only selection is tracked; scroll offsets are ignored, so the indicator jumps
                // from dot to dot.
                myIndicator.setCurrentPage(position);
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * 设置引导完成此次不在显示引导,跳转到MainActivity
     *
     * @param view
     */
    public void buttonOnClick(View view) {
        // Written before leaving, so the next launch, which reads first_start with a default of
        // true, goes to the main screen.
        SharedUtil.writeBoolean("first_start", false);
        MainActivity.openActivity(this);
        finish();
    }

    //引导页适配器
    private class MyPageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return listViews.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Adds the prebuilt view instead of inflating, so a page keeps its state when removed
            // and added back.
            container.addView(listViews.get(position));
            return listViews.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(listViews.get(position));
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Identity works because instantiateItem returns the very view it added.
            return arg0 == arg1;
        }

    }

    public static void openActivity(Context context) {
        Intent intent = new Intent(context, GuideActivity.class);
        context.startActivity(intent);
    }

}
