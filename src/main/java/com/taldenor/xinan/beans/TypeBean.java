package com.taldenor.xinan.beans;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * A code and its name, one item of an options picker (the picker shows the name).
 */
public class TypeBean implements IPickerViewData {
    private int code;
    private String name;

    public TypeBean(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
