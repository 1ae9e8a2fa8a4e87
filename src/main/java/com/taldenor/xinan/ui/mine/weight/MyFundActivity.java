/*
 * Shows the user's fund balance. On start it opens a loading dialog and asks the presenter for the
 * amount, which getDataSuccess writes as text, and the title bar's right button opens the fund
 * flow list.
 */
package com.taldenor.xinan.ui.mine.weight;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.taldenor.xinan.R;
import com.taldenor.xinan.base.BaseActivity;
import com.taldenor.xinan.ui.mine.presenter.impl.MyFundPresenterImpl;
import com.taldenor.xinan.ui.mine.view.IMyFundView;
import com.taldenor.xinan.util.ToastyHelper;

public class MyFundActivity extends BaseActivity<IMyFundView, MyFundPresenterImpl> implements IMyFundView {

    @BindView(R.id.tv_money)
    TextView tvMoney;

    @Override
    public MyFundPresenterImpl initPresenter() {
        return new MyFundPresenterImpl();
    }

    @Override
    public void initViewAndData() {
        showLoading(true);
        mPresenter.getData();
    }

    @Override
    public void onRightClick(View v) {
        MyFundFlowActivity.openActivity(this);
    }

    @Override
    public void getDataSuccess(double money) {
        dismissDialog();
        // String.valueOf prints the double as it is, so 12.5 shows as 12.5 and 12 shows as 12.0.
        tvMoney.setText(String.valueOf(money));
    }

    @Override
    public void loadError(String msg, boolean pullToRefresh) {
        // Closes the dialog on failure too; the amount text is left unchanged.
        dismissDialog();
        ToastyHelper.normal(msg);
    }

    public static void openActivity(Context context) {
        context.startActivity(new Intent(context, MyFundActivity.class));
    }

    @Override
    public int layoutId() {
        return R.layout.activity_my_fund;
    }
}
