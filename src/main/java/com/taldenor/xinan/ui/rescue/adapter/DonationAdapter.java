/*
 * Fills each donor-list row from a DonationBean, writing name, level and amount into tv_name,
 * tv_value and tv_money.
 */
package com.taldenor.xinan.ui.rescue.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldenor.xinan.R;
import com.taldenor.xinan.ui.rescue.bean.DonationBean;

import java.util.List;

/**
 * Donor list row: name, level and amount.
 */
public class DonationAdapter extends BaseQuickAdapter<DonationBean, BaseViewHolder> {

    public DonationAdapter(int layoutResId, List<DonationBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DonationBean item) {
        // The level is an int, so it goes through String.valueOf; passed raw to setText, it would
        // be taken as a string resource id.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_value, String.valueOf(item.getValue()))
                .setText(R.id.tv_money, item.getMoney());
    }
}
