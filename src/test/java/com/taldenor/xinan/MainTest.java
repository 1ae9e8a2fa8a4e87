package com.taldenor.xinan;

import static com.taldenor.xinan.AppTestSupport.backend;
import static com.taldenor.xinan.AppTestSupport.idle;
import static com.taldenor.xinan.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;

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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The home screen: tabs, version check, profile refresh and the expired-login path. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

    private Backend backend;
    private Member member;

    @Before
    public void setUp() {
        backend = backend();
        member = backend.member("13900000002");
        member.name = "王小明";
        backend.issueTokens(member);
        TokenUtil.saveToken(member.accessToken);
        TokenUtil.saveRefreshToken(member.refreshToken);
    }

    @After
    public void tearDown() {
        backend.currentVersion = "1.0.0";
    }

    @Test
    public void versionCheckReportsANewerVersionAndDetailsRefreshTheProfile() {
        backend.currentVersion = "2.0.0";
        Robolectric.buildActivity(MainActivity.class).setup();
        idleUntil(() -> "王小明".equals(SharedUtil.getString("name")) && ShadowToast.getTextOfLatestToast() != null);
        assertEquals("13900000002", SharedUtil.getString("phone"));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("2.0.0"));
    }

    @Test
    public void anExpiredTokenIsRefreshedAndTheRequestRetried() {
        backend.expireAccessTokens();
        String expired = TokenUtil.getAccessToken();
        Robolectric.buildActivity(MainActivity.class).setup();
        idleUntil(() -> "王小明".equals(SharedUtil.getString("name")));
        assertEquals(member.accessToken, TokenUtil.getAccessToken());
        assertTrue(!expired.equals(TokenUtil.getAccessToken()));
    }

    @Test
    public void aFailedRefreshLogsOut() {
        backend.expireAllTokens();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> "登录超时，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", TokenUtil.getAccessToken());
        assertEquals("", TokenUtil.getRefreshToken());
        // the forced-logout event reaches MainActivity, which sends the user to log in
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tabsShowTheirFragmentsAndReleaseOpensItsScreen() {
        TokenUtil.clearToken();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment cooperation = main.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        assertTrue(cooperation instanceof CooperationFragment);

        main.findViewById(R.id.tv_publicity).performClick();
        idle();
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
        assertTrue(visibleFragment(main) instanceof MineFragment);
    }

    private static Fragment visibleFragment(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.fl_content && !fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }
}
