/*
 * Checkout screen that charges the amount in a CurrencyPayBean passed through the intent. The user
 * picks a channel, held in payType and defaulting to 2. Tapping pay asks the presenter to place
 * the order, and getPayParamsSuccess hands the result to either UPPayAssistEx or UnifyPayPlugin.
 * Success is reported through the plugin listener, through onActivityResult, or through a delayed
 * status query in onResume that uses the order number saved before the plugin request. Each of
 * these ends in paySuccess, which closes the screen.
 */
package com.taldenor.xinan.ui.pay.weight;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.chinaums.pppay.unify.UnifyPayListener;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.google.gson.Gson;
import com.taldenor.xinan.R;
import com.taldenor.xinan.base.BaseActivity;
import com.taldenor.xinan.beans.CurrencyPayBean;
import com.taldenor.xinan.beans.WeChatBean;
import com.taldenor.xinan.ui.main.weight.WebActivity;
import com.taldenor.xinan.ui.pay.presenter.impl.CurrencyPayPresenterImpl;
import com.taldenor.xinan.ui.pay.view.ICurrencyPayView;
import com.taldenor.xinan.util.ToastyHelper;
import com.unionpay.UPPayAssistEx;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class CurrencyPayActivity extends BaseActivity<ICurrencyPayView, CurrencyPayPresenterImpl>
        implements ICurrencyPayView {

    //支付  所需信息
    private CurrencyPayBean mBean;
    //1 是支付宝 2 微信 4 银联云闪付
    private int payType = 2;
    private UnifyPayPlugin payPlugin = null; // 聚合支付插件
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.iv_wechat)
    ImageView ivWeChat;
    @BindView(R.id.iv_alipay)
    ImageView ivAliPay;
    @BindView(R.id.iv_flash)
    ImageView ivFlash;
    private String orderNo = null;
    @Override
    public int layoutId() {
        return R.layout.activity_currency_pay;
    }

    @Override
    public CurrencyPayPresenterImpl initPresenter() {
        return new CurrencyPayPresenterImpl();
    }

    @Override
    public void initViewAndData() {
        // The bean is read once here and reused by toPay for the amount and ids; the amount text
        // is set only when money is non-empty.
        mBean = (CurrencyPayBean) getIntent().getSerializableExtra("BEAN");
        if (mBean != null && !TextUtils.isEmpty(mBean.getMoney())) {
            tvMoney.setText(mBean.getMoney());
        }
        // Matches the default payType of 2, so the highlighted icon and the channel that is sent
        // agree before any tap.
        ivWeChat.setSelected(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // orderNo is set only before a plugin request, so this runs only on a resume after one. It
        // shows the loader, waits 3000 ms, queries once and then clears orderNo, so later resumes
        // do not query again.
        if (orderNo != null) {
            showLoading(true);
            Observable.timer(3000, TimeUnit.MILLISECONDS).subscribe(aLong -> {
                mPresenter.searchOrderStatus(orderNo);
                orderNo = null;
            });
        }
    }

    @OnClick({R.id.rl_alipay, R.id.rl_wechat, R.id.rl_flash, R.id.tv_pay, R.id.tv_Member_terms_service, R.id.tv_open_agreement, R.id.tv_legal_settlement, R.id.tv_stop_quit})
    public void onClick(View view) {
        // Each channel row sets payType and selects only its own icon, so exactly one of the three
        // stays highlighted. The four text links open fixed pages in WebActivity.
        switch (view.getId()) {
            case R.id.rl_alipay: {
                payType = 1;
                ivAliPay.setSelected(true);
                ivWeChat.setSelected(false);
                ivFlash.setSelected(false);
                break;
            }
            case R.id.rl_flash: {
                payType = 4;
                ivAliPay.setSelected(false);
                ivWeChat.setSelected(false);
                ivFlash.setSelected(true);
                break;
            }
            case R.id.rl_wechat: {
                payType = 2;
                ivAliPay.setSelected(false);
                ivWeChat.setSelected(true);
                ivFlash.setSelected(false);
                break;
            }
            case R.id.tv_pay: {
                toPay();
                break;
            }
            case R.id.tv_Member_terms_service: {
                WebActivity.openActivity(this,"https://app-host.example/procotol/member_terms_service.html");
                break;
            }
            case R.id.tv_open_agreement: {
                WebActivity.openActivity(this,"https://app-host.example/procotol/open_agreement.html");
                break;
            }
            case R.id.tv_legal_settlement: {
                WebActivity.openActivity(this,"https://app-host.example/procotol/legal_settlement.html");
                break;
            }
            case R.id.tv_stop_quit: {
                WebActivity.openActivity(this,"https://app-host.example/procotol/stop_quit.html");
                break;
            }
        }
    }

    /**
     * The channel goes to the presenter as a string, e.g. payType 2 becomes "2". The loader stays
     * up until a callback dismisses it or the screen finishes.
     */
    private void toPay() {
        showLoading(true);
        mPresenter.orderPay("XA", String.valueOf(payType), mBean.getMoney(), mBean.getIds());
    }

    @Override
    public void getPayParamsSuccess(WeChatBean data) {
        Timber.e(data.toString());
        // The whole response is serialized with Gson as the plugin's payData; the UPPayAssistEx
        // branch uses only its tn field.
        String payInfo = new Gson().toJson(data);
        // With payType 4 the result comes back through onActivityResult. No order number is saved
        // here, so onResume runs no status query for this path.
        if (payType == 4) {
            UPPayAssistEx.startPay(this, null, null, data.getTn(), "00");
        } else {
            // A null or empty order number leaves orderNo unchanged, so onResume skips the status
            // query for this request.
            if (data.getOrderNo() != null && !data.getOrderNo().equals("")) {
                orderNo = data.getOrderNo();
            }
            payPlugin = UnifyPayPlugin.getInstance(this);
            UnifyPayRequest request = new UnifyPayRequest();
            // payType 1 sends channel "02". Since onClick only ever sets 1, 2 or 4, the else
            // branch here means payType 2, which sends "01".
            if (payType == 1) {
                request.payChannel = "02";
            } else {
                request.payChannel = "01";
            }
            request.payData = payInfo;
            payPlugin.setListener(new UnifyPayListener() {
                @Override
                public void onResult(String resultCode, String resultInfo) {
                    // Only result code "0000" is treated as paid. Any other result is just logged
                    // and the screen stays open.
                    if (resultCode.equals("0000")) {
                        paySuccess("支付成功");
                    } else {
                        LogUtils.e(resultInfo);
                    }
                }
            });

            payPlugin.sendPayRequest(request);
        }
        // The loader is dismissed right after either flow is launched; the outcome arrives later
        // through the listener, onActivityResult or onResume.
        dismissDialog();
    }

    @Override
    public void paySuccess(String message) {
        ToastyHelper.success(message);
        finish();
    }

    @Override
    public void loadError(String message, boolean showToast) {
        if (showToast) {
            ToastyHelper.info(message);
        }
        dismissDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reads the pay_result extra, ignoring case. "success" finishes as paid, "fail" shows a
        // toast, and "cancel" is only logged. A missing bundle, a missing extra or any other value
        // does nothing.
        if (data != null) {
            Bundle bundle = data.getExtras();
            String result = null;
            if (bundle != null) result = bundle.getString("pay_result");
            if (result != null) {
                if (result.equalsIgnoreCase("success")) {
                    paySuccess("支付成功");
                } else if (result.equalsIgnoreCase("fail")) {
                    loadError("支付失败", true);

                } else if (result.equalsIgnoreCase("cancel")) {
                    LogUtils.e("取消支付");

                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (payPlugin != null) {
            payPlugin = null;
        }
    }

    /**
     * The bean travels as a Serializable extra under "BEAN", the key that initViewAndData reads
     * back.
     */
    public static void openActivity(Context ctx, CurrencyPayBean bean) {
        Intent intent = new Intent(ctx, CurrencyPayActivity.class);
        intent.putExtra("BEAN", bean);
        ctx.startActivity(intent);
    }
}
