/*
 * Declares an empty class with no fields, methods or constructors.
 */
package com.taldenor.xinan.ui.publicity.bean;

public class LoveFundBean {
}
