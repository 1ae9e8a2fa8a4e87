/*
 * Binds each member love fund card, writing the bean's label and name into tv_label and tv_name of
 * the row layout given to the constructor.
 */
package com.taldenor.xinan.ui.rescue.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldenor.xinan.R;
import com.taldenor.xinan.ui.rescue.bean.MemberFundBean;

import java.util.List;

/**
 * Member love fund card: label and name.
 */
public class MemberFundAdapter extends BaseQuickAdapter<MemberFundBean, BaseViewHolder> {

    public MemberFundAdapter(int layoutResId, List<MemberFundBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberFundBean item) {
        // The calls chain because each setter returns the same holder.
        helper.setText(R.id.tv_label, item.getLabel())
                .setText(R.id.tv_name, item.getName());
    }
}
