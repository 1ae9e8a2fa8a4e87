// Stand-in for MultipleStatusView (com.classic.common): only the members this app calls.
package com.classic.common;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * A FrameLayout whose XML children are the content. showLoading/showEmpty/showError hide the
 * content and show a spinner, "暂无数据" or "加载失败" (views made in code); showContent brings the
 * content back. The content shows at first.
 */
public class MultipleStatusView extends FrameLayout {

    private View loadingView;
    private TextView emptyView;
    private TextView errorView;
    private final Map<View, Integer> contentVisibility = new HashMap<>();

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showLoading() {
        if (loadingView == null) {
            // Status views are built in code. The custom status layouts that the library reads
            // from XML attributes are ignored.
            loadingView = addStatusView(new ProgressBar(getContext()));
        }
        show(loadingView);
    }

    public void showEmpty() {
        if (emptyView == null) {
            emptyView = addStatusView(text("暂无数据"));
        }
        show(emptyView);
    }

    public void showError() {
        if (errorView == null) {
            errorView = addStatusView(text("加载失败"));
        }
        show(errorView);
    }

    public void showContent() {
        show(null);
    }

    private TextView text(String value) {
        TextView view = new TextView(getContext());
        view.setText(value);
        view.setTextColor(Color.GRAY);
        view.setTextSize(15);
        return view;
    }

    private <V extends View> V addStatusView(V view) {
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return view;
    }

    /**
     * Shows only the given status view, or the content when it is null. The content children's
     * own visibilities are kept while hidden and restored by showContent.
     */
    private void show(View status) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == loadingView || child == emptyView || child == errorView) {
                child.setVisibility(child == status ? VISIBLE : GONE);
            } else if (status != null) {
                if (!contentVisibility.containsKey(child)) {
                    contentVisibility.put(child, child.getVisibility());
                }
                child.setVisibility(GONE);
            } else {
                Integer saved = contentVisibility.get(child);
                child.setVisibility(saved != null ? saved : child.getVisibility());
            }
        }
        if (status == null) {
            contentVisibility.clear();
        }
    }
}
