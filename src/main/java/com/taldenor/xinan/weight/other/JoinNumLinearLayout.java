/*
 * Turns a string into a centred horizontal row of TextViews, one per character, each a white 20 sp
 * glyph on a rounded, filled tile. Each setText discards the previous tiles first, and null leaves
 * the row empty.
 */
package com.taldenor.xinan.weight.other;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The member count as a row of tiles, one character each.
 */
public class JoinNumLinearLayout extends LinearLayout {

    public JoinNumLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setText(String text) {
        removeAllViews();
        if (text == null) {
            return;
        }
        // Sizes are given in dp and multiplied by density. At density 2, a tile is 48 by 64
        // pixels, with 4 pixels on each side and 6-pixel corners.
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < text.length(); i++) {
            TextView tile = new TextView(getContext());
            tile.setText(String.valueOf(text.charAt(i)));
            tile.setTextSize(20);
            tile.setTextColor(Color.WHITE);
            tile.setGravity(Gravity.CENTER);
            GradientDrawable background = new GradientDrawable();
            background.setColor(0xFF2E7CF6);
            background.setCornerRadius(3 * density);
            tile.setBackground(background);
            LayoutParams lp = new LayoutParams((int) (24 * density), (int) (32 * density));
            lp.setMargins((int) (2 * density), 0, (int) (2 * density), 0);
            addView(tile, lp);
        }
    }
}
