/*
 * Runs the donation form on the client only. onClick keeps the preset amount buttons, the
 * pay-method icons and the anonymous toggle in their selected states, switches between the preset
 * chooser and the free amount input, and opens agreement and explanation pages in WebActivity.
 * toPay checks a free amount only when that input is showing. The title depends on the TYPE extra
 * given to openActivity.
 */
package com.taldenor.xinan.ui.pay.weight;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldenor.xinan.R;
import com.taldenor.xinan.base.BaseActivity;
import com.taldenor.xinan.constants.HtmlUrlConstants;
import com.taldenor.xinan.ui.main.weight.WebActivity;
import com.taldenor.xinan.ui.pay.presenter.impl.PayMoneyPresenterImpl;
import com.taldenor.xinan.ui.pay.view.IPayMoneyView;
import com.taldenor.xinan.util.ToastyHelper;

/**
 * Donation: a preset amount or one's own, anonymous or not, and a pay method. No donation order
 * exists on the server yet, so paying stops after the amount check.
 */
public class PayMoneyActivity extends BaseActivity<IPayMoneyView, PayMoneyPresenterImpl>
        implements IPayMoneyView {

    /**
     * tvTip is both a label and a click target: tapping it returns from the free amount input to
     * the preset chooser.
     */
    @BindView(R.id.tv_tip)
    TextView tvTip;
    /**
     * llChoose and llEdit are shown one at a time; onClick always flips both together.
     */
    @BindView(R.id.ll_choose)
    LinearLayout llChoose;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    @BindView(R.id.tv_ten)
    TextView tvTen;
    @BindView(R.id.tv_twenty)
    TextView tvTwenty;
    @BindView(R.id.tv_thirty)
    TextView tvThirty;
    @BindView(R.id.tv_fifty)
    TextView tvFifty;
    @BindView(R.id.tv_hundred)
    TextView tvHundred;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.iv_alipay)
    ImageView ivAliPay;
    @BindView(R.id.iv_wechat)
    ImageView ivWeChat;
    @BindView(R.id.iv_other)
    ImageView ivOther;
    @BindView(R.id.iv_anonymous)
    ImageView ivAnonymous;

    @Override
    public int layoutId() {
        return R.layout.activity_pay_money;
    }

    @Override
    public PayMoneyPresenterImpl initPresenter() {
        return new PayMoneyPresenterImpl();
    }

    /**
     * With no TYPE extra the value defaults to 1 and gives the enterprise title; any other value
     * gives the illness fund title. Ten and the WeChat icon start out selected.
     */
    @Override
    public void initViewAndData() {
        // 1 企业加入 2 大病救助基金
        getTitleBar().setTitle(getIntent().getIntExtra("TYPE", 1) == 1 ? "企业捐款" : "大病救助基金捐款");
        tvTen.setSelected(true);
        ivWeChat.setSelected(true);
    }

    @OnClick({R.id.tv_tip, R.id.tv_ten, R.id.tv_twenty, R.id.tv_thirty, R.id.tv_fifty, R.id.tv_hundred,
            R.id.iv_anonymous, R.id.tv_other_money, R.id.rl_alipay, R.id.rl_wechat, R.id.rl_other, R.id.tv_pay,
            R.id.tv_fund_group_donation, R.id.tv_anonymous_donation, R.id.tv_donation_agreement,
            R.id.tv_illness_fund_agreement})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ten:
            case R.id.tv_twenty:
            case R.id.tv_thirty:
            case R.id.tv_fifty:
            case R.id.tv_hundred:
                // Comparing each button with the clicked view leaves exactly one preset selected;
                // tapping tvFifty, for example, selects it and clears the other four.
                tvTen.setSelected(view == tvTen);
                tvTwenty.setSelected(view == tvTwenty);
                tvThirty.setSelected(view == tvThirty);
                tvFifty.setSelected(view == tvFifty);
                tvHundred.setSelected(view == tvHundred);
                break;
            case R.id.tv_other_money:
                // Switching to the free input only hides the preset selection; it does not clear
                // it.
                llChoose.setVisibility(View.GONE);
                llEdit.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_tip:
                llEdit.setVisibility(View.GONE);
                llChoose.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_anonymous:
                // Toggles on every tap; the icon's selected state is the only record of the
                // anonymous choice.
                ivAnonymous.setSelected(!ivAnonymous.isSelected());
                break;
            case R.id.rl_alipay:
            case R.id.rl_wechat:
            case R.id.rl_other:
                // The same one-of-three pattern, keyed by id: the rows take the click and the
                // icons show the choice.
                ivAliPay.setSelected(view.getId() == R.id.rl_alipay);
                ivWeChat.setSelected(view.getId() == R.id.rl_wechat);
                ivOther.setSelected(view.getId() == R.id.rl_other);
                break;
            case R.id.tv_pay:
                toPay();
                break;
            case R.id.tv_fund_group_donation:
                WebActivity.openActivity(this, HtmlUrlConstants.FUND_GROUP_DONATION);
                break;
            case R.id.tv_anonymous_donation:
                WebActivity.openActivity(this, HtmlUrlConstants.ANONYMOUS_DONATION);
                break;
            case R.id.tv_donation_agreement:
                WebActivity.openActivity(this, HtmlUrlConstants.DONATION_AGREEMENT);
                break;
            case R.id.tv_illness_fund_agreement:
                WebActivity.openActivity(this, HtmlUrlConstants.ILLNESS_FUND_AGREEMENT);
                break;
        }
    }

    private void toPay() {
        // The amount is trimmed, so spaces alone count as empty; while the preset chooser is
        // showing, no check is made.
        if (llEdit.getVisibility() == View.VISIBLE && TextUtils.isEmpty(etMoney.getText().toString().trim())) {
            ToastyHelper.info("请输入捐款金额");
            return;
        }
        // Reached for any form that passes the check above, whatever amount, method or anonymity
        // is chosen.
        ToastyHelper.info("暂未开通在线捐款，敬请期待");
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

    /**
     * Only the type travels in the intent; amount, method and anonymity always start from the
     * defaults set in initViewAndData.
     */
    public static void openActivity(Context ctx, int type) {
        Intent intent = new Intent(ctx, PayMoneyActivity.class);
        intent.putExtra("TYPE", type);
        ctx.startActivity(intent);
    }
}
