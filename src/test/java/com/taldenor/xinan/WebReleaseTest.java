/*
 * Drives the release screens, the patient basic-info form and the scan screen under Robolectric,
 * building each activity directly or from the Intent the previous screen started. Each step clicks
 * a view by id and then reads what the shadows recorded: the next started activity, the latest
 * toast, popup or result. Where the flow goes on, the next screen is built from that same Intent,
 * so it gets the extras the app really sent. Toasts and started-activity queues are shared within
 * a test, so they are reset or read off wherever an earlier entry would hide the one being
 * checked.
 */
package com.taldenor.xinan;

import static com.taldenor.xinan.AppTestSupport.backend;
import static com.taldenor.xinan.AppTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.taldenor.xinan.ui.main.weight.CustomCaptureActivity;
import com.taldenor.xinan.ui.main.weight.MainActivity;
import com.taldenor.xinan.ui.main.weight.WebActivity;
import com.taldenor.xinan.ui.release.weight.ReleaseActivity;
import com.taldenor.xinan.ui.release.weight.ReleaseCooperationActivity;
import com.taldenor.xinan.ui.release.weight.ReleaseSuccessActivity;
import com.taldenor.xinan.ui.release.weight.SupplyBasicInfoActivity;
import com.yuyh.library.imgsel.config.ISListConfig;
import com.yuyh.library.imgsel.ui.ISListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/** The release flow (tab 3), the patient's basic info and the scan screen. */
@RunWith(RobolectricTestRunner.class)
public class WebReleaseTest {

    @Before
    public void setUp() {
        backend();
    }

    /**
     * Every caller asserts only after the click has been handled and idle() has run, so state
     * changed by the click is visible.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    @Test
    public void releaseTabOpensTheChoiceAndCooperationOpensTheForm() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.tv_release);
        // getNextStartedActivity returns the oldest start not yet read, so this is the first
        // screen the release tab opened.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ReleaseActivity.class.getName(), next.getComponent().getClassName());

        ReleaseActivity release = Robolectric.buildActivity(ReleaseActivity.class, next).setup().get();
        click(release, R.id.iv_release_cooperation);
        assertEquals(ReleaseCooperationActivity.class.getName(),
                shadowOf(release).getNextStartedActivity().getComponent().getClassName());
        // Choosing cooperation finishes the choice screen instead of leaving it under the form.
        assertTrue(release.isFinishing());

        // A fresh instance, since release is already finishing; no Intent is given, so cancel
        // needs no extras.
        ReleaseActivity again = Robolectric.buildActivity(ReleaseActivity.class).setup().get();
        click(again, R.id.iv_cancel_release);
        assertTrue(again.isFinishing());
    }

    @Test
    public void cooperationFormPicksPhotosOpensAgreementsAndKeepsTheMembershipGate() {
        // With all three permissions granted up front, the photo tile opens the picker directly;
        // the next test covers the denied path.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ReleaseCooperationActivity form = Robolectric.buildActivity(ReleaseCooperationActivity.class).setup().get();
        // The membership toast appears as soon as the form opens, before any click.
        assertEquals("请先成为互助会员", ShadowToast.getTextOfLatestToast());

        RecyclerView photos = form.findViewById(R.id.list_photo);
        // Before any pick the adapter holds a single tile, the one that adds photos; the count
        // stays picks plus one, so 2 picks give 3 and 3 picks give 4.
        assertEquals(1, photos.getAdapter().getItemCount());
        photos.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(ISListActivity.class.getName(), picker.getComponent().getClassName());
        // The picker is limited to 9 images.
        assertEquals(9, ((ISListConfig) picker.getSerializableExtra(ISListActivity.EXTRA_CONFIG)).maxNum);
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("result", new ArrayList<>(Arrays.asList("/sdcard/a.jpg", "/sdcard/b.jpg"))));
        // Two paths plus the add tile make the three asserted.
        assertEquals(3, photos.getAdapter().getItemCount());
        // startActivityForResult is also recorded in the plain queue; reading it here keeps the
        // later WebActivity check from seeing the picker.
        shadowOf(form).getNextStartedActivity(); // the picker
        // the picker remembers the earlier picks and answers with them and the new one
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame lays out the tiles
        // After two photos, position 2 is the add tile.
        photos.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle();
        picker = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("result", new ArrayList<>(Arrays.asList("/sdcard/a.jpg", "/sdcard/b.jpg", "/sdcard/c.jpg"))));
        // Three paths plus the add tile give four, so the earlier two are replaced by this answer,
        // not added to.
        assertEquals(4, photos.getAdapter().getItemCount());
        shadowOf(form).getNextStartedActivity();

        click(form, R.id.tv_mutual_release_clause);
        Intent web = shadowOf(form).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // Only the path end is checked, so the host in front of it does not matter.
        assertTrue(web.getStringExtra("URL").endsWith("/procotol/mutual_release_clause.html"));

        // Cleared so the toast read next comes from the commit and not from opening the form.
        ShadowToast.reset();
        click(form, R.id.tv_commit);
        assertEquals("请先成为互助会员", ShadowToast.getTextOfLatestToast());
        // While the membership toast blocks the commit, no screen starts.
        assertEquals(null, shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void deniedPermissionsKeepThePickerClosedWithAWarning() {
        // No permission is granted here, so the tile asks for permissions instead of opening the
        // picker.
        ReleaseCooperationActivity form = Robolectric.buildActivity(ReleaseCooperationActivity.class).setup().get();
        RecyclerView photos = form.findViewById(R.id.list_photo);
        photos.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        ShadowActivity.PermissionsRequest asked = shadowOf(form).getLastRequestedPermission();
        // The test answers the form's own request code with one denial for each of the three
        // permissions asked.
        form.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("请授予读写权限", ShadowToast.getTextOfLatestToast());
        shadowOf(form).getNextStartedActivity(); // the permission request itself; no picker after it
        assertEquals(null, shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void basicInfoChecksFieldsSetsTheRelationAndCommitsToSuccess() {
        SupplyBasicInfoActivity info = Robolectric.buildActivity(SupplyBasicInfoActivity.class).setup().get();
        // Empty form: the name is checked first.
        click(info, R.id.tv_commit);
        assertEquals("请先输入患者姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) info.findViewById(R.id.et_name)).setText("张三");
        // With a name set, the ID number is checked next.
        click(info, R.id.tv_commit);
        assertEquals("请先输入患者身份证号", ShadowToast.getTextOfLatestToast());

        click(info, R.id.tv_relationship);
        // The relationship list is a PopupWindow, so it is found through the application shadow
        // rather than the activity.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        RecyclerView list = pop.getContentView().findViewById(R.id.list_relationship);
        // The popup's list gets a size of 400 by up to 1000 pixels and is laid out by hand, so
        // that a view holder at position 1 exists to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 400, 1000);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertEquals("配偶", ((TextView) info.findViewById(R.id.tv_relationship)).getText().toString());

        ((EditText) info.findViewById(R.id.et_num)).setText("110101199001011234");
        // Name, relation and ID number are now all set, so the commit finishes the form and starts
        // the success screen.
        click(info, R.id.tv_commit);
        assertTrue(info.isFinishing());
        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals(ReleaseSuccessActivity.class.getName(), next.getComponent().getClassName());

        ReleaseSuccessActivity success = Robolectric.buildActivity(ReleaseSuccessActivity.class, next).setup().get();
        click(success, R.id.tv_back);
        assertTrue(success.isFinishing());
    }

    @Test
    public void scanReturnsTheDecodedCodeAndBackCloses() throws Exception {
        // OPEN_TYPE 1 shows the manual input button; the plain screen below, opened without it,
        // hides the button.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CustomCaptureActivity.class)
                .putExtra("OPEN_TYPE", 1).putExtra("BEEP_ENABLED", false); // no speaker here
        CustomCaptureActivity scan = Robolectric.buildActivity(CustomCaptureActivity.class, open).setup().get();
        assertEquals(View.VISIBLE, scan.findViewById(R.id.iv_manual_input).getVisibility());

        // the test plays the camera: a decoded code reaches the barcode view's callback
        BarcodeView barcodeView = ((DecoratedBarcodeView) scan.findViewById(R.id.dbv_custom)).getBarcodeView();
        // callback is a private field of BarcodeView; reflection reaches it because no camera
        // delivers frames to decode.
        Field callback = BarcodeView.class.getDeclaredField("callback");
        callback.setAccessible(true);
        ((BarcodeCallback) callback.get(barcodeView)).barcodeResult(
                new BarcodeResult(new Result("XA-20240001", null, null, BarcodeFormat.QR_CODE), null));
        idle();
        assertTrue(scan.isFinishing());
        // A decoded code finishes the screen with RESULT_OK and the code under SCAN_RESULT.
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        Intent result = shadowOf(scan).getResultIntent();
        assertNotNull(result);
        assertEquals("XA-20240001", result.getStringExtra("SCAN_RESULT"));
        // OPEN_TYPE comes back as it was sent, so the caller can tell which entry opened the scan;
        // -1 would mean it was missing.
        assertEquals(1, result.getIntExtra("OPEN_TYPE", -1));

        // Built without an Intent, so no OPEN_TYPE is present.
        CustomCaptureActivity plain = Robolectric.buildActivity(CustomCaptureActivity.class).setup().get();
        assertEquals(View.GONE, plain.findViewById(R.id.iv_manual_input).getVisibility());
        // Back closes the screen without any decode.
        click(plain, R.id.iv_back);
        assertTrue(plain.isFinishing());
    }
}
