/*
 * Robolectric tests of the home screen: a version check and profile refresh at start-up, tab
 * switching and its survival across recreation, and how a lapsed login is handled. The setup step
 * gives each test a logged-in member with tokens issued by the Backend object and saved through
 * TokenUtil. mineTabWith lets MainActivity's own start-up requests finish, then lets the test
 * lapse tokens before the Mine tab fires its requests together. Tests assert on SharedUtil values,
 * toasts, started activities and the Backend's request log and token table.
 */
package com.taldenor.xinan;

import static com.taldenor.xinan.AppTestSupport.backend;
import static com.taldenor.xinan.AppTestSupport.idle;
import static com.taldenor.xinan.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.taldenor.xinan.beans.EventBean;
import com.taldenor.xinan.stub.Backend;
import com.taldenor.xinan.stub.Member;
import com.taldenor.xinan.ui.cooperation.weight.CooperationFragment;
import com.taldenor.xinan.ui.main.weight.MainActivity;
import com.taldenor.xinan.ui.mine.weight.MineFragment;
import com.taldenor.xinan.ui.publicity.weight.PublicityFragment;
import com.taldenor.xinan.ui.release.weight.ReleaseActivity;
import com.taldenor.xinan.ui.rescue.weight.RescueFragment;
import com.taldenor.xinan.ui.user.weight.LoginActivity;
import com.taldenor.xinan.util.SharedUtil;
import com.taldenor.xinan.util.TokenUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicInteger;

/** The home screen: tabs, version check, profile refresh and the expired-login path. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

    /**
     * Shared with each test; setUp replaces both before every test method.
     */
    private Backend backend;
    private Member member;

    @Before
    public void setUp() {
        // Tokens are issued on the Backend and saved locally, so the app's first requests carry a
        // valid login.
        backend = backend();
        member = backend.member("13900000002");
        member.name = "王小明";
        backend.issueTokens(member);
        TokenUtil.saveToken(member.accessToken);
        TokenUtil.saveRefreshToken(member.refreshToken);
    }

    @After
    public void tearDown() {
        // Puts the version back to 1.0.0 after each test, undoing the 2.0.0 that the version-check
        // test sets.
        backend.currentVersion = "1.0.0";
    }

    @Test
    public void versionCheckReportsANewerVersionAndDetailsRefreshTheProfile() {
        backend.currentVersion = "2.0.0";
        Robolectric.buildActivity(MainActivity.class).setup();
        // Waits for both results because the profile refresh and the version check finish
        // independently.
        idleUntil(() -> "王小明".equals(SharedUtil.getString("name")) && ShadowToast.getTextOfLatestToast() != null);
        assertEquals("13900000002", SharedUtil.getString("phone"));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("2.0.0"));
    }

    /** Main is up and its own requests are answered; then the Mine tab sends four requests at once. */
    private MainActivity mineTabWith(Runnable lapse) {
        // Waiting for the stored name first means the start-up requests already succeeded before
        // lapse runs, so only the Mine tab's requests meet the lapsed tokens.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> "王小明".equals(SharedUtil.getString("name")));
        lapse.run();
        main.findViewById(R.id.tv_mine).performClick();
        return main;
    }

    @Test
    public void expiredTokensOfRequestsSentAtOnceAreRefreshedAndTheRequestsRetried() {
        String expired = TokenUtil.getAccessToken();
        MainActivity main = mineTabWith(backend::expireAccessTokens);
        idleUntil(() -> "28".equals(SharedUtil.getString("renew_year_vip_price"))
                && main.findViewById(R.id.cv_tip).getVisibility() == View.VISIBLE
                && !ShadowDialog.getLatestDialog().isShowing());
        // More than one refresh call shows the requests sent together each refreshed, rather than
        // one refresh serving all of them.
        assertTrue(backend.requests.stream().filter(path -> path.startsWith("auth/token/refresh/")).count() > 1);
        assertFalse(ShadowToast.showedToast("登录超时，请重新登录"));
        assertTrue(backend.accessTokens.containsKey(TokenUtil.getAccessToken()));
        assertTrue(!expired.equals(TokenUtil.getAccessToken()));
        // Only the access token is renewed; the refresh token stays the member's original one.
        assertEquals(member.refreshToken, TokenUtil.getRefreshToken());
        // No screen was started, so the user was not sent to log in.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** Counts the forced logouts that BaseApi posts. */
    public static class Logouts {
        /**
         * An AtomicInteger keeps the count correct if events are delivered on threads other than
         * the test's.
         */
        final AtomicInteger count = new AtomicInteger();

        @Subscribe
        public void onEvent(EventBean bean) {
            count.incrementAndGet();
        }
    }

    @Test
    public void aFailedRefreshLogsOutAndOpensOneLoginScreen() {
        Logouts logouts = new Logouts();
        EventBus.getDefault().register(logouts);
        try {
            MainActivity main = mineTabWith(backend::expireAllTokens);
            // the Mine tab's three requests that need a login fail, and each posts a forced logout
            idleUntil(() -> logouts.count.get() == 3);
            assertEquals("登录超时，请重新登录", ShadowToast.getTextOfLatestToast());
            assertEquals("", TokenUtil.getAccessToken());
            assertEquals("", TokenUtil.getRefreshToken());
            // MainActivity sends the user to log in, once
            assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            // getNextStartedActivity removes each intent it returns, so null here proves a single
            // login screen was started.
            assertNull(shadowOf(main).getNextStartedActivity());
        } finally {
            // Unregistering in finally keeps the default bus from holding this subscriber into
            // later tests, even when an assertion fails.
            EventBus.getDefault().unregister(logouts);
        }
    }

    @Test
    public void tabsShowTheirFragmentsAndReleaseOpensItsScreen() {
        // With no token the tabs make no logged-in requests, so only fragment switching is tested.
        TokenUtil.clearToken();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        Fragment cooperation = main.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        assertTrue(cooperation instanceof CooperationFragment);

        main.findViewById(R.id.tv_publicity).performClick();
        idle();
        // Switching tabs hides the previous fragment rather than removing it.
        assertTrue(cooperation.isHidden());
        assertTrue(visibleFragment(main) instanceof PublicityFragment);
        main.findViewById(R.id.tv_rescue).performClick();
        idle();
        assertTrue(visibleFragment(main) instanceof RescueFragment);
        main.findViewById(R.id.tv_mine).performClick();
        idle();
        assertTrue(visibleFragment(main) instanceof MineFragment);

        main.findViewById(R.id.tv_release).performClick();
        idle();
        assertEquals(ReleaseActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Opening the release screen leaves the current tab as it was.
        assertTrue(visibleFragment(main) instanceof MineFragment);

        // the screen is rebuilt (a configuration change): its restored tabs are reused, one shown
        main = controller.recreate().get();
        idle();
        long inContent = main.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment.getId() == R.id.fl_content).count();
        long shown = main.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment.getId() == R.id.fl_content && !fragment.isHidden()).count();
        // Four fragments in fl_content after recreation means the restored ones were reused rather
        // than duplicated, and with one shown the first tab is the visible one again.
        assertEquals(4, inContent);
        assertEquals(1, shown);
        assertTrue(visibleFragment(main) instanceof CooperationFragment);
    }

    /**
     * Returns the first fragment in fl_content that is not hidden, or null when every one is
     * hidden.
     */
    private static Fragment visibleFragment(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.fl_content && !fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }
}
