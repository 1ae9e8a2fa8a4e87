package com.taldenor.xinan;

import static com.taldenor.xinan.AppTestSupport.backend;
import static com.taldenor.xinan.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.taldenor.xinan.stub.Backend;
import com.taldenor.xinan.stub.Member;
import com.taldenor.xinan.ui.main.weight.MainActivity;
import com.taldenor.xinan.util.SharedUtil;
import com.taldenor.xinan.util.TokenUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The home screen: version check, profile refresh and the expired-login path. */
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
        Robolectric.buildActivity(MainActivity.class).setup();
        idleUntil(() -> "登录超时，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", TokenUtil.getAccessToken());
        assertEquals("", TokenUtil.getRefreshToken());
    }
}
