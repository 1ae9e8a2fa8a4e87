/*
 * Modes 0 to 4 for opening the scanner: one plain QR code, or single or batch stock in and out.
 */
package com.taldenor.xinan.constants;

public class ScanOpenType {

    public static final int TYPE_DEFAULT = 0;//单个二维码
    public static final int TYPE_WAREHOUSING = 1;//单个入库
    public static final int TYPE_OUT_STOCK = 2;//单个出库
    public static final int TYPE_MORE_WAREHOUSING = 3;//批量入库
    public static final int TYPE_MORE_OUT_STOCK = 4;//批量出库
}
