/*
 * Pays for the checked members of a ManageMemberListBean passed in the intent. toPay joins their
 * ids and asks the presenter for pay parameters. getPayParamsSuccess hands those either to
 * UPPayAssistEx (payType 4), whose result comes back through onActivityResult, or to
 * UnifyPayPlugin (payType 1 or 2), whose listener reports the result. On the plugin path the
 * returned order number is kept, and the next onResume queries that order's status once, so the
 * order is also checked when the user comes back to this screen. paySuccess closes the screen.
 */
package com.taldenor.xinan.ui.pay.weight;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.chinaums.pppay.unify.UnifyPayListener;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.google.gson.Gson;
import com.taldenor.xinan.R;
import com.taldenor.xinan.base.BaseActivity;
import com.taldenor.xinan.beans.WeChatBean;
import com.taldenor.xinan.ui.pay.adapter.PayMemberAdapter;
import com.taldenor.xinan.ui.pay.presenter.impl.PayMemberPresenterImpl;
import com.taldenor.xinan.ui.pay.view.IPayMemberView;
import com.taldenor.xinan.ui.publicity.bean.ManageMemberBean;
import com.taldenor.xinan.ui.publicity.bean.ManageMemberListBean;
import com.taldenor.xinan.util.ToastyHelper;
import com.unionpay.UPPayAssistEx;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Pays the first-year or renewal fee of the checked members (buyxavip), by the same SDKs and
 * order check as CurrencyPayActivity.
 */
public class PayMemberActivity extends BaseActivity<IPayMemberView, PayMemberPresenterImpl>
        implements IPayMemberView {

    /**
     * Set once from the "BEAN" extra in initViewAndData; its money value is both shown and sent as
     * the order amount.
     */
    private ManageMemberListBean mBean;
    /**
     * Holds only the checked members of mBean; this list feeds both the adapter and the ids in
     * toPay.
     */
    private List<ManageMemberBean> mList = new ArrayList<>();
    //1 是支付宝 2 微信 4 银联云闪付
    private int payType = 2;
    private UnifyPayPlugin payPlugin = null; // 聚合支付插件
    /**
     * Set only on the plugin path, when the response carries a non-empty order number; the
     * onResume timer clears it right after sending the status query.
     */
    private String orderNo = null;
    @BindView(R.id.list_member)
    RecyclerView listMember;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.iv_wechat)
    ImageView ivWeChat;
    @BindView(R.id.iv_alipay)
    ImageView ivAliPay;
    @BindView(R.id.iv_flash)
    ImageView ivFlash;

    @Override
    public int layoutId() {
        return R.layout.activity_pay_member;
    }

    @Override
    public PayMemberPresenterImpl initPresenter() {
        return new PayMemberPresenterImpl();
    }

    @Override
    public void initViewAndData() {
        // Expects the "BEAN" extra that openActivity puts in; mBean and its list are read without
        // a null check.
        mBean = (ManageMemberListBean) getIntent().getSerializableExtra("BEAN");
        // Keeps list order: with members A, B and C where A and C are checked, mList holds A then
        // C.
        for (ManageMemberBean bean : mBean.getList()) {
            if (bean.isChecked()) {
                mList.add(bean);
            }
        }
        listMember.setLayoutManager(new LinearLayoutManager(this));
        listMember.setAdapter(new PayMemberAdapter(R.layout.item_of_pay_member, mList));
        tvMoney.setText(mBean.getMoney());
        // Matches the default payType 2, so the shown choice and the sent type agree before any
        // tap.
        ivWeChat.setSelected(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // orderNo is null on the first resume and again after a query has been sent, so a query
        // runs only after a plugin payment has started and returned an order number.
        if (orderNo != null) {
            showLoading(true);
            // Waits 3000 ms before querying, then clears orderNo so that later resumes do not
            // query the same order again.
            Observable.timer(3000, TimeUnit.MILLISECONDS).subscribe(aLong -> {
                mPresenter.searchOrderStatus(orderNo);
                orderNo = null;
            });
        }
    }

    @OnClick({R.id.rl_alipay, R.id.rl_wechat, R.id.rl_flash, R.id.tv_pay})
    public void onClick(View view) {
        // The three pay rows keep payType and the selected icon in step; only tv_pay acts on the
        // choice.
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
        }
    }

    /**
     * Joins member ids with commas and no trailing comma, so ids 12 and 15 give "12,15", and no
     * checked members give an empty string. payType is sent as text, so 4 becomes "4".
     */
    private void toPay() {
        StringBuilder ids = new StringBuilder();
        for (ManageMemberBean bean : mList) {
            // A separator goes before every id except the first.
            if (ids.length() > 0) {
                ids.append(",");
            }
            ids.append(bean.getId());
        }
        showLoading(true);
        mPresenter.orderPay("XA", String.valueOf(payType), mBean.getMoney(), ids.toString());
    }

    @Override
    public void getPayParamsSuccess(WeChatBean data) {
        // The whole response is serialized to JSON as the plugin's payData; the UnionPay path uses
        // only the tn field.
        String payInfo = new Gson().toJson(data);
        if (payType == 4) {
            // This payment's result does not come through the plugin listener; it comes back
            // through onActivityResult.
            UPPayAssistEx.startPay(this, null, null, data.getTn(), "00");
        } else {
            // Only a non-null, non-empty order number replaces orderNo; otherwise any earlier
            // value stays.
            if (data.getOrderNo() != null && !data.getOrderNo().equals("")) {
                orderNo = data.getOrderNo();
            }
            payPlugin = UnifyPayPlugin.getInstance(this);
            UnifyPayRequest request = new UnifyPayRequest();
            // payType 1 sends channel "02"; any other type reaching this branch, which from the
            // pay rows can only be 2, sends "01".
            if (payType == 1) {
                request.payChannel = "02";
            } else {
                request.payChannel = "01";
            }
            request.payData = payInfo;
            payPlugin.setListener(new UnifyPayListener() {
                @Override
                public void onResult(String resultCode, String resultInfo) {
                    // Only "0000" counts as paid; every other code is just logged, and the
                    // onResume status query remains the other way to a result.
                    if (resultCode.equals("0000")) {
                        paySuccess("支付成功");
                    } else {
                        LogUtils.e(resultInfo);
                    }
                }
            });
            payPlugin.sendPayRequest(request);
        }
        // Closed right after the SDK is started, not when the payment ends.
        dismissDialog();
    }

    /**
     * Reached from the plugin listener and from onActivityResult as well as from the presenter; it
     * toasts and closes the screen.
     */
    @Override
    public void paySuccess(String message) {
        ToastyHelper.success(message);
        finish();
    }

    /**
     * The toast is optional, but the loading dialog is always closed.
     */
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
        // requestCode is not checked, so any result carrying a "pay_result" extra is handled:
        // success finishes the screen, fail shows a toast, cancel is only logged, and any other
        // value or a missing extra does nothing.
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

    /**
     * Drops the plugin reference when the screen goes away.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        payPlugin = null;
    }

    /**
     * The bean must be Serializable to travel in the intent; initViewAndData reads it back under
     * the same "BEAN" key.
     */
    public static void openActivity(Context ctx, ManageMemberListBean bean) {
        Intent intent = new Intent(ctx, PayMemberActivity.class);
        intent.putExtra("BEAN", bean);
        ctx.startActivity(intent);
    }
}
