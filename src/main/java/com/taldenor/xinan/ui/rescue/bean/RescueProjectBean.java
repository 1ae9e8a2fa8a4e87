package com.taldenor.xinan.ui.rescue.bean;

/**
 * A card of the rescue project strip; its content is static.
 */
public class RescueProjectBean {
}
