/*
 * Edits a list of insured members handed in through the "BEAN" intent extra and keeps the running
 * totals in step with it. Item taps toggle a member's check or ask to confirm a deletion; the
 * presenter deletes on the server and calls deleteSuccess, which updates the totals using the
 * position saved at tap time. money is the sum of the checked members, allMoney the sum of all of
 * them, and both are kept as decimal strings and changed through count(). Closing writes the
 * edited state back into the bean and returns it as the result; paying passes it to
 * PayMemberActivity.
 */
package com.taldenor.xinan.ui.publicity.weight;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldenor.xinan.R;
import com.taldenor.xinan.base.BaseActivity;
import com.taldenor.xinan.ui.pay.weight.PayMemberActivity;
import com.taldenor.xinan.ui.publicity.adapter.ManageMemberAdapter;
import com.taldenor.xinan.ui.publicity.bean.ManageMemberBean;
import com.taldenor.xinan.ui.publicity.bean.ManageMemberListBean;
import com.taldenor.xinan.ui.publicity.presenter.impl.ManageMemberPresenterImpl;
import com.taldenor.xinan.ui.publicity.view.IManageMemberView;
import com.taldenor.xinan.util.ToastyHelper;
import com.taldenor.xinan.weight.dialog.MessageDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ManageMemberActivity extends BaseActivity<IManageMemberView, ManageMemberPresenterImpl>
        implements IManageMemberView {

    @BindView(R.id.tv_all_num)
    TextView tvAllNum;
    @BindView(R.id.tv_choose_num)
    TextView tvChooseNum;

    // member
    @BindView(R.id.list_member)
    RecyclerView memberRView;

    @BindView(R.id.iv_check)
    ImageView ivCheck;
    @BindView(R.id.tv_first_year)
    TextView tvFirstYear;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_money)
    TextView tvMoney;

    /**
     * Given to the adapter at construction; getDataSuccess may swap in the bean's own list later.
     */
    private List<ManageMemberBean> mList = new ArrayList<>();
    private ManageMemberAdapter mAdapter = null;
    private ManageMemberListBean mBean = null;
    /**
     * Position of the last tapped item; the delete callback arrives later and reads it to find the
     * removed member.
     */
    private int mPosition = 0;

    private boolean isSelectAll = false;
    /**
     * Decimal amount strings: allMoney sums every member, money only the checked ones.
     */
    private String allMoney = "";
    private String money = "";
    private int chooseNum = 0;
    private int allNum = 0;

    private MessageDialog messageDialog = null;

    @Override
    public int layoutId() {
        return R.layout.activity_manage_member;
    }

    @Override
    protected boolean isFullWindow() {
        return false;
    }

    @Override
    public ManageMemberPresenterImpl initPresenter() {
        return new ManageMemberPresenterImpl();
    }

    @Override
    public void initViewAndData() {
        // The screen is shown in a dialog-like window, so it is stretched to fill the screen and
        // given the dialog animation.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setWindowAnimations(R.style.DialogAnimation);

        // The discount price is drawn struck through.
        tvDiscount.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        initRecyclerView();
        mBean = (ManageMemberListBean) getIntent().getSerializableExtra("BEAN");
        // With no extra the list stays empty and the totals keep their initial values.
        if (mBean != null){
            mList.addAll(mBean.getList());
            money = mBean.getMoney();
            allMoney = mBean.getAllMoney();
            getDataSuccess(mBean);
        }
    }

    private void initRecyclerView() {
        mAdapter = new ManageMemberAdapter(R.layout.item_of_manage_member, mList);
        memberRView.setLayoutManager(new LinearLayoutManager(this));
        memberRView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The position is stored first so that deleteSuccess can later act on the same
                // item.
                mPosition = position;
                switch (view.getId()) {
                    case R.id.iv_check:
                        itemCheckEvent();
                        break;
                    case R.id.iv_delete:
                        deleteItem(mList.get(position).getId());
                        break;
                }
            }
        });
    }

    /**
     * Toggles one member and adjusts money and the checked count by its amount, e.g. money "30"
     * with an unchecked "10" member becomes "40". Unchecking always clears select-all; checking
     * sets it once chooseNum reaches allNum, e.g. 2 of 3 checked plus one more gives 3 == 3.
     */
    private void itemCheckEvent(){
        if (mList.get(mPosition).isChecked()) {
            mList.get(mPosition).setChecked(false);
            isSelectAll = false;
            ivCheck.setSelected(false);
            money = count(false, money, mList.get(mPosition).getMoney());
            tvMoney.setText("￥" + money);
            chooseNum -= 1;
            tvChooseNum.setText("（已选" + chooseNum);
        } else {
            mList.get(mPosition).setChecked(true);
            money = count(true, money, mList.get(mPosition).getMoney());
            tvMoney.setText("￥" + money);
            chooseNum += 1;
            tvChooseNum.setText("（已选" + chooseNum);
            if (chooseNum == allNum) {
                isSelectAll = true;
                ivCheck.setSelected(true);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Only asks for confirmation; the list and totals change in deleteSuccess once the presenter
     * reports success.
     */
    private void deleteItem(final String id){
        messageDialog = new MessageDialog(this, new MessageDialog.MDListener() {
            @Override
            public void onConfirm() {
                messageDialog.dismiss();
                showLoading(true);
                mPresenter.delete(id);
            }

            @Override
            public void onCancel() {

            }
        });
        messageDialog.setTip("确定删除此参保人吗？");
        messageDialog.show();
    }

    /**
     * BigDecimal keeps the sums exact, e.g. "10.50" plus "5.25" gives "15.75". A null input
     * returns an empty string, and a string that is not a number makes BigDecimal throw
     * NumberFormatException.
     */
    private String count(boolean isAdd, String start, String change){
        if (start == null || change == null) return "";
        BigDecimal bigStart = new BigDecimal(start);
        BigDecimal bigChange = new BigDecimal(change);
        if (isAdd) return String.valueOf(bigStart.add(bigChange));
        else return String.valueOf(bigStart.subtract(bigChange));
    }

    @Override
    public void getDataSuccess(ManageMemberListBean bean) {
        allMoney = bean.getAllMoney();
        money = bean.getMoney();
        tvMoney.setText("￥" + bean.getMoney());
        chooseNum = bean.getCheckedSize();
        tvChooseNum.setText("（已选" + chooseNum);
        allNum = bean.getListSize();
        tvAllNum.setText("人，共" + allNum + "人）");
        // Select-all is only ever turned on here, never cleared.
        if (chooseNum == allNum) {
            isSelectAll = true;
            ivCheck.setSelected(true);
        }
        // An empty or missing list leaves the adapter's current items in place.
        if (bean.getList() != null && !bean.getList().isEmpty()){
            mList = bean.getList();
            mAdapter.replaceData(mList);
        }
    }

    @Override
    public void deleteSuccess() {
        dismissDialog();
        ToastyHelper.success("删除成功");
        // The totals read the member at mPosition, so they must be updated before that member is
        // removed below.
        allMoney = count(false, allMoney, mList.get(mPosition).getMoney());

        // The checked count and money drop only when the deleted member was checked; allMoney
        // always drops.
        if (mList.get(mPosition).isChecked()){
            chooseNum -= 1;
            tvChooseNum.setText("（已选" + chooseNum);
            money = count(false, money, mList.get(mPosition).getMoney());
            tvMoney.setText("￥" + money);
        }

        allNum -= 1;
        tvAllNum.setText("人，共" + allNum + "人）");

        mList.remove(mPosition);
        mAdapter.remove(mPosition);
    }

    @Override
    public void loadError(String error, boolean tip) {
        dismissDialog();
        ToastyHelper.warning(error);
    }

    /**
     * The background, the group icon and the second background all close the screen and hand the
     * edited state back.
     */
    @OnClick({R.id.v_bg, R.id.iv_group, R.id.iv_check, R.id.tv_pay, R.id.v_bg_1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_check:
                selectAll();
                break;
            case R.id.tv_pay:
                toPay();
                break;
            case R.id.v_bg:
            case R.id.iv_group:
            case R.id.v_bg_1:
                // The bean is updated in place and returned with RESULT_OK so the calling screen
                // can take the edited list and totals.
                mBean.setAllMoney(allMoney);
                mBean.setMoney(money);
                mBean.setCheckedSize(chooseNum);
                mBean.setList(mList);
                Intent intent = new Intent();
                intent.putExtra("BEAN", mBean);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    private void toPay(){
        // Nothing is sent to payment until at least one member is checked.
        if (chooseNum == 0) {
            ToastyHelper.info("请先选中要支付的会员");
            return;
        }
        mBean.setAllMoney(allMoney);
        mBean.setMoney(money);
        mBean.setCheckedSize(chooseNum);
        mBean.setList(mList);
        PayMemberActivity.openActivity(this, mBean);
    }

    /**
     * Works one way only: when everything is already selected a tap does nothing and does not
     * uncheck the members.
     */
    private void selectAll(){
        if (!isSelectAll) {
            ivCheck.setSelected(true);
            // Selecting everything makes the checked total equal the full total, so no per-item
            // sum is needed.
            money = allMoney;
            tvMoney.setText("￥" + money);
            chooseNum = allNum;
            tvChooseNum.setText("（已选" + chooseNum);
            if (!mList.isEmpty()) {
                for (ManageMemberBean item : mList)
                    item.setChecked(true);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Turns off the closing animation whenever the screen finishes.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }
}
