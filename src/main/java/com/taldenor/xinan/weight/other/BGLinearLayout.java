package com.taldenor.xinan.weight.other;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A figure with its caption: the layout gives it two TextViews, the figure first, then the caption.
 */
public class BGLinearLayout extends LinearLayout {

    public BGLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the figure (the first child).
     */
    public void setText(CharSequence text) {
        ((TextView) getChildAt(0)).setText(text);
    }
}
