/*
 * Binds each government welfare fund to a card by writing only its name into tv_name; the bean's
 * id is not shown.
 */
package com.taldenor.xinan.ui.rescue.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldenor.xinan.R;
import com.taldenor.xinan.ui.rescue.bean.GovernmentFundBean;

import java.util.List;

/**
 * Government welfare fund card.
 */
public class GovernmentFundAdapter extends BaseQuickAdapter<GovernmentFundBean, BaseViewHolder> {

    public GovernmentFundAdapter(int layoutResId, List<GovernmentFundBean> data) {
        super(layoutResId, data);
    }

    /**
     * Runs for every row the adapter binds, recycled rows included, so the name always replaces an
     * earlier card's text.
     */
    @Override
    protected void convert(BaseViewHolder helper, GovernmentFundBean item) {
        helper.setText(R.id.tv_name, item.getName());
    }
}
