/*
 * Illness fund screen that loads no data: it inflates its layout and creates its presenter. When
 * the donation button is tapped, it opens PayMoneyActivity with the argument 2.
 */
package com.taldenor.xinan.ui.rescue.weight;

import android.content.Context;
import android.content.Intent;

import butterknife.OnClick;

import com.taldenor.xinan.R;
import com.taldenor.xinan.base.BaseActivity;
import com.taldenor.xinan.ui.pay.weight.PayMoneyActivity;
import com.taldenor.xinan.ui.rescue.presenter.impl.IllnessFundPresenterImpl;
import com.taldenor.xinan.ui.rescue.view.IIllnessFundView;

public class IllnessFundActivity extends BaseActivity<IIllnessFundView, IllnessFundPresenterImpl> implements IIllnessFundView {
    public static void openActivity(Context context) {
        context.startActivity(new Intent(context, IllnessFundActivity.class));
    }

    @Override
    public int layoutId() {
        return R.layout.activity_illness_fund;
    }

    @Override
    public IllnessFundPresenterImpl initPresenter() {
        return new IllnessFundPresenterImpl();
    }

    /**
     * Nothing is set up here; the layout is shown as inflated.
     */
    @Override
    public void initViewAndData() {

    }

    @OnClick(R.id.tv_to_donation)
    public void onClick() {
        PayMoneyActivity.openActivity(this,2);
    }
}
