/*
 * Fills the hot-city grid of the city picker. The library calls convert once per bound cell, and
 * each cell shows its CityBean's name in R.id.tv_name.
 */
package com.taldenor.xinan.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldenor.xinan.R;
import com.taldenor.xinan.ui.rescue.bean.CityBean;

import java.util.List;

/**
 * Hot city cell of ChooseCityPop.
 */
public class ChooseCityAdapter extends BaseQuickAdapter<CityBean, BaseViewHolder> {

    public ChooseCityAdapter(int layoutResId, List<CityBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityBean item) {
        helper.setText(R.id.tv_name, item.getName());
    }
}
