/*
 * Drives the cooperation tab and the screens it opens under Robolectric against the backend from
 * AppTestSupport. The tests check shown values, started intents, dialogs, popups and toasts.
 * Activities are built by hand from the intents their predecessors started, since Robolectric
 * records starts instead of performing them, and network answers land only while the helpers idle
 * the main looper. CooperationRoutes fields change what the backend answers partway through a
 * test.
 */
package com.taldenor.xinan;

import static com.taldenor.xinan.AppTestSupport.backend;
import static com.taldenor.xinan.AppTestSupport.idle;
import static com.taldenor.xinan.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.ielse.imagewatcher.ImageWatcher;
import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.taldenor.xinan.stub.CooperationRoutes;
import com.taldenor.xinan.ui.cooperation.weight.CooperationDetailActivity;
import com.taldenor.xinan.ui.cooperation.weight.EnterpriseJoinActivity;
import com.taldenor.xinan.ui.cooperation.weight.JoinCooperationMemberActivity;
import com.taldenor.xinan.ui.main.weight.MainActivity;
import com.taldenor.xinan.ui.main.weight.WebActivity;
import com.taldenor.xinan.ui.mine.weight.FeelbackActivity;
import com.taldenor.xinan.ui.pay.weight.PayMoneyActivity;
import com.taldenor.xinan.ui.publicity.weight.AnnualServiceChargeActivity;
import com.taldenor.xinan.util.ShareUtil;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The cooperation tab: home data, case detail, enterprise join and the join flow. */
@RunWith(RobolectricTestRunner.class)
public class CooperationTest {

    private Activity main;

    @Before
    public void setUp() {
        // Runs before each test, so the server is up before any activity reads its base URL.
        backend();
    }

    /** Opens the app's home screen, whose first tab is cooperation, and waits for its data. */
    private View openTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView money = main.findViewById(R.id.tv_money_count);
        // The money total being filled is the sign that the home data answer has arrived and been
        // bound.
        idleUntil(() -> money.getText().length() > 0);
        return main.findViewById(R.id.smart_refresh);
    }

    private static String tiles(ViewGroup joinNum) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < joinNum.getChildCount(); i++) {
            // Each tile holds one character, so joining them reads the number back; for example,
            // five tiles give "12860".
            text.append(((TextView) joinNum.getChildAt(i)).getText());
        }
        return text.toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        // Idling after the click runs what the click queued on the main thread before the test
        // checks its effects.
        idle();
    }

    private Intent next(Activity activity, Class<?> expected) {
        // Takes the intent off the shadow's queue, so each started activity can be checked once,
        // in order.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The content of the popup shown last (BasePopupWindow puts it in a backdrop). */
    private static View popup() {
        // Uses the latest popup window shown anywhere in the app, so call this right after the
        // action that opens it.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void tabShowsHomeDataRefreshesAndHidesAPeriodWithoutMembers() {
        View tab = openTab();
        assertEquals("12860", tiles(tab.findViewById(R.id.join_num)));
        assertEquals("1050000.00", text(tab, R.id.tv_money_count));
        RecyclerView patients = tab.findViewById(R.id.list_patient);
        assertEquals(4, patients.getAdapter().getItemCount());
        assertEquals("2020年06月第12期", text(tab, R.id.tv_current_stage));
        assertEquals("2", text(tab, R.id.tv_current_member_num));
        assertEquals("550000.00", text(tab, R.id.tv_current_cooperation));
        assertEquals("42.76", text(tab, R.id.tv_current_every_share));
        RecyclerView members = tab.findViewById(R.id.list_patient_detail);
        assertEquals(2, members.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, members.getVisibility());

        // a new period starts on the server with nobody helped yet; the user pulls to refresh
        CooperationRoutes.startPeriod("2020年07月");
        // Counting requests first lets the check below look only at the requests made by this
        // refresh.
        int asked = backend().requests.size();
        ((SmartRefreshLayout) tab).autoRefresh();
        // Waiting for the next period number shows the refreshed data was bound. A period without
        // members must then hide the member list and its connector image and end the refresh.
        idleUntil(() -> text(tab, R.id.tv_current_stage).contains("第13期"));
        assertTrue(backend().requests.subList(asked, backend().requests.size()).contains("xinan/app/home/homeData"));
        assertEquals("0", text(tab, R.id.tv_current_member_num));
        assertEquals(View.GONE, members.getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.iv_text_connect_1).getVisibility());
        assertFalse(((SmartRefreshLayout) tab).isRefreshing());
    }

    @Test
    public void patientCardOpensTheCaseWhoseReportsOpenInTheViewer() {
        View tab = openTab();
        RecyclerView patients = tab.findViewById(R.id.list_patient);
        idleUntil(() -> patients.getChildCount() > 0);
        patients.getChildAt(0).performClick();
        idle();
        Intent intent = next(main, CooperationDetailActivity.class);
        Activity detail = Robolectric.buildActivity(CooperationDetailActivity.class, intent).setup().get();

        ViewGroup decor = (ViewGroup) detail.getWindow().getDecorView();
        click(detail.findViewById(android.R.id.content), R.id.iv_diagnosis_report2);
        // The image viewer is added as the decor view's last child, and clicking
        // iv_diagnosis_report2 opens its pager at item 2.
        ImageWatcher watcher = (ImageWatcher) decor.getChildAt(decor.getChildCount() - 1);
        ViewPager pages = (ViewPager) watcher.getChildAt(0);
        assertEquals(2, pages.getCurrentItem());
        // the clicked report's image (the page the pager adds first) loads in the viewer
        idleUntil(() -> pages.getChildCount() > 0 && ((ImageView) pages.getChildAt(0)).getDrawable() != null);

        // Back first closes the viewer, removing it from the window, while the detail screen stays
        // open.
        detail.onBackPressed();
        assertEquals(null, watcher.getParent());
        assertFalse(detail.isFinishing());

        click(detail.findViewById(android.R.id.content), R.id.tv_have_problem);
        next(detail, FeelbackActivity.class);
    }

    @Test
    public void enterpriseJoinOpensAgreementsDialsPaysAndShares() {
        View tab = openTab();
        click(tab, R.id.iv_company_join);
        Activity join = Robolectric.buildActivity(EnterpriseJoinActivity.class,
                next(main, EnterpriseJoinActivity.class)).setup().get();
        View content = join.findViewById(android.R.id.content);

        click(content, R.id.tv_donation_agreement);
        // The agreement link opens WebActivity with a URL extra ending in the agreement page's
        // path.
        assertTrue(next(join, WebActivity.class).getStringExtra("URL").endsWith("/procotol/donation_agreement.html"));

        click(content, R.id.rl_call_us);
        Intent dial = shadowOf(join).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());

        click(content, R.id.tv_pay);
        // getIntExtra falls back to 0, so getting 1 also proves the extra was set.
        assertEquals(1, next(join, PayMoneyActivity.class).getIntExtra("TYPE", 0));

        ((TitleBar) join.findViewById(R.id.tool_bar)).getRightView().performClick();
        idle();
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        // The friend item hands the dialog's listener to ShareUtil. This must happen before the
        // onResp below, so the answer reaches this screen's listener and turns into a toast.
        share.findViewById(R.id.tv_wechat_friend).performClick();
        // the test plays WeChat, which answers that the share was refused
        ShareUtil.getInstance(join).onResp(BaseResp.ErrCode.ERR_AUTH_DENIED, "分享失败");
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void joinStepsLeadThroughHealthRequirementToTheNotEligiblePop() {
        View tab = openTab();
        click(tab, R.id.iv_step_join);
        // The steps popup's next button leads to WebActivity, whose tv_fit button must be showing
        // before it is clicked.
        click(popup(), R.id.tv_next_step);
        Intent web = next(main, WebActivity.class);
        Activity page = Robolectric.buildActivity(WebActivity.class, web).setup().get();
        View fit = page.findViewById(R.id.tv_fit);
        assertTrue(fit.isShown());
        fit.performClick();
        idle();

        Activity join = Robolectric.buildActivity(JoinCooperationMemberActivity.class,
                next(page, JoinCooperationMemberActivity.class)).setup().get();
        click(join.findViewById(android.R.id.content), R.id.tv_join_now);
        // Joining right away is refused with this popup title; its cancel button opens
        // AnnualServiceChargeActivity and finishes the join screen.
        assertEquals("您当前并未符合加入条件", text(popup(), R.id.tv_title));
        click(popup(), R.id.tv_cancel);
        next(join, AnnualServiceChargeActivity.class);
        assertTrue(join.isFinishing());
    }

    @Test
    public void backOnTheJoinScreenAsksBeforeGivingUp() {
        Activity join = Robolectric.buildActivity(JoinCooperationMemberActivity.class).setup().get();
        // Back does not finish the screen at once but shows a confirmation popup; only its confirm
        // button finishes the screen.
        join.onBackPressed();
        idle();
        assertFalse(join.isFinishing());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        click(popup(), R.id.tv_confirm);
        assertTrue(join.isFinishing());
    }

    @Test
    public void aServerErrorIsShownAndEndsTheRefresh() {
        View tab = openTab();
        // Setting the maintenance message makes the backend answer with that error. The finally
        // block resets it so later tests get normal answers.
        CooperationRoutes.maintenance = "系统维护中，请稍后再试";
        try {
            ((SmartRefreshLayout) tab).autoRefresh();
            // The server's message must reach a toast, and the refresh must still end rather than
            // hang.
            idleUntil(() -> "系统维护中，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(((SmartRefreshLayout) tab).isRefreshing());
        } finally {
            CooperationRoutes.maintenance = null;
        }
    }
}
