/*
 * Drives the donation screen reached from the illness-fund page, and the shop web page's
 * JavaScript pay entries, under Robolectric. The donation tests check which amount, anonymity and
 * pay method are selected and which toast the pay button gives, since donation stops at a
 * not-yet-open message. The shop tests hand the page's JavaScript interface an order JSON, then
 * give WXPayEntryActivity a PayResp to play WeChat's answer and wait for the toast that follows.
 * The order's paid state lives in PayRoutes.
 */
package com.taldenor.xinan;

import static com.taldenor.xinan.AppTestSupport.idleUntil;
import static com.taldenor.xinan.PayTest.click;
import static com.taldenor.xinan.PayTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.taldenor.xinan.constants.HtmlUrlConstants;
import com.taldenor.xinan.stub.PayRoutes;
import com.taldenor.xinan.ui.main.weight.JavaScriptObject;
import com.taldenor.xinan.ui.main.weight.ShopWebActivity;
import com.taldenor.xinan.ui.main.weight.WebActivity;
import com.taldenor.xinan.ui.pay.weight.PayMoneyActivity;
import com.taldenor.xinan.ui.rescue.weight.IllnessFundActivity;
import com.taldenor.xinan.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The donation screen, and the shop page's pay entries paid through WeChat (played by the test). */
@RunWith(RobolectricTestRunner.class)
public class PayDonationShopTest {

    private PayMoneyActivity donation;
    private View root;

    @Before
    public void setUp() {
        // Runs before each test, ahead of any screen; its return value is not needed here.
        AppTestSupport.backend();
    }

    /**
     * Builds the illness-fund screen, taps its donation link and launches the PayMoneyActivity it
     * started from that intent; donation and root are only set after this call.
     */
    private void openDonation() {
        IllnessFundActivity fund = Robolectric.buildActivity(IllnessFundActivity.class).setup().get();
        click(fund.getWindow().getDecorView(), R.id.tv_to_donation);
        donation = next(fund, PayMoneyActivity.class).get();
        root = donation.getWindow().getDecorView();
    }

    @Test
    public void donationTakesAPresetAnonymousAndAMethodAndOpensItsAgreements() {
        openDonation();
        // Ten is the preselected amount before any tap.
        assertTrue(donation.findViewById(R.id.tv_ten).isSelected());
        click(root, R.id.tv_fifty);
        click(root, R.id.iv_anonymous);
        click(root, R.id.rl_alipay);
        // The preset amounts act as a single choice: picking fifty clears ten.
        assertTrue(donation.findViewById(R.id.tv_fifty).isSelected() && !donation.findViewById(R.id.tv_ten).isSelected());
        assertTrue(donation.findViewById(R.id.iv_anonymous).isSelected());
        // The two pay methods are exclusive in the same way.
        assertTrue(donation.findViewById(R.id.iv_alipay).isSelected() && !donation.findViewById(R.id.iv_wechat).isSelected());
        click(root, R.id.tv_pay);
        // Even with an amount and a method chosen, pay only gives the not-yet-open toast.
        assertEquals("暂未开通在线捐款，敬请期待", ShadowToast.getTextOfLatestToast());

        click(root, R.id.tv_illness_fund_agreement);
        // The agreement tap starts WebActivity, and the page to show travels in its URL extra.
        Intent web = shadowOf(donation).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(HtmlUrlConstants.ILLNESS_FUND_AGREEMENT, web.getStringExtra("URL"));
    }

    @Test
    public void anEmptyOwnAmountIsRefused() {
        openDonation();
        click(root, R.id.tv_other_money);
        // Choosing another amount shows the row with the money field.
        assertEquals(View.VISIBLE, donation.findViewById(R.id.ll_edit).getVisibility());
        click(root, R.id.tv_pay);
        // While that field is empty, pay refuses with the enter-an-amount toast.
        assertEquals("请输入捐款金额", ShadowToast.getTextOfLatestToast());
        ((EditText) donation.findViewById(R.id.et_money)).setText("66");
        click(root, R.id.tv_pay);
        // Once a sum is typed, pay gets past the empty check and reaches the same not-yet-open
        // toast as a preset.
        assertEquals("暂未开通在线捐款，敬请期待", ShadowToast.getTextOfLatestToast());
    }

    /** WeChat's answer to the pay, delivered to the app's WXPayEntryActivity. */
    private static void weChatAnswers(int errCode) {
        // create() alone is enough because the activity only receives onResp here and is never
        // shown.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).create().get();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        entry.onResp(resp);
    }

    private static JavaScriptObject shopPage(Activity shop) {
        WebView webView = shop.findViewById(R.id.web_view);
        // Asserts that the shop screen loaded the store page before returning the object
        // registered as javaInterface, the bridge the page's JavaScript calls.
        assertEquals(HtmlUrlConstants.STORE_URL, shadowOf(webView).getLastLoadedUrl());
        return (JavaScriptObject) shadowOf(webView).getJavascriptInterface("javaInterface");
    }

    @Test
    public void theShopPagesOrderIsPaidThroughWeChatAndCheckedWithTheServer() {
        ShopWebActivity shop = Robolectric.buildActivity(ShopWebActivity.class).setup().get();
        // A full WeChat prepay payload whose orderNo ties it to the order PayRoutes tracks.
        shopPage(shop).orderAppPay("{\"orderNo\":\"SHOP7001\",\"partnerid\":\"p1\",\"prepayid\":\"wx7001\","
                + "\"package\":\"Sign=WXPay\",\"noncestr\":\"n1\",\"timestamp\":\"1700000000\",\"sign\":\"s1\"}");
        weChatAnswers(BaseResp.ErrCode.ERR_OK);
        // The test expects ERR_OK alone not to count as paid: the order is still unpaid, so the
        // cancelled toast appears once that is known.
        idleUntil(() -> "支付已取消".equals(ShadowToast.getTextOfLatestToast()));

        // After the order is marked paid, the same ERR_OK reached through vipAppPay, with only an
        // orderNo, ends in the success toast.
        PayRoutes.markPaid("SHOP7001");
        shopPage(shop).vipAppPay("{\"orderNo\":\"SHOP7001\"}");
        weChatAnswers(BaseResp.ErrCode.ERR_OK);
        idleUntil(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aFailedWeChatPayIsReported() {
        ShopWebActivity shop = Robolectric.buildActivity(ShopWebActivity.class).setup().get();
        shopPage(shop).serviceAppPay("{\"orderNo\":\"SHOP7002\"}");
        weChatAnswers(BaseResp.ErrCode.ERR_COMM);
        // The failure toast is read right after onResp with no idling, so it is shown
        // synchronously on ERR_COMM.
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
    }
}
