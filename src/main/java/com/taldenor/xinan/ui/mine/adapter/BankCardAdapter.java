/*
 * Fills each bank card row in a list: the bank name goes into tv_name, the card number into a
 * ButterKnife-bound BankCardNumTextView, and taps on the delete icon reach the adapter's child
 * click listener.
 */
package com.taldenor.xinan.ui.mine.adapter;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldenor.xinan.R;
import com.taldenor.xinan.ui.mine.bean.BankCardBean;
import com.taldenor.xinan.weight.other.BankCardNumTextView;

import java.util.List;

public class BankCardAdapter extends BaseQuickAdapter<BankCardBean,BaseViewHolder> {
    public BankCardAdapter(int layoutResId,@Nullable List<BankCardBean> data) {
        super(R.layout.item_of_bank_card,data);
    }
    @BindView(R.id.tv_num)
    BankCardNumTextView bcntv;
    @Override
    protected void convert(BaseViewHolder helper, BankCardBean item) {
        // This rebinds bcntv to this row's view on every call, so the field only holds the right
        // view while convert runs.
        ButterKnife.bind(this,helper.itemView);
        helper.setText(R.id.tv_name, item.getBank()).addOnClickListener(R.id.iv_delete);
        bcntv.setText(item.getBankCard());
    }
}
