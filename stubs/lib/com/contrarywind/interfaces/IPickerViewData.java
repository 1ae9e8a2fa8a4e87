// Stand-in for Android-PickerView 4.x (com.contrarywind.interfaces): only the members this app calls.
package com.contrarywind.interfaces;

/** Items shown by OptionsPickerView may give their own text; others show toString(). */
public interface IPickerViewData {
    String getPickerViewText();
}
