/*
 * Renders each ManageMemberBean as a row of the member payment list: convert fills the relation,
 * name and value texts, picks a type icon and shows or hides the row divider. The icon view is
 * held in one field that ButterKnife re-binds to the current row on every convert call, so it
 * points at the right view only inside convert.
 */
package com.taldenor.xinan.ui.pay.adapter;

import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldenor.xinan.R;
import com.taldenor.xinan.constants.MemberRelationType;
import com.taldenor.xinan.ui.publicity.bean.ManageMemberBean;

import java.util.List;

/**
 * @类名：PayMemberAdapter
 * @描述：查询 会员支付 页面 适配器
 *
 */
public class PayMemberAdapter extends BaseQuickAdapter<ManageMemberBean, BaseViewHolder> {
    @BindView(R.id.iv_type)
    ImageView ivType;
    public PayMemberAdapter(int layoutResId, List<ManageMemberBean> data) {
        super(R.layout.item_of_pay_member, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, ManageMemberBean item) {
        // Rebinding first points ivType at this row's view. Without it, the switch below would
        // write into whichever row was bound last.
        ButterKnife.bind(this, helper.itemView);
        helper.setText(R.id.tv_relation, MemberRelationType.getValue(item.getMemberRelation()))
                .setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_num, item.getValue());
        // Any isType other than 1, 2 or 3 shows no icon, not a recycled row's.
        switch (item.getIsType()) {
            case 1: {
                ivType.setImageResource(R.mipmap.icon_first_year_member);
                break;
            }
            case 2: {
                ivType.setImageResource(R.mipmap.icon_renew_member);
                break;
            }
            case 3: {
                ivType.setImageResource(R.mipmap.icon_free_member);
                break;
            }
            default: {
                ivType.setImageDrawable(null);
                break;
            }
        }
        // Only the last row (position mData.size()-1, e.g. 4 when there are 5 items) hides its
        // divider. Every other row sets it visible again, because recycled rows may have been last
        // before.
        if (helper.getAdapterPosition() == mData.size()-1) {
            helper.setGone(R.id.v_line, false);
        } else {
            helper.setGone(R.id.v_line, true);
        }
    }
}
