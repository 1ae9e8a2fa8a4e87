/*
 * Fills the rescue home screen. The screen has a banner of local images, a scrolling text line, a
 * horizontal project list, four two-column fund grids and a donation list. initEventAndData builds
 * the banner and adapters first, then starts four independent presenter requests. Each success
 * callback repoints the matching list field and hands that list to its adapter. Each of the five
 * callbacks calls dismissDialog, and nothing counts the outstanding requests. Section labels go
 * through onClick to rule and "more" screens. Taps on fund cards open RescueDetailActivity with no
 * ID.
 */
package com.taldenor.xinan.ui.rescue.weight;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldenor.xinan.R;
import com.taldenor.xinan.base.BaseFragment;
import com.taldenor.xinan.ui.cooperation.weight.EnterpriseJoinActivity;
import com.taldenor.xinan.ui.mine.weight.AboutUsActivity;
import com.taldenor.xinan.ui.rescue.adapter.DonationAdapter;
import com.taldenor.xinan.ui.rescue.adapter.RescueAdapter;
import com.taldenor.xinan.ui.rescue.adapter.RescueProjectAdapter;
import com.taldenor.xinan.ui.rescue.bean.DonationBean;
import com.taldenor.xinan.ui.rescue.bean.RescueBean;
import com.taldenor.xinan.ui.rescue.bean.RescueProjectBean;
import com.taldenor.xinan.ui.rescue.presenter.impl.RescuePresenterImpl;
import com.taldenor.xinan.ui.rescue.view.IRescueView;
import com.taldenor.xinan.util.ToastyHelper;
import com.taldenor.xinan.weight.other.AutoScrollTextView;
import com.taldenor.xinan.weight.other.GlideImageLoader;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * 救助首页
 **/
public class RescueFragment extends BaseFragment<IRescueView, RescuePresenterImpl> implements IRescueView {

    @BindView(R.id.banner_rescue)
    Banner bannerRescue;
    @BindView(R.id.astv_message)
    AutoScrollTextView astvMessage;
    @BindView(R.id.list_project)
    RecyclerView projectRView;
    @BindView(R.id.list_fund)
    RecyclerView fundRView;
    @BindView(R.id.list_government)
    RecyclerView governmentRView;
    @BindView(R.id.list_love)
    RecyclerView loveRView;
    @BindView(R.id.list_company)
    RecyclerView companyRView;
    @BindView(R.id.list_donation)
    RecyclerView donationRView;

    /**
     * Each list starts empty so the adapters can be built before any data arrives; the callbacks
     * later replace the reference rather than adding to it.
     */
    private List<RescueProjectBean> projectList = new ArrayList<>();
    /**
     * The adapters stay null until initRecyclerView runs, and the success callbacks depend on
     * them.
     */
    private RescueProjectAdapter projectAdapter = null;
    private RescueAdapter fundAdapter = null;
    private List<RescueBean> fundList = new ArrayList<>();// 患病基金
    private RescueAdapter governmentAdapter = null;
    private List<RescueBean> governmentList = new ArrayList<>();// 政府救助基金
    private RescueAdapter loveAdapter = null;
    private List<RescueBean> loveList = new ArrayList<>();// 会员爱心救助基金
    private RescueAdapter companyAdapter = null;
    private List<RescueBean> companyList = new ArrayList<>();// 企业救助基金
    private DonationAdapter donationAdapter = null;
    private List<DonationBean> donationList = new ArrayList<>();

    @Override
    protected int layoutId() {
        return R.layout.fragment_rescue;
    }

    @Override
    protected RescuePresenterImpl initPresenter() {
        return new RescuePresenterImpl();
    }

    @Override
    protected void initEventAndData() {
        initBanner();
        // Must come before the requests below, because a response could otherwise reach a callback
        // while its adapter is still null.
        initRecyclerView();

        // Shown once for all four requests that follow.
        showLoading(true);

        mPresenter.getTextList();
        mPresenter.getRescueProjectList();
        mPresenter.getData();
        mPresenter.getDonationList();
    }

    /**
     * 初始化Banner
     */
    private void initBanner() {
        List<Integer> pictureList = new ArrayList<>();
        // i runs from 1 to 4, giving the four names banner_rescue_1 to banner_rescue_4.
        // getIdentifier returns 0 for a name with no matching mipmap, and that 0 is added like any
        // other id.
        for (int i = 1; i < 5; i++) {
            int resId = getResources().getIdentifier("banner_rescue_" + i, "mipmap", mContext.getPackageName());
            pictureList.add(resId);
        }
        bannerRescue.setIndicatorGravity(6);
        bannerRescue.setImageLoader(new GlideImageLoader());
        bannerRescue.setImages(pictureList);
        bannerRescue.start();
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        projectAdapter = new RescueProjectAdapter(R.layout.item_of_rescue_project, projectList);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        // Projects scroll sideways in one row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        projectRView.setLayoutManager(manager);
        projectRView.setAdapter(projectAdapter);

        fundAdapter = new RescueAdapter(R.layout.item_of_rescue, fundList);
        // Lays out two columns and turns off this grid's own vertical scrolling. The government,
        // love and company grids below repeat the same setup.
        fundRView.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        fundRView.setAdapter(fundAdapter);
        fundAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Each of the four fund grids passes a null ID, whatever the position.
            // RescueDetailActivity then shows its default panel without loading an article.
            RescueDetailActivity.openActivity(mContext, null);
        });

        governmentAdapter = new RescueAdapter(R.layout.item_of_rescue, governmentList);
        governmentRView.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        governmentRView.setAdapter(governmentAdapter);
        governmentAdapter.setOnItemClickListener((adapter, view, position) -> {
            RescueDetailActivity.openActivity(mContext, null);
        });

        loveAdapter = new RescueAdapter(R.layout.item_of_rescue, loveList);
        loveRView.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        loveRView.setAdapter(loveAdapter);
        loveAdapter.setOnItemClickListener((adapter, view, position) -> {
            RescueDetailActivity.openActivity(mContext, null);
        });

        companyAdapter = new RescueAdapter(R.layout.item_of_rescue, companyList);
        companyRView.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        companyRView.setAdapter(companyAdapter);
        companyAdapter.setOnItemClickListener((adapter, view, position) -> {
            RescueDetailActivity.openActivity(mContext, null);
        });

        donationAdapter = new DonationAdapter(R.layout.item_of_donation, donationList);
        donationRView.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                // The donation list is also kept from scrolling vertically by itself.
                return false;//禁止滑动
            }
        });
        donationRView.setAdapter(donationAdapter);
    }

    @OnClick({R.id.tv_about_us, R.id.tv_company_fund, R.id.tv_more_company, R.id.tv_fund, R.id.tv_more_fund,
            R.id.tv_government, R.id.tv_more_government, R.id.tv_love, R.id.tv_more_love})
    public void onClick(View view) {
        // Paired ids fall through to a shared case, so a section's rules label and its "more"
        // label open the same screen.
        switch (view.getId()) {
            case R.id.tv_about_us:// 了解鑫安救助规则
                AboutUsActivity.openActivity(mActivity);
                break;
            case R.id.tv_company_fund:// 申请合作
            case R.id.tv_more_company:// 更多（企业救助基金）
                EnterpriseJoinActivity.openActivity(mActivity);
                break;
            case R.id.tv_fund:// 查看患病基金规则
            case R.id.tv_more_fund:// 更多（患病救助基金）
                IllnessFundActivity.openActivity(mActivity);
                break;
            case R.id.tv_government:// 查看政府救助规则
            case R.id.tv_more_government:// 更多（政府福利救助基金）
                GovernmentWelfareActivity.openActivity(mActivity);
                break;
            case R.id.tv_love:// 查看会员救助规则
            case R.id.tv_more_love:// 更多（会员爱心救助基金）
                MemberDonationActivity.openActivity(mActivity);
                break;
            // Reached only for an id not listed in the @OnClick annotation.
            default:
                break;
        }
    }

    @Override
    public void getTextListSuccess(List<String> list) {
        dismissDialog();
        // The list is set before scrolling starts, so the ticker begins with the new items.
        astvMessage.setList(list);
        astvMessage.startScroll();
    }

    @Override
    public void getRescueProjectsSuccess(List<RescueProjectBean> beans) {
        dismissDialog();
        // The field now points at the presenter's list instead of copying it, and that same list
        // goes to the adapter.
        this.projectList = beans;
        projectAdapter.replaceData(projectList);
    }

    @Override
    public void getDataSuccess(List<RescueBean> fundBeans, List<RescueBean> loveBeans,
                               List<RescueBean> governmentBeans, List<RescueBean> companyBeans) {
        // One response fills all four grids. The parameters arrive in fund, love, government,
        // company order, so each list is matched to its adapter by name, not by position.
        this.fundList = fundBeans;
        fundAdapter.replaceData(fundList);

        this.governmentList = governmentBeans;
        governmentAdapter.replaceData(governmentList);

        this.loveList = loveBeans;
        loveAdapter.replaceData(loveList);

        this.companyList = companyBeans;
        companyAdapter.replaceData(companyList);

        // Unlike the other callbacks, this one dismisses only after all four adapters are updated.
        dismissDialog();
    }

    @Override
    public void getDonationsSuccess(List<DonationBean> beans) {
        dismissDialog();
        this.donationList = beans;
        donationAdapter.replaceData(donationList);
    }

    @Override
    public void loadError(String errorMsg, boolean mustError) {
        // On failure, lists keep whatever they last held; only a toast is shown.
        dismissDialog();
        ToastyHelper.info(errorMsg);
    }
}
