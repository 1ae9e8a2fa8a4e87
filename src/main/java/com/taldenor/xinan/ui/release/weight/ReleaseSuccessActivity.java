/*
 * Confirmation screen shown at the end of the request flow; it loads no data, and its single back
 * action, bound to tv_back, closes it.
 */
package com.taldenor.xinan.ui.release.weight;

import android.content.Context;
import android.content.Intent;

import butterknife.OnClick;

import com.taldenor.xinan.R;
import com.taldenor.xinan.base.BaseActivity;
import com.taldenor.xinan.ui.release.presenter.impl.ReleaseSuccessPresenterImpl;
import com.taldenor.xinan.ui.release.view.IReleaseSuccessView;

/**
 * 创建求助成功
 */
public class ReleaseSuccessActivity extends BaseActivity<IReleaseSuccessView, ReleaseSuccessPresenterImpl> implements IReleaseSuccessView{

    @Override
    public void initViewAndData() {

    }

    @Override
    public ReleaseSuccessPresenterImpl initPresenter() {
        return new ReleaseSuccessPresenterImpl();
    }


    /**
     * finish() closes only this screen and returns no result.
     */
    @OnClick(R.id.tv_back)
    public void onClick(){
        finish();
    }
    /**
     * Opened by SupplyBasicInfoActivity once the patient details pass its checks.
     */
    public static void openActivity(Context context){
        Intent intent = new Intent(context,ReleaseSuccessActivity.class);
        context.startActivity(intent);
    }
    @Override
    public int layoutId() {
        return R.layout.activity_release_success;
    }
}
