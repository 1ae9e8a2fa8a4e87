/*
 * Fills a rescue-home fund card from a RescueBean: picture, label, name and amount raised.
 */
package com.taldenor.xinan.ui.rescue.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldenor.xinan.R;
import com.taldenor.xinan.ui.rescue.bean.RescueBean;

import java.util.List;

/**
 * Fund card of the rescue home grids.
 */
public class RescueAdapter extends BaseQuickAdapter<RescueBean, BaseViewHolder> {

    public RescueAdapter(int layoutResId, List<RescueBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RescueBean item) {
        // img goes to setImageResource, so it must hold a drawable or mipmap resource id, set
        // before the row is bound.
        helper.setImageResource(R.id.iv_image, item.getImg())
                .setText(R.id.tv_label, item.getLabel())
                .setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_num, item.getNum());
    }
}
