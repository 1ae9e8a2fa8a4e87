package com.taldenor.xinan.beans;

import java.util.List;

/**
 * One page of a list answer.
 */
public class BaseData<T> {

    private List<T> datas;

    /**
     * This stays null when the answer has no datas field.
     */
    public List<T> getDatas() {
        return datas;
    }
}
