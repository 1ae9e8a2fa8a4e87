/*
 * Wires MainActivity's bottom bar. The constructor looks up each bar view in source, stores the
 * four TextViews in the activity's fields and gives all five views one click listener that
 * forwards to onClick. unbind clears the fields and listeners and drops the target, so it may run
 * only once. The one-argument constructor uses the window's decor view as the source.
 */
package com.taldenor.xinan.ui.main.weight;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldenor.xinan.R;

/**
 * Binds the home screen's bottom bar and its clicks, and clears them again on unbind.
 */
public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    private View view_cooperation;
    private View view_publicity;
    private View view_release;
    private View view_rescue;
    private View view_mine;

    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // One listener is shared by all five views; ButterKnife's debounce ignores further taps
        // until its re-enable step has run on the main thread, then calls target.onClick with the
        // tapped view.
        DebouncingOnClickListener click = new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        };
        // findRequiredView throws when the id is missing from the layout, and this text names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.tv_cooperation, "field 'tvCooperation' and method 'onClick'");
        target.tvCooperation = Utils.castView(view, R.id.tv_cooperation, "field 'tvCooperation'", TextView.class);
        view_cooperation = view;
        view.setOnClickListener(click);
        view = Utils.findRequiredView(source, R.id.tv_publicity, "field 'tvPublicity' and method 'onClick'");
        target.tvPublicity = Utils.castView(view, R.id.tv_publicity, "field 'tvPublicity'", TextView.class);
        view_publicity = view;
        view.setOnClickListener(click);
        // tv_release has only a click binding and no field, so only its view is kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_release, "method 'onClick'");
        view_release = view;
        view.setOnClickListener(click);
        view = Utils.findRequiredView(source, R.id.tv_rescue, "field 'tvRescue' and method 'onClick'");
        target.tvRescue = Utils.castView(view, R.id.tv_rescue, "field 'tvRescue'", TextView.class);
        view_rescue = view;
        view.setOnClickListener(click);
        view = Utils.findRequiredView(source, R.id.tv_mine, "field 'tvMine' and method 'onClick'");
        target.tvMine = Utils.castView(view, R.id.tv_mine, "field 'tvMine'", TextView.class);
        view_mine = view;
        view.setOnClickListener(click);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind finds target null and throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCooperation = null;
        target.tvPublicity = null;
        target.tvRescue = null;
        target.tvMine = null;

        view_cooperation.setOnClickListener(null);
        view_cooperation = null;
        view_publicity.setOnClickListener(null);
        view_publicity = null;
        view_release.setOnClickListener(null);
        view_release = null;
        view_rescue.setOnClickListener(null);
        view_rescue = null;
        view_mine.setOnClickListener(null);
        view_mine = null;
    }
}
