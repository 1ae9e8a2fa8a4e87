/*
 * Second step of a request: the user enters the patient's name and ID number, picks the
 * relationship to the patient from a popup and may add one photo. Commit checks that name and
 * number are filled, passes ReleaseCooperationActivity to AppManager's killActivity, finishes this
 * screen and opens ReleaseSuccessActivity. The photo goes through the same permission check and
 * ISNav picker as the first step, but in single-select mode, and the chosen path is kept in image.
 * Relationship and image live only in fields and are not checked at commit.
 */
package com.taldenor.xinan.ui.release.weight;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.PermissionUtils;
import com.taldenor.xinan.R;
import com.taldenor.xinan.base.AppManager;
import com.taldenor.xinan.base.BaseActivity;
import com.taldenor.xinan.ui.release.presenter.impl.SupplyBasicInfoPresenterImpl;
import com.taldenor.xinan.ui.release.view.ISupplyBasicInfoView;
import com.taldenor.xinan.util.GlideLoaderUtil;
import com.taldenor.xinan.util.ToastyHelper;
import com.taldenor.xinan.weight.pop.ChooseRelationshipPop;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 发起求助 - 完善患者信息
 */
public class SupplyBasicInfoActivity extends BaseActivity<ISupplyBasicInfoView, SupplyBasicInfoPresenterImpl> implements ISupplyBasicInfoView{
    @BindView(R.id.et_name)
    EditText etName ;
    @BindView(R.id.et_num)
    EditText etNum ;
    @BindView(R.id.tv_tip)
    TextView tvTip ;
    @BindView(R.id.tv_relationship)
    TextView tvRelationship ;
    @BindView(R.id.iv_image)
    ImageView ivImage ;
    private ISListConfig config = null ;
    /**
     * These are the same numbers as in ReleaseCooperationActivity; each result goes back only to
     * the activity that asked for it.
     */
    private int REQUEST_CODE = 1001 ;
    private int REQUEST_PERMISSION = 1002 ;
    private ChooseRelationshipPop mPop = null ;
    private String image = "" ;
    /**
     * Starts as the popup's first option, so a user who never opens the popup keeps this value.
     */
    private String relationship = "本人" ;
    private String name = "";
    private String num = "";
    /**
     * Both the picker config and the popup are built here, before any click can use them.
     */
    @Override
    public void initViewAndData() {
        initImagePick();
        initPop();
    }

    @Override
    public SupplyBasicInfoPresenterImpl initPresenter() {
        return new SupplyBasicInfoPresenterImpl();
    }

    /**
     * The list order sets the order of the popup's options.
     */
    private void initPop(){
        List<String> list = new ArrayList<>();
        list.add("本人");
        list.add("配偶");
        list.add("父母");
        list.add("子女");
        list.add("好友");
        mPop = new ChooseRelationshipPop(this,list);
        mPop.setOnDismissListener(new BasePopupWindow.OnDismissListener(){

            @Override
            public void onDismiss() {
                // An empty result leaves the previous relationship and label in place; otherwise
                // the chosen text replaces both.
                if (!mPop.getResult().equals("")){
                    relationship = mPop.getResult() ;
                    tvRelationship.setText(relationship);
                }
            }
        });
    }
    /**
     * Registers the same Glide thumbnail loader on the shared ISNav instance as the first step
     * does.
     */
    private void initImagePick(){
        ISNav.getInstance().init(new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                GlideLoaderUtil.loadImage(context,path,imageView);
            }
        });
        // Allows one pick only, and earlier picks are not pre-checked, so each answer names a
        // single new photo.
        config = new ISListConfig.Builder()
                .multiSelect(false)//是否多选，默认是
                .rememberSelected(false)//记住选择项，在配合多选时有效
                .btnBgColor(ContextCompat.getColor(this,R.color.colorPrimary))//完成按钮背景色
                .btnTextColor(Color.WHITE)//完成按钮文字色
                .statusBarColor(ContextCompat.getColor(this,R.color.colorPrimary))//状态栏颜色
                .backResId(R.mipmap.icon_back)//返回键图标
                .title("图片")//界面标题
                .titleColor(Color.WHITE)//标题文字色
                .titleBgColor(ContextCompat.getColor(this,R.color.colorPrimary))//标题背景色
                .needCrop(false)//是否裁剪，单选时得到的图片可以裁剪
                .needCamera(true)//开启拍照
                .maxNum(1)
                .build();
    }
    /**
     * The tip hides itself on tap, and the relationship popup opens anchored to its label.
     */
    @OnClick({R.id.tv_tip,R.id.tv_relationship,R.id.iv_image,R.id.tv_commit})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_tip:
                tvTip.setVisibility(View.GONE);
                break;
            case R.id.tv_relationship:
                mPop.showPopupWindow(tvRelationship);
                break;
            case R.id.iv_image:
                getPermission();
                break;
            case R.id.tv_commit:
                judge();
                break;
        }
    }
    /**
     * Only emptiness is tested, so text made only of spaces passes, and the photo is optional.
     */
    private void judge(){
        name = etName.getText().toString() ;
        num = etNum.getText().toString() ;
        if (name.equals("")){
            ToastyHelper.info("请先输入患者姓名");
            return;
        }
        if (num.equals("")){
            ToastyHelper.info("请先输入患者身份证号");
            return;
        }
        // The first step is handed to AppManager's killActivity before this screen finishes and
        // the success screen starts.
        AppManager.getInstance().killActivity(ReleaseCooperationActivity.class);
        finish();
        ReleaseSuccessActivity.openActivity(SupplyBasicInfoActivity.this);
    }
    private void getPermission() { // 申请相机及读写权限
        if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)) {
            // 已授权，直接打开图片选择
            ISNav.getInstance().toListActivity(this, config, REQUEST_CODE);
        } else {
            // 申请权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, REQUEST_PERMISSION);
        }
    }

    /**
     * Follows the same rule as the first step: an empty answer does nothing, one denial warns and
     * stops, and all granted opens the single-pick picker.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION && grantResults.length != 0) {
            for (int i : grantResults) {
                if (i != PackageManager.PERMISSION_GRANTED) {
                    ToastyHelper.warning("请授予读写权限");
                    return;
                }
            }
            ISNav.getInstance().toListActivity(SupplyBasicInfoActivity.this, config, REQUEST_CODE);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            if (data != null) {
                List<String> pathList = data.getStringArrayListExtra("result");
                if (pathList != null){
                    image = pathList.get(0) ;
                    GlideLoaderUtil.loadImage(this,"file://" + image,ivImage);
                }
            }
        }
    }
    /**
     * Starts the screen with no extras, so relationship begins at its default and image is empty.
     */
    public static void openActivity(Context context){
        Intent intent = new Intent(context,SupplyBasicInfoActivity.class);
        context.startActivity(intent);
    }
    @Override
    public int layoutId() {
        return R.layout.activity_supply_basic_info;
    }
}
