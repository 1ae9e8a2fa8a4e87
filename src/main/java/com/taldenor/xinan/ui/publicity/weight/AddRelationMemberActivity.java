/*
 * Screen for adding a related member. The user picks a relation, uploads both sides of an ID card,
 * each read back by the presenter to fill the name and number, optionally attaches a fee-waiver
 * proof image, and saves through the presenter. REQUEST_CODE is shared state that ties one photo
 * pick to its later upload and read callbacks, so every click that opens the picker sets it first.
 * Loaded and newly added members, plus two running amounts (money for chosen members, allMoney for
 * all of them), build up here and are passed in a ManageMemberListBean to the member-management
 * screen or to the payment screen.
 */
package com.taldenor.xinan.ui.publicity.weight;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.taldenor.xinan.R;
import com.taldenor.xinan.base.BaseActivity;
import com.taldenor.xinan.beans.TypeBean;
import com.taldenor.xinan.constants.MemberRelationType;
import com.taldenor.xinan.ui.pay.weight.PayMemberActivity;
import com.taldenor.xinan.ui.publicity.bean.IDCardBean;
import com.taldenor.xinan.ui.publicity.bean.ManageMemberBean;
import com.taldenor.xinan.ui.publicity.bean.ManageMemberListBean;
import com.taldenor.xinan.ui.publicity.presenter.impl.AddRelationMemberPresenterImpl;
import com.taldenor.xinan.ui.publicity.view.IAddRelationMemberView;
import com.taldenor.xinan.util.GlideLoaderUtil;
import com.taldenor.xinan.util.ToastyHelper;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class AddRelationMemberActivity extends BaseActivity<IAddRelationMemberView, AddRelationMemberPresenterImpl>
        implements IAddRelationMemberView {

    /**
     * ivBack shows the back of the ID card, not a navigation button; clicking it starts a
     * back-side pick.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_positive)
    ImageView ivPositive;
    @BindView(R.id.iv_image)
    ImageView ivImage;

    /**
     * Request codes for the three photo slots; the active one is passed to the image picker and
     * checked again in onActivityResult, uploadSuccess and readSuccess to route the result.
     */
    private final int ID_CARD_POSITIVE = 1011;
    private final int ID_CARD_BACK = 1012;
    private final int QUALIFICATIONS = 1013;
    @BindView(R.id.tv_oneself)
    TextView tvOneself;
    @BindView(R.id.tv_spouse)
    TextView tvSpouse;
    @BindView(R.id.tv_parent)
    TextView tvParent;
    @BindView(R.id.tv_children)
    TextView tvChildren;
    @BindView(R.id.tv_friend)
    TextView tvFriend;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.switch_button)
    Switch switchButton;
    @BindView(R.id.ll_prove)
    LinearLayout llProve;
    private ISListConfig config = null; // 配置类
    /**
     * Click handlers set this before getPermission, and it keeps that value until the next pick,
     * so the later upload and read callbacks depend on it.
     */
    private int REQUEST_CODE = ID_CARD_POSITIVE; // 请求码，返回时onActivityResult()的第一个入参
    /**
     * START_NEW differs from every photo slot code, so onActivityResult can tell a
     * management-screen result from a picker result.
     */
    private int REQUEST_PERMISSION = 1002;
    private int START_NEW = 1003;

    /**
     * URLs returned by uploads of the two ID sides; an empty string means that side is missing,
     * which saveData checks.
     */
    private String positiveImage = "";
    private String backImage = "";
    private int relationType = MemberRelationType.ONESELF;
    private String name = "";
    private String num = "";
    /**
     * 1 means the fee-waiver switch is on and a proof image is required; 2 means off.
     * refreshSwitch flips between the two values.
     */
    private int isSwitchOn = 2;
    /**
     * Holds the local file path of the proof image until saveData uploads it; uploadSuccess then
     * replaces it with the returned URL.
     */
    private String proveImage = "";
    @BindView(R.id.tv_choose)
    TextView tvChoose;
    /**
     * Filled from the first initCertTypeSuccess call; later calls keep this list.
     */
    private List<TypeBean> mType = null;
    /**
     * 1-based position in mType, defaulting to the first type.
     */
    private int certType = 1;

    private OptionsPickerView typePickView = null;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_money)
    TextView tvMoney;

    /**
     * Set by the member list load or rebuilt from the management screen; toPay does nothing while
     * it is null.
     */
    private ManageMemberListBean mBean = null;
    private List<ManageMemberBean> mList = new ArrayList<>();
    private int count = 0; //总人数
    private int chooseNum = 0; //已选人数
    /**
     * Amounts are held as decimal strings so changeMoney can add them exactly with BigDecimal.
     */
    private String money = "0.0"; //已选金额
    private String allMoney = "0.0"; //总金额

    /**
     * Starts this screen with no extras; its data is loaded through the presenter.
     */
    public static void openActivity(Context context) {
        Intent intent = new Intent(context, AddRelationMemberActivity.class);
        context.startActivity(intent);
    }

    @Override
    public AddRelationMemberPresenterImpl initPresenter() {
        return new AddRelationMemberPresenterImpl();
    }

    @Override
    public void initViewAndData() {
        initImagePick();
        tvDiscount.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        refreshChoose(0);
        mPresenter.initCertTypeList();
        showLoading(true);
        mPresenter.getMemberList();

    }

    /**
     * Marks exactly one relation label as selected, for index 0 to 4 in the same order as the
     * relation cases in onClick; any other index changes nothing.
     */
    private void refreshChoose(int index) {
        switch (index) {
            case 0:
                tvOneself.setSelected(true);
                tvSpouse.setSelected(false);
                tvParent.setSelected(false);
                tvChildren.setSelected(false);
                tvFriend.setSelected(false);
                break;
            case 1:
                tvOneself.setSelected(false);
                tvSpouse.setSelected(true);
                tvParent.setSelected(false);
                tvChildren.setSelected(false);
                tvFriend.setSelected(false);
                break;
            case 2:
                tvOneself.setSelected(false);
                tvSpouse.setSelected(false);
                tvParent.setSelected(true);
                tvChildren.setSelected(false);
                tvFriend.setSelected(false);
                break;
            case 3:
                tvOneself.setSelected(false);
                tvSpouse.setSelected(false);
                tvParent.setSelected(false);
                tvChildren.setSelected(true);
                tvFriend.setSelected(false);
                break;
            case 4:
                tvOneself.setSelected(false);
                tvSpouse.setSelected(false);
                tvParent.setSelected(false);
                tvChildren.setSelected(false);
                tvFriend.setSelected(true);
                break;

        }
    }

    @Override
    public void getMemberListSuccess(ManageMemberListBean bean) {
        // Every loaded member starts out chosen, so the checked size and chooseNum both equal the
        // list size. A null or empty list leaves the counts as they were.
        mBean = bean;
        if (bean.getList() != null && !bean.getList().isEmpty()) {
            mBean.setCheckedSize(bean.getListSize());

            count = bean.getListSize();
            chooseNum = count;
            tvCount.setText(String.valueOf(chooseNum));
            mList.addAll(bean.getList());
        }

        // Both amounts start at the server's amount, matching the all-chosen state; a null amount
        // leaves the label and both fields unchanged.
        if (bean.getMoney() != null) {
            money = bean.getMoney();
            allMoney = bean.getMoney();
            tvMoney.setText("￥" + money);
        }
        dismissDialog();
    }

    @Override
    public void initCertTypeSuccess(List<TypeBean> certTypes) {
        PickerOptions pickerOptions = new PickerOptions(PickerOptions.TYPE_PICKER_OPTIONS);
        if (mType == null) {
            mType = certTypes;
        }

        pickerOptions.context = this;
        pickerOptions.textColorCancel = ContextCompat.getColor(this, R.color.colorPrimary);
        pickerOptions.textColorConfirm = ContextCompat.getColor(this, R.color.colorPrimary);
        // Picker index 0 becomes certType 1, which keeps certType 1-based; the label switches to
        // black text once a type is chosen.
        pickerOptions.optionsSelectListener = (options1, option2, options3, v) -> {
            tvChoose.setText(mType.get(options1).getName());

            certType = options1 + 1;

            tvChoose.setTextColor(ContextCompat.getColor(this, R.color.color_black));

        };
        typePickView = new OptionsPickerView<TypeBean>(pickerOptions);
        typePickView.setPicker(mType);
    }

    @Override
    public void uploadSuccess(String url) {
        // Routes an upload by the slot in REQUEST_CODE. The proof image is the last step of saving
        // and goes straight to addMember, while either ID side is sent to be read; any code other
        // than the back or proof slot counts as the front.
        if (REQUEST_CODE == QUALIFICATIONS) {
            // saveData has already checked both ID sides and the form fields before this upload
            // started.
            proveImage = url;

            //上传数据
            mPresenter.addMember(positiveImage, backImage, relationType, name, certType, num, isSwitchOn, proveImage);

        } else if (REQUEST_CODE == ID_CARD_BACK) {
            backImage = url;

            //读取反面
            mPresenter.readIdCard(url, false);

        } else {
            positiveImage = url;

            //读取正面
            mPresenter.readIdCard(url, true);

        }

    }

    @Override
    public void readSuccess(IDCardBean bean) {
        // A front-side read counts only if it returned an ID number. The name and number fields
        // are then filled and the image shown; otherwise the front is cleared so saveData asks for
        // it again. The back side is shown without any check.
        if (REQUEST_CODE == ID_CARD_POSITIVE) {
            if (!TextUtils.isEmpty(bean.getId())) {
                etName.setText(bean.getName());
                etNum.setText(bean.getId());

                // A path starting with '/' is relative to the server, so the server base address
                // is put in front of it; anything else is loaded as given.
                if (positiveImage.startsWith("/")) {
                    GlideLoaderUtil.loadImage(this, "https://www.app-server.example/api/v2/basic" + positiveImage, ivPositive);
                } else {

                    GlideLoaderUtil.loadImage(this, positiveImage, ivPositive);
                }
            } else {
                positiveImage = "";
                ToastyHelper.info("图片不清晰，请重新上传");
            }

        } else {
            if (backImage.startsWith("/")) {
                GlideLoaderUtil.loadImage(this, "https://www.app-server.example/api/v2/basic" + backImage, ivBack);
            } else {

                GlideLoaderUtil.loadImage(this, backImage, ivBack);
            }
        }

        dismissDialog();
    }

    @Override
    public void addMemberSuccess(ManageMemberBean bean) {
        // The new member joins the list already chosen, so both counts rise by one and its amount
        // is added to both totals before the form is reset for the next entry.
        dismissDialog();
        ToastyHelper.success("保存成功");
        bean.setChecked(true);
        LogUtils.e(bean);
        mList.add(bean);
        count++;
        chooseNum++;
        tvCount.setText(String.valueOf(chooseNum));

        changeMoney(bean.getMoney());

        clearData();

    }

    private void changeMoney(String memberMoney) {
        // Adds the member's amount to both the chosen and the total amount with BigDecimal, so
        // decimal strings add without rounding: money "0.0" plus "5.50" gives "5.50", and "5.50"
        // plus "5.50" gives "11.00". A non-numeric string throws NumberFormatException.
        BigDecimal chosen = new BigDecimal(money);
        BigDecimal added = new BigDecimal(memberMoney);
        BigDecimal total = new BigDecimal(allMoney);

        money = String.valueOf(chosen.add(added));

        allMoney = String.valueOf(total.add(added));

        LogUtils.e(money);

        // The label shows the same sum that was just stored in money.
        tvMoney.setText("￥" + chosen.add(added));

    }

    private void clearData() {
        // Resets only the photo and text inputs; the relation, certificate type and fee-waiver
        // switch keep their values for the next member.
        etName.setText("");
        etNum.setText("");
        proveImage = "";
        positiveImage = "";
        backImage = "";
        ivImage.setImageResource(R.mipmap.icon_take_photo);
        ivPositive.setImageResource(R.mipmap.bg_id_card_positive);
        ivBack.setImageResource(R.mipmap.bg_id_card_back);
    }

    @Override
    public void loadError(String e, boolean showFailPage) {
        dismissDialog();
        ToastyHelper.warning(e);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_add_relation_member;
    }

    @OnClick({
            R.id.iv_back,
            R.id.iv_positive,
            R.id.tv_oneself,
            R.id.tv_spouse,
            R.id.tv_parent,
            R.id.tv_children,
            R.id.tv_friend,
            R.id.iv_image,
            R.id.tv_save,
            R.id.switch_button,
            R.id.tv_pay,
            R.id.iv_group,
            R.id.tv_choose,
    })
    public void onClick(View v) {
        // The three photo cases set REQUEST_CODE before asking for permissions, because the picker
        // result and the upload callbacks that follow are routed by that value.
        switch (v.getId()) {
            case R.id.iv_back:
                REQUEST_CODE = ID_CARD_BACK;
                getPermission();
                break;
            case R.id.iv_positive:
                REQUEST_CODE = ID_CARD_POSITIVE;
                getPermission();
                break;
            case R.id.tv_oneself:
                refreshChoose(0);
                relationType = MemberRelationType.ONESELF;
                break;
            case R.id.tv_spouse:
                refreshChoose(1);
                relationType = MemberRelationType.SPOUSE;
                break;
            case R.id.tv_parent:
                refreshChoose(2);
                relationType = MemberRelationType.PARENT;
                break;
            case R.id.tv_children:
                refreshChoose(3);
                relationType = MemberRelationType.CHILDREN;
                break;
            case R.id.tv_friend:
                refreshChoose(4);
                relationType = MemberRelationType.FRIEND;
                break;
            case R.id.iv_image:
                REQUEST_CODE = QUALIFICATIONS;
                getPermission();
                break;
            case R.id.tv_save:
                saveData();

                break;
            case R.id.switch_button:
                refreshSwitch();
                break;
            case R.id.tv_choose:
                typePickView.show();
                break;
            case R.id.tv_pay:
                toPay();
                break;
            case R.id.iv_group:
                // A fresh bean carries the current list, counts and amounts so
                // ManageMemberActivity works on the latest state; its result comes back under
                // START_NEW.
                mBean = new ManageMemberListBean();
                mBean.setMoney(money);
                mBean.setAllMoney(allMoney);
                mBean.setCheckedSize(chooseNum);
                mBean.setList(mList);

                Intent intent = new Intent(this, ManageMemberActivity.class);
                intent.putExtra("BEAN", mBean);
                startActivityForResult(intent, START_NEW);
                break;
        }
    }

    private void toPay() {
        // Copies the current state into mBean first. A zero amount written as "0", "0.0" or "0.00"
        // opens payment only if at least one member is chosen; any other amount string opens
        // payment directly.
        if (mBean != null) {
            mBean.setAllMoney(allMoney);
            mBean.setMoney(money);
            mBean.setCheckedSize(chooseNum);
            mBean.setList(mList);
            LogUtils.e(mBean);
            if (money.equals("0") || money.equals("0.0") || money.equals("0.00")) {
                if (mBean.getCheckedSize() == 0) {
                    ToastyHelper.info("请先选中要支付的会员");
                } else {
                    PayMemberActivity.openActivity(this, mBean);
                }
            } else {

                PayMemberActivity.openActivity(this, mBean);

            }

        }
    }

    private void saveData() {
        // Checks the fields in a fixed order and reports only the first one missing. With the
        // switch on, the proof image is uploaded first and addMember runs from uploadSuccess;
        // otherwise addMember runs at once with proveImage as it currently stands.
        name = etName.getText().toString();
        num = etNum.getText().toString();

        if (positiveImage.equals("")) {
            ToastyHelper.info("请上传身份证正面照");
        } else if (backImage.equals("")) {
            ToastyHelper.info("请上传身份证反面照");
        } else if (name.equals("")) {
            ToastyHelper.info("请先输入姓名");
        } else if (certType == 0) {
            ToastyHelper.info("请先选择证件类型");
        } else if (num.equals("")) {
            ToastyHelper.info("请先输入证件号");
        } else if (isSwitchOn == 1 && proveImage.equals("")) {
            ToastyHelper.info("请先上传免年费资质");
        } else {
            showLoading(false);

            if (isSwitchOn == 1 && !proveImage.equals("")) {
                // Setting the slot here makes the upload result go to addMember instead of to ID
                // reading.
                REQUEST_CODE = QUALIFICATIONS;
                File file = new File(proveImage);
                mPresenter.uploadImage(file);

            } else {
                LogUtils.e(positiveImage);
                LogUtils.e(backImage);
                LogUtils.e(relationType);
                LogUtils.e(name);
                LogUtils.e(certType);
                LogUtils.e(num);
                mPresenter.addMember(positiveImage, backImage, relationType, name, certType, num, isSwitchOn, proveImage);

            }
        }

    }

    private void refreshSwitch() {
        // Flips the switch state and shows the proof row only while the switch is on.
        if (isSwitchOn == 1) {
            llProve.setVisibility(View.GONE);
            isSwitchOn = 2;
        } else {
            isSwitchOn = 1;
            llProve.setVisibility(View.VISIBLE);
        }
    }

    private void initImagePick() {
        // Registers Glide as the picker's image loader and builds one config that every pick
        // reuses: a single image, with a camera entry and no cropping.
        ISNav.getInstance().init(new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                GlideLoaderUtil.loadImage(context, path, imageView);
            }
        });
        //配置
        config = new ISListConfig.Builder()
                //是否多选
                .multiSelect(false)
                //是否记住上次选中记录
                .rememberSelected(false)
                //“确定”按钮背景色
                .btnBgColor(ContextCompat.getColor(this, R.color.colorPrimary))
                //“确定”按钮文字颜色
                .btnTextColor(0xffffffff)
                //状态栏颜色
                .statusBarColor(ContextCompat.getColor(this, R.color.colorPrimary))
                //返回图标ResId
                .backResId(R.mipmap.icon_back)
                //标题
                .title("图片")
                //标题文字颜色
                .titleColor(0xffffffff)
                //TitleBar背景色
                .titleBgColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .needCrop(false)
                // 第一个是否显示相机
                .needCamera(true)
                // 最大选择图片数量
                .maxNum(1)
                .build();
    }

    /**
     * 获取权限
     */
    private void getPermission() {

        // Opens the picker at once when storage and camera access are all granted; otherwise it
        // requests them, and onRequestPermissionsResult continues the flow.
        if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)) {
            goSelectPhoto();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA}, REQUEST_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // An empty result, as when the request is interrupted, does nothing; a single denied
        // permission stops the flow with a warning.
        if (requestCode == REQUEST_PERMISSION && grantResults.length != 0) {
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    ToastyHelper.warning("请授予读写权限");
                    return;
                }
            }
            goSelectPhoto();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A photo result is accepted only when its code matches the slot still held in
        // REQUEST_CODE. The proof image is only previewed from the local file and kept as a path
        // for saveData, while an ID side is uploaded at once.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                if (requestCode == REQUEST_CODE) {   // 判断请求码，是否是选图的返回
                    // 获取list
                    List<String> pathList = data.getStringArrayListExtra("result");
                    if (pathList != null) {
                        // 取第一张图片地址
                        String url = pathList.get(0);

                        if (REQUEST_CODE == QUALIFICATIONS) {
                            proveImage = url;
                            GlideLoaderUtil.loadImage(this, "file://" + proveImage, ivImage);
                        } else {
                            uploadImage(url);
                        }
                    }
                } else if (requestCode == START_NEW) {
                    // The returned bean replaces the list, the counts and both amounts.
                    mBean = (ManageMemberListBean) data.getSerializableExtra("BEAN");
                    // A missing or null extra leaves every field and label unchanged.
                    if (mBean != null) {
                        money = mBean.getMoney();
                        allMoney = mBean.getAllMoney();
                        tvMoney.setText("￥" + money);
                        count=mBean.getListSize();
                        chooseNum=mBean.getCheckedSize();
                        tvCount.setText(String.valueOf(chooseNum));
                        mList.clear();
                        mList.addAll(mBean.getList());

                    }
                }
            }
        }
    }

    private void uploadImage(String url) {
        //上传数据
        showLoading(true);
        File file = new File(url);
        mPresenter.uploadImage(file);
    }

    /**
     * 调到选择图片目录
     */
    private void goSelectPhoto() {
        // REQUEST_CODE also serves as the picker's request code, which is how onActivityResult
        // recognises the photo result.
        ISNav.getInstance().toListActivity(this, config, REQUEST_CODE);
    }
}
