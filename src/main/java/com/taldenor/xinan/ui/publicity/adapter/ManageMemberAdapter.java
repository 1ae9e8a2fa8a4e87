/*
 * Fills each member row with its relation label, name, number, check state and membership-type
 * badge. It also registers the check and delete icons as child click targets, so the owner's
 * item-child click listener handles those taps. The ivCheck and ivType fields are shared by all
 * rows and are rebound inside every convert call. They therefore point at the row currently being
 * filled and are only meaningful during that call.
 */
package com.taldenor.xinan.ui.publicity.adapter;

import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldenor.xinan.R;
import com.taldenor.xinan.constants.MemberRelationType;
import com.taldenor.xinan.ui.publicity.bean.ManageMemberBean;

import java.util.List;

public class ManageMemberAdapter extends BaseQuickAdapter<ManageMemberBean, BaseViewHolder> {

    @BindView(R.id.iv_check)
    ImageView ivCheck;
    @BindView(R.id.iv_type)
    ImageView ivType;

    /**
     * The layoutResId argument is ignored in favour of item_of_manage_member.
     */
    public ManageMemberAdapter(int layoutResId, List<ManageMemberBean> data) {
        super(R.layout.item_of_manage_member, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ManageMemberBean item) {
        // Rebinding is needed on every call because the two fields are shared across rows; without
        // it, the check state and badge would be written to whichever row was bound last. The
        // returned Unbinder is not kept.
        ButterKnife.bind(this, helper.itemView);

        helper.setText(R.id.tv_relation, MemberRelationType.getValue(item.getMemberRelation()))
                .setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_num, item.getValue());
        if (item.isChecked()) {
            ivCheck.setSelected(true);
        } else {
            ivCheck.setSelected(false);
        }
        // Only types 1 to 3 set an image. Any other value sets none, so ivType keeps whatever
        // image the recycled row view last showed.
        switch (item.getIsType()) {
            case 1://首年会员
                ivType.setImageResource(R.mipmap.icon_first_year_member);
                break;
            case 2://续费会员
                ivType.setImageResource(R.mipmap.icon_renew_member);
                break;
            case 3://免费会员
                ivType.setImageResource(R.mipmap.icon_free_member);
                break;
        }
        helper.addOnClickListener(R.id.iv_check);
        helper.addOnClickListener(R.id.iv_delete);
    }
}
