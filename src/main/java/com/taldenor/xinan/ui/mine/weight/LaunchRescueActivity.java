/*
 * Shows the launch-rescue screen from activity_launch_rescue alone. initViewAndData does nothing,
 * and no presenter method is called in this class. openActivity starts it from any Context with no
 * extras.
 */
package com.taldenor.xinan.ui.mine.weight;

import android.content.Context;
import android.content.Intent;

import com.taldenor.xinan.R;
import com.taldenor.xinan.base.BaseActivity;
import com.taldenor.xinan.ui.mine.presenter.impl.LaunchRescuePresenterImpl;
import com.taldenor.xinan.ui.mine.view.ILaunchRescueView;

/**
 * 发起救助: the title and a short text on how a rescue is launched.
 */
public class LaunchRescueActivity extends BaseActivity<ILaunchRescueView, LaunchRescuePresenterImpl> implements ILaunchRescueView {

    @Override
    public LaunchRescuePresenterImpl initPresenter() {
        return new LaunchRescuePresenterImpl();
    }

    /**
     * No views are bound and nothing is loaded, so the layout supplies all the content.
     */
    @Override
    public void initViewAndData() {
    }

    @Override
    public int layoutId() {
        return R.layout.activity_launch_rescue;
    }

    public static void openActivity(Context context) {
        context.startActivity(new Intent(context, LaunchRescueActivity.class));
    }
}
