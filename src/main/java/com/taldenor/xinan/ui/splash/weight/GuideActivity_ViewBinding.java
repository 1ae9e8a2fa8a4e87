/*
 * Fills GuideActivity's viewPager and myIndicator fields with views found by id, and nulls them
 * again on unbind.
 */
package com.taldenor.xinan.ui.splash.weight;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldenor.xinan.R;
import com.taldenor.xinan.weight.other.XCircleIndicator;

public class GuideActivity_ViewBinding implements Unbinder {
    private GuideActivity target;

    public GuideActivity_ViewBinding(GuideActivity target) {
        // With no source view given, lookups run under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public GuideActivity_ViewBinding(GuideActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view has another type, so a
        // broken layout fails at bind time.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_guide, "field 'viewPager'", ViewPager.class);
        target.myIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'myIndicator'", XCircleIndicator.class);
    }

    @Override
    public void unbind() {
        GuideActivity target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.myIndicator = null;
    }
}
