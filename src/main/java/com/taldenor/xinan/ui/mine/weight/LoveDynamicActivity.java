/*
 * Shows the love-dynamic screen from activity_love_dynamic alone. initViewAndData does nothing,
 * and no presenter method is called in this class. openActivity starts it from any Context with no
 * extras.
 */
package com.taldenor.xinan.ui.mine.weight;

import android.content.Context;
import android.content.Intent;

import com.taldenor.xinan.R;
import com.taldenor.xinan.base.BaseActivity;
import com.taldenor.xinan.ui.mine.presenter.impl.LoveDynamicPresenterImpl;
import com.taldenor.xinan.ui.mine.view.ILoveDynamicView;

/**
 * 爱心动态: the title and a short text.
 */
public class LoveDynamicActivity extends BaseActivity<ILoveDynamicView, LoveDynamicPresenterImpl> implements ILoveDynamicView {

    @Override
    public LoveDynamicPresenterImpl initPresenter() {
        return new LoveDynamicPresenterImpl();
    }

    /**
     * No views are bound and nothing is loaded, so the layout supplies all the content.
     */
    @Override
    public void initViewAndData() {
    }

    @Override
    public int layoutId() {
        return R.layout.activity_love_dynamic;
    }

    public static void openActivity(Context context) {
        context.startActivity(new Intent(context, LoveDynamicActivity.class));
    }
}
