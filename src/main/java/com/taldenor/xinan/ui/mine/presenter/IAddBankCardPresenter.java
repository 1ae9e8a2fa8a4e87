/*
 * Declares two requests: sending a verification code to a mobile number, then binding a bank card
 * with holder details and that code.
 */
package com.taldenor.xinan.ui.mine.presenter;

public interface IAddBankCardPresenter {

    /**
     * 发送验证码
     */
    void sendCode(String mobile);

    /**
     * 绑定银行卡
     */
    void bindBankCard(String bankPerson, String bankNum, String bankName, String bankBranchName, String mobile, String smsCode, String idcardNo);

}
