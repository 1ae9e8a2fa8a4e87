/*
 * Full-screen release chooser that opens with the DialogAnimation window style. Tapping cancel
 * closes it, and tapping cooperation starts the cooperation release screen and then closes this
 * one. Clicks come through ButterKnife's @OnClick binding to a single handler that switches on the
 * view id.
 */
package com.taldenor.xinan.ui.release.weight;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.taldenor.xinan.R;
import com.taldenor.xinan.base.BaseActivity;
import com.taldenor.xinan.ui.release.presenter.impl.ReleasePresenterImpl;
import com.taldenor.xinan.ui.release.view.IReleaseView;

/**
 * 说明：发布选择 救助项目、协助项目 弹窗页面
 *
 */
public class ReleaseActivity extends BaseActivity<IReleaseView, ReleasePresenterImpl> implements IReleaseView {

    @Override
    public ReleasePresenterImpl initPresenter() {
        return new ReleasePresenterImpl();
    }

    @Override
    public int layoutId() {
        return R.layout.activity_release;
    }

    @Override
    public void initViewAndData() {
        // Makes the window match its parent in both directions, then sets the window's enter and
        // exit animation style.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setWindowAnimations(R.style.DialogAnimation);
    }

    @OnClick({R.id.iv_cancel_release, R.id.iv_release_cooperation, R.id.iv_release_rescue})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_cancel_release:
                finish();
                break;
            case R.id.iv_release_cooperation:
                //发布合作
                ReleaseCooperationActivity.openActivity(this);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 and 0 right after finish suppresses the default activity exit transition.
        overridePendingTransition(0, 0);
    }

    public static void openActivity(Context context) {
        context.startActivity(new Intent(context, ReleaseActivity.class));
    }

    @Override
    protected boolean isTitleTextBlack() {
        return true;
    }
}
