/*
 * Serializable wrapper for a list of member rows plus money totals and counts. Lombok supplies the
 * accessors, while hand-written getters turn a null or empty amount into "0.0" and take the size
 * from the list.
 */
package com.taldenor.xinan.ui.publicity.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ManageMemberListBean implements Serializable {
    private String money = "0.0";
    private String allMoney = "0.0";
    private int listSize = 0;
    private int checkedSize = 0;//选中的成员数量（拓展字段）
    private List<ManageMemberBean> list = new ArrayList<>();

    public String getMoney() {
        if (money == null || money.equals("")) {
            return "0.0";
        }
        return money;
    }

    public String getAllMoney() {
        if (allMoney == null || allMoney.equals("")) {
            return "0.0";
        }
        return allMoney;
    }

    /**
     * Ignores the stored listSize field: a null or empty list gives 0, otherwise list.size(). Only
     * toString prints the stored field.
     */
    public int getListSize() {
        if (list == null || list.isEmpty()) {
            return 0;
        } else {
            return list.size();
        }
    }

    @Override
    public String toString() {
        return "ManageMemberListBean{" +
                "money='" + money + '\'' +
                ", allMoney='" + allMoney + '\'' +
                ", listSize=" + listSize +
                ", checkedSize=" + checkedSize +
                ", list=" + list +
                '}';
    }
}
