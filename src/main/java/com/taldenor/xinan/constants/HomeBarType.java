/*
 * Integer ids 1 to 5 naming the home screen's tabs; each constant's comment gives that tab's
 * title.
 */
package com.taldenor.xinan.constants;

public class HomeBarType {

    public static final int COOPERATION = 1;//合作互助
    public static final int PUBLICITY = 2;//后台公示
    public static final int RELEASE = 3;//发布救助
    public static final int RESCUE = 4;//救助信息
    public static final int MINE = 5;//我的

}
