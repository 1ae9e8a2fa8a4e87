/*
 * Supplies one banner page to the banner view library. getLayoutId names the layout to inflate,
 * and onBind binds the ImageView from that inflated view through the generated ViewBinding. It
 * then loads the bean's banner image into the view, using the context given at construction.
 */
package com.taldenor.xinan.ui.cooperation.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldenor.xinan.R;
import com.taldenor.xinan.ui.cooperation.bean.CooperationBannerBean;
import com.taldenor.xinan.util.GlideLoaderUtil;
import com.zhpan.bannerview.holder.ViewHolder;

public class CooperationBannerViewHolder implements ViewHolder<CooperationBannerBean> {

    @BindView(R.id.iv_image)
    ImageView ivImage;

    private Context mContext;
    public CooperationBannerViewHolder (Context context) {
        mContext = context;
    }
    @Override
    public void onBind(View itemView, CooperationBannerBean data, final int position, int size) {

        //绑定控件
        ButterKnife.bind(this, itemView);

        GlideLoaderUtil.loadImage(mContext, data.getBannerImage(), ivImage);

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_of_cooperation_banner;
    }
}
