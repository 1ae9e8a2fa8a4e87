/*
 * Attaches click listeners to the three images of ReleaseActivity, each forwarding to the
 * activity's onClick, and keeps the views so unbind can remove the listeners. No activity fields
 * are assigned, so unbind only detaches listeners and clears the binding's own references. The
 * one-argument constructor looks up views in the window's decor view, so the activity's content
 * must be set first.
 */
package com.taldenor.xinan.ui.release.weight;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldenor.xinan.R;

/**
 * 说明：发布选择 救助项目、协助项目 弹窗页面
 *
 */
public class ReleaseActivity_ViewBinding implements Unbinder {
    private ReleaseActivity target;

    private View ivCancelReleaseView;
    private View ivReleaseCooperationView;
    private View ivReleaseRescueView;

    public ReleaseActivity_ViewBinding(ReleaseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReleaseActivity_ViewBinding(final ReleaseActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if an id is missing from source, so the layout must contain all
        // three images for binding to succeed.
        view = Utils.findRequiredView(source, R.id.iv_cancel_release, "method 'onClick'");
        ivCancelReleaseView = view;
        // The debouncing listener ignores a click that arrives before the previous one has been
        // handled, so a double tap cannot start the next screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_release_cooperation, "method 'onClick'");
        ivReleaseCooperationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_release_rescue, "method 'onClick'");
        ivReleaseRescueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // unbind is one-shot: the target is cleared first, so a second call throws here rather
        // than reaching the view fields after they are null.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Removing each listener drops the anonymous class that holds the activity, so these views
        // no longer keep the activity reachable.
        ivCancelReleaseView.setOnClickListener(null);
        ivCancelReleaseView = null;
        ivReleaseCooperationView.setOnClickListener(null);
        ivReleaseCooperationView = null;
        ivReleaseRescueView.setOnClickListener(null);
        ivReleaseRescueView = null;
    }
}
