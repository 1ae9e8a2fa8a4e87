/*
 * Inserts a space before every fourth character after the first, so "123456789" shows as "1234
 * 5678 9". Only calls with a String reach this overload; calls with a CharSequence go to
 * TextView.setText unformatted.
 */
package com.taldenor.xinan.weight.other;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shows a bank card number in groups of four digits, e.g. "6222 0212 3456 7890".
 */
public class BankCardNumTextView extends AppCompatTextView {

    public BankCardNumTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setText(String num) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < num.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                builder.append(' ');
            }
            builder.append(num.charAt(i));
        }
        super.setText(builder);
    }
}
