/*
 * Serializable record for one member row; Lombok generates a getter and setter for each field,
 * except where a getter is written by hand. The three hand-written getters turn missing values
 * into defaults, so callers need no null checks. The initial field values give a freshly built
 * bean those same defaults.
 */
package com.taldenor.xinan.ui.publicity.bean;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ManageMemberBean implements Serializable {
    private int memberRelation = 0;
    private String name = "";
    private String id = "";
    private String value = "";
    private int isType = 1;
    private String money = "0.0";
    /**
     * Lombok names this boolean field's accessors isChecked() and setChecked().
     */
    private boolean isChecked = true;
    private String insuredId = "";
    private String memberId = "";
    private int memberStatus = 0;
    private int type = 0;
    private String memberValidity = "";
    private String remainingDay = "";
    private String orderId = "";

    public String getMoney() {
        if (money == null || money.equals("")) {
            return "0.0";
        }
        return money;
    }

    public String getMemberValidity() {
        if (memberValidity == null) {
            return "";
        } else {
            return memberValidity;
        }
    }

    public String getRemainingDay() {
        // Unlike getMemberValidity, an empty string here also falls back, to "89".
        if (remainingDay == null || remainingDay.equals("")) {
            return "89";
        }
        return remainingDay;
    }

    @Override
    public String toString() {
        // Reads the fields directly, so a null money or remainingDay prints as null instead of the
        // getter default.
        return "ManageMemberBean{" +
                "memberRelation=" + memberRelation +
                ", name='" + name + '\'' +
                ", id='" + id + '\'' +
                ", value='" + value + '\'' +
                ", isType=" + isType +
                ", money='" + money + '\'' +
                ", isChecked=" + isChecked +
                ", insuredId='" + insuredId + '\'' +
                ", memberId='" + memberId + '\'' +
                ", memberStatus=" + memberStatus +
                ", type=" + type +
                ", memberValidity='" + memberValidity + '\'' +
                ", remainingDay='" + remainingDay + '\'' +
                ", orderId='" + orderId + '\'' +
                '}';
    }
}
