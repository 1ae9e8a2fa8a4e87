// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview): only the members this app calls.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

/** Settings read by OptionsPickerView. */
public class PickerOptions {
    public static final int TYPE_PICKER_OPTIONS = 1;

    public Context context;
    public int textColorCancel = 0xFF057DFF;
    public int textColorConfirm = 0xFF057DFF;
    public OnOptionsSelectListener optionsSelectListener;

    /**
     * buildType is ignored here; the library uses it to pick its layout.
     */
    public PickerOptions(int buildType) {
    }
}
