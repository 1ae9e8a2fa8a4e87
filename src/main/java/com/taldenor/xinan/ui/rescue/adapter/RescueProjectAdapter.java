/*
 * Lists rescue project cards whose whole content comes from the row layout; the adapter only
 * decides how many cards appear, one per item in the list.
 */
package com.taldenor.xinan.ui.rescue.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldenor.xinan.ui.rescue.bean.RescueProjectBean;

import java.util.List;

/**
 * Rescue project strip; the cards are static, so nothing is bound.
 */
public class RescueProjectAdapter extends BaseQuickAdapter<RescueProjectBean, BaseViewHolder> {

    public RescueProjectAdapter(int layoutResId, List<RescueProjectBean> data) {
        super(layoutResId, data);
    }

    /**
     * Nothing is bound per item, so every card looks the same.
     */
    @Override
    protected void convert(BaseViewHolder helper, RescueProjectBean item) {

    }
}
