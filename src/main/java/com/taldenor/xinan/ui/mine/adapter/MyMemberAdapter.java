/*
 * Lists the user's members. Each row shows name, ID number and member ID, check and membership
 * icons, an expiry line and a relation badge. The type given to the constructor switches the whole
 * list between modes: 2 adds a remaining-days block, 4 shows a check box and replaces the expiry
 * date with an expired notice, and other values show neither. Views are bound with ButterKnife on
 * each convert call, so the view fields refer to the row currently being filled.
 */
package com.taldenor.xinan.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldenor.xinan.R;
import com.taldenor.xinan.constants.MemberRelationType;
import com.taldenor.xinan.ui.mine.bean.MyMemberBean;

import java.util.List;

public class MyMemberAdapter extends BaseQuickAdapter<MyMemberBean,BaseViewHolder> {
    /**
     * Set once by the constructor, which replaces the default of 1. Any value other than 2 or 4
     * behaves like 1.
     */
    private int type=1;//列表类型：2 显示剩余天数，4 显示勾选框和过期提示
    public MyMemberAdapter(int layoutResId, @Nullable List<MyMemberBean> data, int type) {
        super(R.layout.item_of_my_member, data);
        this.type=type;
    }
    @BindView(R.id.rl_member)
    RelativeLayout rlMember;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.iv_check)
    ImageView ivCheck;
    @BindView(R.id.iv_annual_member)
    ImageView ivAnnualMember;
    @BindView(R.id.iv_mutual_member)
    ImageView ivMutualMember;
    @BindView(R.id.tv_date)
    TextView tvDate;

    @Override
    protected void convert(BaseViewHolder helper, MyMemberBean item) {
        // Must run before the view fields are used below, since it repoints them at this row's
        // views.
        ButterKnife.bind(this, helper.itemView);
        helper.setText(R.id.tv_name,item.getName()).
                setText(R.id.tv_id_card,"身份证号："+item.getValue())
                .setText(R.id.tv_id,"ID："+item.getId());
        // Each icon shows its flag through selected state, so the drawables decide how on and off
        // look. The annual icon is selected only when getIsYearEnjoy() equals 1.
        ivCheck.setSelected(item.isChecked());
        ivAnnualMember.setSelected(item.getIsYearEnjoy() == 1);
        ivMutualMember.setSelected(item.isMutualVip());
        // In mode 4 the date text is also put in selected state, alongside the expired notice.
        tvDate.setSelected(type==4);
        if (type==4){
            tvDate.setText("到期日期：您的心安年费会员已过期");
        }else {
            tvDate.setText("到期日期：" + item.getMemberValidity());
        }
        // setGone(id, true) shows a view, so only mode 2 shows the day count, unit and label.
        if(type==2){
           helper.setGone(R.id.tv_day, true)
            .setGone(R.id.tv_unit, true)
            .setGone(R.id.tv_surplus_day, true).setText(R.id.tv_day, item.getRemainingDay());
        }else{
           helper.setGone(R.id.tv_day, false)
            .setGone(R.id.tv_unit, false)
            .setGone(R.id.tv_surplus_day, false);
        }
        if(type==4){
            ivCheck.setVisibility(View.VISIBLE);
        }else{
            ivCheck.setVisibility(View.GONE);
        }
        // Each known relation picks its badge: the plain drawable when isAllVipNot() is true, the
        // light one otherwise. Any other value leaves ivType's image as it was.
        switch (item.getMemberRelation()){ //0:本人 1:配偶 2:父母 3:子女 4:朋友
            case MemberRelationType.ONESELF:
                if(item.isAllVipNot()){
                    ivType.setImageResource(R.drawable.bg_oneself);
                }else{
                    ivType.setImageResource(R.drawable.bg_oneself_light);
                }
                break;
            case MemberRelationType.SPOUSE:
                if(item.isAllVipNot()){
                    ivType.setImageResource(R.drawable.bg_spouse);
                }else{
                    ivType.setImageResource(R.drawable.bg_spouse_light);
                }
                break;
            case MemberRelationType.PARENT:
                if(item.isAllVipNot()){
                    ivType.setImageResource(R.drawable.bg_parent);
                }else{
                    ivType.setImageResource(R.drawable.bg_parent_light);
                }
                break;
            case MemberRelationType.CHILDREN:
                if(item.isAllVipNot()){
                    ivType.setImageResource(R.drawable.bg_children);
                }else{
                    ivType.setImageResource(R.drawable.bg_children_light);
                }
                break;
            case MemberRelationType.FRIEND:
                if(item.isAllVipNot()){
                    ivType.setImageResource(R.drawable.bg_friend);
                }else{
                    ivType.setImageResource(R.drawable.bg_friend_light);
                }
                break;
        }
    }
}
