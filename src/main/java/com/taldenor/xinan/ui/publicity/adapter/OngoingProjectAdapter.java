/*
 * Sets only the target label of each ongoing-project row, chosen from the item's remark. A remark
 * of 0 gives the goal text; any other value gives the disbursed text.
 */
package com.taldenor.xinan.ui.publicity.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldenor.xinan.R;
import com.taldenor.xinan.ui.publicity.bean.OngoingProjectBean;

import java.util.List;

public class OngoingProjectAdapter extends BaseQuickAdapter<OngoingProjectBean, BaseViewHolder> {

    /**
     * The layoutResId argument is ignored in favour of item_of_ongoing_project.
     */
    public OngoingProjectAdapter(int layoutResId, List<OngoingProjectBean> data) {
        super(R.layout.item_of_ongoing_project, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OngoingProjectBean item) {
        if(item.getRemark() == 0){
            helper.setText(R.id.tv_target,"目标");
        }else{
            helper.setText(R.id.tv_target,"已拨款");
        }
    }
}
