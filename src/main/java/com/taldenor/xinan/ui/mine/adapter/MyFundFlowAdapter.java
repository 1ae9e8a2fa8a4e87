/*
 * Shows one fund flow record per row: its creation time, its remark as the title, and its amount
 * colored by sign.
 */
package com.taldenor.xinan.ui.mine.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldenor.xinan.R;
import com.taldenor.xinan.ui.mine.bean.MyFundBean;

import java.util.List;

public class MyFundFlowAdapter extends BaseQuickAdapter<MyFundBean,BaseViewHolder> {
    public MyFundFlowAdapter(int layoutResId,@Nullable List<MyFundBean> data) {
        super(R.layout.item_of_my_fund_flow, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyFundBean item) {
        helper.setText(R.id.tv_date, item.getCreateTime());
        // Positive amounts get a leading plus and the primary color. Zero and negative amounts are
        // printed as they are, a negative one keeping its own minus sign, in the normal text
        // color.
        if(item.getXinan()>0){
            helper.setText(R.id.tv_title, item.getRemark()).setText(R.id.tv_money, "+" +item.getXinan())
                .setTextColor(R.id.tv_money, ContextCompat.getColor(mContext, R.color.colorPrimary));
        }else{
            helper.setText(R.id.tv_title, item.getRemark()).setText(R.id.tv_money,item.getXinan()+"")
                .setTextColor(R.id.tv_money, ContextCompat.getColor(mContext, R.color.color_text));
        }
    }
}
