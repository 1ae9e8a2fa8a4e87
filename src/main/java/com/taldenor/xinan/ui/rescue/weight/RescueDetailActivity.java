/*
 * Shows one rescue article. initViewAndData reads the "ID" extra that openActivity stores. A
 * non-empty ID shows the detail panel with a loading state and asks the presenter for the article.
 * A null or empty ID skips the request and shows only the default panel. The view callbacks then
 * fill the page: getDataSuccess renders the HTML body and header image, and loadError switches to
 * the error state.
 */
package com.taldenor.xinan.ui.rescue.weight;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.taldenor.xinan.R;
import com.taldenor.xinan.base.BaseActivity;
import com.taldenor.xinan.ui.rescue.bean.ArticleBean;
import com.taldenor.xinan.ui.rescue.presenter.impl.RescueDetailPresenterImpl;
import com.taldenor.xinan.ui.rescue.view.IRescueDetailView;
import com.taldenor.xinan.util.GlideLoaderUtil;
import com.taldenor.xinan.util.ToastyHelper;

/**
 * 救助详情
 */
public class RescueDetailActivity extends BaseActivity<IRescueDetailView, RescueDetailPresenterImpl> implements IRescueDetailView {

    @BindView(R.id.msv_state)
    MultipleStatusView msvState;
    @BindView(R.id.ll_detail)
    LinearLayout llDetail;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    /**
     * Starts empty, but initViewAndData replaces it with the raw extra, which is null when the
     * caller passed null or no extra at all.
     */
    private String id = "";

    /**
     * 打开页面
     */
    public static void openActivity(Context context, String id) {
        Intent intent = new Intent(context, RescueDetailActivity.class);
        // The "ID" key must match the key read back in initViewAndData.
        intent.putExtra("ID", id);
        context.startActivity(intent);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_rescue_detail;
    }

    @Override
    public RescueDetailPresenterImpl initPresenter() {
        return new RescueDetailPresenterImpl();
    }

    @Override
    public void initViewAndData() {
        id = getIntent().getStringExtra("ID");
        // RescueFragment opens this screen with a null ID, so that path lands in the else branch
        // and makes no request.
        if (id != null && !id.equals("")) {
            // The loading state stays until getDataSuccess or loadError runs.
            msvState.showLoading();
            llDefault.setVisibility(View.GONE);
            llDetail.setVisibility(View.VISIBLE);
            mPresenter.getData(id);
        } else {
            llDefault.setVisibility(View.VISIBLE);
            llDetail.setVisibility(View.GONE);
            msvState.showContent();
        }
    }

    @Override
    public void getDataSuccess(ArticleBean data) {
        // The article is loaded as raw HTML text in UTF-8, not as a URL.
        webView.loadDataWithBaseURL(null, data.getArticle(), "text/html", "utf-8", null);
        GlideLoaderUtil.loadImage(this, data.getDefaultPicture(), ivImage);

        msvState.showContent();
    }

    @Override
    public void loadError(String errorMsg, boolean mustError) {
        // mustError is not read here; every error is toasted and shown the same way.
        ToastyHelper.info(errorMsg);
        msvState.showError();
    }
}
