/*
 * Binds a fragment's views and click handlers after its root view has been created. The
 * constructor looks up each required view in the source view, casts it, and assigns it to a field
 * on the fragment. It also wires four clickable views to the fragment's single onClick through a
 * debouncing listener. It keeps its own references to those clickable views so that unbind can
 * detach their listeners after it has nulled every fragment field. unbind may run only once per
 * binding.
 */
package com.taldenor.xinan.ui.cooperation.weight;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldenor.xinan.R;
import com.taldenor.xinan.weight.other.JoinNumLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.indicator.IndicatorView;

/**
 * The only constructor takes an explicit source view, so the caller must pass the fragment's
 * inflated root. The binding cannot find that root by itself.
 */
public class CooperationFragment_ViewBinding implements Unbinder {
  /**
   * This field is set to null on the first unbind. That null value is how a second unbind is
   * detected and rejected.
   */
  private CooperationFragment target;

  /**
   * Kept only so that unbind can remove the click listener from this view. The same holds for the
   * other three view fields below.
   */
  private View viewTvAboutUs;

  private View viewIvStepJoin;

  private View viewIvCompanyJoin;

  private View viewTvCheckIllness;

  public CooperationFragment_ViewBinding(final CooperationFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing from the layout or
    // the view has a different class. The quoted field name appears in that error, so a layout
    // change fails at bind time rather than later with a null value.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.patientRView = Utils.findRequiredViewAsType(source, R.id.list_patient, "field 'patientRView'", RecyclerView.class);
    target.patientDetailRView = Utils.findRequiredViewAsType(source, R.id.list_patient_detail, "field 'patientDetailRView'", RecyclerView.class);
    target.bannerCooperation = Utils.findRequiredViewAsType(source, R.id.banner_cooperation, "field 'bannerCooperation'", BannerViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", IndicatorView.class);
    target.joinNum = Utils.findRequiredViewAsType(source, R.id.join_num, "field 'joinNum'", JoinNumLinearLayout.class);
    target.tvMoneyCount = Utils.findRequiredViewAsType(source, R.id.tv_money_count, "field 'tvMoneyCount'", TextView.class);
    target.tvCurrentStage = Utils.findRequiredViewAsType(source, R.id.tv_current_stage, "field 'tvCurrentStage'", TextView.class);
    target.tvCurrentMemberNum = Utils.findRequiredViewAsType(source, R.id.tv_current_member_num, "field 'tvCurrentMemberNum'", TextView.class);
    target.tvCurrentCooperation = Utils.findRequiredViewAsType(source, R.id.tv_current_cooperation, "field 'tvCurrentCooperation'", TextView.class);
    target.tvCurrentShareNum = Utils.findRequiredViewAsType(source, R.id.tv_current_share_num, "field 'tvCurrentShareNum'", TextView.class);
    target.tvCurrentEveryShare = Utils.findRequiredViewAsType(source, R.id.tv_current_every_share, "field 'tvCurrentEveryShare'", TextView.class);
    target.ivTextConnect1 = Utils.findRequiredViewAsType(source, R.id.iv_text_connect_1, "field 'ivTextConnect1'", ImageView.class);
    target.ivTextConnect2 = Utils.findRequiredViewAsType(source, R.id.iv_text_connect_2, "field 'ivTextConnect2'", ImageView.class);
    target.ivTextConnect3 = Utils.findRequiredViewAsType(source, R.id.iv_text_connect_3, "field 'ivTextConnect3'", ImageView.class);
    target.ivTextConnect4 = Utils.findRequiredViewAsType(source, R.id.iv_text_connect_4, "field 'ivTextConnect4'", ImageView.class);
    // Clickable views are looked up without a cast, because only setOnClickListener is needed. The
    // quoted method name is used in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_about_us, "method 'onClick'");
    viewTvAboutUs = view;
    // The debouncing listener suppresses rapid repeat taps. All four views share one onClick, so
    // the fragment must branch on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_step_join, "method 'onClick'");
    viewIvStepJoin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_company_join, "method 'onClick'");
    viewIvCompanyJoin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_illness, "method 'onClick'");
    viewTvCheckIllness = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled. This lets the fragment's fields
    // still be cleared through it afterwards.
    CooperationFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the fragment's references to the destroyed view hierarchy.
    // Code that touches these fields after unbind will see null.
    target.refreshLayout = null;
    target.patientRView = null;
    target.patientDetailRView = null;
    target.bannerCooperation = null;
    target.indicator = null;
    target.joinNum = null;
    target.tvMoneyCount = null;
    target.tvCurrentStage = null;
    target.tvCurrentMemberNum = null;
    target.tvCurrentCooperation = null;
    target.tvCurrentShareNum = null;
    target.tvCurrentEveryShare = null;
    target.ivTextConnect1 = null;
    target.ivTextConnect2 = null;
    target.ivTextConnect3 = null;
    target.ivTextConnect4 = null;

    // Removing each listener breaks the link from the view back to the fragment before the stored
    // reference is dropped.
    viewTvAboutUs.setOnClickListener(null);
    viewTvAboutUs = null;
    viewIvStepJoin.setOnClickListener(null);
    viewIvStepJoin = null;
    viewIvCompanyJoin.setOnClickListener(null);
    viewIvCompanyJoin = null;
    viewTvCheckIllness.setOnClickListener(null);
    viewTvCheckIllness = null;
  }
}
