/*
 * Robolectric tests of the Mine tab and the screens it opens: member cards and the renew dialog,
 * fund totals and paged history, renewing members, real-name identification, settings and logout,
 * bank cards, and the info screens. Each test first puts a member into the Backend object, fills
 * the Backend's lists (insured members, fund rows, bank cards) and calls login to store what the
 * login screens would store. It then opens a screen, waits on the main looper with idleUntil and
 * checks texts, toasts, started intents and the Backend's records. Small helpers tap views, read
 * the next started activity, run frames so lists bind their rows, and play a camera picker result.
 */
package com.taldenor.xinan;

import static com.taldenor.xinan.AppTestSupport.backend;
import static com.taldenor.xinan.AppTestSupport.idle;
import static com.taldenor.xinan.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.taldenor.xinan.base.BaseActivity;
import com.taldenor.xinan.beans.CurrencyPayBean;
import com.taldenor.xinan.stub.Backend;
import com.taldenor.xinan.stub.Member;
import com.taldenor.xinan.ui.main.weight.MainActivity;
import com.taldenor.xinan.ui.main.weight.ShopWebActivity;
import com.taldenor.xinan.ui.main.weight.WebActivity;
import com.taldenor.xinan.ui.mine.weight.*;
import com.taldenor.xinan.ui.pay.weight.CurrencyPayActivity;
import com.taldenor.xinan.ui.pay.weight.PayMemberActivity;
import com.taldenor.xinan.ui.publicity.weight.AddRelationMemberActivity;
import com.taldenor.xinan.ui.user.weight.ForgetPasswordActivity;
import com.taldenor.xinan.ui.user.weight.LoginActivity;
import com.taldenor.xinan.util.SharedUtil;
import com.taldenor.xinan.util.TokenUtil;
import com.taldenor.xinan.weight.dialog.RenewMemberDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Mine tab and its screens, run against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /**
     * A field initializer, so each test method gets its own call to backend().
     */
    private final Backend backend = backend();

    @After
    public void tearDown() {
        // Drains tasks still queued on the main looper so they do not run into the next test.
        idle();
    }

    /** Logs the member in as the login screens leave it: tokens and the stored profile. */
    private Member login(String phone) {
        Member member = backend.member(phone);
        // The name is "张" plus the phone's characters from index 7: for "13600000101" that is
        // "张0101", which the Mine tab and Settings tests read back.
        member.name = "张" + phone.substring(7);
        backend.issueTokens(member);
        TokenUtil.saveToken(member.accessToken);
        TokenUtil.saveRefreshToken(member.refreshToken);
        SharedUtil.writeString("phone", phone);
        SharedUtil.writeString("name", member.name);
        SharedUtil.writeString("user_id", member.userId);
        // An empty icon so the Settings test starts with no avatar set.
        SharedUtil.writeString("user_icon", "");
        return member;
    }

    /**
     * Builds one insured-member row as the Backend returns it. Only a status above 1 gets a
     * paidDate, set 60 days before today; with status 2 the Mine tab test expects "30天" on the
     * card.
     */
    private static Map<String, Object> insured(String id, String name, int status) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("memberId", "M" + id);
        m.put("name", name);
        m.put("value", "11010119900101" + id);
        m.put("memberRelation", 1);
        m.put("money", "38");
        m.put("memberStatus", status);
        if (status > 1) {
            m.put("paidDate", LocalDate.now().minusDays(60).toString());
        }
        m.put("isYearEnjoy", 1);
        m.put("mutualVip", false);
        return m;
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling after the click lets any posted work, such as starting a screen or showing a
        // toast, run before the caller asserts.
        idle();
    }

    private static String next(Activity activity) {
        // Each call removes the intent it returns, so a loop can check every tap's own target in
        // turn; null means nothing was started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Lets frames run so lists lay out their rows. */
    private static void frames() {
        // Advancing the looper clock by 100 ms lets layout passes run, so
        // findViewHolderForAdapterPosition finds bound rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static <T extends Activity> T open(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    /**
     * The one-element array carries the controller back to callers that must pause and resume
     * MainActivity; pass null when it is not needed.
     */
    private MainActivity mineTab(ActivityController<MainActivity>[] holder) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        if (holder != null) {
            holder[0] = controller;
        }
        // Selecting the Mine tab is what triggers its requests; idle lets them start.
        click(controller.get(), R.id.tv_mine);
        return controller.get();
    }

    @Test
    public void loggedOutMineTabSendsGatedEntriesToLogin() {
        TokenUtil.clearToken();
        MainActivity main = mineTab(null);
        // With no token the Mine tab shows its logged-out view and hides the profile block.
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_no_login).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ll_logined).getVisibility());
        for (int id : new int[]{R.id.iv_add_member, R.id.ll_help_add, R.id.ll_my_member, R.id.ll_bank_card, R.id.ll_detail}) {
            // Every gated entry is expected to send the user to LoginActivity instead of its own
            // screen.
            click(main, id);
            assertEquals(LoginActivity.class.getName(), next(main));
        }
    }

    @Test
    public void loggedInMineTabShowsProfileCardsReminderPricesAndRenewDialog() {
        Member member = login("13600000101");
        member.insured.add(insured("101", "李一", 0));
        member.insured.add(insured("102", "李二", 2));
        member.insured.add(insured("103", "李三", 4));
        MainActivity main = mineTab(null);
        RecyclerView cards = main.findViewById(R.id.list_card);
        // Waits for both the three cards and the renew price, since each comes from its own
        // request.
        idleUntil(() -> cards.getAdapter().getItemCount() == 3 && "28".equals(SharedUtil.getString("renew_year_vip_price")));
        frames();
        assertEquals("张0101", text(main, R.id.tv_phone_id));
        assertEquals("36.00", SharedUtil.getString("year_vip_price"));
        View unpaid = cards.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("待付款", ((TextView) unpaid.findViewById(R.id.tv_status)).getText().toString());
        TextView days = cards.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_date_or_money);
        assertEquals("30天", days.getText().toString());
        unpaid.findViewById(R.id.iv_pay_now).performClick();
        assertEquals(PayMemberActivity.class.getName(), next(main));

        idleUntil(() -> main.findViewById(R.id.cv_tip).getVisibility() == View.VISIBLE);
        // The phone "13600000101" is masked to "136****0101" in the real-name tip, which is shown
        // because the member is not yet identified.
        assertTrue(text(main, R.id.mtv_tip).contains("136****0101"));
        assertTrue(!SharedUtil.getBoolean("is_real_name", true));

        RenewMemberDialog renew = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof RenewMemberDialog) {
                renew = (RenewMemberDialog) dialog;
            }
        }
        // Of the three insured only one has status 4, and the renew dialog tip is expected to
        // count that one member.
        assertTrue(((TextView) renew.findViewById(R.id.tv_tip)).getText().toString().contains("1位"));
        renew.findViewById(R.id.tv_renew).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MyMemberActivity.class.getName(), intent.getComponent().getClassName());
        // The dialog opens MyMemberActivity with TAG 3, the extra the renew test uses to land on
        // the "待充值" tab.
        assertEquals(3, intent.getIntExtra("TAG", 0));

        int[] entries = {R.id.cv_tip, R.id.ll_my_member, R.id.ll_bank_card, R.id.ll_about_us, R.id.ll_my_fund,
                R.id.ll_detail, R.id.ll_launch_rescue, R.id.ll_love_dynamic, R.id.ll_help_add, R.id.ll_deff_union};
        Class<?>[] screens = {RealNameIdentifyActivity.class, MyMemberActivity.class, BankCardActivity.class, AboutUsActivity.class,
                MyFundActivity.class, SettingActivity.class, LaunchRescueActivity.class, LoveDynamicActivity.class,
                AddRelationMemberActivity.class, ShopWebActivity.class};
        // entries and screens are parallel arrays: tapping entries[i] must start screens[i].
        for (int i = 0; i < entries.length; i++) {
            click(main, entries[i]);
            assertEquals(screens[i].getName(), next(main));
        }
        click(main, R.id.ll_platform_statement);
        // The platform statement opens a dialog in place rather than a new screen.
        TextView confirm = ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm);
        assertEquals("我知道了", confirm.getText().toString());
    }

    @Test
    public void myFundShowsTheTotalAndItsHistoryPages() {
        Member member = login("13600000102");
        for (int i = 1; i <= 12; i++) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("createTime", "2024-01-" + (10 + i));
            row.put("remark", "爱心捐赠" + i);
            // Eleven rows of 1.0 and a last one of -2.5 give 11 - 2.5 = 8.5, the total the fund
            // screen must show.
            row.put("xinan", i == 12 ? -2.5 : 1.0);
            member.fundHistory.add(row);
        }
        MyFundActivity fund = open(MyFundActivity.class);
        idleUntil(() -> "8.5".equals(text(fund, R.id.tv_money)));
        ((BaseActivity<?, ?>) fund).getTitleBar().getRightView().performClick();
        assertEquals(MyFundFlowActivity.class.getName(), next(fund));

        MyFundFlowActivity flow = open(MyFundFlowActivity.class);
        RecyclerView list = flow.findViewById(R.id.list_fund);
        // The history loads 10 rows first; scrolling to the end loads the other 2 for 12.
        idleUntil(() -> list.getAdapter().getItemCount() == 10);
        frames();
        assertEquals("+1.0", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_money)).getText().toString());
        list.scrollBy(0, 100000);
        idleUntil(() -> list.getAdapter().getItemCount() == 12);

        // A second member with no fund rows, so the history list is hidden.
        login("13600000103");
        MyFundFlowActivity empty = open(MyFundFlowActivity.class);
        idleUntil(() -> empty.findViewById(R.id.list_fund).getVisibility() == View.GONE);

        // a pull that fails (the login has lapsed) ends the refresh
        backend.expireAllTokens();
        SmartRefreshLayout pull = empty.findViewById(R.id.smart_refresh);
        pull.autoRefresh();
        idleUntil(() -> "登录超时，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        // A failed pull must still end the refresh, or the spinner would stay up.
        assertFalse(pull.isRefreshing());
    }

    @Test
    public void myMembersRenewSelectedExpiredMembers() {
        Member member = login("13600000104");
        member.insured.add(insured("401", "王一", 4));
        member.insured.add(insured("402", "王二", 4));
        member.insured.add(insured("403", "王四", 4));
        member.insured.add(insured("201", "王三", 2));
        // 25.9 per member is the renew price the screen multiplies by the selection count.
        SharedUtil.writeString("renew_year_vip_price", "25.9");
        // TAG 3 opens the screen on the "待充值" tab.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyMemberActivity.class).putExtra("TAG", 3);
        ActivityController<MyMemberActivity> controller = Robolectric.buildActivity(MyMemberActivity.class, intent).setup();
        Activity screen = controller.get();
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        assertEquals(4, tabs.getTabCount());
        assertEquals("待充值", tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
        idleUntil(() -> {
            RecyclerView list = screen.findViewById(R.id.list_member);
            // Only the three status-4 members are listed on this tab; the status-2 member is not.
            return list != null && list.isShown() && list.getAdapter().getItemCount() == 3;
        });
        click(screen, R.id.tv_pay);
        // Paying with nothing selected is refused with a toast.
        assertEquals("请先选择要续费的会员", ShadowToast.getTextOfLatestToast());
        click(screen, R.id.iv_check_all);
        // Selecting all three gives 3 × 25.9 = 77.7, and the button shows the count.
        assertEquals("￥77.7", text(screen, R.id.tv_money));
        assertEquals("续费(3)", text(screen, R.id.tv_pay));
        click(screen, R.id.tv_pay);
        Intent pay = shadowOf(screen).getNextStartedActivity();
        assertEquals(CurrencyPayActivity.class.getName(), pay.getComponent().getClassName());
        CurrencyPayBean bean = (CurrencyPayBean) pay.getSerializableExtra("BEAN");
        // The ids go to CurrencyPayActivity comma-joined in list order.
        assertEquals("401,402,403", bean.getIds());
        assertEquals("77.7", bean.getMoney());

        // the screen is rebuilt (rotation, or the process comes back): its pages are restored
        controller.recreate();
        Activity again = controller.get();
        idleUntil(() -> {
            RecyclerView list = again.findViewById(R.id.list_member);
            return list != null && list.isShown() && list.getAdapter().getItemCount() == 3;
        });
        // The pay bar is visible again after recreation, with the same three members listed.
        assertEquals(View.VISIBLE, again.findViewById(R.id.ll_pay).getVisibility());
    }

    /** Taps an image view and plays the picker (camera) answering with a photo of this content. */
    private static void pick(Activity activity, int id, String content) throws Exception {
        // Camera and storage permissions are granted first so the tap goes straight to the picker
        // instead of a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The photo's content is plain text written to a temp file; the test content decides how
        // the Backend answers the upload.
        File file = File.createTempFile("photo", ".jpg");
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        click(activity, id);
        Intent picker = shadowOf(activity).getNextStartedActivity();
        // The picker result carries the photo path in a string-list extra named "result", answered
        // with RESULT_OK.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("result", new ArrayList<>(Collections.singletonList(file.getPath()))));
    }

    private static void commitExpecting(Activity activity, String toast) {
        click(activity, R.id.tv_commit);
        // Waits for this exact text as the latest toast, not merely any toast.
        idleUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void realNameIdentificationChecksEachItemThenVerifies() throws Exception {
        Member member = login("13600000105");
        RealNameIdentifyActivity screen = open(RealNameIdentifyActivity.class);
        // Committing with nothing filled is refused first for the missing front photo.
        commitExpecting(screen, "请上传身份证正面照");
        pick(screen, R.id.iv_positive, "a blurred photo");
        // An unclear front photo is rejected and leaves the front still missing.
        idleUntil(() -> "图片不清晰，请重新上传".equals(ShadowToast.getTextOfLatestToast()));
        commitExpecting(screen, "请上传身份证正面照");
        pick(screen, R.id.iv_positive, "ID-CARD|周七|440402199211113456");
        // A readable front photo fills in the name and the ID number.
        idleUntil(() -> "440402199211113456".equals(text(screen, R.id.et_num)));
        assertEquals("周七", text(screen, R.id.et_name));
        commitExpecting(screen, "请上传身份证反面照");
        // Counts card reads before the back photo so the wait below ends on the new one.
        int reads = (int) backend.requests.stream().filter("xinan/app/readidcard"::equals).count();
        pick(screen, R.id.iv_back, "back of the card");
        idleUntil(() -> backend.requests.stream().filter("xinan/app/readidcard"::equals).count() > reads);
        ((EditText) screen.findViewById(R.id.et_name)).setText("");
        // With both photos present, an empty name is the next check, then an empty ID number.
        commitExpecting(screen, "请先输入姓名");
        ((EditText) screen.findViewById(R.id.et_name)).setText("周七");
        ((EditText) screen.findViewById(R.id.et_num)).setText("");
        commitExpecting(screen, "请先输入证件号");
        ((EditText) screen.findViewById(R.id.et_num)).setText("440402199211113456");
        // With every item present the identification succeeds, closes the screen and marks the
        // member identified on the Backend.
        commitExpecting(screen, "实名认证成功");
        assertTrue(screen.isFinishing());
        assertTrue(member.realName);

        // Clears the stored flag so the Mine tab has to fetch it again; once it is true the tip is
        // hidden.
        SharedUtil.writeBoolean("is_real_name", false);
        MainActivity main = mineTab(null);
        idleUntil(() -> SharedUtil.getBoolean("is_real_name", false));
        assertEquals(View.GONE, main.findViewById(R.id.cv_tip).getVisibility());
        assertEquals("已实名", text(open(SettingActivity.class), R.id.tv_status));
    }

    @Test
    public void settingsShowProfileChangeAvatarAndNameOpenEntriesAndLogOut() throws Exception {
        Member member = login("13600000107");
        SettingActivity settings = open(SettingActivity.class);
        assertEquals("张0107", text(settings, R.id.tv_name));
        assertEquals(member.userId, text(settings, R.id.tv_id));
        assertEquals("13600000107", text(settings, R.id.tv_phone));
        assertEquals("未实名", text(settings, R.id.tv_status));

        pick(settings, R.id.rl_head, "a face");
        idleUntil(() -> "更改头像成功".equals(ShadowToast.getTextOfLatestToast()));
        // The uploaded avatar gets an http address on the Backend, and the same address is stored
        // locally.
        assertTrue(member.userIcon.startsWith("http"));
        assertEquals(member.userIcon, SharedUtil.getString("user_icon"));

        click(settings, R.id.ll_name);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("请输入姓名", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        ((EditText) dialog.findViewById(R.id.et_text)).setText("小张");
        dialog.findViewById(R.id.tv_confirm).performClick();
        idleUntil(() -> "修改昵称成功".equals(ShadowToast.getTextOfLatestToast()));
        // The new name reaches the Backend, local storage and the Settings screen.
        assertEquals("小张", member.name);
        assertEquals("小张", SharedUtil.getString("name"));
        assertEquals("小张", text(settings, R.id.tv_name));

        click(settings, R.id.ll_change_pw);
        Intent change = shadowOf(settings).getNextStartedActivity();
        // OPEN_TYPE 1 opens ForgetPasswordActivity for changing the password.
        assertEquals(1, change.getIntExtra("OPEN_TYPE", 0));
        assertEquals(ForgetPasswordActivity.class.getName(), change.getComponent().getClassName());
        int[] entries = {R.id.ll_common_problem, R.id.ll_feel_back, R.id.ll_call_us, R.id.ll_real_name};
        Class<?>[] screens = {WebActivity.class, FeelbackActivity.class, CallUsActivity.class, RealNameIdentifyActivity.class};
        for (int i = 0; i < entries.length; i++) {
            click(settings, entries[i]);
            assertEquals(screens[i].getName(), next(settings));
        }

        ActivityController<MainActivity>[] holder = new ActivityController[1];
        MainActivity main = mineTab(holder);
        idleUntil(() -> main.findViewById(R.id.ll_logined).getVisibility() == View.VISIBLE);
        // MainActivity is paused while Settings logs out and resumed afterwards, as when the user
        // returns to it.
        holder[0].pause();
        click(settings, R.id.tv_logout);
        assertEquals("退出登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", TokenUtil.getAccessToken());
        assertTrue(settings.isFinishing());
        holder[0].resume();
        // On resume the Mine tab shows its logged-out view.
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_no_login).getVisibility());
    }

    @Test
    public void bankCardsListAndBindWithAnSmsCode() {
        Member member = login("13600000106");
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("bank", "工商银行");
        card.put("bankCard", "6222000011112222");
        member.bankCards.add(card);
        ActivityController<BankCardActivity> controller = Robolectric.buildActivity(BankCardActivity.class).setup();
        BankCardActivity cards = controller.get();
        RecyclerView list = cards.findViewById(R.id.list_bank_card);
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        frames();
        // The card number is shown in groups of four digits.
        assertEquals("6222 0000 1111 2222", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_num)).getText().toString());
        cards.getTitleBar().getRightView().performClick();
        assertEquals(AddBankCardActivity.class.getName(), next(cards));

        AddBankCardActivity add = open(AddBankCardActivity.class);
        click(add, R.id.tv_confirm);
        // Confirming with empty fields is refused with a toast.
        assertEquals("请填写完整的银行卡信息", ShadowToast.getTextOfLatestToast());
        int[] ids = {R.id.et_name, R.id.et_id_card, R.id.et_card_num, R.id.et_bank_name, R.id.et_branch_name, R.id.et_phone, R.id.et_code};
        String[] values = {"张三", "110101199001011234", "6228480000000001", "农业银行", "朝阳支行", "13600000106", "000000"};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) add.findViewById(ids[i])).setText(values[i]);
        }
        click(add, R.id.tv_send);
        idleUntil(() -> backend.sentCodes.containsKey("13600000106"));
        click(add, R.id.tv_confirm);
        // The "000000" typed above does not match the sent code, so binding is refused.
        idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) add.findViewById(R.id.et_code)).setText(backend.sentCodes.get("13600000106"));
        click(add, R.id.tv_confirm);
        idleUntil(add::isFinishing);
        // The new card is the second one, stored with the ID number as its uid.
        assertEquals("110101199001011234", member.bankCards.get(1).get("uid"));

        // Pausing and resuming the list screen reloads it, now with two cards.
        controller.pause().resume();
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void infoScreensOpenWithTheirTitlesAndCallUsDials() {
        Class<?>[] screens = {AboutUsActivity.class, CallUsActivity.class, FeelbackActivity.class,
                LaunchRescueActivity.class, LoveDynamicActivity.class};
        String[] titles = {"关于我们", "联系我们", "意见反馈", "发起救助", "爱心动态"};
        for (int i = 0; i < screens.length; i++) {
            // The Class<?> entries are cast to BaseActivity so the title bar can be read; all five
            // are used as BaseActivity here.
            @SuppressWarnings("unchecked")
            BaseActivity<?, ?> screen = open((Class<BaseActivity<?, ?>>) screens[i]);
            assertEquals(titles[i], screen.getTitleBar().getTitleView().getText().toString());
        }
        CallUsActivity callUs = open(CallUsActivity.class);
        click(callUs, R.id.rl_call_us);
        Intent dial = shadowOf(callUs).getNextStartedActivity();
        // Dialing uses ACTION_DIAL with a tel: URI, so the dialer opens with the number rather
        // than calling it.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
    }
}
