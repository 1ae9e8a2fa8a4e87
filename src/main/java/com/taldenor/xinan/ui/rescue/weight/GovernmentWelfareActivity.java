/*
 * Shows a region's welfare article in a WebView above a two-column grid of fund items, reloaded by
 * pull-to-refresh and paged by load-more. The region code comes from a one-shot AMap location fix
 * or from a city picked in ChooseCityPop, and both paths end in refreshLayout.autoRefresh. A
 * refresh resets pageNo to 1 and asks the presenter for the article; getDataSuccess renders it,
 * keeps its id in adminId and requests fund page 1 for that id. Load-more asks for the next page
 * with the same adminId. Results come back through replaceList or addListAtEnd, and loadError ends
 * whichever spinner is running.
 */
package com.taldenor.xinan.ui.rescue.weight;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.taldenor.xinan.R;
import com.taldenor.xinan.base.BaseActivity;
import com.taldenor.xinan.ui.rescue.adapter.GovernmentFundAdapter;
import com.taldenor.xinan.ui.rescue.bean.ArticleBean;
import com.taldenor.xinan.ui.rescue.bean.GovernmentFundBean;
import com.taldenor.xinan.ui.rescue.presenter.impl.GovernmentWelfarePresenterImpl;
import com.taldenor.xinan.ui.rescue.view.IGovernmentWelfareView;
import com.taldenor.xinan.util.ToastyHelper;
import com.taldenor.xinan.weight.pop.ChooseCityPop;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class GovernmentWelfareActivity extends BaseActivity<IGovernmentWelfareView, GovernmentWelfarePresenterImpl> implements IGovernmentWelfareView {
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.msv_state)
    MultipleStatusView msvState;
    @BindView(R.id.tv_choose_address)
    TextView tvChooseAddress;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.list_fund)
    RecyclerView fundRView;
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.tv_article_default)
    TextView tvArticleDefault;

    /**
     * Page counter for the fund list; reset to 1 on refresh, incremented before each load-more and
     * stepped back when that load-more fails.
     */
    private int pageNo = 1;
    /**
     * Id of the last article shown, sent with every fund page request; it stays empty until
     * getDataSuccess gets a non-null article.
     */
    private String adminId = "";
    private ChooseCityPop chooseCityPop = null;
    private GovernmentFundAdapter mAdapter = null;
    /**
     * Kept in step with the adapter's data, so a clicked grid position picks the same item here.
     */
    private List<GovernmentFundBean> mList = new ArrayList<>();
    /**
     * Current region: a successful location fix or a city picked in the popup replaces the code,
     * and only a location fix replaces the name.
     */
    private String curCityName = "珠海市";
    private String curAdCode = "440402";
    private int REQUEST_PERMISSION = 1002;
    private AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption = null;

    public static void openActivity(Context context) {
        context.startActivity(new Intent(context, GovernmentWelfareActivity.class));
    }

    @Override
    public int layoutId() {
        return R.layout.activity_government_welfare;
    }

    @Override
    public GovernmentWelfarePresenterImpl initPresenter() {
        return new GovernmentWelfarePresenterImpl();
    }

    /**
     * The popup is created before the location client so that a fix can update it. The refresh
     * listeners are set before autoRefresh fires the first load, and the loading view stays until
     * replaceList shows content.
     */
    @Override
    public void initViewAndData() {
        initChooseCityPop();
        initLocationClient();
        initRefreshLayout();
        msvState.showLoading();
    }

    /**
     * A null or empty curAdCode falls back to the field's initial code, so the article request
     * always carries a region.
     */
    private void loadData() {
        if (curAdCode == null || curAdCode.equals("")) {
            curAdCode = "440402";
        }
        mPresenter.getData(curAdCode);
    }

    private void loadMoreData() {
        mPresenter.getList(adminId, pageNo);
    }

    /**
     * The client is fully configured here before getPermission can start it, since toLocation only
     * calls startLocation.
     */
    private void initLocationClient() {
        // 初始化定位
        mLocationClient = new AMapLocationClient(this);
        // 定位监听
        mLocationClient.setLocationListener(mapLocationListener);
        // 初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //获取一次定位结果：该方法默认为false。
        mLocationOption.setOnceLocation(true);
        // 设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        // 有定位权限时启动定位，否则先申请权限
        getPermission();
    }

    /**
     * Handles each location result. A fix with error code 0 supplies the new city and code, while
     * a null or failed result keeps the previous ones; in every case it updates the popup and the
     * labels and then refreshes.
     */
    AMapLocationListener mapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    curCityName = amapLocation.getCity();//市区
                    curAdCode = amapLocation.getAdCode();
                    LogUtils.e(curAdCode + curCityName);
                    mLocationClient.stopLocation();
                } else {
                    LogUtils.e("定位失败" + amapLocation.getErrorCode() + amapLocation.getErrorInfo());
                }
            }
            if (chooseCityPop != null) {
                chooseCityPop.setCity(curCityName);
                chooseCityPop.setAdCode(curAdCode);
            }
            // An empty city name restores the default labels and shows tvAddress; otherwise
            // tvAddress gets the city's text but is hidden.
            if (!curCityName.equals("")) {
                tvChooseAddress.setText(curCityName);
                tvAddress.setText(curCityName + "民政局");
                tvAddress.setVisibility(View.GONE);
            } else {
                tvChooseAddress.setText("珠海市");
                tvAddress.setText("珠海市民政局");
                tvAddress.setVisibility(View.VISIBLE);
            }
            // Reloads the article for curAdCode, which is still the old code when the fix failed.
            refreshLayout.autoRefresh();
        }
    };

    /**
     * A picked city updates both labels and curAdCode, then refreshes so the article and funds
     * load for the new code; curCityName keeps the located city.
     */
    private void initChooseCityPop() {
        chooseCityPop = new ChooseCityPop(this, new ChooseCityPop.CityClickListener() {
            @Override
            public void onClick(String city, String code) {
                tvAddress.setText(city + "民政局");
                tvChooseAddress.setText(city);
                curAdCode = code;
                refreshLayout.autoRefresh();
            }
        });
    }

    /**
     * Refresh restarts paging at 1 through loadData. Load-more bumps pageNo before loadMoreData so
     * that it requests the next page, e.g. page 2 after the first.
     */
    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                loadData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNo++;
                loadMoreData();
            }
        });
        mAdapter = new GovernmentFundAdapter(R.layout.item_of_government_fund, mList);
        fundRView.setLayoutManager(new GridLayoutManager(this, 2));
        fundRView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RescueDetailActivity.openActivity(GovernmentWelfareActivity.this, mList.get(position).getId());
            }
        });
        // Starts the first load with the default region, so the screen fills even before or
        // without a location fix.
        refreshLayout.autoRefresh();
    }

    /**
     * The donation button only shows an info toast; the address label opens the city picker.
     */
    @OnClick({R.id.tv_choose_address, R.id.tv_to_donation})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_choose_address:
                chooseCityPop.showPopupWindow();
                break;
            case R.id.tv_to_donation:
                ToastyHelper.info("暂未对接当地民政部，敬请期待");
                break;
        }
    }

    @Override
    public void getDataSuccess(ArticleBean bean) {
        // A null article shows the empty state and the default text and requests no funds, so
        // adminId and the grid keep their previous values.
        if(bean == null){
            mPresenter.showEmpty();
            webView.setVisibility(View.GONE);
            tvArticleDefault.setVisibility(View.VISIBLE);
            tvAddress.setVisibility(View.VISIBLE);
        }else {
            tvArticleDefault.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            tvAddress.setVisibility(View.GONE);
            WebSettings webSettings = webView.getSettings();
            // 加载网页资源
            webSettings.setLoadsImagesAutomatically(true); //支持自动加载图片
            webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
            // setMixedContentMode exists only from API 21 on, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
            webSettings.setBlockNetworkImage(false);//不阻止加载网络图片
            webView.loadDataWithBaseURL(null, bean.getCommonwealArticle(), "text/html", "utf-8", null);
            // adminId must be set before loadMoreData reads it; after a refresh pageNo is 1, so
            // this fetches the first fund page.
            adminId = bean.getId();
            loadMoreData();//加载其他数据
        }
    }

    /**
     * Takes the presenter's list as mList and shows it. When isEnd is true, the refresh ends with
     * the footer marked as having no more data; otherwise the refresh simply ends.
     */
    @Override
    public void replaceList(List<GovernmentFundBean> list, boolean isEnd) {
        mList = list;
        mAdapter.replaceData(list);
        msvState.showContent();
        if (isEnd) {
            refreshLayout.finishRefreshWithNoMoreData();
        } else {
            refreshLayout.finishRefresh();
        }
    }

    /**
     * Appends one page to both mList and the adapter; isEnd ends load-more the same way
     * replaceList ends a refresh.
     */
    @Override
    public void addListAtEnd(List<GovernmentFundBean> list, boolean isEnd) {
        mList.addAll(list);
        mAdapter.addData(list);
        if (isEnd) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Ends both refresh and load-more, since the failed request could be either one; a failed
     * load-more gives its page back.
     */
    @Override
    public void loadError(String msg, boolean isReplace) {
        ToastyHelper.info(msg);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (pageNo > 1) {
            pageNo--;
        }
    }

    /**
     * From API 23 on, starts location at once when coarse location is already granted; otherwise
     * it asks for it and continues in onRequestPermissionsResult.
     */
    private void getPermission() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (PermissionChecker.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PermissionChecker.PERMISSION_GRANTED) {
                //具有权限
                toLocation();
            } else {
                //不具有获取地理位置权限
                ActivityCompat.requestPermissions(GovernmentWelfareActivity.this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_PERMISSION);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked because one permission was requested; on denial the
        // screen keeps the default region from the initial refresh.
        if (requestCode == REQUEST_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PermissionChecker.PERMISSION_GRANTED) {
                //用户允许获取地理位置权限定位
                LogUtils.e("toLocation");
                toLocation();
            } else {
                //用户拒绝授予地理位置权限
                ToastyHelper.info("请授予定位权限");
            }
        }
    }

    public void toLocation() {
        mLocationClient.startLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        chooseCityPop.cancelRequest();
        mLocationClient.onDestroy();
    }
}
