/*
 * Collects a mutual-aid request: target amount, title, description, hospital, account number and
 * diagnosed disease, plus up to nine patient photos. The photo grid is backed by mList, which
 * always ends with one type-0 add tile. Tapping that tile runs the permission check, which opens
 * the ISNav picker at once, or later from onRequestPermissionsResult once every permission is
 * granted. The picker's answer arrives in onActivityResult and replaces the type-1 photo entries
 * in front of the tile. The three agreement links open fixed pages in WebActivity, and the commit
 * button shows the same membership notice that appears on entry.
 */
package com.taldenor.xinan.ui.release.weight;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldenor.xinan.R;
import com.taldenor.xinan.base.BaseActivity;
import com.taldenor.xinan.ui.main.weight.WebActivity;
import com.taldenor.xinan.ui.release.adapter.PatientPhotoAdapter;
import com.taldenor.xinan.ui.release.bean.PatientPhotoBean;
import com.taldenor.xinan.ui.release.presenter.impl.ReleaseCooperationPresenterImpl;
import com.taldenor.xinan.ui.release.view.IReleaseCooperationView;
import com.taldenor.xinan.util.GlideLoaderUtil;
import com.taldenor.xinan.util.ToastyHelper;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 互助说明
 */
public class ReleaseCooperationActivity extends BaseActivity<IReleaseCooperationView, ReleaseCooperationPresenterImpl> implements IReleaseCooperationView{
    @BindView(R.id.et_money)
    EditText etMoney ;
    @BindView(R.id.et_title)
    EditText etTitle ;
    @BindView(R.id.et_explain)
    EditText etExplain ;
    @BindView(R.id.et_hospital)
    EditText etHospital ;
    @BindView(R.id.et_account)
    EditText etAccount ;
    @BindView(R.id.et_disease_name)
    EditText etDiseaseName ;
    @BindView(R.id.list_photo)
    RecyclerView photoRView ;
    /**
     * The two request codes tell the picker's result (1001) apart from the permission answer
     * (1002); each callback ignores the other code.
     */
    private final int REQUEST_CODE = 1001 ;
    private final int REQUEST_PERMISSION = 1002 ;
    /**
     * The adapter is handed this same list, so any change to mList shows in the grid after a
     * notify call.
     */
    private PatientPhotoAdapter mAdapter = null ;
    private List<PatientPhotoBean> mList = new ArrayList<>() ;
    /**
     * Built once in initImagePick and reused for every picker launch, both the direct one and the
     * one after a permission grant.
     */
    private ISListConfig config = null ;
    private String money = "" ;
    private String title = "" ;
    private String explain = "" ;
    private String hospital = "" ;
    private String account = "" ;
    private String diseaseName = "" ;
    /**
     * The picker config is built before the grid exists, so the add tile can never reach
     * getPermission while config is still null.
     */
    @Override
    public void initViewAndData() {
        ToastyHelper.info("请先成为互助会员");
        initView();
        initImagePick();
        initRecyclerView();
    }

    @Override
    public ReleaseCooperationPresenterImpl initPresenter() {
        return new ReleaseCooperationPresenterImpl();
    }

    private void initView(){
        etMoney.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The pattern matches one or more digits followed by exactly one more character,
                // such as "13." while the cents are being typed.
                Pattern p =Pattern.compile("^\\d+.$");//这里是要保留的字符（正则匹配）
                Matcher m=p.matcher(s);
                if(m.matches()){//如果以点缀结尾会多添加小数位（因为首先加了一个点，如：13.，然后加了一位01，实际为13.01，而不应该为13.）
                    // The cap is the current length plus two: "13." has length 3, so the field
                    // then holds at most 5 characters, as in "13.01".
                    etMoney.setFilters(new InputFilter[]{new InputFilter.LengthFilter(s.length() + 2)});
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Seeds the list with the add tile, which stays last because photos are only ever inserted in
     * front of it.
     */
    private void initRecyclerView(){
        PatientPhotoBean bean = new PatientPhotoBean() ;
        bean.setType(0);
        mList.add(bean);
        mAdapter = new PatientPhotoAdapter(R.layout.item_of_patient_photo,mList);
        // Three columns, so the tile plus nine photos fill four rows (3, 3, 3, 1).
        photoRView.setLayoutManager(new GridLayoutManager(this,3));
        photoRView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the type-0 tile reacts; tapping a photo (type 1) does nothing.
                if (mList.get(position).getType() == 0){
                    getPermission();
                }
            }
        });
    }
    private void initImagePick(){
        // Registers the thumbnail loader on the shared ISNav instance; each path is handed to
        // GlideLoaderUtil.
        ISNav.getInstance().init(new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                GlideLoaderUtil.loadImage(context,path,imageView);
            }
        });
        // Multi-select with up to 9 picks. Earlier picks come back checked, so each answer is the
        // whole choice and replaces the photos in mList.
        config = new ISListConfig.Builder()
                .multiSelect(true)//是否多选，默认是
                .rememberSelected(true)//记住选择项，在配合多选时有效
                .btnBgColor(ContextCompat.getColor(this,R.color.colorPrimary))//完成按钮背景色
                .btnTextColor(Color.WHITE)//完成按钮文字色
                .statusBarColor(ContextCompat.getColor(this,R.color.colorPrimary))//状态栏颜色
                .backResId(R.mipmap.icon_back)//返回键图标
                .title("图片")//界面标题
                .titleColor(Color.WHITE)//标题文字色
                .titleBgColor(ContextCompat.getColor(this,R.color.colorPrimary))//标题背景色
                .needCrop(false)//是否裁剪，单选时得到的图片可以裁剪
                .needCamera(true)//开启拍照
                .maxNum(9)
                .build();
    }
    /**
     * All three permissions, storage write, storage read and camera, must be held; camera is
     * included because the picker offers taking a photo (needCamera is true).
     */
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
     * An empty grantResults, which Android delivers when the request is interrupted, does nothing.
     * Any single denial shows a warning and stops. Only when every result is granted does the
     * picker open, with the same config and code as the direct path.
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
            ISNav.getInstance().toListActivity(this, config, REQUEST_CODE);
        }
    }
    /**
     * A result with another code, such as a cancel, leaves the grid untouched.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            if (data != null) {
                List<String> pathList = data.getStringArrayListExtra("result");
                if (pathList != null){
                    // The answer holds the earlier picks too, so the photos before the add tile go.
                    mList.subList(0, mList.size() - 1).clear();
                    for (String path : pathList){
                        PatientPhotoBean bean = new PatientPhotoBean() ;
                        bean.setType(1);
                        bean.setImage("file://" + path);
                        // Inserting at index 0 reverses the pick order: paths [a, b] end as [b, a,
                        // tile], and the tile keeps the last slot. The grid is refreshed after
                        // each insert.
                        mList.add(0,bean) ;
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }
    private void judge(){
        money = etMoney.getText().toString() ;
        title = etTitle.getText().toString() ;
        explain = etExplain.getText().toString() ;
        hospital = etHospital.getText().toString() ;
        account = etAccount.getText().toString() ;
        diseaseName = etDiseaseName.getText().toString() ;
        if (money.equals("")){
            ToastyHelper.info("请先填写目标金额");
            return;
        }else if (money.startsWith("00") || money.startsWith(".") || money.endsWith(".")){
            ToastyHelper.info("输入金额有误");
            return;
        }
        if (title.equals("")){
            ToastyHelper.info("请先输入筹款标题");
            return;
        }
        if (explain.equals("")){
            ToastyHelper.info("请先填写求助说明");
            return;
        }
        if (hospital.equals("")){
            ToastyHelper.info("请输入医院名称");
            return;
        }
        if (account.equals("")){
            ToastyHelper.info("请输入医院收款账号");
            return;
        }
        if (diseaseName.equals("")){
            ToastyHelper.info("请输入医院确诊病名");
            return;
        }
        SupplyBasicInfoActivity.openActivity(this);
    }
    /**
     * All four ids route here; each link opens its fixed page, and commit repeats the membership
     * notice shown on entry.
     */
    @OnClick({R.id.tv_user,R.id.tv_personal,R.id.tv_mutual_release_clause,R.id.tv_commit})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_user:
                WebActivity.openActivity(ReleaseCooperationActivity.this,"https://site.example/procotol/user_agreement.html");
                break;
            case R.id.tv_personal:
                WebActivity.openActivity(ReleaseCooperationActivity.this,"https://site.example/procotol/personal_information.html");
                break;
            case R.id.tv_mutual_release_clause:
                WebActivity.openActivity(ReleaseCooperationActivity.this,"https://site.example/procotol/mutual_release_clause.html");
                break;
            case R.id.tv_commit:
                ToastyHelper.info("请先成为互助会员");
                break;
        }
    }

    /**
     * Starts the screen with no extras, so every field begins empty.
     */
    public static void openActivity(Context context){
        Intent intent = new Intent(context,ReleaseCooperationActivity.class);
        context.startActivity(intent);
    }
    @Override
    public int layoutId() {
        return R.layout.activity_release_cooperation;
    }
}
