/*
 * Connects a ChooseCityPop to its inflated layout. The constructor looks up each view by id,
 * stores it in the popup's package-visible fields, and routes clicks on the province, city,
 * location and close views to the popup's onCLick. The four clicked views are kept so that unbind
 * can detach their listeners and null every field it set.
 */
package com.taldenor.xinan.weight.pop;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldenor.xinan.R;

public class ChooseCityPop_ViewBinding implements Unbinder {
  private ChooseCityPop target;

  private View provinceClickView;
  private View cityClickView;
  private View locationClickView;
  private View closeClickView;

  public ChooseCityPop_ViewBinding(final ChooseCityPop target, View source) {
    this.target = target;

    // findRequiredView and its variants throw if the id is missing from the layout or has the
    // wrong type, so a layout edit that drops one of these ids fails at bind time.
    target.cityRView = Utils.findRequiredViewAsType(source, R.id.list_hot_city, "field 'cityRView'", RecyclerView.class);
    target.valueRView = Utils.findRequiredViewAsType(source, R.id.list_value, "field 'valueRView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_province, "field 'tvProvince' and method 'onCLick'");
    target.tvProvince = Utils.castView(view, R.id.tv_province, "field 'tvProvince'", TextView.class);
    provinceClickView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, which keeps a double tap from
    // reporting a choice or reloading the list twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onCLick'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    cityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onCLick'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    locationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    // The close icon gets a click route but no field.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onCLick'");
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseCityPop target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityRView = null;
    target.valueRView = null;
    target.tvProvince = null;
    target.tvCity = null;
    target.tvLocation = null;

    provinceClickView.setOnClickListener(null);
    provinceClickView = null;
    cityClickView.setOnClickListener(null);
    cityClickView = null;
    locationClickView.setOnClickListener(null);
    locationClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;
  }
}
