// Stand-in for BannerViewPager 2.x (com.zhpan.bannerview): only the members this app calls.
package com.zhpan.bannerview.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws one rounded bar per page; the current page's bar is wider and in the checked colour.
 * BannerViewPager configures it (sizes, colours, page count, current page).
 */
public class IndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int pageSize;
    private int currentPosition;
    private int normalWidth;
    private int checkedWidth;
    private int barHeight;
    private int gap;
    private int normalColor = 0xFFCCCCCC;
    private int checkedColor = 0xFF666666;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        normalWidth = checkedWidth = barHeight = gap = (int) (8 * density);
    }

    public void setup(int normalWidth, int checkedWidth, int height, int normalColor, int checkedColor) {
        this.normalWidth = normalWidth;
        this.checkedWidth = checkedWidth;
        this.barHeight = height;
        this.gap = normalWidth;
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        requestLayout();
        invalidate();
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        requestLayout();
        invalidate();
    }

    public void setCurrentPosition(int position) {
        this.currentPosition = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = pageSize <= 0 ? 0 : (pageSize - 1) * (normalWidth + gap) + checkedWidth;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(barHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float top = (getHeight() - barHeight) / 2f;
        float left = 0;
        for (int i = 0; i < pageSize; i++) {
            boolean checked = i == currentPosition;
            float width = checked ? checkedWidth : normalWidth;
            paint.setColor(checked ? checkedColor : normalColor);
            rect.set(left, top, left + width, top + barHeight);
            // Every bar is drawn as a rounded rectangle whatever style was set, unlike the
            // library, which draws by the chosen indicator style, circles by default.
            canvas.drawRoundRect(rect, barHeight / 2f, barHeight / 2f, paint);
            left += width + gap;
        }
    }
}
