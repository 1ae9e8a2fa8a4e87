/*
 * A bank card bound to the member: bank name and card number, both text that starts empty.
 */
package com.taldenor.xinan.ui.mine.bean;

/**
 * A bound bank card.
 */
public class BankCardBean {

    private String bank = "";
    private String bankCard = "";

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }
}
