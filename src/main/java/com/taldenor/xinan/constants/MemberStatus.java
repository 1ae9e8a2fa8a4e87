/*
 * Integer membership states 1 to 4, from awaiting review through observation and coverage to
 * awaiting recharge.
 */
package com.taldenor.xinan.constants;

public class MemberStatus {

    public static final int WAIT_AIT = 1;//待审核
    public static final int UNDER_OBSERVE = 2;//观察期内
    public static final int UNDER_GUARANTEE = 3;//保障中
    public static final int WAIT_RECHARGED = 4;//待充值
}
