/*
 * Renders one member card per ManageMemberBean. Name, ID number, renewal date and member ID are
 * always written. The member status then picks either an observation-period layout with remaining
 * days or a pending-payment layout with a pay button. Taps on the pay button reach the adapter's
 * child click listener.
 */
package com.taldenor.xinan.ui.mine.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldenor.xinan.R;
import com.taldenor.xinan.ui.publicity.bean.ManageMemberBean;

import java.util.List;

public class MemberCardAdapter extends BaseQuickAdapter<ManageMemberBean,BaseViewHolder> {
    public MemberCardAdapter(int layoutResId, @Nullable List<ManageMemberBean> data) {
        super(R.layout.item_of_member_card, data);
    }
    @BindView(R.id.iv_annual_member)
    ImageView ivAnnualMember;
    @BindView(R.id.iv_mutual_member)
    ImageView ivMutualMember;
    @Override
    protected void convert(BaseViewHolder helper, ManageMemberBean item) {
        // This points the ButterKnife fields at this row's views, so ivAnnualMember below belongs
        // to the card being filled.
        ButterKnife.bind(this,helper.itemView);
        // setGone(id, true) shows the view, so only the first card shows v_bg.
        if(helper.getAdapterPosition()==0){
            helper.setGone(R.id.v_bg,true);
        }else{
            helper.setGone(R.id.v_bg,false);
        }
        helper.setText(R.id.tv_name,item.getName())
                .setText(R.id.tv_card_number,"身份证号："+item.getValue())
                .setText(R.id.tv_renewal_date,"续费日期："+item.getMemberValidity())
                .setText(R.id.tv_id,"ID："+item.getMemberId());

        // Any status other than 1 gets the observation layout: a selected annual icon, the
        // remaining days with a days suffix, and a hidden pay button. Status 1 gets the
        // pending-payment label with only the pay button shown.
        if(item.getMemberStatus()!=1){
            ivAnnualMember.setSelected(true);
            helper.setText(R.id.tv_date_status,"观察期剩余天数").setText(R.id.tv_date_or_money,item.getRemainingDay()+"天")
                .setGone(R.id.iv_pay_now, false).setGone(R.id.tv_date_or_money, true).setGone(R.id.tv_date_status, true);
            helper.setText(R.id.tv_status,"观察期");
        }else{
            ivAnnualMember.setSelected(false);
            helper.setText(R.id.tv_status,"待付款")
                .setGone(R.id.iv_pay_now, true).setGone(R.id.tv_date_or_money, false).setGone(R.id.tv_date_status, false);
        }
        helper.addOnClickListener(R.id.iv_pay_now);
    }
}
