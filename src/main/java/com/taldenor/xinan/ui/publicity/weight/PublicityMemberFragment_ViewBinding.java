/*
 * Wires a PublicityMemberFragment to its inflated layout. The constructor assigns the member
 * RecyclerView to the fragment and routes clicks on four text views to the fragment's one onClick,
 * which tells them apart by view id. The binding keeps those four views so unbind can detach their
 * listeners later.
 */
package com.taldenor.xinan.ui.publicity.weight;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldenor.xinan.R;

public class PublicityMemberFragment_ViewBinding implements Unbinder {
    /**
     * Held only until unbind, which clears it first so that a repeat call can be detected.
     */
    private PublicityMemberFragment target;

    private View tvJoinView;
    private View tvQuestionView;
    private View tvPastPeriodPublicityView;
    private View tvAllView;

    public PublicityMemberFragment_ViewBinding(final PublicityMemberFragment target, View source) {
        this.target = target;

        target.needHelpMemberRView = Utils.findRequiredViewAsType(source, R.id.list_need_help_member, "field 'needHelpMemberRView'", RecyclerView.class);

        View view;
        // findRequiredView throws if the id is absent from source and uses the quoted text in its
        // message, so a layout without tv_join fails at bind time rather than on the first click.
        view = Utils.findRequiredView(source, R.id.tv_join, "method 'onClick'");
        tvJoinView = view;
        // ButterKnife's debouncing listener ignores a click that arrives before the previous one
        // has been handled, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_question, "method 'onClick'");
        tvQuestionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_past_period_publicity, "method 'onClick'");
        tvPastPeriodPublicityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_all, "method 'onClick'");
        tvAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PublicityMemberFragment target = this.target;
        // unbind is one-shot: a second call throws here instead of calling setOnClickListener on
        // the view fields already set to null below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.needHelpMemberRView = null;

        tvJoinView.setOnClickListener(null);
        tvJoinView = null;
        tvQuestionView.setOnClickListener(null);
        tvQuestionView = null;
        tvPastPeriodPublicityView.setOnClickListener(null);
        tvPastPeriodPublicityView = null;
        tvAllView.setOnClickListener(null);
        tvAllView = null;
    }
}
