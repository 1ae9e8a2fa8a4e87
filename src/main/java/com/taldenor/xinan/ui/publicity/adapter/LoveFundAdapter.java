/*
 * Shows love-fund list rows by inflating item_of_love_fund for each LoveFundBean; convert binds
 * nothing, so rows keep the layout's static content.
 */
package com.taldenor.xinan.ui.publicity.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldenor.xinan.R;
import com.taldenor.xinan.ui.publicity.bean.LoveFundBean;

import java.util.List;

public class LoveFundAdapter extends BaseQuickAdapter<LoveFundBean, BaseViewHolder> {

    /**
     * The layoutResId argument is ignored; the row layout is fixed.
     */
    public LoveFundAdapter(int layoutResId, List<LoveFundBean> data) {
        super(R.layout.item_of_love_fund, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LoveFundBean item) {

    }
}
