package com.taldenor.xinan.ui.cooperation.adapter;

import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldenor.xinan.R;
import com.taldenor.xinan.ui.cooperation.bean.CooperationPatientBean;
import com.taldenor.xinan.util.GlideLoaderUtil;

import java.util.List;

/******************
 *
 *   合作病友adapter
 *
 ******************/

public class CooperationPatientAdapter extends BaseQuickAdapter<CooperationPatientBean, BaseViewHolder> {

    @BindView(R.id.iv_picture)
    ImageView ivPicture;

    /**
     * layoutResId is ignored; the layout is always item_of_cooperation_patient.
     */
    public CooperationPatientAdapter(int layoutResId, List<CooperationPatientBean> data) {
        super(R.layout.item_of_cooperation_patient, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CooperationPatientBean item) {
        //绑定控件
        ButterKnife.bind(this, helper.itemView);
        // With the default layout having no header, the last position equals mData.size() - 1;
        // adding a header would shift positions and show the wrong item's background.
        if (helper.getAdapterPosition() == mData.size() - 1) {
            // setGone with true shows v_bg on the final row only; all others hide it.
            helper.setGone(R.id.v_bg, true);
        } else {
            helper.setGone(R.id.v_bg, false);
        }

        // ivPicture was rebound to this row's view just above, so this call must stay after
        // ButterKnife.bind.
        GlideLoaderUtil.loadImage(mContext, item.getImageUrl(), ivPicture);
        helper
                .setText(R.id.tv_reason, item.getDisease())
                .setText(R.id.tv_start_people, item.getName() + " 发起")
                .setText(R.id.tv_date, item.getTimeDate())
                .setText(R.id.tv_day, item.getHelpDays() + "天")
                .setText(R.id.tv_money, item.getApportionmentMoney() + "元")
                .setText(R.id.tv_money_count, item.getGainMoney() + "万元");
    }

}
