// Stand-in for TitleBar (com.hjq.bar): only the members this app calls.
package com.hjq.bar;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A bar with a left view (back arrow "‹" by default), a centred title and a right view, all
 * TextViews; clicks go to the OnTitleBarListener. XML (app: namespace, declared in
 * res/values/attrs_titlebar.xml): title, leftTitle, rightTitle (text or @string),
 * leftIcon, rightIcon (@drawable/@mipmap), backButton (false hides the left view).
 */
public class TitleBar extends FrameLayout {

    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private OnTitleBarListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        setMinimumHeight((int) (48 * density));
        int padding = (int) (12 * density);

        leftView = part(Gravity.START | Gravity.CENTER_VERTICAL, padding, 15);
        // The default back button is the text "‹", while the library shows a back-arrow drawable.
        leftView.setText("‹");
        leftView.setTextSize(26);
        titleView = part(Gravity.CENTER, 0, 17);
        titleView.setTextColor(Color.BLACK);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setMaxWidth((int) (200 * density));
        rightView = part(Gravity.END | Gravity.CENTER_VERTICAL, padding, 15);

        if (attrs != null) {
            // Only attributes written on the tag itself are read, matched by name. The library
            // reads them through obtainStyledAttributes, so values that come from a style or theme
            // reach the library but not this stub.
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                // app: attributes only (android: ones have framework ids 0x01xxxxxx)
                if ((attrs.getAttributeNameResource(i) >>> 24) == 0x01) {
                    continue;
                }
                String name = attrs.getAttributeName(i);
                int resId = attrs.getAttributeResourceValue(i, 0);
                if ("title".equals(name)) {
                    titleView.setText(text(attrs, i, resId));
                } else if ("leftTitle".equals(name)) {
                    // Here a leftTitle replaces the "‹" arrow. The library keeps its back-arrow
                    // icon and shows the text beside it.
                    leftView.setText(text(attrs, i, resId));
                    leftView.setTextSize(15);
                } else if ("rightTitle".equals(name)) {
                    rightView.setText(text(attrs, i, resId));
                } else if ("leftIcon".equals(name) && resId != 0) {
                    leftView.setText("");
                    leftView.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
                } else if ("rightIcon".equals(name) && resId != 0) {
                    rightView.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
                } else if ("backButton".equals(name) && !attrs.getAttributeBooleanValue(i, true)) {
                    leftView.setVisibility(GONE);
                }
            }
        }

        leftView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onLeftClick(v);
                }
            }
        });
        titleView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTitleClick(v);
                }
            }
        });
        rightView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRightClick(v);
                }
            }
        });
    }

    private CharSequence text(AttributeSet attrs, int index, int resId) {
        return resId != 0 ? getContext().getText(resId) : attrs.getAttributeValue(index);
    }

    private TextView part(int gravity, int padding, int textSizeSp) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setPadding(padding, 0, padding, 0);
        view.setTextSize(textSizeSp);
        view.setTextColor(Color.DKGRAY);
        view.setCompoundDrawablePadding(padding / 3);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
        return this;
    }

    public TitleBar setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public TitleBar setRightTitle(CharSequence text) {
        rightView.setText(text);
        return this;
    }

    /** 0 removes the icon. */
    public TitleBar setRightIcon(int drawableId) {
        rightView.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0);
        return this;
    }

    public TextView getLeftView() {
        return leftView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getRightView() {
        return rightView;
    }
}
