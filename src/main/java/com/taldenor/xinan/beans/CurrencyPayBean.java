package com.taldenor.xinan.beans;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * What the renewal pay screen needs: the comma-joined member ids and the total money.
 */
@Getter
@Setter
public class CurrencyPayBean implements Serializable {
    /**
     * Comma-joined member ids, e.g. "12,15"; an empty string means no ids.
     */
    private String ids = "";
    private String money = "";
}
