/*
 * Empty view contract; unlike the detail and home views it does not extend BaseView.
 */
package com.taldenor.xinan.ui.cooperation.view;

public interface IEnterpriseJoinView {
}
