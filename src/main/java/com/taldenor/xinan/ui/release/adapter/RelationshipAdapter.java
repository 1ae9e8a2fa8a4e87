/*
 * Shows each relationship-to-patient label in a list row; the layout id passed in must contain a
 * TextView with id tv_relationship.
 */
package com.taldenor.xinan.ui.release.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldenor.xinan.R;

import java.util.List;

/**
 * 说明：与患者关系 适配器
 */
public class RelationshipAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public RelationshipAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    /**
     * Called for every row the adapter binds, recycled rows included, so the text is always
     * overwritten.
     */
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_relationship, item);
    }
}
