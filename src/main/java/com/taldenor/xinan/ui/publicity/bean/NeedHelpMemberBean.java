package com.taldenor.xinan.ui.publicity.bean;

/**
 * One row of the members needing help; the rows are placeholders with no fields yet.
 */
public class NeedHelpMemberBean {
}
