/*
 * Fills each patient photo item's iv_image through GlideLoaderUtil. Items of type 0 show the
 * take-photo icon resource, and items of any other type load the image stored in the item.
 */
package com.taldenor.xinan.ui.release.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldenor.xinan.R;
import com.taldenor.xinan.ui.release.bean.PatientPhotoBean;
import com.taldenor.xinan.util.GlideLoaderUtil;

import java.util.List;

/**
 * 说明：患者照片 适配器
 *
 */
public class PatientPhotoAdapter extends BaseQuickAdapter<PatientPhotoBean, BaseViewHolder> {
    public PatientPhotoAdapter(int layoutResId, List<PatientPhotoBean> data) {
        super(R.layout.item_of_patient_photo, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PatientPhotoBean item) {   if (item.getType() == 0) {
        GlideLoaderUtil.loadImage(mContext, R.mipmap.icon_take_photo, helper.getView(R.id.iv_image));
    } else {
        GlideLoaderUtil.loadImage(mContext, item.getImage(), helper.getView(R.id.iv_image));
    }
    }

}
