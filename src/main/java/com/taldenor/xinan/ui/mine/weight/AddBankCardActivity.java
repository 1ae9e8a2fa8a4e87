/*
 * Collects a bank card form, asks the presenter for an SMS code, then asks it to bind the card,
 * and reacts to its callbacks. Each request first shows the loading dialog, and sendCodeSuccess,
 * bindSuccess and loadError each dismiss it, so every request ends with the dialog closed. Sending
 * a code needs only the mobile number; only the confirm path checks the whole form.
 */
package com.taldenor.xinan.ui.mine.weight;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.taldenor.xinan.R;
import com.taldenor.xinan.base.BaseActivity;
import com.taldenor.xinan.ui.mine.presenter.impl.AddBankCardPresenterImpl;
import com.taldenor.xinan.ui.mine.view.IAddBankCardView;
import com.taldenor.xinan.util.ToastyHelper;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 添加银行卡: holder, card number, bank, branch, ID number and the mobile that gets the SMS code;
 * a bound card closes the screen, back to the card list.
 */
public class AddBankCardActivity extends BaseActivity<IAddBankCardView, AddBankCardPresenterImpl> implements IAddBankCardView {

    /**
     * The seven form inputs, bound from activity_add_bank_card; etPhone serves both the code
     * request and the bind.
     */
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_card_num)
    EditText etCardNum;
    @BindView(R.id.et_bank_name)
    EditText etBankName;
    @BindView(R.id.et_branch_name)
    EditText etBranchName;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;

    @Override
    public AddBankCardPresenterImpl initPresenter() {
        return new AddBankCardPresenterImpl();
    }

    @Override
    public void initViewAndData() {
    }

    /**
     * Both buttons share one handler, and the mobile is read before the switch because both
     * branches need it.
     */
    @OnClick({R.id.tv_send, R.id.tv_confirm})
    public void onClick(View view) {
        String phone = etPhone.getText().toString();
        switch (view.getId()) {
            case R.id.tv_send:
                // TextUtils.isEmpty does not trim, so a number made only of spaces passes and goes
                // to sendCode.
                if (TextUtils.isEmpty(phone)) {
                    ToastyHelper.info("请先输入手机号码");
                    return;
                }
                showLoading(true);
                mPresenter.sendCode(phone);
                break;
            case R.id.tv_confirm:
                String name = etName.getText().toString();
                String cardNum = etCardNum.getText().toString();
                String bankName = etBankName.getText().toString();
                String branchName = etBranchName.getText().toString();
                String idCard = etIdCard.getText().toString();
                String code = etCode.getText().toString();
                // All seven fields must be non-empty; on any blank field the toast shows and
                // neither the loading dialog nor a request starts. Text of only spaces counts as
                // filled here too.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(cardNum) || TextUtils.isEmpty(bankName)
                        || TextUtils.isEmpty(branchName) || TextUtils.isEmpty(idCard) || TextUtils.isEmpty(phone)
                        || TextUtils.isEmpty(code)) {
                    ToastyHelper.info("请填写完整的银行卡信息");
                    return;
                }
                showLoading(true);
                // The argument order differs from the form order: mobile and code come before the
                // ID number, so keep it matched to the presenter's bindBankCard parameters.
                mPresenter.bindBankCard(name, cardNum, bankName, branchName, phone, code, idCard);
                break;
        }
    }

    @Override
    public void sendCodeSuccess() {
        dismissDialog();
        ToastyHelper.success("验证码已发送");
    }

    @Override
    public void bindSuccess() {
        // Finishing returns to the screen that opened this one, which is the card list when
        // started from BankCardActivity's title-bar action.
        dismissDialog();
        ToastyHelper.success("绑定成功");
        finish();
    }

    /**
     * pullToRefresh is ignored; every error closes the loading dialog and shows its message.
     */
    @Override
    public void loadError(String msg, boolean pullToRefresh) {
        dismissDialog();
        ToastyHelper.info(msg);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_add_bank_card;
    }

    public static void openActivity(Context context) {
        context.startActivity(new Intent(context, AddBankCardActivity.class));
    }
}
