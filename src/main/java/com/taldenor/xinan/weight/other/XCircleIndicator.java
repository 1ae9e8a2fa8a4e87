/*
 * Draws count dots of radius 4 dp, centred horizontally and vertically, white for currentPage and
 * translucent white for the rest. initData sets both values without redrawing; setCurrentPage
 * redraws.
 */
package com.taldenor.xinan.weight.other;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots for a pager; the current page's dot is filled.
 */
public class XCircleIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private int count;
    private int currentPage;

    public XCircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 4 * getResources().getDisplayMetrics().density;
    }

    public void initData(int count, int currentPage) {
        this.count = count;
        this.currentPage = currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
        invalidate();
    }

    public int getCurrentPage() {
        return currentPage;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float gap = radius * 4;
        // Centres are 4 radii apart and the row is centred: width 200 px, radius 8 px and count 3
        // give startX 68, with dots at 68, 100 and 132.
        float startX = (getWidth() - gap * (count - 1)) / 2;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == currentPage ? Color.WHITE : Color.parseColor("#80FFFFFF"));
            canvas.drawCircle(startX + gap * i, getHeight() / 2f, radius, paint);
        }
    }
}
