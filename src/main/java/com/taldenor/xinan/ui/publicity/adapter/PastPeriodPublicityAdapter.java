/*
 * Fills past-period publicity rows with a date, member count, raised amount and share count, and
 * registers ll_item as a child click target. The top row uses the forecast headings (members
 * awaiting help, funds to be raised, people expected to share) and hides v_bg. Every other row
 * uses the completed headings and shows v_bg.
 */
package com.taldenor.xinan.ui.publicity.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldenor.xinan.R;
import com.taldenor.xinan.ui.publicity.bean.PastPeriodPublicityBean;

import java.util.List;

public class PastPeriodPublicityAdapter extends BaseQuickAdapter<PastPeriodPublicityBean, BaseViewHolder> {

    public PastPeriodPublicityAdapter(int layoutResId, List<PastPeriodPublicityBean> data) {
        super(R.layout.item_of_past_period_publicity, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PastPeriodPublicityBean item) {
        // Position 0 is the top row of the adapter. For example, the item at 0 shows the
        // funds-to-be-raised heading with v_bg gone, and the item at 1 shows the funds-raised
        // heading with v_bg visible.
        if(helper.getAdapterPosition() == 0){
            helper.setText(R.id.tv_member,"待帮助会员")
                    .setText(R.id.tv_raise,"预筹集互助金")
                    .setText(R.id.tv_share,"预分摊人数")
                    .setGone(R.id.v_bg,true);
        }else{
            helper.setText(R.id.tv_member,"帮助会员")
                    .setText(R.id.tv_raise,"筹集互助金")
                    .setText(R.id.tv_share,"分摊人数")
                    .setGone(R.id.v_bg,false);
        }
        helper.setText(R.id.tv_date,item.getDate())
                .setText(R.id.tv_member_num,item.getPersonNum())
                .setText(R.id.tv_raise_num,item.getRaiseNum())
                .setText(R.id.tv_share_num,item.getShareNum())
        ;
        // The tap on the whole row is reported through the item-child click listener, not the item
        // click listener.
        helper.addOnClickListener(R.id.ll_item);
    }
}
