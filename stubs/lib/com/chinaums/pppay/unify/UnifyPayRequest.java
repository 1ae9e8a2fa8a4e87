package com.chinaums.pppay.unify;

/**
 * Stand-in for the chinaums UnifyPay SDK's pay request (a vendor aar that no registry serves):
 * the two fields the app sets.
 */
public class UnifyPayRequest {

    /** "01" WeChat (mini program), "02" Alipay. */
    public String payChannel;
    /** The order's payment data as JSON. */
    public String payData;
}
