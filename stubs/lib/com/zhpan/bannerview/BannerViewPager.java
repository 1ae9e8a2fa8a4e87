// Stand-in for BannerViewPager 2.x (com.zhpan.bannerview): only the members this app calls.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zhpan.bannerview.holder.HolderCreator;
import com.zhpan.bannerview.holder.ViewHolder;
import com.zhpan.bannerview.indicator.IndicatorView;

import java.util.ArrayList;
import java.util.List;

/**
 * A ViewPager of banner pages. Configure with the setters, then create(list): each page gets a new
 * holder from the HolderCreator, its layout is inflated and bound (before it is attached), and the
 * IndicatorView (if set) follows the current page. The style value is kept but only rounded bars
 * are drawn.
 */
public class BannerViewPager<T, VH extends ViewHolder<T>> extends FrameLayout {

    private final ViewPager viewPager;
    private HolderCreator<VH> holderCreator;
    private IndicatorView indicatorView;
    private final List<T> data = new ArrayList<>();
    private int indicatorStyle;
    private int indicatorHeight;
    private int normalWidth;
    private int checkedWidth;
    private int normalColor = 0xFFCCCCCC;
    private int checkedColor = 0xFF666666;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        normalWidth = checkedWidth = indicatorHeight = (int) (8 * getResources().getDisplayMetrics().density);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With no IndicatorView set, this stub shows no indicator, whereas the library
                // draws its own built-in one.
                if (indicatorView != null) {
                    indicatorView.setCurrentPosition(position);
                }
            }
        });
    }

    public BannerViewPager<T, VH> setIndicatorStyle(int style) {
        indicatorStyle = style;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorHeight(int height) {
        indicatorHeight = height;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorWidth(int normalWidth, int checkedWidth) {
        this.normalWidth = normalWidth;
        this.checkedWidth = checkedWidth;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorView(IndicatorView indicatorView) {
        this.indicatorView = indicatorView;
        return this;
    }

    public BannerViewPager<T, VH> setHolderCreator(HolderCreator<VH> holderCreator) {
        this.holderCreator = holderCreator;
        return this;
    }

    /** Shows the given pages, starting at the first; may be called again with new data. */
    public void create(List<T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        if (indicatorView != null) {
            indicatorView.setup(normalWidth, checkedWidth, indicatorHeight, normalColor, checkedColor);
            indicatorView.setPageSize(data.size());
            indicatorView.setCurrentPosition(0);
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return data.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                VH holder = holderCreator.createViewHolder();
                View page = LayoutInflater.from(container.getContext())
                        .inflate(holder.getLayoutId(), container, false);
                holder.onBind(page, data.get(position), position, data.size());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Pages here neither loop nor turn on their own, unlike the library, where BannerViewPager
        // loops and auto-plays by default.
        viewPager.setCurrentItem(0, false);
    }
}
