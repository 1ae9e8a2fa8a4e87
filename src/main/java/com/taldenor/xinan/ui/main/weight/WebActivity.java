/*
 * Shows the URL passed in the "URL" extra inside a WebView. The title bar follows the page title,
 * and its right action shares either the current page or a fixed download page. initViewAndData
 * reads the URL, shows or hides the agreement bar, clears cookies, configures the WebView, builds
 * the image-picker config, and then loads the URL, adding an access token when the user is logged
 * in. A page's file input runs through onShowFileChooser, getPermission,
 * onRequestPermissionsResult, the image picker and onActivityResult, which hands the chosen file
 * back through mValueCallBack. After each page load, toShare(String) decides whether sharing is
 * offered and gathers a description and a thumbnail for it.
 */
package com.taldenor.xinan.ui.main.weight;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.hjq.bar.TitleBar;
import com.taldenor.xinan.R;
import com.taldenor.xinan.base.BaseActivity;
import com.taldenor.xinan.base.BaseApplication;
import com.taldenor.xinan.beans.ShareBean;
import com.taldenor.xinan.constants.HtmlUrlConstants;
import com.taldenor.xinan.ui.cooperation.weight.JoinCooperationMemberActivity;
import com.taldenor.xinan.ui.main.prsenter.impl.WebPresenterImpl;
import com.taldenor.xinan.ui.main.view.IWebView;
import com.taldenor.xinan.util.BitmapUtil;
import com.taldenor.xinan.util.GlideLoaderUtil;
import com.taldenor.xinan.util.ShareUtil;
import com.taldenor.xinan.util.SharedUtil;
import com.taldenor.xinan.util.ToastyHelper;
import com.taldenor.xinan.util.TokenUtil;
import com.taldenor.xinan.weight.dialog.ShareDialog;
import com.taldenor.xinan.weight.pop.ConfirmGiveUpPop;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISListConfig;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class WebActivity extends BaseActivity<IWebView, WebPresenterImpl> implements IWebView {
    @BindView(R.id.tool_bar)
    TitleBar toolBar;
    @BindView(R.id.message_detail_wb)
    WebView messageDetailWb;
    @BindView(R.id.web_progress)
    ProgressBar mProgressBar;
    @BindView(R.id.ll_agreement)
    LinearLayout llAgreement;
    /**
     * shareDialog is built again on every generic share, while shareOpenDialog is built once and
     * then reused with the share data from its first creation.
     */
    private ShareDialog shareDialog,shareOpenDialog;
    //选择图片配置
    private ISListConfig config = null;
    //请求打开图库的request码
    private int REQUEST_CODE = 1001;
    //请求打开权限的request码
    private int REQUEST_PERMISSION = 1002;
    //每次点击input框都会覆盖，不会保留这个ValueCallback值
    private ValueCallback<Uri[]> mValueCallBack = null;
    /**
     * Set from the "URL" extra in initViewAndData. It is compared with the health-requirement and
     * serious-illness constants to pick the back, share and agreement-bar behavior, and its host
     * decides which links stay inside the WebView.
     */
    private String applyUrl = "";
    /**
     * shareTitle keeps this initial value, but shareDesc and shareImg are filled in asynchronously
     * by toShare(String) after a page loads. A share started before those scripts return goes out
     * with an empty description and no image.
     */
    private String shareTitle = "物联云商", shareDesc = "";
    private Bitmap shareImg = null;

    private ConfirmGiveUpPop confirmGiveUpPop;
    /**
     * Disposed in onDestroy so the delayed script step cannot run against a destroyed WebView.
     */
    private Disposable shareTimer;

    @Override
    public int layoutId() {
        return R.layout.activity_web;
    }

    @Override
    public WebPresenterImpl initPresenter() {
        return new WebPresenterImpl();
    }


    /**
     * web返回 不直接关闭页面
     */
    @Override
    public void onBackPressed() {
        // Back first walks the WebView history. Only when no history is left does the
        // health-requirement page ask for confirmation instead of closing.
        if (messageDetailWb.canGoBack()) {
            messageDetailWb.goBack();
        } else {
            if (applyUrl != null && applyUrl.equals(HtmlUrlConstants.HEALTH_REQUIREMENT)) {
                showConfirmGiveUpPop();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onLeftClick(View v) {
        // Unlike the back key, the title-bar left button ignores WebView history and leaves at
        // once, or asks first on the health-requirement page.
        if (applyUrl != null && applyUrl.equals(HtmlUrlConstants.HEALTH_REQUIREMENT)) {
            showConfirmGiveUpPop();
        } else {
            super.onLeftClick(v);
        }
    }

    private void showConfirmGiveUpPop(){
        // Created lazily once and reused. Confirm finishes this activity, and cancel does nothing
        // here.
        if (confirmGiveUpPop == null) {
            confirmGiveUpPop = new ConfirmGiveUpPop(this, new ConfirmGiveUpPop.OnClickListener() {
                @Override
                public void onConfirm() {
                    WebActivity.this.finish();
                }

                @Override
                public void onCancel() {

                }
            });
        }
        confirmGiveUpPop.showPopupWindow();
    }

    @Override
    public void onRightClick(View v) {
        // The serious-illness page shares a fixed download page; any other page shares its own
        // current URL.
        if(applyUrl.equals(HtmlUrlConstants.EIGHTY_SERIOUS_ILLNESS)){
            toShare();
        }else{
            ShareBean shareBean = new ShareBean();
            shareBean.setUrl(messageDetailWb.getUrl().replaceAll("[?&]access_token=[^&#]*", ""));
            shareBean.setTitle(shareTitle);
            shareBean.setDesc(shareDesc);
            if (shareImg != null) {
                shareBean.setImg(shareImg);
            }
            shareToWeChat(shareBean);
        }

    }

    private void toShare() {
        ShareBean shareBean = new ShareBean();
        // When a user id is stored, it is appended as insuredId; a missing or empty id shares the
        // bare link.
        String userId = SharedUtil.getString("user_id");

        if (userId == null || userId.equals("")) {
            shareBean.setUrl("https://xinan.example/app-download/index.html");
        } else {
            shareBean.setUrl("https://xinan.example/app-download/index.html" + "?insuredId=" + userId);
        }
        shareBean.setTitle("心安救助");
        shareBean.setDesc("无病时我助人，有难时众助我\n诚邀您下载心安救助APP");
        // Built only on the first call, so later calls show the dialog holding the bean from that
        // first call.
        if (shareOpenDialog == null) {
            shareOpenDialog = new ShareDialog(mContext, shareBean, new ShareUtil.WXShareListener() {
                @Override
                public void onShareSuccess() {

                }

                @Override
                public void onShareError(int errCode, String errMsg) {
                    ToastyHelper.info(errMsg);
                }

                @Override
                public void onShareCancel() {

                }
            });
        }
        shareOpenDialog.show();
    }


    @Override
    public void initViewAndData() {
        // Read from the extra that openActivity writes.
        applyUrl = getIntent().getStringExtra("URL");
        if (applyUrl != null && applyUrl.equals(HtmlUrlConstants.HEALTH_REQUIREMENT)) {
            llAgreement.setVisibility(View.VISIBLE);
        } else {
            llAgreement.setVisibility(View.GONE);
        }

        // The serious-illness page shows its share icon from the start; other pages get a share
        // title only later, from toShare(String).
        if(applyUrl != null && applyUrl.equals(HtmlUrlConstants.EIGHTY_SERIOUS_ILLNESS)){
            toolBar.setRightIcon(R.mipmap.icon_share).getRightView().setHint("分享");
        }

        //清除cookie（session）
        clearCookies(this);
        //初始化浏览器
        initWebView();
        //初始化图库
        initImagePick();

    }

    /**
     * Registers a Glide-backed loader on the ISNav singleton and builds a single-image config with
     * a camera entry. config must exist before getPermission opens the picker.
     */
    private void initImagePick() {
        ISNav.getInstance().init(new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                GlideLoaderUtil.loadImage(context, path, imageView);
            }
        });

        // 自由配置选项
        config = new ISListConfig.Builder()
                // 是否多选
                .multiSelect(false)
                // 是否记住上次选中记录
                .rememberSelected(false)
                //配置底部按钮颜色
                .btnBgColor(ContextCompat.getColor(this, R.color.colorPrimary))
                //配置底部按钮字体颜色
                .btnTextColor(Color.WHITE)
                //配置状态栏颜色
                .statusBarColor(ContextCompat.getColor(this,R.color.colorPrimary))
                //配置返回按钮图标
                .backResId(R.mipmap.icon_back)
                //配置标题
                .title("图片")
                //配置标题字体颜色
                .titleColor(Color.WHITE)
                //配置顶部标题栏颜色
                .titleBgColor(ContextCompat.getColor(this,R.color.colorPrimary))
                //是否需要剪裁
                .needCrop(false)
                // 第一个是否显示相机
                .needCamera(true)
                // 最大选择图片数量
                .maxNum(1)
                .build();
    }

    /**
     * 配置浏览器属性  初始化浏览器
     */
    private void initWebView() {
        //拿到设置属性
        WebSettings settings = messageDetailWb.getSettings();
        // 进行控件焦点/触摸焦点的获取
        messageDetailWb.requestFocusFromTouch();
        //设置支持javascript
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        //支持viewport宽度
        settings.setUseWideViewPort(true);
        //缩放至屏幕大小
        settings.setLoadWithOverviewMode(true);
        //设置支持缩放
        settings.setSupportZoom(true);
        //缩放显示
        settings.setBuiltInZoomControls(true);
        //关闭缩放按钮
        settings.setDisplayZoomControls(false);
        //单列布局
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //设置为缓存模式
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setAllowFileAccess(true);
        //设置初始的缩放大小
        settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        settings.setNeedInitialFocus(true);
        settings.setLoadsImagesAutomatically(true);//支持自动加载图片
        settings.setDefaultTextEncodingName("utf-8");//设置编码格式
        settings.setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed content is allowed only from Lollipop on, the API level where
            // setMixedContentMode was added.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        //js 与web通信
        messageDetailWb.addJavascriptInterface(new JavaScriptObject(this, messageDetailWb), "javaInterface");
        //下载
        messageDetailWb.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                //利用隐式意图弹出浏览器
                Uri uri = Uri.parse(url);
                // Downloads are not saved inside the app; the URL is handed to whatever app
                // handles ACTION_VIEW.
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);

            }
        });
        //WebCromeClient用来处理  标题,提示框,进度条等
        WebChromeClient chromeClient = new WebChromeClient() {
            /**
             * 获取资讯标题
             */
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // An empty title leaves the previous toolbar title in place.
                if (!StringUtils.isEmpty(title)) {
                    toolBar.setTitle(title);
                }
            }

            /**
             * 加载进度显示
             */
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (mProgressBar != null) {//加载完成后隐藏进度条
                    // The bar hides at 100, and any lower value shows it again, so a new
                    // navigation brings it back.
                    if (newProgress == 100) {
                        mProgressBar.setVisibility(View.GONE);
                    } else {
                        if (mProgressBar.getVisibility() == View.GONE) {
                            mProgressBar.setVisibility(View.VISIBLE);
                        }
                        mProgressBar.setProgress(newProgress);
                    }
                }
                super.onProgressChanged(view, newProgress);
            }

            // For Android  >= 5.0
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                // Returning true means the app owns this callback and must answer it. The
                // permission and picker result handlers each end by calling onReceiveValue,
                // passing null when nothing is chosen.
                mValueCallBack = filePathCallback;
                getPermission();
                return true;
            }
        };
        //WebViewClient就是 处理 各种通知,请求事件
        messageDetailWb.setWebViewClient(new WebViewClient() {
            /**
             * 在当前WebView中加载Url
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links on the same host as applyUrl load inside the WebView, without the access
                // token being added again. Other links, including those with no host, open in an
                // external app. Both cases return true so the WebView does not load the link
                // itself.
                if (Uri.parse(url).getHost() != null && Uri.parse(url).getHost().equals(Uri.parse(applyUrl).getHost())) {
                    view.loadUrl(url);
                } else {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LogUtils.e(url);
                // Runs after every finished page, including redirects, so the share state always
                // reflects the latest page.
                toShare(url);
            }
        });
        //设置WebChromeClient对象
        messageDetailWb.setWebChromeClient(chromeClient);

        if (BaseApplication.isLogin()) {
            if (applyUrl.contains("?")) {
                if (applyUrl.contains("=")) {
                    messageDetailWb.loadUrl(applyUrl + "&access_token=" + TokenUtil.getAccessToken());
                    LogUtils.e(applyUrl);
                } else {
                    messageDetailWb.loadUrl(applyUrl + "&access_token=" + TokenUtil.getAccessToken());
                    LogUtils.e(applyUrl);
                }
            } else {
                messageDetailWb.loadUrl(applyUrl + "?access_token=" + TokenUtil.getAccessToken());
                LogUtils.e(applyUrl);
            }
        } else {
            messageDetailWb.loadUrl(applyUrl);
        }
    }

    private void toShare(String url) {
        // Only URLs containing "product" or "shareType" offer sharing. Product pages take their
        // description from the text of the first goods_name element, and other shareable pages
        // call the page's getPageDesc(), whose result has its double quotes removed. On any other
        // URL the right title is cleared.
        if (url.contains("product") || url.contains("shareType")) {
            if (url.contains("product")) {
                messageDetailWb.evaluateJavascript("document.getElementsByClassName(\"goods_name\")[0].textContent", value -> {
                    shareDesc = value;
                });
            } else {
                messageDetailWb.evaluateJavascript("getPageDesc()", value -> {
                    shareDesc = value.contains("\"") ? value.replace("\"", "") : value;
                });
            }
            // After a one-second delay on the main thread, the page's getImgSrc() is evaluated and
            // its quote-stripped result is loaded as a bitmap. That bitmap is scaled to 150x150
            // for the thumbnail. The share title appears straight away, before the image arrives.
            shareTimer = Observable.timer(1000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        messageDetailWb.evaluateJavascript("getImgSrc()", value -> {
                            LogUtils.e(value);
                            if (value != null) {
                                BitmapUtil.urlToBitmap(value.contains("\"") ? value.replace("\"", "") : value, bitmap -> {
                                    if (bitmap != null) {
                                        shareImg = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
                                    }
                                });
                            }
                        });
                        toolBar.setRightTitle("分享");
                    });
        } else {
            toolBar.setRightTitle("");
        }
    }

    /**
     * Builds a fresh dialog on each call; a share error is shown as a toast.
     */
    public void shareToWeChat(ShareBean shareBean) {
        LogUtils.e(shareBean.getTitle());
        shareDialog = new ShareDialog(this, shareBean, new ShareUtil.WXShareListener() {
            @Override
            public void onShareSuccess() {

            }

            @Override
            public void onShareError(int errCode, String errMsg) {
                ToastyHelper.info(errMsg);
            }

            @Override
            public void onShareCancel() {

            }
        });

        shareDialog.show();
    }

    /**
     * 动态申请权限
     */
    private void getPermission() {
        // Opens the picker directly only when all three permissions are granted. Otherwise it
        // requests them together, and the flow continues in onRequestPermissionsResult.
        if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)) {
            ISNav.getInstance().toListActivity(this, config, REQUEST_CODE);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, REQUEST_PERMISSION);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION) {
            // Empty results mean the request was interrupted, so the chooser is answered with null
            // to release it.
            if (grantResults.length == 0) {
                mValueCallBack.onReceiveValue(null);
                return;
            }
            // Any single denial cancels the chooser with a warning.
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    ToastyHelper.warning("请授予读写权限");
                    mValueCallBack.onReceiveValue(null);
                    return;
                }
            }
            ISNav.getInstance().toListActivity(this, config, REQUEST_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first returned path is used, turned into a file Uri, since config allows at
        // most one image.
        if (requestCode == REQUEST_CODE) {
            //将选择结果回传给webview的文件选择器
            Uri[] results = null;
            if (resultCode == RESULT_OK) {
                if (data == null) {
                    mValueCallBack.onReceiveValue(results);
                } else {
                    List<String> resultList = data.getStringArrayListExtra("result");
                    if (resultList == null || resultList.isEmpty()) {
                        mValueCallBack.onReceiveValue(results);
                    } else {
                        LogUtils.e(resultList);
                        results = new Uri[]{Uri.fromFile(new File(resultList.get(0)))};
                        mValueCallBack.onReceiveValue(results);
                    }
                }
            } else {
                mValueCallBack.onReceiveValue(results);
            }
        }

    }

    /**
     * 清除cookie
     */
    public void clearCookies(Context context) {
        // Creates the sync manager before using CookieManager, as older platform versions require.
        CookieSyncManager.createInstance(context);
        CookieManager instance = CookieManager.getInstance();
        instance.removeAllCookie();
    }


    /**
     * Handles the agreement bar. "Not fit" asks before leaving, "fit" opens the join screen and
     * closes this one, and the other three open their agreement pages in a new WebActivity.
     */
    @OnClick({R.id.tv_not_fit, R.id.tv_fit, R.id.tv_member_agreement, R.id.tv_health, R.id.tv_cooperation_agreement})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_not_fit:
                showConfirmGiveUpPop();
                break;
            case R.id.tv_fit:
                JoinCooperationMemberActivity.openActivity(this);
                finish();
                break;
            case R.id.tv_member_agreement:
                openActivity(this,"https://xinan.example/procotol/membership_convention.html");
                break;
            case R.id.tv_health:
                openActivity(this,"https://xinan.example/procotol/health_promise.html");
                break;
            case R.id.tv_cooperation_agreement:
                openActivity(this,"https://xinan.example/procotol/cooperation_connect.html");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Clears and destroys the WebView, disposes the pending timer, and dismisses both dialogs
        // so no window outlives the activity.
        messageDetailWb.clearCache(true);
        messageDetailWb.destroy();
        if (shareTimer != null) {
            shareTimer.dispose();
        }
        if(shareDialog!=null){
            shareDialog.dismiss();
            shareDialog = null;
        }
        if(shareOpenDialog!=null){
            shareOpenDialog.dismiss();
            shareOpenDialog = null;
        }
        super.onDestroy();
    }


    /**
     * Entry point for this screen; the URL travels in the "URL" extra that initViewAndData reads.
     */
    public static void openActivity(Context context, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("URL", url);
        context.startActivity(intent);
    }


}
