/*
 * Hosts four tab fragments in one container, plus a city label with a city-picker popup that is
 * fed by a one-shot location fix. initEventAndData recovers any tabs already attached under tags
 * "1" to "4" and then shows tab 1. showFragment hides every known tab and then either adds the
 * chosen one with its tag or shows it, all in one transaction. Location is requested in onCreate
 * and again each time the fragment becomes visible: getPermission asks for coarse location if
 * needed, and both its direct branch and onRequestPermissionsResult end in toLocation. The
 * location listener writes the city into curCityName, the popup and tvLocation.
 */
package com.taldenor.xinan.ui.publicity.weight;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.LogUtils;
import com.taldenor.xinan.R;
import com.taldenor.xinan.base.BaseFragment;
import com.taldenor.xinan.ui.publicity.presenter.impl.PublicityPresenterImpl;
import com.taldenor.xinan.ui.publicity.view.IPublicityView;
import com.taldenor.xinan.util.ToastyHelper;
import com.taldenor.xinan.weight.pop.ChooseCityPop;

public class PublicityFragment extends BaseFragment<IPublicityView, PublicityPresenterImpl>
    implements IPublicityView {

  @BindView(R.id.tv_member)
  TextView tvMember;
  @BindView(R.id.tv_fund)
  TextView tvFund;
  @BindView(R.id.tv_government)
  TextView tvGovernment;
  @BindView(R.id.tv_love)
  TextView tvLove;
  @BindView(R.id.tv_location)
  TextView tvLocation;

  /**
   * Each tab fragment stays null until it is first shown or recovered by tag; hideFragment skips
   * the null ones.
   */
  private PublicityMemberFragment publicityMemberFragment = null;
  private PublicityFundFragment publicityFundFragment = null;
  private PublicityGovernmentFragment publicityGovernmentFragment = null;
  private PublicityLoveFragment publicityLoveFragment = null;

  private ChooseCityPop chooseCityPop = null;
  private AMapLocationClient mLocationClient = null;
  private AMapLocationClientOption mLocationOption = null;
  /**
   * Request code that onRequestPermissionsResult matches to recognise this fragment's own location
   * request.
   */
  private int REQUEST_PERMISSION = 1002;
  /**
   * Default city shown until a successful fix replaces it.
   */
  private String curCityName = "珠海市";

  @Override
  protected PublicityPresenterImpl initPresenter() {
    return new PublicityPresenterImpl();
  }

  @Override
  protected void initEventAndData() {
    initChooseCityPop();
    // Tabs restored with the host (recreation) are found by their tags and reused, not added again.
    publicityMemberFragment = (PublicityMemberFragment) getChildFragmentManager().findFragmentByTag("1");
    publicityFundFragment = (PublicityFundFragment) getChildFragmentManager().findFragmentByTag("2");
    publicityGovernmentFragment = (PublicityGovernmentFragment) getChildFragmentManager().findFragmentByTag("3");
    publicityLoveFragment = (PublicityLoveFragment) getChildFragmentManager().findFragmentByTag("4");
    // Tab 1 is selected and shown whenever the view is set up.
    showFragment(1);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initLocationClient();
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    // Location is re-run only when the fragment is shown again, not when it is hidden; if the
    // permission is still missing, the request is made again.
    if (!hidden) {
      getPermission();
    }
  }


  private void showFragment(int tab) {
    // The tab labels are highlighted before the transaction is built.
    refreshChoose(tab);
    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
    hideFragment(transaction);
    // A tab number outside 1 to 4 adds and shows nothing, yet every existing tab has already been
    // hidden.
    switch (tab) {
      case 1: {
        if (publicityMemberFragment == null) {
          publicityMemberFragment = new PublicityMemberFragment();
          // The tag must match the one looked up in initEventAndData; otherwise a recreated
          // fragment could not be found and a second copy would be added.
          transaction.add(R.id.fl_publicity, publicityMemberFragment, "1");
        } else {
          transaction.show(publicityMemberFragment);
        }
        tvLocation.setVisibility(View.GONE);
      }
      break;
      case 2: {
        if (publicityFundFragment == null) {
          publicityFundFragment = new PublicityFundFragment();
          transaction.add(R.id.fl_publicity, publicityFundFragment, "2");
        } else {
          transaction.show(publicityFundFragment);
        }
        tvLocation.setVisibility(View.GONE);
      }
      break;
      case 3: {
        if (publicityGovernmentFragment == null) {
          publicityGovernmentFragment = new PublicityGovernmentFragment();
          transaction.add(R.id.fl_publicity, publicityGovernmentFragment, "3");
        } else {
          transaction.show(publicityGovernmentFragment);
        }
        // The city label is visible only on tab 3; every other tab hides it.
        tvLocation.setVisibility(View.VISIBLE);
      }
      break;
      case 4: {
        if (publicityLoveFragment == null) {
          publicityLoveFragment = new PublicityLoveFragment();
          transaction.add(R.id.fl_publicity, publicityLoveFragment, "4");
        } else {
          transaction.show(publicityLoveFragment);
        }
        tvLocation.setVisibility(View.GONE);
      }
      break;
    }
    // commitAllowingStateLoss lets the switch run even after the host has saved its state,
    // although that change can then be lost on restore.
    transaction.commitAllowingStateLoss();
  }

  private void hideFragment(FragmentTransaction transaction) {
    if (publicityMemberFragment != null) {
      transaction.hide(publicityMemberFragment);
    }
    if (publicityFundFragment != null) {
      transaction.hide(publicityFundFragment);
    }
    if (publicityGovernmentFragment != null) {
      transaction.hide(publicityGovernmentFragment);
    }
    if (publicityLoveFragment != null) {
      transaction.hide(publicityLoveFragment);
    }
  }

  /**
   * For tabs 1 to 4, exactly one label is selected; any other value leaves the selection
   * unchanged.
   */
  private void refreshChoose(int tab) {
    switch (tab) {
      case 1: {
        tvMember.setSelected(true);
        tvFund.setSelected(false);
        tvGovernment.setSelected(false);
        tvLove.setSelected(false);
      }
      break;
      case 2: {
        tvMember.setSelected(false);
        tvFund.setSelected(true);
        tvGovernment.setSelected(false);
        tvLove.setSelected(false);
      }
      break;
      case 3: {
        tvMember.setSelected(false);
        tvFund.setSelected(false);
        tvGovernment.setSelected(true);
        tvLove.setSelected(false);
      }
      break;
      case 4: {
        tvMember.setSelected(false);
        tvFund.setSelected(false);
        tvGovernment.setSelected(false);
        tvLove.setSelected(true);
      }
      break;
    }
  }


  @Override
  protected int layoutId() {
    return R.layout.fragment_publicity;
  }

  private void initLocationClient() {
    mLocationClient = new AMapLocationClient(mContext);
    mLocationClient.setLocationListener(mapLocationListener);
    mLocationOption = new AMapLocationClientOption();
    mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
    // With once-location set, each startLocation yields one fix, so every toLocation call asks for
    // a fresh fix.
    mLocationOption.setOnceLocation(true);
    mLocationClient.setLocationOption(mLocationOption);
    // The first location attempt happens as soon as the fragment is created.
    getPermission();
  }

  private void initChooseCityPop() {
    chooseCityPop = new ChooseCityPop(mContext, new ChooseCityPop.CityClickListener() {
      @Override
      public void onClick(String cityName, String regionName) {
        // Picking a city changes only the label; curCityName keeps the located city, so the next
        // fix overwrites the pick.
        tvLocation.setText(cityName);
      }
    });
  }


  private void getPermission() {
    // Below Android 6.0 permissions are granted at install time, so that case goes straight to
    // toLocation.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
      requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_PERMISSION);
      LogUtils.e("request_permission");
    } else {
      toLocation();
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    if (requestCode == REQUEST_PERMISSION) {
      // An empty grantResults array, as from a cancelled request, counts as denied and shows the
      // hint toast.
      if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        LogUtils.e("toLocation");
        toLocation();
      } else {
        ToastyHelper.info("请授予定位权限");
      }
    }
  }

  AMapLocationListener mapLocationListener = new AMapLocationListener() {
    @Override
    public void onLocationChanged(AMapLocation location) {
      if (null != location) {
        if (location.getErrorCode() == 0) {
          curCityName = location.getCity();
          LogUtils.e(curCityName);
          // The client is stopped only after a successful fix; on an error it is left as it is.
          mLocationClient.stopLocation();
        } else {
          LogUtils.e("定位失败" + location.getErrorCode() + location.getErrorInfo());
        }
      }
      // This part also runs after an error or a null location; the popup and label then get the
      // previous curCityName, which starts as the default city.
      if (chooseCityPop != null){
        // An empty city name shows the failure text in the popup but the default city in the
        // label.
        if (!curCityName.equals("")) {
          chooseCityPop.setCity(curCityName);
        } else {
          chooseCityPop.setCity("定位失败");
        }
      }

      if (!curCityName.equals("")) {
        tvLocation.setText(curCityName);
      } else {
        tvLocation.setText("珠海市");
      }
    }
  };

  public void toLocation() {
    mLocationClient.startLocation();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Releases the popup's request and the location client, after which toLocation must not be
    // called.
    chooseCityPop.cancelRequest();
    mLocationClient.onDestroy();
  }

  /**
   * All five ids are routed here: the four tab labels switch to tabs 1 to 4, and the location
   * label opens the city popup.
   */
  @OnClick({R.id.tv_member, R.id.tv_fund, R.id.tv_government, R.id.tv_love, R.id.tv_location})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_member:
        showFragment(1);
        break;
      case R.id.tv_fund:
        showFragment(2);
        break;
      case R.id.tv_government:
        showFragment(3);
        break;
      case R.id.tv_love:
        showFragment(4);
        break;
      case R.id.tv_location:
        chooseCityPop.showPopupWindow();
        break;
    }
  }
}
