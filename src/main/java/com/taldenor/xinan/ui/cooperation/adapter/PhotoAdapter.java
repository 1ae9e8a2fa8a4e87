/*
 * Shows a list of image path strings, one per row, with v_bg visible only on the last row. Paths
 * beginning with "/" are turned into full URLs under the fixed API base and loaded into iv_image.
 */
package com.taldenor.xinan.ui.cooperation.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldenor.xinan.R;
import com.taldenor.xinan.util.GlideLoaderUtil;

import java.util.List;

public class PhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PhotoAdapter(int layoutResId, List<String> data) {
        super(R.layout.item_of_photo, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Shows v_bg on the final row only.
        if (helper.getAdapterPosition() == mData.size() - 1) {
            helper.setGone(R.id.v_bg, true);
        } else {
            helper.setGone(R.id.v_bg, false);
        }
        // A null path, or one that does not start with "/", gets no load call.
        if (item != null && item.startsWith("/")) {
            // For example, "/img/1.jpg" becomes the base followed by "/img/1.jpg", while the
            // string in the list stays unchanged.
            String imageUrl = "https://www.sample-host.example/api/v2/basic" + item;
            GlideLoaderUtil.loadImage(mContext, imageUrl, helper.getView(R.id.iv_image));
        }

    }

}
