/*
 * Lets the user verify their identity by picking photos of the front and back of an ID card,
 * uploading each one, having the server read it, and then submitting. Tapping either image stores
 * the side in REQUEST_CODE, checks storage and camera permissions, and opens a single-image
 * picker. The picked path returns through onActivityResult to presenter.uploadImage. The presenter
 * answers with uploadSuccess, which stores the server path for that side and requests a card read.
 * readSuccess then fills in the name and number from the front side and shows the image. The
 * callbacks read REQUEST_CODE, so each one acts on the side tapped most recently.
 */
package com.taldenor.xinan.ui.mine.weight;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.taldenor.xinan.R;
import com.taldenor.xinan.base.BaseActivity;
import com.taldenor.xinan.ui.mine.bean.RealNameBean;
import com.taldenor.xinan.ui.mine.presenter.impl.RealNameIdentifyPresenterImpl;
import com.taldenor.xinan.ui.mine.view.IRealNameIdentifyView;
import com.taldenor.xinan.ui.publicity.bean.IDCardBean;
import com.taldenor.xinan.util.GlideLoaderUtil;
import com.taldenor.xinan.util.SharedUtil;
import com.taldenor.xinan.util.ToastyHelper;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.io.File;
import java.util.List;

public class RealNameIdentifyActivity extends BaseActivity<IRealNameIdentifyView, RealNameIdentifyPresenterImpl> implements IRealNameIdentifyView {


    @BindView(R.id.iv_positive)
    ImageView ivPositive;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_num)
    EditText etNum;


    /**
     * These request codes are passed to the picker, and uploadSuccess and readSuccess compare
     * against them to decide which side a result belongs to.
     */
    private final int ID_CARD_POSITIVE = 1011;
    private final int ID_CARD_BACK = 1012;

    /**
     * Starts on the front side and is overwritten by every image tap.
     */
    private int REQUEST_CODE = ID_CARD_POSITIVE;
    /**
     * Differs from 1011 and 1012, so onRequestPermissionsResult reacts only to its own dialog.
     */
    private int REQUEST_PERMISSION = 1002;

    private ISListConfig config = null;

    /**
     * An empty string means that side has no accepted upload yet, and toCommit checks for exactly
     * that.
     */
    private String positiveImage = "";
    private String backImage = "";

    private String name = "";
    private String num = "";

    @Override
    public RealNameIdentifyPresenterImpl initPresenter() {
        return new RealNameIdentifyPresenterImpl();
    }

    @Override
    public void initViewAndData() {
        initImagePick();
    }


    /**
     * Registers a Glide-backed loader with the picker singleton and builds a config for one image,
     * with the camera allowed and no crop. getPermission and onRequestPermissionsResult both reuse
     * the config, so this must run before any tap.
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
        return R.layout.activity_real_name_identify;
    }


    @OnClick({R.id.iv_positive, R.id.iv_back, R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_positive:
                REQUEST_CODE = ID_CARD_POSITIVE;
                getPermission();
                break;
            case R.id.iv_back:
                REQUEST_CODE = ID_CARD_BACK;
                getPermission();
                break;
            case R.id.tv_commit:
                toCommit();
                break;
        }
    }

    /**
     * Checks run in this order: front image, back image, name, number. The first empty one shows a
     * prompt and returns. For example, with both images uploaded and a blank name, only the name
     * prompt appears. Only the two image paths go to the presenter, and commitSuccess or loadError
     * closes the loading dialog.
     */
    private void toCommit() {
        name = etName.getText().toString();
        num = etNum.getText().toString();

        if (positiveImage.equals("")) {
            ToastyHelper.info("请上传身份证正面照");
            return;
        }
        if (backImage.equals("")) {
            ToastyHelper.info("请上传身份证反面照");
            return;
        }
        if (name.equals("")) {
            ToastyHelper.info("请先输入姓名");
            return;
        }
        if (num.equals("")) {
            ToastyHelper.info("请先输入证件号");
            return;
        }

        showLoading(true);

        LogUtils.e(positiveImage);
        LogUtils.e(backImage);

        mPresenter.realNameIdentify(positiveImage, backImage);
    }


    /**
     * 获取SD卡读写权限
     */
    private void getPermission() {
        // If all three permissions are already granted, the picker opens at once. Otherwise the
        // system dialog is shown, and onRequestPermissionsResult opens the picker later.
        if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)) {
            ISNav.getInstance().toListActivity(this, config, REQUEST_CODE);
        } else
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, REQUEST_PERMISSION);
    }


    /**
     * Stores the returned path under the side chosen by REQUEST_CODE. The boolean passed to
     * readIdCard is true only for the front side.
     */
    @Override
    public void uploadSuccess(String url) {
        if (REQUEST_CODE == ID_CARD_BACK) {
            backImage = url;

            mPresenter.readIdCard(url, false);
        } else {
            positiveImage = url;

            mPresenter.readIdCard(url, true);
        }
    }

    @Override
    public void readSuccess(IDCardBean idCardBean) {
        // For the front side, a non-empty id means the card was read. An empty id clears
        // positiveImage, so toCommit blocks until the image is uploaded again. The back-side
        // result is not inspected.
        if (REQUEST_CODE == ID_CARD_POSITIVE) {
            if (!TextUtils.isEmpty(idCardBean.getId())) {
                etName.setText(idCardBean.getName());
                etNum.setText(idCardBean.getId());

                // Paths starting with "/" are relative to the API base and get it prefixed. For
                // example, "/a.jpg" becomes base + "/a.jpg". Other paths load as they are.
                if (positiveImage.startsWith("/")) {
                    GlideLoaderUtil.loadImage(RealNameIdentifyActivity.this, "https://www.app-host.example/api/v2/basic" + positiveImage, ivPositive);
                } else {
                    GlideLoaderUtil.loadImage(RealNameIdentifyActivity.this, positiveImage, ivPositive);
                }
            } else {
                positiveImage = "";
                ToastyHelper.info("图片不清晰，请重新上传");
            }
        } else {
            if (backImage.startsWith("/")) {
                GlideLoaderUtil.loadImage(RealNameIdentifyActivity.this, "https://www.app-host.example/api/v2/basic" + backImage, ivBack);
            } else {
                GlideLoaderUtil.loadImage(RealNameIdentifyActivity.this, backImage, ivBack);
            }
        }


        // Closes the dialog opened in onActivityResult, which spans the whole upload-then-read
        // chain.
        dismissDialog();
    }

    @Override
    public void commitSuccess(RealNameBean realNameBean) {
        dismissDialog();
        // On a true status, writes is_real_name, which SettingActivity reads in onResume, and
        // closes this screen. Otherwise it shows the server message and stays open.
        if (realNameBean.isStatus()) {
            ToastyHelper.success("实名认证成功");
            SharedUtil.writeBoolean("is_real_name", true);
            finish();
        } else {
            ToastyHelper.info(realNameBean.getMsg());
        }
    }


    @Override
    public void loadError(String errorMsg, boolean isLoad) {
        // A failure at any step closes the dialog, and the image fields keep whatever they held.
        dismissDialog();

        ToastyHelper.info(errorMsg);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION) {
            // An empty result array leaves everything unchanged. A single denied permission shows
            // a warning and the picker is not opened.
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
        // The request code must match the current side. The picker returns its paths in the
        // "result" extra, and only the first is used because maxNum is 1.
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == REQUEST_CODE) {
            List<String> pathList = data.getStringArrayListExtra("result");
            if (pathList != null) {
                String path = pathList.get(0);

                showLoading(true);
                File file = new File(path);
                mPresenter.uploadImage(file);
            }
        }
    }


    /**
     * SettingActivity calls this to open the screen.
     */
    public static void openActivity(Context context) {
        context.startActivity(new Intent(context, RealNameIdentifyActivity.class));
    }

}
