package com.taldenor.xinan.ui.rescue.weight;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldenor.xinan.R;
import com.taldenor.xinan.weight.other.AutoScrollTextView;
import com.youth.banner.Banner;

/**
 * Wires RescueFragment to its layout. The constructor assigns eight view fields from the given
 * root and routes clicks on nine labels to the fragment's single onClick method. It keeps each
 * clickable view in its own field so unbind can later detach those listeners. unbind clears the
 * fields and listeners and may run only once.
 */
public class RescueFragment_ViewBinding implements Unbinder {
  private RescueFragment target;

  /**
   * This and the other eight View fields exist only so unbind can reach the same views and remove
   * their listeners.
   */
  private View fundView;

  private View governmentView;

  private View loveView;

  private View companyFundView;

  private View aboutUsView;

  private View moreFundView;

  private View moreLoveView;

  private View moreGovernmentView;

  private View moreCompanyView;

  /**
   * source is the fragment's root view. All 17 ids looked up here are required, so the layout must
   * contain each one, or construction throws.
   */
  public RescueFragment_ViewBinding(final RescueFragment target, View source) {
    this.target = target;

    target.bannerRescue = Utils.findRequiredViewAsType(source, R.id.banner_rescue, "field 'bannerRescue'", Banner.class);
    target.astvMessage = Utils.findRequiredViewAsType(source, R.id.astv_message, "field 'astvMessage'", AutoScrollTextView.class);
    target.projectRView = Utils.findRequiredViewAsType(source, R.id.list_project, "field 'projectRView'", RecyclerView.class);
    target.fundRView = Utils.findRequiredViewAsType(source, R.id.list_fund, "field 'fundRView'", RecyclerView.class);
    target.governmentRView = Utils.findRequiredViewAsType(source, R.id.list_government, "field 'governmentRView'", RecyclerView.class);
    target.loveRView = Utils.findRequiredViewAsType(source, R.id.list_love, "field 'loveRView'", RecyclerView.class);
    target.companyRView = Utils.findRequiredViewAsType(source, R.id.list_company, "field 'companyRView'", RecyclerView.class);
    target.donationRView = Utils.findRequiredViewAsType(source, R.id.list_donation, "field 'donationRView'", RecyclerView.class);
    // One local variable is reused for every click lookup; the matching field keeps each result.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_fund, "method 'onClick'");
    fundView = view;
    // ButterKnife's debouncing listener suppresses a second click delivered in quick succession,
    // so a fast double tap does not open the target screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every label forwards the clicked view itself, and onClick tells the labels apart by its
        // id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_government, "method 'onClick'");
    governmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_love, "method 'onClick'");
    loveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company_fund, "method 'onClick'");
    companyFundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about_us, "method 'onClick'");
    aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_fund, "method 'onClick'");
    moreFundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_love, "method 'onClick'");
    moreLoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_government, "method 'onClick'");
    moreGovernmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_company, "method 'onClick'");
    moreCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RescueFragment target = this.target;
    // A second call throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to its bound views.
    target.bannerRescue = null;
    target.astvMessage = null;
    target.projectRView = null;
    target.fundRView = null;
    target.governmentRView = null;
    target.loveRView = null;
    target.companyRView = null;
    target.donationRView = null;

    // Each anonymous listener captures the fragment through target. Removing the listeners stops
    // the views from keeping the fragment reachable after unbinding.
    fundView.setOnClickListener(null);
    fundView = null;
    governmentView.setOnClickListener(null);
    governmentView = null;
    loveView.setOnClickListener(null);
    loveView = null;
    companyFundView.setOnClickListener(null);
    companyFundView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    moreFundView.setOnClickListener(null);
    moreFundView = null;
    moreLoveView.setOnClickListener(null);
    moreLoveView = null;
    moreGovernmentView.setOnClickListener(null);
    moreGovernmentView = null;
    moreCompanyView.setOnClickListener(null);
    moreCompanyView = null;
  }
}
