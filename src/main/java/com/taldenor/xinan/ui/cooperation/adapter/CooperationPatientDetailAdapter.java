/*
 * Fills each patient-detail row from a CooperationPatientDetailListBean. Name, age, province and
 * disease go into four text views as given. The divider v_line shows on every row except the one
 * at the last adapter position.
 */
package com.taldenor.xinan.ui.cooperation.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldenor.xinan.R;
import com.taldenor.xinan.ui.cooperation.bean.CooperationPatientDetailListBean;

import java.util.List;

/******************
 *
 *   合作病友详情list的adapter
 *
 ******************/

public class CooperationPatientDetailAdapter extends BaseQuickAdapter<CooperationPatientDetailListBean, BaseViewHolder> {

    public CooperationPatientDetailAdapter(int layoutResId, List<CooperationPatientDetailListBean> data) {
        super(R.layout.item_of_cooperation_patient_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CooperationPatientDetailListBean item) {

        // Opposite of the other adapters: v_line is hidden only on the last row and shows on all
        // others.
        if (helper.getAdapterPosition() == mData.size() - 1) {
            // setGone(id, false) sets the view to GONE and true makes it visible. For a list of
            // three items, position 2 equals 3 minus 1, so only that row loses its line.
            helper.setGone(R.id.v_line, false);
        } else {
            helper.setGone(R.id.v_line, true);
        }
        helper
                .setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_age, item.getAge())
                .setText(R.id.tv_address, item.getProvince())
                .setText(R.id.tv_ill, item.getDisease());
    }

}
