/*
 * Drives the publicity tab of MainActivity; setUp builds the main screen and taps into the tab
 * before each test. Lookup helpers find the PublicityFragment among the main screen's fragments
 * and a sub-tab among that fragment's child fragments, and throw an AssertionError when one is
 * absent. next() checks the class of the activity a tap started and launches it. Tests cover
 * sub-tab selection and the city popup, reuse of restored sub-tabs after a recreate, project lists
 * opened from several sub-tabs, past periods and their detail, and the annual-fee screen's join
 * and share actions.
 */
package com.taldenor.xinan;

import static com.taldenor.xinan.AppTestSupport.backend;
import static com.taldenor.xinan.AppTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.taldenor.xinan.stub.Member;
import com.taldenor.xinan.ui.main.weight.MainActivity;
import com.taldenor.xinan.ui.publicity.weight.AddRelationMemberActivity;
import com.taldenor.xinan.ui.publicity.weight.AnnualServiceChargeActivity;
import com.taldenor.xinan.ui.publicity.weight.PastPeriodPublicityActivity;
import com.taldenor.xinan.ui.publicity.weight.PublicityDetailActivity;
import com.taldenor.xinan.ui.publicity.weight.PublicityFragment;
import com.taldenor.xinan.ui.publicity.weight.PublicityFundFragment;
import com.taldenor.xinan.ui.publicity.weight.PublicityGovernmentFragment;
import com.taldenor.xinan.ui.publicity.weight.PublicityLoveFragment;
import com.taldenor.xinan.ui.publicity.weight.PublicityMemberFragment;
import com.taldenor.xinan.ui.publicity.weight.PublicityProjectActivity;
import com.taldenor.xinan.ui.user.weight.LoginActivity;
import com.taldenor.xinan.util.TokenUtil;
import com.taldenor.xinan.weight.dialog.ShareDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The publicity tab: sub-tabs, project lists, past periods and the annual-fee screen. */
@RunWith(RobolectricTestRunner.class)
public class PublicityTest {

    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() {
        // Called for its effect before the main screen is built; the result is unused.
        backend();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // Every test starts on the publicity tab.
        click(main.findViewById(R.id.tv_publicity));
    }

    private static void click(View view) {
        // performClick returns false when no listener handled the tap, which fails the test early.
        assertTrue(view.performClick());
        idle();
    }

    private Fragment publicity() {
        // The tab fragment is looked up in the main screen's fragment manager, where the tap in
        // setUp put it.
        for (Fragment host : main.getSupportFragmentManager().getFragments()) {
            if (host instanceof PublicityFragment) {
                return host;
            }
        }
        throw new AssertionError("no publicity tab");
    }

    /** The view with this id in the publicity tab (outside its sub-tabs). */
    private <T extends View> T pub(int id) {
        // The result type is inferred from the caller's variable, so asking for the wrong view
        // type fails at the assignment.
        return publicity().getView().findViewById(id);
    }

    /** The view with this id inside a sub-tab of the publicity tab. */
    private View inTab(Class<? extends Fragment> tab, int id) {
        // Only the first fragment of the class is searched, and a match without a view fails here.
        for (Fragment f : publicity().getChildFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                return f.getView().findViewById(id);
            }
        }
        throw new AssertionError("no " + tab.getSimpleName());
    }

    private <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Unlike PayTest.next, this returns the activity itself rather than its controller.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    private static int rows(Activity activity, int list) {
        // Item count of the adapter behind the given RecyclerView.
        return ((RecyclerView) activity.findViewById(list)).getAdapter().getItemCount();
    }

    @Test
    public void subTabsSwitchAndTheCityLabelShowsOnlyOnTheGovernmentTab() {
        TextView member = pub(R.id.tv_member);
        TextView government = pub(R.id.tv_government);
        TextView location = pub(R.id.tv_location);
        // The member sub-tab is selected by default and the city label is hidden.
        assertTrue(member.isSelected());
        assertEquals(View.GONE, location.getVisibility());

        click(government);
        assertTrue(government.isSelected());
        assertFalse(member.isSelected());
        assertEquals(View.VISIBLE, location.getVisibility());
        // The label starts on its default city once the government sub-tab is opened.
        assertEquals("珠海市", location.getText().toString());
        click(location);
        // The city picker is the latest popup window; its hot-city list needs an idle to bind rows
        // before position 2 can be tapped.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView hot = pop.getContentView().findViewById(R.id.list_hot_city);
        idle();
        click(hot.findViewHolderForAdapterPosition(2).itemView);
        // Picking a hot city puts that city on the label and closes the popup.
        assertEquals("广州市", location.getText().toString());
        assertFalse(pop.isShowing());

        click(pub(R.id.tv_love));
        // Leaving for the love sub-tab deselects government and hides the label again.
        assertFalse(government.isSelected());
        assertEquals(View.GONE, location.getVisibility());
    }

    @Test
    public void restoredSubTabsAreReusedAfterTheScreenIsRebuilt() {
        click(pub(R.id.tv_fund));
        // Recreating the activity restores the sub-tab fragments, and the tab must reuse them
        // rather than add new ones.
        controller.recreate();
        main = controller.get();
        click(main.findViewById(R.id.tv_publicity));
        int shown = 0;
        for (Fragment tab : publicity().getChildFragmentManager().getFragments()) {
            shown += tab.isHidden() ? 0 : 1;
        }
        // The child manager still holds two sub-tabs, and only one of them is visible: the member
        // sub-tab, whose join link is shown.
        assertEquals(2, publicity().getChildFragmentManager().getFragments().size());
        assertEquals(1, shown);
        assertTrue(inTab(PublicityMemberFragment.class, R.id.tv_join).isShown());
    }

    @Test
    public void projectListsOpenWithTheirRowsAndTitles() {
        // Each row gives the sub-tab to open, its fragment class, the link inside it, the list
        // expected to be visible on the project screen, its row count and the title bar text.
        Object[][] cases = {
                {R.id.tv_fund, PublicityFundFragment.class, R.id.tv_all, R.id.list_project, 4, "公益项目"},
                {R.id.tv_fund, PublicityFundFragment.class, R.id.tv_record, R.id.list_project, 10, "已拨款项目"},
                {R.id.tv_government, PublicityGovernmentFragment.class, R.id.tv_all, R.id.list_project, 4, "公益项目"},
                {R.id.tv_government, PublicityGovernmentFragment.class, R.id.tv_record, R.id.list_project, 10, "已拨款项目"},
                {R.id.tv_love, PublicityLoveFragment.class, R.id.tv_all, R.id.list_love_fund, 4, "公益项目"},
        };
        for (Object[] c : cases) {
            click(pub((Integer) c[0]));
            // The cast from Object is unchecked; each row's second entry is a fragment class.
            @SuppressWarnings("unchecked")
            View link = inTab((Class<? extends Fragment>) c[1], (Integer) c[2]);
            click(link);
            PublicityProjectActivity project = next(main, PublicityProjectActivity.class);
            // The project screen shows the list that matches the link and has the expected number
            // of rows.
            assertEquals(View.VISIBLE, project.findViewById((Integer) c[3]).getVisibility());
            assertEquals(c[4], rows(project, (Integer) c[3]));
            TitleBar bar = project.findViewById(R.id.tool_bar);
            assertEquals(c[5], bar.getTitleView().getText().toString());
        }
    }

    @Test
    public void pastPeriodsListAndOpenTheirDetail() {
        click(inTab(PublicityMemberFragment.class, R.id.tv_past_period_publicity));
        PastPeriodPublicityActivity past = next(main, PastPeriodPublicityActivity.class);
        RecyclerView list = past.findViewById(R.id.list_past_period_publicity);
        // Five past periods are listed, and the first row's member label is the pending-help text.
        assertEquals(5, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("待帮助会员", ((TextView) first.findViewById(R.id.tv_member)).getText().toString());

        // The tap goes to the row's ll_item, not to the row's root view.
        click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_item));
        PublicityDetailActivity detail = next(past, PublicityDetailActivity.class);
        // Row 1 opens a detail screen with that period's figures, remark and 20 members needing
        // help.
        assertEquals("2019年7月2期", ((TextView) detail.findViewById(R.id.tv_date)).getText().toString());
        assertEquals("869", ((TextView) detail.findViewById(R.id.tv_member_num)).getText().toString());
        assertEquals("7511", ((TextView) detail.findViewById(R.id.tv_raise_num)).getText().toString());
        assertEquals("6321.46", ((TextView) detail.findViewById(R.id.tv_share_num)).getText().toString());
        assertEquals("全部帮助成员", ((TextView) detail.findViewById(R.id.tv_remark)).getText().toString());
        assertEquals(20, rows(detail, R.id.list_need_help_member));
    }

    @Test
    public void annualFeeJoinsWhenLoggedInLogsInOtherwiseAndShares() {
        click(inTab(PublicityMemberFragment.class, R.id.tv_join));
        AnnualServiceChargeActivity annual = next(main, AnnualServiceChargeActivity.class);

        // With the token cleared, joining starts LoginActivity.
        TokenUtil.clearToken();
        click(annual.findViewById(R.id.tv_join_now));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(annual).getNextStartedActivity().getComponent().getClassName());

        // Once a member's token is saved, the same button opens the add-member screen instead.
        Member member = backend().member("13700000101");
        backend().issueTokens(member);
        TokenUtil.saveToken(member.accessToken);
        click(annual.findViewById(R.id.tv_join_now));
        assertEquals(AddRelationMemberActivity.class.getName(),
                shadowOf(annual).getNextStartedActivity().getComponent().getClassName());

        // The title bar's right view opens a ShareDialog, which is showing at once.
        click(((TitleBar) annual.findViewById(R.id.tool_bar)).getRightView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ShareDialog);
        assertTrue(dialog.isShowing());
    }
}
