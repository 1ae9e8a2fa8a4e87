/*
 * Exercises AddRelationMemberActivity and ManageMemberActivity against the test backend. It covers
 * building a member from ID-card photos, the save checks and their toasts, the fee-waiver proof
 * upload, and checking, deleting and paying members on the manage screen. open() logs in, grants
 * camera and storage permissions, and waits for the add screen's findsave request and a loaded
 * total. pick() plays the image picker by returning a temporary file, and the tests use its text
 * to decide what the card read gives. Intents between the two screens go through parceled(), and
 * counts of recorded request paths tell when network calls have happened.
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
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldenor.xinan.stub.Member;
import com.taldenor.xinan.ui.pay.weight.PayMemberActivity;
import com.taldenor.xinan.ui.publicity.weight.AddRelationMemberActivity;
import com.taldenor.xinan.ui.publicity.weight.ManageMemberActivity;
import com.taldenor.xinan.util.TokenUtil;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Adding insured members for the annual fee and managing them before paying. */
@RunWith(RobolectricTestRunner.class)
public class PublicityMemberTest {

    private Member member;
    private AddRelationMemberActivity add;

    private void open(String phone) {
        member = backend().member(phone);
        backend().issueTokens(member);
        TokenUtil.saveToken(member.accessToken);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Counts findsave calls first, so the wait below needs one made after this point.
        int before = calls("xinan/app/insured/yearvip/findsave");
        add = Robolectric.buildActivity(AddRelationMemberActivity.class).setup().get();
        // The total must also have left its initial ￥0.0 text; the second test, with no members,
        // relies on the loaded text differing from it even when the list is empty.
        idleUntil(() -> calls("xinan/app/insured/yearvip/findsave") > before
                && !text(add, R.id.tv_money).equals("￥0.0"));
    }

    private static int calls(String path) {
        // Counts recorded requests whose path equals the given one exactly.
        return (int) backend().requests.stream().filter(path::equals).count();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void click(View view) {
        // Fails if no click listener handled the tap, which catches a wrong view early.
        assertTrue(view.performClick());
        idle();
    }

    private void saveExpecting(String toast) {
        // Clearing toasts first stops a toast left by an earlier step from satisfying the wait.
        ShadowToast.reset();
        click(add.findViewById(R.id.tv_save));
        idleUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    private void type(int field, String value) {
        ((EditText) add.findViewById(field)).setText(value);
    }

    private static View row(RecyclerView list, int position, int id) {
        // Idles first so the list has laid out its rows; the holder is null for a position that
        // has no laid-out row.
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** The intent as the system hands it over: its extras copied through a Parcel. */
    private static Intent parceled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // Rewinding is needed because writing leaves the position at the end of the data.
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    /**
     * A pending row with relation 2, isType 1 and money 36.00, used to seed the backend before
     * open().
     */
    private static Map<String, Object> insured(String id, String name, String value) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", id);
        item.put("memberRelation", 2);
        item.put("name", name);
        item.put("value", value);
        item.put("isType", 1);
        item.put("money", "36.00");
        item.put("memberStatus", 1);
        return item;
    }

    /** Taps an image field and plays the picker (camera) answering with a file of this content. */
    private void pick(int field, String content) throws Exception {
        // A real file is written so the path handed back to the screen can be read.
        File file = File.createTempFile("photo", ".jpg");
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        click(add.findViewById(field));
        Intent picker = shadowOf(add).getNextStartedActivity();
        // Answers the started picker with RESULT_OK and the path as a one-item string list under
        // result.
        shadowOf(add).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("result", new ArrayList<>(Collections.singletonList(file.getPath()))));
    }

    private void pickCard(String name, String number) throws Exception {
        // A front photo in the card format fills the name and number, and the name appearing shows
        // the read was handled.
        pick(R.id.iv_positive, "ID-CARD|" + name + "|" + number);
        idleUntil(() -> name.equals(((EditText) add.findViewById(R.id.et_name)).getText().toString()));
        // The back photo fills no field, so its completion is detected by one more readidcard
        // call.
        int reads = calls("xinan/app/readidcard");
        pick(R.id.iv_back, "back of the card");
        idleUntil(() -> calls("xinan/app/readidcard") > reads);
    }

    @Test
    public void addsAMemberFromTheIdCardPhotosWithRelationAndCertificateType() throws Exception {
        open("13700000201");
        click(add.findViewById(R.id.tv_spouse));
        assertTrue(add.findViewById(R.id.tv_spouse).isSelected());
        assertFalse(add.findViewById(R.id.tv_oneself).isSelected());
        pickCard("张三", "440402199001011234");
        assertEquals("440402199001011234", text(add, R.id.et_num));

        click(add.findViewById(R.id.tv_choose));
        // Item 1 of the certificate-type dialog is the passport entry.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        idle();
        assertEquals("护照", text(add, R.id.tv_choose));

        saveExpecting("保存成功");
        // After a save the form clears and the count and total include the new member.
        assertEquals("1", text(add, R.id.tv_count));
        assertEquals("￥36.00", text(add, R.id.tv_money));
        assertEquals("", text(add, R.id.et_name));
        Map<String, Object> saved = member.insured.get(0);
        assertEquals("张三", saved.get("name"));
        // The spouse choice is stored as relation 1 and the passport as type 2.
        assertEquals(1, saved.get("memberRelation"));
        assertEquals(2, saved.get("type"));

        pickCard("张三", "440402199001011234");
        // Saving the same number again is refused and adds no record.
        saveExpecting("该证件号已添加");
        assertEquals(1, member.insured.size());
    }

    @Test
    public void eachMissingFieldHasItsMessageAndTheWaiverNeedsAnUploadedProof() throws Exception {
        open("13700000202");
        // With nothing filled in, the first check is the front photo.
        saveExpecting("请上传身份证正面照");
        ShadowToast.reset();
        pick(R.id.iv_positive, "a blurred photo");
        // An unreadable photo gets a retry toast and leaves the front photo unset, so saving still
        // asks for it.
        idleUntil(() -> "图片不清晰，请重新上传".equals(ShadowToast.getTextOfLatestToast()));
        saveExpecting("请上传身份证正面照");

        pick(R.id.iv_positive, "ID-CARD|李四|440402198505052345");
        idleUntil(() -> text(add, R.id.et_name).equals("李四"));
        // The checks run in this order: front photo, back photo, name, number, then the waiver
        // proof.
        saveExpecting("请上传身份证反面照");
        int reads = calls("xinan/app/readidcard");
        pick(R.id.iv_back, "back of the card");
        idleUntil(() -> calls("xinan/app/readidcard") > reads);
        type(R.id.et_name, "");
        saveExpecting("请先输入姓名");
        type(R.id.et_name, "李四");
        type(R.id.et_num, "");
        saveExpecting("请先输入证件号");
        type(R.id.et_num, "440402198505052345");

        // Turning on the waiver switch shows the proof row and makes a proof image required.
        click(add.findViewById(R.id.switch_button));
        assertEquals(View.VISIBLE, add.findViewById(R.id.ll_prove).getVisibility());
        saveExpecting("请先上传免年费资质");
        pick(R.id.iv_image, "proof of the waiver");
        // The proof is uploaded at save time, so exactly one upload happens between picking it and
        // saving.
        int uploads = calls("basic/upload/single/xinan");
        saveExpecting("保存成功");
        assertEquals(uploads + 1, calls("basic/upload/single/xinan"));
        Map<String, Object> saved = member.insured.get(0);
        // A waived member is stored with isType 3, money 0.00 and a photoUrl on the local backend,
        // and the total drops to ￥0.00.
        assertEquals(3, saved.get("isType"));
        assertEquals("0.00", saved.get("money"));
        assertTrue(((String) saved.get("photoUrl")).startsWith("http://127.0.0.1:"));
        assertEquals("￥0.00", text(add, R.id.tv_money));
    }

    @Test
    public void manageChecksDeletesAndPaysTheAddedMembers() {
        Member seeded = backend().member("13700000203");
        // Rows are seeded before open() so that the first findsave returns both: count 2 and 2 ×
        // 36.00 = ￥72.00.
        seeded.insured.add(insured("5101", "张三", "440402199001011234"));
        seeded.insured.add(insured("5102", "李四", "440402198505052345"));
        open("13700000203");
        assertEquals("2", text(add, R.id.tv_count));
        assertEquals("￥72.00", text(add, R.id.tv_money));

        click(add.findViewById(R.id.iv_group));
        Intent toManage = shadowOf(add).getNextStartedActivity();
        // Built from a parcel copy of the started intent, so the screen gets its extras as the
        // system would deliver them.
        ManageMemberActivity manage = Robolectric.buildActivity(ManageMemberActivity.class, parceled(toManage)).setup().get();
        RecyclerView list = manage.findViewById(R.id.list_member);
        View all = manage.findViewById(R.id.iv_check);
        assertEquals("人，共2人）", text(manage, R.id.tv_all_num));
        // Every member starts checked, so select-all is on.
        assertTrue(all.isSelected());

        // Unchecking one of the two rows leaves 36.00 and turns select-all off, and select-all
        // then checks both again.
        click(row(list, 0, R.id.iv_check));
        assertEquals("￥36.00", text(manage, R.id.tv_money));
        assertEquals("（已选1", text(manage, R.id.tv_choose_num));
        assertFalse(all.isSelected());
        click(all);
        assertEquals("￥72.00", text(manage, R.id.tv_money));

        click(row(list, 1, R.id.iv_delete));
        ShadowToast.reset();
        // Delete asks for confirmation in a dialog; confirming removes the row from the backend
        // record, the list and the counts.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        idleUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, seeded.insured.size());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("人，共1人）", text(manage, R.id.tv_all_num));
        assertEquals("￥36.00", text(manage, R.id.tv_money));

        // With the only remaining row unchecked, pay refuses; once it is checked again, pay opens
        // PayMemberActivity.
        click(row(list, 0, R.id.iv_check));
        click(manage.findViewById(R.id.tv_pay));
        assertEquals("请先选中要支付的会员", ShadowToast.getTextOfLatestToast());
        click(row(list, 0, R.id.iv_check));
        click(manage.findViewById(R.id.tv_pay));
        assertEquals(PayMemberActivity.class.getName(),
                shadowOf(manage).getNextStartedActivity().getComponent().getClassName());

        // Tapping the background ends the screen.
        click(manage.findViewById(R.id.v_bg));
        // Its result, parceled like a real one, is delivered to the add screen against the
        // original request intent, and the count and total follow it.
        shadowOf(add).receiveResult(toManage, Activity.RESULT_OK, parceled(shadowOf(manage).getResultIntent()));
        assertEquals("1", text(add, R.id.tv_count));
        assertEquals("￥36.00", text(add, R.id.tv_money));

        // select-all on the next visit counts only the members left
        click(add.findViewById(R.id.iv_group));
        manage = Robolectric.buildActivity(ManageMemberActivity.class, parceled(shadowOf(add).getNextStartedActivity())).setup().get();
        list = manage.findViewById(R.id.list_member);
        click(row(list, 0, R.id.iv_check));
        click(manage.findViewById(R.id.iv_check));
        // One remaining row at 36.00 gives ￥36.00 after select-all.
        assertEquals("￥36.00", text(manage, R.id.tv_money));
    }
}
