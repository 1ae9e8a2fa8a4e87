/*
 * Shows the cooperation home screen: a banner, totals of helped members and money, a horizontal
 * patient list, a detail list and current-period figures, refreshed by pulling. Setup registers
 * the refresh listener, creates both adapters and then triggers an automatic refresh. The refresh
 * asks CooperationPresenterImpl for data, which answers through getDataSuccess or loadError. Both
 * answers end the refresh animation, so the spinner stops whether the load succeeds or fails.
 * Click handlers and the join popup open other screens and web pages.
 */
package com.taldenor.xinan.ui.cooperation.weight;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldenor.xinan.R;
import com.taldenor.xinan.base.BaseFragment;
import com.taldenor.xinan.constants.HtmlUrlConstants;
import com.taldenor.xinan.ui.cooperation.adapter.CooperationBannerViewHolder;
import com.taldenor.xinan.ui.cooperation.adapter.CooperationPatientAdapter;
import com.taldenor.xinan.ui.cooperation.adapter.CooperationPatientDetailAdapter;
import com.taldenor.xinan.ui.cooperation.bean.CooperationBannerBean;
import com.taldenor.xinan.ui.cooperation.bean.CooperationBean;
import com.taldenor.xinan.ui.cooperation.bean.CooperationPatientBean;
import com.taldenor.xinan.ui.cooperation.bean.CooperationPatientDetailBean;
import com.taldenor.xinan.ui.cooperation.bean.CooperationPatientDetailListBean;
import com.taldenor.xinan.ui.cooperation.presenter.impl.CooperationPresenterImpl;
import com.taldenor.xinan.ui.cooperation.view.ICooperationView;
import com.taldenor.xinan.ui.main.weight.WebActivity;
import com.taldenor.xinan.ui.mine.weight.AboutUsActivity;
import com.taldenor.xinan.util.StringUtil;
import com.taldenor.xinan.util.ToastyHelper;
import com.taldenor.xinan.weight.other.JoinNumLinearLayout;
import com.taldenor.xinan.weight.pop.JoinTipPop;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.indicator.IndicatorView;
import com.zhpan.bannerview.utils.BannerUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc：合作
 */
public class CooperationFragment extends BaseFragment<ICooperationView, CooperationPresenterImpl>
        implements ICooperationView {
    @BindView(R.id.banner_cooperation)
    BannerViewPager bannerCooperation;
    @BindView(R.id.indicator)
    IndicatorView indicator;
    @BindView(R.id.tv_money_count)
    TextView tvMoneyCount;
    @BindView(R.id.join_num)
    JoinNumLinearLayout joinNum;
    @BindView(R.id.list_patient)
    RecyclerView patientRView;
    @BindView(R.id.iv_text_connect_1)
    ImageView ivTextConnect1;
    @BindView(R.id.list_patient_detail)
    RecyclerView patientDetailRView;
    @BindView(R.id.tv_current_stage)
    TextView tvCurrentStage;
    @BindView(R.id.tv_current_member_num)
    TextView tvCurrentMemberNum;
    @BindView(R.id.tv_current_cooperation)
    TextView tvCurrentCooperation;
    @BindView(R.id.tv_current_share_num)
    TextView tvCurrentShareNum;
    @BindView(R.id.tv_current_every_share)
    TextView tvCurrentEveryShare;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_text_connect_2)
    ImageView ivTextConnect2;
    @BindView(R.id.iv_text_connect_3)
    ImageView ivTextConnect3;
    @BindView(R.id.iv_text_connect_4)
    ImageView ivTextConnect4;

    private List<CooperationBannerBean> bannerBeans = new ArrayList<>();
    private List<CooperationPatientBean> patientList = new ArrayList<>();
    /**
     * Created in initRefreshLayout; getDataSuccess calls replaceData on it, so it must exist
     * before the first response arrives.
     */
    private CooperationPatientAdapter patientAdapter = null;
    private List<CooperationPatientDetailListBean> patientDetailList = new ArrayList<>();
    private CooperationPatientDetailAdapter patientDetailAdapter = null;
    private JoinTipPop mJoinTipPop;

    @Override
    protected CooperationPresenterImpl initPresenter() {
        return new CooperationPresenterImpl();
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_cooperation;
    }

    @Override
    protected void initEventAndData() {
        // The only setup step. Data loading starts from the automatic refresh at its end, not from
        // here directly.
        initRefreshLayout();
    }

    private void loadData() {
        mPresenter.getData();
    }

    private void initRefreshLayout() {
        // Every pull, including the automatic one, goes through loadData to the presenter. No page
        // or offset is kept, so each refresh reloads everything.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });

        patientAdapter = new CooperationPatientAdapter(R.layout.item_of_cooperation_patient, patientList);
        // Every patient item opens the same detail screen; neither the position nor the item data
        // is passed along.
        patientAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CooperationDetailActivity.openActivity(mContext);
            }
        });
        final LinearLayoutManager manager = new LinearLayoutManager(mContext);
        // The patient list scrolls sideways, while the detail list below uses the default vertical
        // layout.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        patientRView.setLayoutManager(manager);
        patientRView.setAdapter(patientAdapter);

        patientDetailAdapter = new CooperationPatientDetailAdapter(R.layout.item_of_cooperation_patient_detail, patientDetailList);
        patientDetailRView.setLayoutManager(new LinearLayoutManager(mContext));
        // Nested scrolling is turned off so this list does not take scroll gestures for itself.
        patientDetailRView.setNestedScrollingEnabled(false);
        patientDetailRView.setAdapter(patientDetailAdapter);

        // Placed last so the listener and both adapters are in place before the first load is
        // requested.
        refreshLayout.autoRefresh();
    }

    /**
     * Enterprise join opens EnterpriseJoinActivity. Step join shows the tip popup. The illness and
     * health links open fixed pages from HtmlUrlConstants in WebActivity.
     */
    @OnClick({R.id.iv_company_join, R.id.iv_step_join, R.id.tv_check_illness, R.id.tv_about_us})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_company_join:
                EnterpriseJoinActivity.openActivity(mContext);
                break;
            case R.id.iv_step_join:
                showJoinStepPop();
                break;
            case R.id.tv_check_illness:
                WebActivity.openActivity(mContext, HtmlUrlConstants.EIGHTY_SERIOUS_ILLNESS);
                break;
            case R.id.tv_about_us:
                AboutUsActivity.openActivity(mContext);
                break;
        }
    }

    private void showJoinStepPop() {
        // The popup is created once and reused. Its next-step action opens the health requirement
        // page.
        if (null == mJoinTipPop) {
            mJoinTipPop = new JoinTipPop(mContext, new JoinTipPop.OnJoinTipListener() {
                @Override
                public void onNextStep() {
                    WebActivity.openActivity(mContext, HtmlUrlConstants.HEALTH_REQUIREMENT);
                }
            });
        }
        mJoinTipPop.showPopupWindow();
    }

    @Override
    public void getDataSuccess(CooperationBean bean) {
        //banner
        bannerBeans = bean.getBannerResultList();
        // The banner is rebuilt from the new list on every successful load, with the indicator
        // drawn into the separate indicator view and pages created by CooperationBannerViewHolder.
        bannerCooperation.setIndicatorStyle(4)
                .setIndicatorHeight(BannerUtils.dp2px(3))
                .setIndicatorWidth(BannerUtils.dp2px(8), BannerUtils.dp2px(16))
                .setIndicatorColor(mContext.getResources().getColor(R.color.color_gray), mContext.getResources().getColor(R.color.colorPrimary))
                .setIndicatorView(indicator)
                .setHolderCreator(() -> new CooperationBannerViewHolder(mContext))
                .create(bannerBeans);

        //帮扶人
        joinNum.setText(bean.getHelpMemberNum());
        tvMoneyCount.setText(bean.getHelpMoneyCount());
        // The field is replaced by the bean's list rather than filled, and the adapter is handed
        // that same list through replaceData.
        patientList = bean.getXaHelpMemberModels();
        patientAdapter.replaceData(patientList);

        CooperationPatientDetailBean xaStatisticsModel = bean.getXaStatisticsModel();
        patientDetailList = xaStatisticsModel.getXaHelpMemberModelList();
        patientDetailAdapter.replaceData(patientDetailList);
        // With no detail rows, the detail list and all four connector images are hidden together.
        // Any row shows them all again, so a later non-empty refresh restores what an empty one
        // hid.
        if (patientDetailList.isEmpty()) {
            ivTextConnect1.setVisibility(View.GONE);
            ivTextConnect2.setVisibility(View.GONE);
            ivTextConnect3.setVisibility(View.GONE);
            ivTextConnect4.setVisibility(View.GONE);
            patientDetailRView.setVisibility(View.GONE);
        } else {
            ivTextConnect1.setVisibility(View.VISIBLE);
            ivTextConnect2.setVisibility(View.VISIBLE);
            ivTextConnect3.setVisibility(View.VISIBLE);
            ivTextConnect4.setVisibility(View.VISIBLE);
            patientDetailRView.setVisibility(View.VISIBLE);
        }

        // The period label is the bean's time value followed by the period number between 第 and 期.
        // For example, period 12 ends the label with 第12期.
        tvCurrentStage.setText(xaStatisticsModel.getTimeDate() + "第" + xaStatisticsModel.getPeriodsNumber() + "期");
        tvCurrentMemberNum.setText(xaStatisticsModel.getHelpMenber());
        // The three amounts each go through StringUtil.interceptString with the same argument 2
        // before display.
        tvCurrentCooperation.setText(StringUtil.interceptString(xaStatisticsModel.getPreMutualCapital(), 2));
        tvCurrentShareNum.setText(StringUtil.interceptString(xaStatisticsModel.getApportionmentNum(), 2));
        tvCurrentEveryShare.setText(StringUtil.interceptString(xaStatisticsModel.getAverageMoney(), 2));

        // Ends the pull-to-refresh state started by autoRefresh or by the user.
        refreshLayout.finishRefresh();
    }

    @Override
    public void loadError(String msg, boolean loadType) {
        // Stops the refresh spinner before showing the message. This runs both for model errors
        // and for an empty success, which the presenter reports as an error.
        refreshLayout.finishRefresh();
        ToastyHelper.info(msg);
    }

}
