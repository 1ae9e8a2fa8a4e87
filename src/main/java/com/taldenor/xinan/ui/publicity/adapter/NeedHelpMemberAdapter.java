/*
 * Shows members needing help by inflating item_of_need_help_member for each item; convert binds no
 * data, so rows show only the layout's static content.
 */
package com.taldenor.xinan.ui.publicity.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldenor.xinan.R;
import com.taldenor.xinan.ui.publicity.bean.NeedHelpMemberBean;

import java.util.List;

public class NeedHelpMemberAdapter extends BaseQuickAdapter<NeedHelpMemberBean, BaseViewHolder> {

    /**
     * The layoutResId argument is ignored.
     */
    public NeedHelpMemberAdapter(int layoutResId, List<NeedHelpMemberBean> data) {
        super(R.layout.item_of_need_help_member, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NeedHelpMemberBean item) {

    }
}
