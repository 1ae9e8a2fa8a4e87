/*
 * Covers paying for insured members along two routes: from the renew tab of MyMemberActivity
 * through CurrencyPayActivity, and from AddRelationMemberActivity through PayMemberActivity.
 * Static helpers, which other tests also import, log a member in, seed insured rows into the
 * backend's member record, tap views and launch the activity a tap started. pay() taps the pay
 * button and waits until PayRoutes records a new order. Each test then checks the order's ids,
 * payType and money, whether the pay result left the order unpaid, and what the screen and member
 * record show once it is settled.
 */
package com.taldenor.xinan;

import static com.taldenor.xinan.AppTestSupport.backend;
import static com.taldenor.xinan.AppTestSupport.idle;
import static com.taldenor.xinan.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.taldenor.xinan.beans.CurrencyPayBean;
import com.taldenor.xinan.stub.Member;
import com.taldenor.xinan.stub.PayRoutes;
import com.taldenor.xinan.ui.mine.weight.MyMemberActivity;
import com.taldenor.xinan.ui.pay.weight.CurrencyPayActivity;
import com.taldenor.xinan.ui.pay.weight.PayMemberActivity;
import com.taldenor.xinan.ui.publicity.weight.AddRelationMemberActivity;
import com.taldenor.xinan.util.TokenUtil;
import com.unionpay.UPPayAssistEx;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/** Renewing and paying for insured members: order, payment SDK (stand-in), order state. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {

    /**
     * Takes the backend's record for this phone, issues its tokens and saves both in TokenUtil, so
     * the app's later requests go out as this member.
     */
    static Member login(String phone) {
        Member member = backend().member(phone);
        backend().issueTokens(member);
        TokenUtil.saveToken(member.accessToken);
        TokenUtil.saveRefreshToken(member.refreshToken);
        return member;
    }

    /**
     * Adds one insured row to the member's record; id also serves as memberId and ends the value
     * string. isType is 2 when paid and 1 otherwise, so id 9101 with paid true gives isType 2.
     */
    static void insured(Member member, String id, int memberStatus, boolean paid, String money) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", id);
        item.put("memberId", id);
        item.put("name", "成员" + id);
        item.put("value", "44040219900101" + id);
        item.put("memberRelation", 1);
        item.put("isType", paid ? 2 : 1);
        item.put("money", money);
        item.put("isChecked", true);
        item.put("memberStatus", memberStatus);
        item.put("paid", paid);
        member.insured.add(item);
    }

    static void click(View root, int id) {
        // Every tap is followed by idle(), so listeners and posted work run before the caller
        // asserts.
        root.findViewById(id).performClick();
        idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps pay and idles until the order answer has been handled (loading closed or screen done). */
    static PayRoutes.Order pay(Activity activity, Member member) {
        // The previous order is kept so that the wait below needs a newer order object, compared
        // by identity.
        PayRoutes.Order before = PayRoutes.lastOrder(member);
        click(activity.getWindow().getDecorView(), R.id.tv_pay);
        idleUntil(() -> PayRoutes.lastOrder(member) != before
                && (!ShadowDialog.getLatestDialog().isShowing() || activity.isFinishing()));
        // One more idle runs whatever was still queued when the condition became true.
        idle();
        return PayRoutes.lastOrder(member);
    }

    static <T extends Activity> ActivityController<T> next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails if the last started activity is of another class; the new activity is built from
        // that same intent so it gets its extras.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup();
    }

    @Test
    public void renewFromMyMembersStaysUnpaidUntilTheOrderIsPaid() {
        Member member = login("13900090001");
        insured(member, "9101", 4, true, "28");
        insured(member, "9102", 4, true, "28");
        MyMemberActivity members = Robolectric.buildActivity(MyMemberActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyMemberActivity.class).putExtra("TAG", 3)).setup().get();
        View toRenew = null;
        // The renew tab is recognised by its visible pay bar; if several fragments match, the last
        // one wins.
        for (Fragment fragment : members.getSupportFragmentManager().getFragments()) {
            View view = fragment.getView();
            if (view != null && view.findViewById(R.id.ll_pay).getVisibility() == View.VISIBLE) {
                toRenew = view;
            }
        }
        // Copied into an effectively final local so the lambda below can use it.
        View list = toRenew;
        // Waits for both seeded rows to load before select-all is tapped.
        idleUntil(() -> ((RecyclerView) list.findViewById(R.id.list_member)).getAdapter().getItemCount() == 2);
        click(list, R.id.iv_check_all);
        // The list's total without its currency sign, to compare with the pay screen's amount and
        // the order's money.
        String total = ((TextView) list.findViewById(R.id.tv_money)).getText().toString().replace("￥", "");
        click(list, R.id.tv_pay);

        ActivityController<CurrencyPayActivity> controller = next(members, CurrencyPayActivity.class);
        CurrencyPayActivity activity = controller.get();
        assertEquals(total, text(activity, R.id.tv_money));
        click(activity.getWindow().getDecorView(), R.id.rl_alipay);
        PayRoutes.Order order = pay(activity, member);
        // The order carries both checked ids in list order, payType 1 for the Alipay row and the
        // same total.
        assertEquals(Arrays.asList("9101", "9102"), order.ids);
        assertEquals("1", order.payType);
        assertEquals(total, order.money);
        // the UnifyPay stand-in answered unpaid: no success, and the order stays unpaid
        assertFalse(activity.isFinishing());
        assertFalse(PayRoutes.isPaid(order.orderNo));

        PayRoutes.markPaid(order.orderNo);
        // Pausing and resuming the pay screen is expected to check the order again; now that it is
        // paid, the screen finishes with the success toast.
        controller.pause().resume();
        idleUntil(activity::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // The first row's memberStatus has moved from the seeded 4 to 3.
        assertEquals(3, member.insured.get(0).get("memberStatus"));
    }

    @Test
    public void payForTheCheckedMembersOfAddMember() {
        Member member = login("13900090002");
        // Two unpaid rows at 36.00 each, so the pay screen should total 72.00.
        insured(member, "9201", 0, false, "36.00");
        insured(member, "9202", 0, false, "36.00");
        AddRelationMemberActivity add = Robolectric.buildActivity(AddRelationMemberActivity.class).setup().get();
        // Waits for the add screen's loading dialog to close before paying.
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        click(add.getWindow().getDecorView(), R.id.tv_pay);

        PayMemberActivity activity = next(add, PayMemberActivity.class).get();
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.list_member)).getAdapter().getItemCount());
        assertEquals("72.00", text(activity, R.id.tv_money));
        // rl_flash selects the UnionPay path, which is recorded as payType 4.
        click(activity.getWindow().getDecorView(), R.id.rl_flash);
        PayRoutes.Order order = pay(activity, member);
        assertEquals(Arrays.asList("9201", "9202"), order.ids);
        assertEquals("4", order.payType);
        // the UnionPay stand-in reported "cancel": the screen stays, nothing is paid
        assertFalse(activity.isFinishing());
        assertFalse(PayRoutes.isPaid(order.orderNo));

        // With the next UnionPay result set to success, a second pay makes a new order, and the
        // screen finishes.
        UPPayAssistEx.setNextResult("success");
        pay(activity, member);
        assertTrue(activity.isFinishing());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anOrderOfNoMoneyIsSettledWithoutPaying() {
        Member member = login("13900090003");
        // A single row at 0.00, so the order total is zero.
        insured(member, "9301", 0, false, "0.00");
        AddRelationMemberActivity add = Robolectric.buildActivity(AddRelationMemberActivity.class).setup().get();
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        click(add.getWindow().getDecorView(), R.id.tv_pay);

        PayMemberActivity activity = next(add, PayMemberActivity.class).get();
        // No pay method is chosen here; the test expects a zero order to be settled as paid
        // without any SDK step.
        PayRoutes.Order order = pay(activity, member);
        assertTrue(activity.isFinishing());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(PayRoutes.isPaid(order.orderNo));
        assertEquals(true, member.insured.get(0).get("paid"));
    }

    @Test
    public void theServersRefusalIsShown() {
        Member member = login("13900090004");
        // The bean is passed in directly and names an id that has no insured row in the backend.
        CurrencyPayBean bean = new CurrencyPayBean();
        bean.setIds("9999");
        bean.setMoney("28.0");
        CurrencyPayActivity activity = Robolectric.buildActivity(CurrencyPayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CurrencyPayActivity.class).putExtra("BEAN", bean)).setup().get();
        click(activity.getWindow().getDecorView(), R.id.tv_pay);
        // The server's refusal comes back as a toast; the screen stays and no order is recorded
        // for the member.
        idleUntil(() -> "参保人不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertEquals(null, PayRoutes.lastOrder(member));
    }
}
