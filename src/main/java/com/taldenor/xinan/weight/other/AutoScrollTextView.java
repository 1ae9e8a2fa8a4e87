/*
 * Cycles through a list of strings in one TextView. startScroll shows the current entry and
 * schedules the runnable next, which advances index with wrap-around, shows that entry and reposts
 * itself every 3000 ms. setList only swaps the list and resets index, so startScroll must be
 * called to show it. Detaching removes the pending runnable.
 */
package com.taldenor.xinan.weight.other;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical ticker: shows the texts of setList one after another, each sliding in from below.
 */
public class AutoScrollTextView extends AppCompatTextView {

    private static final long INTERVAL = 3000;

    private List<String> list = new ArrayList<>();
    private int index = 0;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // With three entries, index runs 0, 1, 2, 0, so the list repeats endlessly.
            index = (index + 1) % list.size();
            show();
            postDelayed(this, INTERVAL);
        }
    };

    public AutoScrollTextView(Context context) {
        super(context);
    }

    public AutoScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setList(List<String> list) {
        this.list = list;
        index = 0;
    }

    public void startScroll() {
        // Removing first keeps repeated calls from queueing a second runnable that would double
        // the pace.
        removeCallbacks(next);
        if (list == null || list.isEmpty()) {
            return;
        }
        show();
        if (list.size() > 1) {
            postDelayed(next, INTERVAL);
        }
    }

    private void show() {
        setText(list.get(index));
        // Y moves from one full view height below to the resting place over 500 ms, so each entry
        // slides up into view.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(500);
        startAnimation(in);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
