/*
 * Holds one member entry or membership voucher for a member list. String fields start empty, type
 * starts at 1 and isYearEnjoy starts at 2. Each field has a plain getter and setter, except
 * isAllVipNot. isAllVipNot ignores its own field and computes its answer from isYearEnjoy and
 * mutualVip.
 */
package com.taldenor.xinan.ui.mine.bean;

/**
 * 我的会员
 */
public class MyMemberBean {
    private String id = "";
    private String memberId = "";
    private String name = "";
    private String value = "";
    private int type = 1;//1:待领取；2:待使用；3:已使用；4:已过期

    private int memberRelation = 0;//不是关联会员代金券 是 1是
    private boolean mutualVip = false;//年费会员
    private String memberStatusStr = "";//开通/续费
    /**
     * The field is boxed, but both accessors use int. getIsYearEnjoy unboxes it on every read, and
     * the setter can only store non-null values.
     */
    private Integer isYearEnjoy = 2;//整合的会员类型字段，用于显示标题 1 年费代金券兑换的年费会员 2 会员截止日期的年费会员
    private String memberValidity = "";//有效日期
    private String remainingDay = "";//剩余日期

    private boolean isChecked = false;//是否选中
    /**
     * This field is written by setAllVipNot, but isAllVipNot() never reads it.
     */
    private boolean isAllVipNot = false;//是否全部是非会员

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getMemberRelation() {
        return memberRelation;
    }

    public void setMemberRelation(int memberRelation) {
        this.memberRelation = memberRelation;
    }

    public boolean isMutualVip() {
        return mutualVip;
    }

    public void setMutualVip(boolean mutualVip) {
        this.mutualVip = mutualVip;
    }

    public String getMemberStatusStr() {
        return memberStatusStr;
    }

    public void setMemberStatusStr(String memberStatusStr) {
        this.memberStatusStr = memberStatusStr;
    }

    public int getIsYearEnjoy() {
        return isYearEnjoy;
    }

    public void setIsYearEnjoy(int isYearEnjoy) {
        this.isYearEnjoy = isYearEnjoy;
    }

    public String getMemberValidity() {
        return memberValidity;
    }

    public void setMemberValidity(String memberValidity) {
        this.memberValidity = memberValidity;
    }

    public String getRemainingDay() {
        return remainingDay;
    }

    public void setRemainingDay(String remainingDay) {
        this.remainingDay = remainingDay;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isAllVipNot() {
        // Returns true only when isYearEnjoy is not 1 and mutualVip is false. For example,
        // isYearEnjoy 2 with mutualVip false gives true. isYearEnjoy 1 gives false whatever
        // mutualVip holds, and so does mutualVip true.
        return isYearEnjoy != 1 && !isMutualVip();
    }

    public void setAllVipNot(boolean allVipNot) {
        // The value stored here has no effect on what isAllVipNot() returns.
        isAllVipNot = allVipNot;
    }
}
