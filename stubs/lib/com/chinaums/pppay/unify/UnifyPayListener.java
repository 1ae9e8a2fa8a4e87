package com.chinaums.pppay.unify;

/**
 * Stand-in for the chinaums UnifyPay SDK's result listener (a vendor aar that no registry
 * serves). resultCode "0000" is success; any other code is not.
 */
public interface UnifyPayListener {

    void onResult(String resultCode, String resultInfo);
}
