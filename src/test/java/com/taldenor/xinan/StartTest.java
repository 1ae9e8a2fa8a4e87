/*
 * Tests of app start: the splash delay and its routing by the "first_start" flag, the guide pager,
 * and the silent login that uses the device's own phone number. setUp keeps the Backend so tests
 * can read its members and request log. splashRoute builds the splash, advances the main looper by
 * three seconds and returns the activity the splash started. On a first start the route leads to
 * the guide, which clears the flag; the same route then leads to MainActivity.
 */
package com.taldenor.xinan;

import static com.taldenor.xinan.AppTestSupport.backend;
import static com.taldenor.xinan.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.taldenor.xinan.stub.Backend;
import com.taldenor.xinan.stub.Member;
import com.taldenor.xinan.ui.main.weight.MainActivity;
import com.taldenor.xinan.ui.splash.weight.GuideActivity;
import com.taldenor.xinan.ui.splash.weight.SplashActivity;
import com.taldenor.xinan.util.SharedUtil;
import com.taldenor.xinan.util.TokenUtil;
import com.taldenor.xinan.weight.other.XCircleIndicator;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Splash, guide and the silent login at start. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private Backend backend;

    @Before
    public void setUp() {
        backend = backend();
    }

    private Intent splashRoute() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // idleFor moves the looper clock ahead 3 s and runs delayed posts due in that window. The
        // splash delay must fit within it, or isFinishing fails.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstStartGoesThroughTheGuideThenLaterStartsGoToMain() {
        Intent next = splashRoute();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
        ViewPager pager = guide.findViewById(R.id.vp_guide);
        XCircleIndicator indicator = guide.findViewById(R.id.indicator);
        assertEquals(4, pager.getAdapter().getCount());
        // Jumps to the last page without animation. The indicator must follow the page change at
        // once, since no idle runs before the next assertion.
        pager.setCurrentItem(3, false);
        assertEquals(3, indicator.getCurrentPage());

        ArrayList<View> enter = new ArrayList<>();
        // The enter button is found by its text on the pager's pages, not by an id.
        pager.findViewsWithText(enter, "立即体验", View.FIND_VIEWS_WITH_TEXT);
        enter.get(0).performClick();
        // The default true means a missing key fails the test, so the click must have stored
        // false.
        assertFalse(SharedUtil.getBoolean("first_start", true));
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());

        // With first_start now false, a new splash goes straight to MainActivity.
        assertEquals(MainActivity.class.getName(), splashRoute().getComponent().getClassName());
    }

    @Test
    public void aSplashLeftBeforeItsDelayOpensNothing() {
        // The splash is destroyed before its delay runs out. Advancing the clock afterwards must
        // start nothing.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().pause().stop().destroy().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void silentLoginWithTheDevicesNumberStoresTokensAndProfile() {
        Application app = RuntimeEnvironment.getApplication();
        // Both phone permissions and a line number must be present before the splash starts, since
        // the login reads the number during setup.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("13900000001");

        Robolectric.buildActivity(SplashActivity.class).setup();
        // The login runs asynchronously; the test waits until a non-empty access token has been
        // saved.
        idleUntil(() -> !TokenUtil.getAccessToken().isEmpty());

        // The backend keeps its members by phone number, and the login has added one for this
        // number.
        Member member = backend.members.get("13900000001");
        assertEquals(member.accessToken, TokenUtil.getAccessToken());
        assertEquals(member.refreshToken, TokenUtil.getRefreshToken());
        assertEquals("13900000001", SharedUtil.getString("phone"));
        assertEquals(member.userId, SharedUtil.getString("user_id"));
    }

    @Test
    public void noDeviceNumberMakesNoLoginRequest() {
        // The request count taken before the splash lets the test prove that no request was made
        // without a device number.
        int asked = backend.requests.size();
        splashRoute();
        assertTrue(TokenUtil.getAccessToken().isEmpty());
        assertEquals(asked, backend.requests.size());
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }
}
