/*
 * Robolectric tests of the rescue screens: the rescue tab inside MainActivity, the government
 * welfare list with its city picker, the fund detail, the illness fund and the member donation
 * page. Each test builds a screen, clicks views, then calls idle() or idleUntil(...) before it
 * asserts on adapter counts, row text, started intents, toasts or web view loads. The helpers
 * count() and rowText() read a RecyclerView by id from any root view, so the same code serves
 * activities, fragments and the popup window. Intents captured from one screen are passed to
 * Robolectric.buildActivity to open the next screen, so navigation is checked one step at a time.
 */
package com.taldenor.xinan;

import static com.taldenor.xinan.AppTestSupport.backend;
import static com.taldenor.xinan.AppTestSupport.idle;
import static com.taldenor.xinan.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.Banner;
import com.taldenor.xinan.ui.cooperation.weight.EnterpriseJoinActivity;
import com.taldenor.xinan.ui.main.weight.MainActivity;
import com.taldenor.xinan.ui.mine.weight.AboutUsActivity;
import com.taldenor.xinan.ui.pay.weight.PayMoneyActivity;
import com.taldenor.xinan.ui.rescue.weight.GovernmentWelfareActivity;
import com.taldenor.xinan.ui.rescue.weight.IllnessFundActivity;
import com.taldenor.xinan.ui.rescue.weight.MemberDonationActivity;
import com.taldenor.xinan.ui.rescue.weight.RescueDetailActivity;
import com.taldenor.xinan.ui.rescue.weight.RescueFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** The rescue tab: home, government welfare with the city picker, fund detail, illness fund, member donation. */
@RunWith(RobolectricTestRunner.class)
public class RescueTest {

    @Before
    public void setUp() {
        // backend() runs before every test. Its return value is not kept here, unlike in StartTest
        // and UserTest, which read members and requests from it.
        backend();
    }

    /**
     * Counts adapter items rather than laid-out children, so rows that are not yet bound still
     * count. A list with no adapter makes getAdapter() null and throws NullPointerException.
     */
    private static int count(View root, int listId) {
        return ((RecyclerView) root.findViewById(listId)).getAdapter().getItemCount();
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so only bound
     * rows can be read. Each row layout must hold a TextView with id tv_name.
     */
    private static String rowText(View root, int listId, int position) {
        RecyclerView list = root.findViewById(listId);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_name)).getText().toString();
    }

    /**
     * Clicks the whole row view, then idles so the row's click handler has run before the caller
     * checks anything.
     */
    private static void tapRow(View root, int listId, int position) {
        ((RecyclerView) root.findViewById(listId)).findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call sees only activities
     * started since the last read. It returns null when the click started nothing.
     */
    private static Intent tap(Activity activity, View view) {
        view.performClick();
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The article handed to the web view, as UTF-8 text (not URL-encoded data). */
    private static String loadedHtml(Activity activity) {
        // getLastLoadDataWithBaseURL is null until loadDataWithBaseURL has been called, and
        // load.encoding would then throw. Callers that load asynchronously first wait for it to
        // become non-null.
        ShadowWebView.LoadDataWithBaseURL load = shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadDataWithBaseURL();
        // The comparison is exact, so "UTF-8" in capitals would fail here.
        assertEquals("utf-8", load.encoding);
        return load.data;
    }

    private static GovernmentWelfareActivity openWelfareWithFirstPage() {
        GovernmentWelfareActivity activity = Robolectric.buildActivity(GovernmentWelfareActivity.class).setup().get();
        // 20 is the size of the first page. The paging test expects 25 after one more load, so
        // with this data the second page holds the last 5 items.
        idleUntil(() -> count(activity.getWindow().getDecorView(), R.id.list_fund) == 20);
        return activity;
    }

    @Test
    public void rescueTabShowsItsSectionsAndOpensTheirScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_rescue).performClick();
        idle();
        // If no RescueFragment is attached, tab stays null and the first findViewById below
        // throws. When several match, the loop keeps the last one.
        View tab = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof RescueFragment) {
                tab = f.getView();
            }
        }
        // Takes the Banner's first child as its ViewPager. The 4 is the number of banner pages the
        // adapter reports.
        assertEquals(4, ((ViewPager) ((Banner) tab.findViewById(R.id.banner_rescue)).getChildAt(0)).getAdapter().getCount());
        assertEquals("在心安救助成功筹集￥879895.50", ((TextView) tab.findViewById(R.id.astv_message)).getText().toString());
        assertEquals(4, count(tab, R.id.list_project));
        assertEquals("给星宝一个温暖小家", rowText(tab, R.id.list_fund, 0));
        assertEquals("捐9元助力生命救援", rowText(tab, R.id.list_government, 0));
        assertEquals("彝文化守护文化", rowText(tab, R.id.list_love, 0));
        assertEquals("小鸡仔圆脱贫梦", rowText(tab, R.id.list_company, 0));
        assertEquals("形态意***", rowText(tab, R.id.list_donation, 0));
        assertEquals(10, count(tab, R.id.list_donation));

        ((RecyclerView) tab.findViewById(R.id.list_love)).findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(RescueDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertNull(detail.getStringExtra("ID"));
        RescueDetailActivity panel = Robolectric.buildActivity(RescueDetailActivity.class, detail).setup().get();
        assertEquals(View.VISIBLE, panel.findViewById(R.id.ll_default).getVisibility());
        assertEquals(View.GONE, panel.findViewById(R.id.ll_detail).getVisibility());

        // Each pair is a clickable view id and the activity class it must open. Every section has
        // both a title link and a "more" link leading to the same screen.
        Object[][] links = {
                {R.id.tv_about_us, AboutUsActivity.class}, {R.id.tv_company_fund, EnterpriseJoinActivity.class},
                {R.id.tv_more_company, EnterpriseJoinActivity.class}, {R.id.tv_fund, IllnessFundActivity.class},
                {R.id.tv_more_fund, IllnessFundActivity.class}, {R.id.tv_government, GovernmentWelfareActivity.class},
                {R.id.tv_more_government, GovernmentWelfareActivity.class}, {R.id.tv_love, MemberDonationActivity.class},
                {R.id.tv_more_love, MemberDonationActivity.class}};
        for (Object[] link : links) {
            // The id is stored as Object in the table, so it is cast back to Integer for
            // findViewById. tap() consumes the intent, so each loop pass checks only its own
            // click.
            Intent next = tap(main, tab.findViewById((Integer) link[0]));
            assertEquals(((Class<?>) link[1]).getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void governmentWelfareShowsTheDefaultCityArticleAndPagesThroughItsFunds() {
        GovernmentWelfareActivity activity = openWelfareWithFirstPage();
        View root = activity.getWindow().getDecorView();
        assertEquals("珠海市", ((TextView) activity.findViewById(R.id.tv_choose_address)).getText().toString());
        assertTrue(loadedHtml(activity).contains("珠海市民政局公益救助公告"));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_address).getVisibility());
        assertEquals("珠海市救助项目1", rowText(root, R.id.list_fund, 0));

        // scrolling to the end loads the next (last) page
        NestedScrollView scroll = (NestedScrollView) activity.findViewById(R.id.list_fund).getParent().getParent();
        // 100000 is far past the content height, and scrollTo clamps to the bottom. That bottom
        // position triggers the next-page load.
        scroll.scrollTo(0, 100000);
        // 25 = 20 from page 1 + 5 from page 2, so the second page is appended to the list rather
        // than replacing it.
        idleUntil(() -> count(root, R.id.list_fund) == 25);

        // pulling down starts again at page 1
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) activity.findViewById(R.id.smart_refresh)).autoRefresh();
        idleUntil(() -> count(root, R.id.list_fund) == 20);
    }

    @Test
    public void choosingACityWithNoArticleShowsTheEmptyState() {
        GovernmentWelfareActivity activity = openWelfareWithFirstPage();
        activity.findViewById(R.id.tv_choose_address).performClick();
        idle();
        // The picker is a PopupWindow, so it is found through the application shadow and not
        // through the activity's views.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View pop = popup.getContentView();
        // The province list loads asynchronously; 4 rows means the first level has arrived.
        idleUntil(() -> count(pop, R.id.list_value) == 4);

        // Tapping the city tab before any province is chosen only shows a toast.
        pop.findViewById(R.id.tv_city).performClick();
        idle();
        assertEquals("请先选择省份", ShadowToast.getTextOfLatestToast());

        tapRow(pop, R.id.list_value, 0); // 广东省
        assertEquals("广东省", ((TextView) pop.findViewById(R.id.tv_province)).getText().toString());
        // Checking the text of row 1 as well as the count makes sure the city rows, not the
        // province rows, are bound.
        idleUntil(() -> count(pop, R.id.list_value) == 3 && "深圳市".equals(rowText(pop, R.id.list_value, 1)));
        tapRow(pop, R.id.list_value, 1);
        // Picking a city closes the popup and writes the city into tv_choose_address.
        assertTrue(!popup.isShowing());
        assertEquals("深圳市", ((TextView) activity.findViewById(R.id.tv_choose_address)).getText().toString());

        View root = activity.getWindow().getDecorView();
        // For this city the article area shows its default state, and the fund list holds 10 rows.
        // The wait covers both because they load separately.
        idleUntil(() -> activity.findViewById(R.id.tv_article_default).getVisibility() == View.VISIBLE
                && count(root, R.id.list_fund) == 10);
        assertEquals("深圳市民政局", ((TextView) activity.findViewById(R.id.tv_address)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_address).getVisibility());
        assertEquals("乡村困境儿童想读书", rowText(root, R.id.list_fund, 0));
    }

    @Test
    public void aFundFromTheListShowsItsArticleAndPicture() {
        GovernmentWelfareActivity welfare = openWelfareWithFirstPage();
        // Position 2 is the third row, and its ID "701-3" ends in 3, matching "珠海市救助项目3" in the
        // article below.
        Intent next = tap(welfare, ((RecyclerView) welfare.findViewById(R.id.list_fund)).findViewHolderForAdapterPosition(2).itemView);
        assertEquals("701-3", next.getStringExtra("ID"));

        RescueDetailActivity detail = Robolectric.buildActivity(RescueDetailActivity.class, next).setup().get();
        // The detail request is asynchronous. Waiting for a web view load keeps loadedHtml from
        // reading a null load.
        idleUntil(() -> shadowOf((WebView) detail.findViewById(R.id.webview)).getLastLoadDataWithBaseURL() != null);
        assertTrue(loadedHtml(detail).contains("珠海市救助项目3"));
        // The picture arrives later than the article, so the test waits for a drawable before
        // checking the panel visibility.
        idleUntil(() -> ((ImageView) detail.findViewById(R.id.iv_image)).getDrawable() != null);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_detail).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.ll_default).getVisibility());
    }

    @Test
    public void anUnknownFundShowsTheServerMessageAndTheErrorState() {
        // The ID "999-1" is not known to the backend, so the detail request fails and the server's
        // message is shown as a toast.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RescueDetailActivity.class).putExtra("ID", "999-1");
        RescueDetailActivity detail = Robolectric.buildActivity(RescueDetailActivity.class, intent).setup().get();
        idleUntil(() -> "项目不存在".equals(ShadowToast.getTextOfLatestToast()));
        // isShown also checks the view's ancestors, so this holds whether ll_detail or one of its
        // parents is hidden.
        assertTrue(!detail.findViewById(R.id.ll_detail).isShown());
    }

    @Test
    public void illnessFundDonateOpensThePaymentScreenForType2() {
        IllnessFundActivity activity = Robolectric.buildActivity(IllnessFundActivity.class).setup().get();
        Intent next = tap(activity, activity.findViewById(R.id.tv_to_donation));
        assertEquals(PayMoneyActivity.class.getName(), next.getComponent().getClassName());
        Bundle extras = next.getExtras();
        // The key of the extra is not fixed by the test. Any extra equal to Integer 2 passes,
        // while a Long or the String "2" does not.
        assertTrue(extras.keySet().stream().anyMatch(key -> Integer.valueOf(2).equals(extras.get(key))));
    }

    @Test
    public void memberDonationListsFourFundsAndFadesInTheTitleBar() {
        MemberDonationActivity activity = Robolectric.buildActivity(MemberDonationActivity.class).setup().get();
        // The fund list is filled after setup, so idle() runs before the count is checked.
        idle();
        View root = activity.getWindow().getDecorView();
        assertEquals(4, count(root, R.id.list_member_fund));
        assertEquals("壹基金驰援洪涝季", rowText(root, R.id.list_member_fund, 0));

        ((NestedScrollView) activity.findViewById(R.id.nsv_donation)).scrollTo(0, 100000);
        idle();
        // Scrolled to the bottom, the title bar is opaque white; the top byte 0xFF is the alpha.
        assertEquals(0xFFFFFFFF, ((ColorDrawable) activity.getTitleBar().getBackground()).getColor());
        ((NestedScrollView) activity.findViewById(R.id.nsv_donation)).scrollTo(0, 0);
        idle();
        // Back at the top, the alpha byte is 00: the same white, fully transparent.
        assertEquals(0x00FFFFFF, ((ColorDrawable) activity.getTitleBar().getBackground()).getColor());
    }
}
