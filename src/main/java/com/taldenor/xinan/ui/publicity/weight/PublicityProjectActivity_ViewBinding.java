/*
 * Binds the toolbar and both RecyclerViews of PublicityProjectActivity to its fields, and unbind
 * sets all three to null. The one-argument constructor searches the window's decor view, so the
 * activity's content must already be set. unbind may run only once.
 */
package com.taldenor.xinan.ui.publicity.weight;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.taldenor.xinan.R;

/**
 * 说明：公益项目  进行中项目、已拨款项目、爱心基金
 *
 */
public class PublicityProjectActivity_ViewBinding implements Unbinder {
    private PublicityProjectActivity target;

    public PublicityProjectActivity_ViewBinding(PublicityProjectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PublicityProjectActivity_ViewBinding(PublicityProjectActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not the given class, so the
        // layout must contain all three views with these types.
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", TitleBar.class);
        target.projectRView = Utils.findRequiredViewAsType(source, R.id.list_project, "field 'projectRView'", RecyclerView.class);
        target.loveFundRView = Utils.findRequiredViewAsType(source, R.id.list_love_fund, "field 'loveFundRView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PublicityProjectActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolBar = null;
        target.projectRView = null;
        target.loveFundRView = null;
    }
}
