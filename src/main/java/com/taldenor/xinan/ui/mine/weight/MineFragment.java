/*
 * Shows the account tab. For a logged-in user it fills in the stored avatar and name, then asks
 * the presenter for four things: member cards, real-name status, annual VIP prices and an
 * expiring-membership check. Each answer arrives through its own IMineView callback, and that
 * callback updates only its part of the screen. refreshStatus runs on every resume and each time
 * the fragment is shown again, so the four requests repeat whenever the user comes back. Taps on
 * the menu rows all go through one onClick, and five of its branches send a logged-out user to the
 * login screen instead.
 */
package com.taldenor.xinan.ui.mine.weight;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldenor.xinan.R;
import com.taldenor.xinan.base.BaseApplication;
import com.taldenor.xinan.base.BaseFragment;
import com.taldenor.xinan.ui.main.weight.ShopWebActivity;
import com.taldenor.xinan.ui.mine.adapter.MemberCardAdapter;
import com.taldenor.xinan.ui.mine.bean.RenewYearVipBean;
import com.taldenor.xinan.ui.mine.bean.YearVipPriceBean;
import com.taldenor.xinan.ui.mine.presenter.impl.MinePresenterImpl;
import com.taldenor.xinan.ui.mine.view.IMineView;
import com.taldenor.xinan.ui.pay.weight.PayMemberActivity;
import com.taldenor.xinan.ui.publicity.bean.ManageMemberBean;
import com.taldenor.xinan.ui.publicity.bean.ManageMemberListBean;
import com.taldenor.xinan.ui.publicity.weight.AddRelationMemberActivity;
import com.taldenor.xinan.ui.publicity.weight.AnnualServiceChargeActivity;
import com.taldenor.xinan.ui.user.weight.LoginActivity;
import com.taldenor.xinan.util.GlideLoaderUtil;
import com.taldenor.xinan.util.SharedUtil;
import com.taldenor.xinan.util.ToastyHelper;
import com.taldenor.xinan.weight.dialog.PlatformStatementDialog;
import com.taldenor.xinan.weight.dialog.RenewMemberDialog;
import com.taldenor.xinan.weight.other.MarqueeTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * DESCRIPTION：我的
 */
public class MineFragment extends BaseFragment<IMineView, MinePresenterImpl> implements IMineView {

    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_no_login)
    TextView tvNoLogin;
    /**
     * Visible only while logged in; tvNoLogin takes its place otherwise.
     */
    @BindView(R.id.ll_logined)
    LinearLayout llLogined;
    @BindView(R.id.tv_phone_id)
    TextView tvPhoneId;
    /**
     * Shown when there are no cards or nobody is logged in, and hidden once getCardSuccess brings
     * cards.
     */
    @BindView(R.id.iv_add_member)
    ImageView ivAddMember;
    @BindView(R.id.list_card)
    RecyclerView cardRView;
    /**
     * Real-name reminder. Only isRealName makes it visible, for an unverified account with a
     * stored phone, and tapping it opens the verification screen.
     */
    @BindView(R.id.cv_tip)
    CardView cvTip;
    @BindView(R.id.mtv_tip)
    MarqueeTextView mtvTip;
    @BindView(R.id.nsv_mine)
    NestedScrollView nsvMine;

    /**
     * Backing list for the card adapter. getCardSuccess replaces it, and the item click reads this
     * field at click time, so a position always indexes the latest list.
     */
    private List<ManageMemberBean> mList = new ArrayList<>();
    private MemberCardAdapter mAdapter = null;
    /**
     * Both dialogs are created on first use and then reused for later shows.
     */
    private PlatformStatementDialog platformStatementDialog = null;
    private RenewMemberDialog renewMemberDialog = null;
    private String phoneNum = "";

    @Override
    protected MinePresenterImpl initPresenter() {
        return new MinePresenterImpl();
    }

    /**
     * A fragment that is hidden and shown again inside its container gets no new onResume, so
     * becoming visible also triggers a refresh here.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refreshStatus();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshStatus();

    }

    @Override
    protected void initEventAndData() {
        // Sets up the card list once; later refreshes only change its data and visibility.
        initRecyclerView();
    }

    private void refreshStatus() {
        if (BaseApplication.isLogin()) {
            showLoginDetail();
        } else {
            showNoLogin();
        }
    }

    private void initRecyclerView() {
        mAdapter = new MemberCardAdapter(R.layout.item_of_member_card, mList);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        // Cards scroll sideways in a single row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        cardRView.setLayoutManager(manager);
        cardRView.setAdapter(mAdapter);
        // Only the pay-now button inside a card reacts; any other child id falls through the
        // switch.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_pay_now:
                        toPay(mList.get(position));
                        break;
                }
            }
        });
    }

    /**
     * Wraps the single tapped card in the list form the payment screen takes: one member, checked
     * count 1, and a total equal to that member's money.
     */
    private void toPay(ManageMemberBean bean) {
        ManageMemberListBean memberListBean = new ManageMemberListBean();
        List<ManageMemberBean> list = new ArrayList<>();
        list.add(bean);
        memberListBean.setList(list);
        memberListBean.setCheckedSize(1);
        memberListBean.setMoney(bean.getMoney());
        PayMemberActivity.openActivity(mContext, memberListBean);
    }

    private void showLoginDetail() {
        // The loading dialog opened here is closed by getNoCard, getCardSuccess or loadError; the
        // price, real-name and expiry callbacks leave it open.
        showLoading(true);
        GlideLoaderUtil.loadCircleImage(mContext, SharedUtil.getString("user_icon"), ivHead);
        tvNoLogin.setVisibility(View.GONE);
        llLogined.setVisibility(View.VISIBLE);
        tvPhoneId.setText(SharedUtil.getString("name"));
        // The card list keeps whatever visibility it had until getCardSuccess or getNoCard sets
        // it.
        mPresenter.getMemberCards();
        mPresenter.isRealName();
        mPresenter.getYearVipPrice();
        mPresenter.searchExpireVip();
    }

    /**
     * Resets every login-only part, including the card list and the real-name tip, so nothing from
     * an earlier session stays on screen.
     */
    private void showNoLogin() {
        Glide.with(this)
                .load(R.mipmap.icon_no_login)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(ivHead);
        tvNoLogin.setVisibility(View.VISIBLE);
        llLogined.setVisibility(View.GONE);
        cardRView.setVisibility(View.GONE);
        cvTip.setVisibility(View.GONE);
        ivAddMember.setVisibility(View.VISIBLE);
    }

    private void showPlatformStatementDialog() {
        if (platformStatementDialog == null) {
            platformStatementDialog = new PlatformStatementDialog(mContext);
        }
        platformStatementDialog.show();
    }

    /**
     * Rows checked with isLogin send a logged-out user to LoginActivity; the other rows open their
     * screen directly.
     */
    @OnClick({R.id.cv_tip, R.id.iv_add_member, R.id.ll_help_add, R.id.ll_my_member, R.id.ll_deff_union,
            R.id.ll_bank_card, R.id.ll_about_us, R.id.ll_my_fund, R.id.ll_detail, R.id.ll_platform_statement, R.id.ll_launch_rescue, R.id.ll_love_dynamic})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cv_tip:
                RealNameIdentifyActivity.openActivity(mContext);
                break;
            case R.id.iv_add_member:
                if (BaseApplication.isLogin()) {
                    AnnualServiceChargeActivity.openActivity(mContext);
                } else {
                    LoginActivity.openActivity(mContext);
                }
                break;
            case R.id.ll_help_add:
                if (BaseApplication.isLogin()) {
                    AddRelationMemberActivity.openActivity(mContext);
                } else {
                    LoginActivity.openActivity(mContext);
                }
                break;
            case R.id.ll_my_member:
                if (BaseApplication.isLogin()) {
                    MyMemberActivity.openActivity(mContext, 0);
                } else {
                    LoginActivity.openActivity(mContext);
                }
                break;
            case R.id.ll_deff_union:
                ShopWebActivity.openActivity(mContext);
                break;
            case R.id.ll_bank_card:
                if (BaseApplication.isLogin()) {
                    BankCardActivity.openActivity(mContext);
                } else {
                    LoginActivity.openActivity(mContext);
                }
                break;
            case R.id.ll_about_us:
                AboutUsActivity.openActivity(mContext);
                break;
            case R.id.ll_my_fund:
                MyFundActivity.openActivity(mContext);
                break;
            case R.id.ll_detail:
                if (BaseApplication.isLogin()) {
                    SettingActivity.openActivity(mContext);
                } else {
                    LoginActivity.openActivity(mContext);
                }
                break;
            case R.id.ll_platform_statement:
                showPlatformStatementDialog();
                break;
            case R.id.ll_launch_rescue:
                LaunchRescueActivity.openActivity(mContext);
                break;
            case R.id.ll_love_dynamic:
                LoveDynamicActivity.openActivity(mContext);
                break;
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void getNoCard() {
        // With no cards, the add button takes the place of the card list.
        dismissDialog();
        ivAddMember.setVisibility(View.VISIBLE);
        cardRView.setVisibility(View.GONE);
    }

    @Override
    public void getCardSuccess(List<ManageMemberBean> list) {
        dismissDialog();
        ivAddMember.setVisibility(View.GONE);
        cardRView.setVisibility(View.VISIBLE);
        // The field is reassigned before replaceData, so taps look positions up in this same list.
        mList = list;
        mAdapter.replaceData(mList);
    }

    @Override
    public void isRealName(boolean isRealName) {
        // Stores the result under is_real_name before the tip is updated.
        SharedUtil.writeBoolean("is_real_name", isRealName);
        phoneNum = SharedUtil.getString("phone");
        if (isRealName) {
            cvTip.setVisibility(View.GONE);
        } else {
            // With no stored phone the tip keeps the visibility it already had.
            if (!TextUtils.isEmpty(phoneNum)) {
                // Masks the middle of the number: 13812345678 gives head 138 and footer 5678, and
                // the tip shows 138****5678.
                String head = phoneNum.substring(0, 3);
                String footer = phoneNum.substring(phoneNum.length() - 4);
                mtvTip.setText("用户" + (head + "****" + footer) + "还没有实名认证，立即前往认证");
                cvTip.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void getYearVipPriceSuccess(YearVipPriceBean bean) {
        // An empty price from the server is replaced by a fixed default. Every path here and in
        // the failure callback writes both keys, so year_vip_price and renew_year_vip_price hold a
        // value after either callback.
        if (!TextUtils.isEmpty(bean.getFirstYearPrice())) {
            SharedUtil.writeString("year_vip_price", bean.getFirstYearPrice());
        } else {
            SharedUtil.writeString("year_vip_price", "36");
        }

        if (!TextUtils.isEmpty(bean.getRenewPrice())) {
            SharedUtil.writeString("renew_year_vip_price", bean.getRenewPrice());
        } else {
            SharedUtil.writeString("renew_year_vip_price", "26");
        }
    }

    @Override
    public void getYearVipPriceFailure(String message) {
        LogUtils.e(message);
        SharedUtil.writeString("year_vip_price", "36");
        SharedUtil.writeString("renew_year_vip_price", "26");
    }

    private void showRenewMemberDialog(String tip) {
        // The dialog is made once and reused, so the isShowing check below sees a copy already on
        // screen and only its text is updated.
        if (renewMemberDialog == null) {
            renewMemberDialog = new RenewMemberDialog(mContext, new RenewMemberDialog.RMDListener() {
                @Override
                public void onClickListener() {
                    MyMemberActivity.openActivity(mContext, 3);
                    // The listener reaches the dialog through the field, which is already assigned
                    // by the time any click can fire.
                    renewMemberDialog.dismiss();
                }
            });
        }

        renewMemberDialog.setText(tip);
        if (!renewMemberDialog.isShowing()) {
            renewMemberDialog.show();
        }
    }

    @Override
    public void searchSuccess(RenewYearVipBean bean) {
        // The dialog appears only when the response asks for it; otherwise the result is just
        // logged.
        if (bean.isShow()) {
            showRenewMemberDialog(bean.getTipStr());
        } else {
            LogUtils.e("展示到期会员弹窗为false");
        }
    }

    @Override
    public void searchFailure(String message) {
        LogUtils.e(message);
    }

    @Override
    public void loadError(String msg, boolean pullToRefresh) {
        // Closes the loading dialog and shows the message; the card area keeps its previous state.
        dismissDialog();
        ToastyHelper.info(msg);
    }
}
