/*
 * Shows the feedback screen from activity_feelback alone. initViewAndData does nothing, and no
 * presenter method is called in this class. openActivity starts it from any Context with no
 * extras.
 */
package com.taldenor.xinan.ui.mine.weight;

import android.content.Context;
import android.content.Intent;

import com.taldenor.xinan.R;
import com.taldenor.xinan.base.BaseActivity;
import com.taldenor.xinan.ui.mine.presenter.impl.FeelbackPresenterImpl;
import com.taldenor.xinan.ui.mine.view.IFeelbackView;

/**
 * 意见反馈: the title and how to reach the service team.
 */
public class FeelbackActivity extends BaseActivity<IFeelbackView, FeelbackPresenterImpl> implements IFeelbackView {

    @Override
    public FeelbackPresenterImpl initPresenter() {
        return new FeelbackPresenterImpl();
    }

    /**
     * No views are bound, so the layout supplies all the content.
     */
    @Override
    public void initViewAndData() {
    }

    @Override
    public int layoutId() {
        return R.layout.activity_feelback;
    }

    public static void openActivity(Context context) {
        context.startActivity(new Intent(context, FeelbackActivity.class));
    }
}
