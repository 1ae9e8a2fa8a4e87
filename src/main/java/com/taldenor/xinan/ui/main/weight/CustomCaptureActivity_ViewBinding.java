/*
 * Wires the scan activity's views by id. It assigns dbvCustom and ivManualInput on the target and
 * sends clicks on the manual-input and back views to target.onClick. unbind undoes this one time
 * by clearing the fields and listeners; a second call throws.
 */
package com.taldenor.xinan.ui.main.weight;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldenor.xinan.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public class CustomCaptureActivity_ViewBinding implements Unbinder {
  private CustomCaptureActivity target;

  private View viewManualInput;

  private View viewBack;

  public CustomCaptureActivity_ViewBinding(CustomCaptureActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must be set
    // before this runs or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public CustomCaptureActivity_ViewBinding(final CustomCaptureActivity target, View source) {
    this.target = target;

    View view;
    target.dbvCustom = Utils.findRequiredViewAsType(source, R.id.dbv_custom, "field 'dbvCustom'", DecoratedBarcodeView.class);
    view = Utils.findRequiredView(source, R.id.iv_manual_input, "field 'ivManualInput' and method 'onClick'");
    target.ivManualInput = Utils.castView(view, R.id.iv_manual_input, "field 'ivManualInput'", ImageView.class);
    viewManualInput = view;
    // DebouncingOnClickListener drops rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CustomCaptureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the null check above.
    this.target = null;

    target.dbvCustom = null;
    target.ivManualInput = null;

    viewManualInput.setOnClickListener(null);
    viewManualInput = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
