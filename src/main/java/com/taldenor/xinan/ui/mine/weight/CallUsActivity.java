package com.taldenor.xinan.ui.mine.weight;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.taldenor.xinan.R;
import com.taldenor.xinan.base.BaseActivity;
import com.taldenor.xinan.ui.mine.presenter.impl.CallUsPresenterImpl;
import com.taldenor.xinan.ui.mine.view.ICallUsView;

import butterknife.OnClick;

/**
 * 联系我们: the service number; tapping it opens the dialer with the number filled in.
 */
public class CallUsActivity extends BaseActivity<ICallUsView, CallUsPresenterImpl> implements ICallUsView {

    @Override
    public CallUsPresenterImpl initPresenter() {
        return new CallUsPresenterImpl();
    }

    @Override
    public void initViewAndData() {
    }

    /**
     * Bound to rl_call_us, so a tap anywhere in it opens the dialer.
     */
    @OnClick(R.id.rl_call_us)
    public void onClick() {
        // ACTION_DIAL only fills in the number, as EnterpriseJoinActivity does, so no call
        // permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // The tel: scheme is what lets the dialer accept the data; the number is fixed in code.
        intent.setData(Uri.parse("tel:4000000000"));
        startActivity(intent);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_call_us;
    }

    public static void openActivity(Context context) {
        context.startActivity(new Intent(context, CallUsActivity.class));
    }
}
