/*
 * Hosts the bottom bar and the tab fragments. At startup it registers for EventBus, shows the
 * cooperation tab and asks the presenter for the current version. When a token is stored it also
 * asks for the user's details, which come back through the IMainView callbacks. showTab keeps one
 * fragment per tab, both in fragments and in the fragment manager under its type as tag, showing
 * one and hiding the rest. A forced-logout event opens the login screen at most once until this
 * screen resumes.
 */
package com.taldenor.xinan.ui.main.weight;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.taldenor.xinan.R;
import com.taldenor.xinan.base.BaseActivity;
import com.taldenor.xinan.base.BaseApplication;
import com.taldenor.xinan.beans.EventBean;
import com.taldenor.xinan.beans.VersionBean;
import com.taldenor.xinan.constants.EventConstants;
import com.taldenor.xinan.constants.HomeBarType;
import com.taldenor.xinan.ui.cooperation.weight.CooperationFragment;
import com.taldenor.xinan.ui.main.prsenter.impl.MainPresenterImpl;
import com.taldenor.xinan.ui.main.view.IMainView;
import com.taldenor.xinan.ui.publicity.weight.PublicityFragment;
import com.taldenor.xinan.ui.release.weight.ReleaseActivity;
import com.taldenor.xinan.ui.rescue.weight.RescueFragment;
import com.taldenor.xinan.ui.mine.weight.MineFragment;
import com.taldenor.xinan.ui.user.bean.LoginBean;
import com.taldenor.xinan.ui.user.weight.LoginActivity;
import com.taldenor.xinan.util.SharedUtil;
import com.taldenor.xinan.util.ToastyHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Home screen: a bottom bar of five tabs; four show a fragment, the release tab opens its screen.
 */
public class MainActivity extends BaseActivity<IMainView, MainPresenterImpl> implements IMainView {

    @BindView(R.id.tv_cooperation)
    TextView tvCooperation;
    @BindView(R.id.tv_publicity)
    TextView tvPublicity;
    @BindView(R.id.tv_rescue)
    TextView tvRescue;
    @BindView(R.id.tv_mine)
    TextView tvMine;

    /**
     * Fragments are added once and then shown or hidden, so they see onHiddenChanged.
     */
    private final Map<Integer, Fragment> fragments = new HashMap<>();
    /** Set once a forced logout has opened the login screen, until this screen is in front again. */
    private boolean loginOpened;

    @Override
    public int layoutId() {
        return R.layout.activity_main;
    }

    @Override
    public MainPresenterImpl initPresenter() {
        return new MainPresenterImpl();
    }

    @Override
    public void initViewAndData() {
        // Registered first so that logout events raised by the requests below are received;
        // unregistered in onDestroy.
        EventBus.getDefault().register(this);
        showTab(HomeBarType.COOPERATION);
        mPresenter.refreshVersion(AppUtils.getAppVersionName());
        if (BaseApplication.isLogin()) {
            mPresenter.getUserDetail();
        }
    }

    @OnClick({R.id.tv_cooperation, R.id.tv_publicity, R.id.tv_release, R.id.tv_rescue, R.id.tv_mine})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cooperation:
                showTab(HomeBarType.COOPERATION);
                break;
            case R.id.tv_publicity:
                showTab(HomeBarType.PUBLICITY);
                break;
            case R.id.tv_release:
                // The release tab opens its own screen and leaves the bar's selection and the
                // shown fragment as they are.
                ReleaseActivity.openActivity(this);
                break;
            case R.id.tv_rescue:
                showTab(HomeBarType.RESCUE);
                break;
            case R.id.tv_mine:
                showTab(HomeBarType.MINE);
                break;
        }
    }

    private Fragment createFragment(int type) {
        switch (type) {
            case HomeBarType.COOPERATION:
                return new CooperationFragment();
            case HomeBarType.PUBLICITY:
                return new PublicityFragment();
            case HomeBarType.RESCUE:
                return new RescueFragment();
            case HomeBarType.MINE:
                return new MineFragment();
            default:
                // Any other type yields null, which showTab treats as nothing to add or show.
                return null;
        }
    }

    private void showTab(int type) {
        selectBar(type);
        Fragment fragment = fragments.get(type);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (fragment == null) {
            // a tab restored with this screen (it was rebuilt) is reused, not added again
            fragment = getSupportFragmentManager().findFragmentByTag(String.valueOf(type));
        }
        if (fragment == null) {
            fragment = createFragment(type);
            if (fragment == null) {
                return;
            }
            // Tagged with the type so that a rebuilt screen can find it again through
            // findFragmentByTag.
            transaction.add(R.id.fl_content, fragment, String.valueOf(type));
        }
        fragments.put(type, fragment);
        // Every other fragment in the manager is hidden, whatever added it, so only the chosen tab
        // stays visible.
        for (Fragment other : getSupportFragmentManager().getFragments()) {
            if (other != fragment) {
                transaction.hide(other);
            }
        }
        // commitAllowingStateLoss lets a switch made after the state was saved go through instead
        // of throwing.
        transaction.show(fragment).commitAllowingStateLoss();
    }

    private void selectBar(int type) {
        // Slot i is the bar for type i + 1, and the null slot where the release entry sits is
        // skipped. For type 4, only bars[3], tvRescue, gets the primary colour and the others get
        // the plain text colour.
        TextView[] bars = {tvCooperation, tvPublicity, null, tvRescue, tvMine};
        for (int i = 0; i < bars.length; i++) {
            if (bars[i] != null) {
                bars[i].setTextColor(ContextCompat.getColor(this, i + 1 == type ? R.color.colorPrimary : R.color.color_text));
            }
        }
    }

    @Override
    public void refreshVersionSuccess(VersionBean bean) {
        // The strings are compared for equality only, so any difference from the installed version
        // name raises the toast; an empty version gives no notice.
        if (bean != null && !bean.getVersion().isEmpty() && !bean.getVersion().equals(AppUtils.getAppVersionName())) {
            ToastyHelper.info("发现新版本" + bean.getVersion() + "，请前往应用市场更新");
        }
    }

    @Override
    public void getUserDetailSuccess(LoginBean response) {
        // Stores the user's phone, name, id and icon through SharedUtil under these keys.
        SharedUtil.writeString("phone", response.getMemberMobile());
        SharedUtil.writeString("name", response.getMemberName());
        SharedUtil.writeString("user_id", response.getUserId());
        SharedUtil.writeString("user_icon", response.getUserIcon());
    }

    @Override
    public void getUserDetailFailure(String errorMsg) {
        ToastyHelper.info(errorMsg);
    }

    @Override
    public void loadError(String msg, boolean flag) {
        LogUtils.e(msg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back in front, so the next forced logout may open the login screen again.
        loginOpened = false;
    }

    /**
     * A forced logout (expired login or the user's own) sends the user to log in again, once
     * however many requests failed with it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean bean) {
        // Several failing requests may each post the event; the flag lets only the first open
        // LoginActivity.
        if (bean.getType() == EventConstants.NO_ROOT && !loginOpened) {
            loginOpened = true;
            LogUtils.e("登录已失效");
            LoginActivity.openActivity(this);
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public static void openActivity(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }
}
