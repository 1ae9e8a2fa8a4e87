/*
 * Shows the account settings screen: cached name, id, phone, avatar and verification status, plus
 * rows to change the name, avatar or password, give feedback, read common problems, make contact,
 * and log out. Changing the avatar runs through the permission check, the picker,
 * onActivityResult, presenter.uploadImage, uploadSuccess, changeHeadIcon and changeIconSuccess,
 * which writes the new avatar URL back to SharedUtil. Renaming goes from an EditTextDialog to
 * presenter.changeName and then changeNameSuccess. Verification status is re-read in every
 * onResume, so a flag written by RealNameIdentifyActivity shows up when the user comes back.
 */
package com.taldenor.xinan.ui.mine.weight;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.taldenor.xinan.R;
import com.taldenor.xinan.base.BaseActivity;
import com.taldenor.xinan.beans.EventBean;
import com.taldenor.xinan.constants.EventConstants;
import com.taldenor.xinan.ui.main.weight.WebActivity;
import com.taldenor.xinan.ui.mine.presenter.impl.SettingPresenterImpl;
import com.taldenor.xinan.ui.mine.view.ISettingView;
import com.taldenor.xinan.ui.user.weight.ForgetPasswordActivity;
import com.taldenor.xinan.util.GlideLoaderUtil;
import com.taldenor.xinan.util.SharedUtil;
import com.taldenor.xinan.util.ToastyHelper;
import com.taldenor.xinan.util.TokenUtil;
import com.taldenor.xinan.weight.dialog.EditTextDialog;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseActivity<ISettingView, SettingPresenterImpl> implements ISettingView {

    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.ll_real_name)
    LinearLayout llRealName;

    private ISListConfig config = null;

    /**
     * The request code passed to the picker, which onActivityResult checks to accept the returned
     * image.
     */
    private int REQUEST_CODE = 1001;
    /**
     * The request code for the permission dialog, checked in onRequestPermissionsResult.
     */
    private int REQUEST_PERMISSION = 1002;

    /**
     * Holds the absolute avatar URL built in uploadSuccess until changeIconSuccess stores and
     * shows it.
     */
    private String headPath = "";

    /**
     * Keeps the confirmed dialog text until changeNameSuccess writes it to the "name" key and the
     * label.
     */
    private String name = "";

    /**
     * Created on first use and reused after that.
     */
    private EditTextDialog editTextDialog;

    @Override
    public SettingPresenterImpl initPresenter() {
        return new SettingPresenterImpl();
    }

    @Override
    public void initViewAndData() {
        // Fills the labels from cached values that other screens write to SharedUtil under these
        // keys.
        tvName.setText(SharedUtil.getString("name"));
        tvId.setText(SharedUtil.getString("user_id"));
        tvPhone.setText(SharedUtil.getString("phone"));
        GlideLoaderUtil.loadCircleImage(mContext, SharedUtil.getString("user_icon"), ivHead);

        initImagePick();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs in onResume rather than initViewAndData, so the status is refreshed after returning
        // from the verification screen.
        isRealName(SharedUtil.getBoolean("is_real_name", false));
    }

    /**
     * When verified, the row is made non-clickable. Otherwise it is clickable and opens
     * RealNameIdentifyActivity.
     */
    private void isRealName(boolean isRealName) {
        if (isRealName) {
            tvStatus.setText("已实名");
            llRealName.setClickable(false);
        } else {
            tvStatus.setText("未实名");
            llRealName.setClickable(true);
            llRealName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RealNameIdentifyActivity.openActivity(mContext);
                }
            });
        }
    }

    /**
     * Sets up the same picker as the verification screen: one image, camera allowed, no crop.
     * getPermission depends on config.
     */
    private void initImagePick() {
        ISNav.getInstance().init(new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                GlideLoaderUtil.loadImage(context, path, imageView);
            }
        });

        config = new ISListConfig.Builder()
                .multiSelect(false)
                .rememberSelected(false)
                .btnBgColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .btnTextColor(Color.WHITE)
                .statusBarColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .backResId(R.mipmap.icon_back)
                .title("图片")
                .titleColor(Color.WHITE)
                .titleBgColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .needCrop(false)
                .needCamera(true)
                .maxNum(1)
                .build();
    }


    @Override
    public int layoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void loadError(String errorMsg, boolean isLoadAgain) {
        dismissDialog();

        ToastyHelper.info(errorMsg);
    }

    /**
     * Posts an EventBean of type NO_ROOT on the default EventBus for its subscribers, clears both
     * tokens, closes the dialog and finishes the screen.
     */
    @Override
    public void logoutSuccess() {

        EventBean eventBean = new EventBean();
        eventBean.setType(EventConstants.NO_ROOT);

        EventBus.getDefault().post(eventBean);

        TokenUtil.clearRefreshToken();
        TokenUtil.clearAccessToken();

        dismissDialog();

        ToastyHelper.success("退出登录成功");
        finish();
    }

    @OnClick({R.id.tv_logout, R.id.rl_head, R.id.ll_common_problem, R.id.ll_feel_back, R.id.ll_change_pw, R.id.ll_name, R.id.ll_call_us})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_logout:
                // The logout button calls logoutSuccess directly, and this screen sends no
                // presenter request for it.
                logoutSuccess();
                break;
            case R.id.rl_head:
                getPermission();
                break;
            case R.id.ll_name:
                showChangeNameDialog();
                break;
            case R.id.ll_change_pw:
                ForgetPasswordActivity.openActivity(this, 1);
                break;
            case R.id.ll_feel_back:
                FeelbackActivity.openActivity(this);
                break;
            case R.id.ll_common_problem:
                WebActivity.openActivity(mContext, "https://app-host.example/procotol/common_problem.html");
                break;
            case R.id.ll_call_us:
                CallUsActivity.openActivity(mContext);
                break;
        }
    }

    private void showChangeNameDialog() {
        // The dialog is built once. Cancel does nothing. Confirm shows the loading dialog,
        // remembers the text and sends it to the presenter.
        if (editTextDialog == null) {
            editTextDialog = new EditTextDialog(this, new EditTextDialog.ETDListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirm(String text) {
                    showLoading(true);

                    name = text;
                    LogUtils.e(name);
                    mPresenter.changeName(text);
                }
            });
            editTextDialog.setTitle("请输入姓名");
        }

        editTextDialog.show();
    }

    @Override
    public void changeNameSuccess() {
        dismissDialog();

        ToastyHelper.success("修改昵称成功");
        SharedUtil.writeString("name", name);
        tvName.setText(name);
    }


    /**
     * 获取SD卡读写权限
     */
    private void getPermission() {
        // If all three permissions are granted, the picker opens now. Otherwise it opens from
        // onRequestPermissionsResult after the user grants them.
        if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)) {
            ISNav.getInstance().toListActivity(this, config, REQUEST_CODE);
        } else
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, REQUEST_PERMISSION);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION) {
            // An empty result does nothing. Any denied permission shows a warning and the picker
            // stays closed.
            if (grantResults.length == 0) return;

            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    ToastyHelper.warning("请授予读写权限");
                    return;
                }
            }

            ISNav.getInstance().toListActivity(this, config, REQUEST_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            List<String> pathList = data.getStringArrayListExtra("result");
            // The empty check guards get(0). Only the first path is used, matching maxNum of 1.
            if (pathList != null && !pathList.isEmpty()) {
                LogUtils.e(pathList);
                File file = new File(pathList.get(0));

                showLoading(true);

                LogUtils.e(file);
                mPresenter.uploadImage(file);
            }
        }
    }


    @Override
    public void uploadSuccess(String url) {
        headPath = url;
        if (headPath.startsWith("/")) {
            headPath = "https://www.app-host.example/api/v2/basic" + headPath;
        }

        mPresenter.changeHeadIcon(url);
    }

    @Override
    public void changeIconSuccess() {
        dismissDialog();
        ToastyHelper.success("更改头像成功");

        SharedUtil.writeString("user_icon", headPath);

        GlideLoaderUtil.loadCircleImage(this, headPath, ivHead);
    }

    /**
     * Starts this screen from any context.
     */
    public static void openActivity(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

}
