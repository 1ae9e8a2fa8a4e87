/*
 * Result codes for requests: 200, 500 and 401 follow HTTP numbering, while 1001 and 1002 mark
 * expired tokens.
 */
package com.taldenor.xinan.constants;

public class RequestStatus {

    public static final int SUCCESS = 200;//成功
    public static final int ABNORMAL = 500;//异常
    public static final int NO_ROOT = 401;//请填写真实信息
    public static final int ACCESS_LOSE = 1001;//accessToken过期
    public static final int REFRESH_LOSE = 1002;//refreshToken过期
}
