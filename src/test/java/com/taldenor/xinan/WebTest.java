/*
 * Exercises WebActivity under Robolectric: which URL its WebView loads with or without a saved
 * access token, and how the clients it installs drive the title bar, progress bar, outside links,
 * sharing and file input. The tests call those recorded clients directly to play the page, and
 * play WeChat's reply through WXEntryActivity and the picker's result through receiveResult. Some
 * pages are reached from MainActivity by following its started Intents until one targets
 * WebActivity, so the URL extra checked is the one the app sent. setUp clears the saved token and
 * ShareUtil's static instance, so each test starts logged out with a new share helper.
 */
package com.taldenor.xinan;

import static com.taldenor.xinan.AppTestSupport.backend;
import static com.taldenor.xinan.AppTestSupport.idle;
import static com.taldenor.xinan.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;

import com.hjq.bar.TitleBar;
import com.taldenor.xinan.constants.HtmlUrlConstants;
import com.taldenor.xinan.ui.cooperation.weight.JoinCooperationMemberActivity;
import com.taldenor.xinan.ui.main.weight.MainActivity;
import com.taldenor.xinan.ui.main.weight.WebActivity;
import com.taldenor.xinan.util.ShareUtil;
import com.taldenor.xinan.util.TokenUtil;
import com.taldenor.xinan.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.yuyh.library.imgsel.ui.ISListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/** The in-app web page: URL and token, title and progress, agreement panel, sharing, file input. */
@RunWith(RobolectricTestRunner.class)
public class WebTest {

    @Before
    public void setUp() throws Exception {
        backend();
        // Without this, a token saved by an earlier test would be appended to every URL loaded
        // below.
        TokenUtil.clearToken();
        // ShareUtil keeps the application of the test that first used it; this test's is wanted
        Field instance = ShareUtil.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // instance is a private static field, so get and set take a null target; once it is null,
        // the next use of ShareUtil builds a new one.
        instance.set(null, null);
    }

    /**
     * Sets only the URL extra, the one extra every test here needs.
     */
    private static WebActivity open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("URL", url);
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    /**
     * The shadow keeps the last loaded URL and the clients the activity installed on its WebView.
     */
    private static ShadowWebView web(Activity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.message_detail_wb));
    }

    private static TitleBar bar(Activity activity) {
        return activity.findViewById(R.id.tool_bar);
    }

    @Test
    public void opensTheUrlAndShowsTitleAndProgress() {
        WebActivity page = open(HtmlUrlConstants.COMMON_PROBLEM);
        ShadowWebView web = web(page);
        // With no token saved, the URL loads unchanged.
        assertEquals(HtmlUrlConstants.COMMON_PROBLEM, web.getLastLoadedUrl());
        // Ordinary pages keep the agreement panel hidden; the health requirement page shows it.
        assertEquals(View.GONE, page.findViewById(R.id.ll_agreement).getVisibility());

        WebView view = page.findViewById(R.id.message_detail_wb);
        ProgressBar progress = page.findViewById(R.id.web_progress);
        // At 40 the bar shows the value; at 100 it is hidden.
        web.getWebChromeClient().onProgressChanged(view, 40);
        assertEquals(40, progress.getProgress());
        web.getWebChromeClient().onProgressChanged(view, 100);
        assertEquals(View.GONE, progress.getVisibility());
        web.getWebChromeClient().onReceivedTitle(view, "常见问题");
        assertEquals("常见问题", bar(page).getTitleView().getText().toString());
    }

    @Test
    public void aLoggedInUserGetsTheAccessTokenOnTheUrl() {
        TokenUtil.saveToken("token-web-1");
        WebActivity page = open(HtmlUrlConstants.USER_AGREEMENT);
        assertEquals(HtmlUrlConstants.USER_AGREEMENT + "?access_token=token-web-1", web(page).getLastLoadedUrl());
        // The expected URLs show the separator follows the URL given: '?' for USER_AGREEMENT, '&'
        // for STORE_URL.
        assertEquals(HtmlUrlConstants.STORE_URL + "&access_token=token-web-1", web(open(HtmlUrlConstants.STORE_URL)).getLastLoadedUrl());
    }

    @Test
    public void linksToOtherSitesOpenInTheBrowser() {
        WebActivity page = open(HtmlUrlConstants.COMMON_PROBLEM);
        WebView view = page.findViewById(R.id.message_detail_wb);
        // USER_AGREEMENT loads in the same WebView, so the last loaded URL changes.
        web(page).getWebViewClient().shouldOverrideUrlLoading(view, HtmlUrlConstants.USER_AGREEMENT);
        assertEquals(HtmlUrlConstants.USER_AGREEMENT, web(page).getLastLoadedUrl());

        // An outside host: the WebView keeps its last URL, and an ACTION_VIEW Intent for the link
        // is started instead.
        web(page).getWebViewClient().shouldOverrideUrlLoading(view, "https://elsewhere.example/page.html");
        assertEquals(HtmlUrlConstants.USER_AGREEMENT, web(page).getLastLoadedUrl());
        Intent browser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://elsewhere.example/page.html", browser.getDataString());
    }

    /**
     * Skips started activities until one targets WebActivity, since the main screen may start
     * others first; if none does, the queue returns null and getComponent throws
     * NullPointerException.
     */
    private static Intent nextWebPage(Activity from) {
        Intent next;
        do {
            next = shadowOf(from).getNextStartedActivity();
        } while (!WebActivity.class.getName().equals(next.getComponent().getClassName()));
        return next;
    }

    @Test
    public void theJoinStepOpensHealthRequirementWithItsFitPanel() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(R.id.iv_step_join).performClick();
        idle();
        // The join step shows a popup, and its next-step button is what opens the health
        // requirement page.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_next_step).performClick();
        idle();
        Intent health = nextWebPage(main);
        assertEquals(HtmlUrlConstants.HEALTH_REQUIREMENT, health.getStringExtra("URL"));

        WebActivity page = Robolectric.buildActivity(WebActivity.class, health).setup().get();
        // Built from the main screen's own Intent, this page shows the agreement panel.
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_agreement).getVisibility());
        page.findViewById(R.id.tv_fit).performClick();
        idle();
        assertEquals(JoinCooperationMemberActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());

        // A second page from the same Intent, since the first is already finishing.
        WebActivity other = Robolectric.buildActivity(WebActivity.class, health).setup().get();
        other.onBackPressed();
        // Back does not close this page at once; it shows a give-up popup, and only its confirm
        // finishes the page.
        assertFalse(other.isFinishing());
        PopupWindow giveUp = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(giveUp.isShowing());
        giveUp.getContentView().findViewById(R.id.tv_confirm).performClick();
        idle();
        assertTrue(other.isFinishing());
    }

    @Test
    public void theDiseaseListSharesTheInvitation() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(R.id.tv_check_illness).performClick();
        idle();
        WebActivity page = Robolectric.buildActivity(WebActivity.class, nextWebPage(main)).setup().get();
        // This page has a left drawable on the title bar's right view as soon as it opens.
        assertNotNull(bar(page).getRightView().getCompoundDrawables()[0]);
        shareToWeChatAndHearItsAnswer(page);
    }

    @Test
    public void aSharedPageCarriesNoAccessTokenAndClosingThePageIsClean() {
        TokenUtil.saveToken("token-web-2");
        String url = "https://shop.example/product/17.html";
        ActivityController<WebActivity> controller = Robolectric.buildActivity(WebActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("URL", url)).setup();
        WebActivity page = controller.get();
        // onPageFinished reports the URL with the token appended, as the page loaded it with a
        // token saved.
        web(page).getWebViewClient().onPageFinished(page.findViewById(R.id.message_detail_wb), url + "?access_token=token-web-2");
        // The share label appears only after the page finishes, so the test waits on that
        // condition rather than a single idle.
        idleUntil(() -> "分享".contentEquals(bar(page).getRightView().getText()));
        bar(page).getRightView().performClick();
        idle();
        Dialog share = ShadowDialog.getLatestDialog();
        share.findViewById(R.id.tv_wechat_friend).performClick();
        // The request is rebuilt from the extras of the Intent the share started, to read the link
        // WeChat would receive.
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.fromBundle(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getExtras());
        // The shared link is the plain URL, without the access token the page was loaded with.
        assertEquals(url, ((WXWebpageObject) req.message.mediaObject).webpageUrl);

        bar(page).getRightView().performClick();
        // The dialog is opened again and the activity destroyed while it shows; no dialog may stay
        // showing after that.
        controller.pause().stop().destroy();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aProductPageSharesToWeChatAndShowsWeChatsAnswer() {
        String url = "https://shop.example/product/17.html";
        WebActivity page = open(url);
        // No token here, so the finished URL is the plain one.
        web(page).getWebViewClient().onPageFinished((WebView) page.findViewById(R.id.message_detail_wb), url);
        idleUntil(() -> "分享".contentEquals(bar(page).getRightView().getText()));
        shareToWeChatAndHearItsAnswer(page);
    }

    /** The title bar's share opens the dialog; WeChat's answer, played by the test, reaches the page. */
    private static void shareToWeChatAndHearItsAnswer(WebActivity page) {
        bar(page).getRightView().performClick();
        idle();
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        // as on a phone without WeChat, its screen can't be started: the share says so
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        share.findViewById(R.id.tv_wechat_friend).performClick();
        idle();
        // The dialog closes even though the share could not start.
        assertFalse(share.isShowing());
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());

        // the test plays WeChat: its answer arrives at WXEntryActivity and reaches the page
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        // A denial with its errStr; the toast asserted below shows errStr as sent.
        resp.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
        resp.errStr = "用户已拒绝";
        // A fresh WXEntryActivity gets the response; nothing else links it to the page.
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(resp);
        assertEquals("用户已拒绝", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFileInputOpensThePickerAndReturnsTheChosenImage() {
        // Granted up front, so the file input opens the picker without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        WebActivity page = open(HtmlUrlConstants.USER_AGREEMENT);
        AtomicReference<Uri[]> chosen = new AtomicReference<>();
        // chosen::set stands in as the file chooser's ValueCallback; null is passed for the
        // chooser params.
        web(page).getWebChromeClient().onShowFileChooser(page.findViewById(R.id.message_detail_wb), chosen::set, null);
        Intent picker = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(ISListActivity.class.getName(), picker.getComponent().getClassName());
        shadowOf(page).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("result", new ArrayList<>(Collections.singletonList("/sdcard/id.jpg"))));
        // The picked path comes back as a file: Uri.
        assertEquals(Uri.parse("file:///sdcard/id.jpg"), chosen.get()[0]);

        // storage or camera refused: the input is answered empty, so it works again next time
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        // A non-null starting value, so the null asserted below proves the callback was answered.
        chosen.set(new Uri[0]);
        web(page).getWebChromeClient().onShowFileChooser(page.findViewById(R.id.message_detail_wb), chosen::set, null);
        // The test answers the activity's permission request under code 1002 with a denial for the
        // camera.
        page.onRequestPermissionsResult(1002, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(chosen.get());
    }
}
