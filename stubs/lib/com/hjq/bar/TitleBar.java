package com.hjq.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the TitleBar library (provisional; replaced by the full stand-in).
 */
public class TitleBar extends FrameLayout {

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
    }
}
