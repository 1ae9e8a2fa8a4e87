/*
 * Shows the about-us screen from activity_about_us alone. initViewAndData does nothing, and no
 * presenter method is called in this class, though initPresenter still builds one for
 * BaseActivity. openActivity starts it from any Context with no extras.
 */
package com.taldenor.xinan.ui.mine.weight;

import android.content.Context;
import android.content.Intent;

import com.taldenor.xinan.R;
import com.taldenor.xinan.base.BaseActivity;
import com.taldenor.xinan.ui.mine.presenter.impl.AboutUsPresenterImpl;
import com.taldenor.xinan.ui.mine.view.IAboutUsView;

/**
 * 关于我们: the title and a short text about the platform.
 */
public class AboutUsActivity extends BaseActivity<IAboutUsView, AboutUsPresenterImpl> implements IAboutUsView {

    @Override
    public AboutUsPresenterImpl initPresenter() {
        return new AboutUsPresenterImpl();
    }

    /**
     * No views are bound and nothing is requested, so the layout supplies all the content.
     */
    @Override
    public void initViewAndData() {
    }

    @Override
    public int layoutId() {
        return R.layout.activity_about_us;
    }

    public static void openActivity(Context context) {
        context.startActivity(new Intent(context, AboutUsActivity.class));
    }
}
