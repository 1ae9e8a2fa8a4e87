/*
 * Integer event codes; their values 1001 and 1002 also appear in RequestStatus.
 */
package com.taldenor.xinan.constants;

public class EventConstants {

    public static final int NO_ROOT = 1001;//无权限
    public static final int REFRESH_ACCESS = 1002;//刷新accessToken

}
