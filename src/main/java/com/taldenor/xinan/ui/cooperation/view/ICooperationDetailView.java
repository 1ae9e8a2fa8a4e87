/*
 * View contract for the detail screen, inheriting all callbacks from BaseView.
 */
package com.taldenor.xinan.ui.cooperation.view;

import com.taldenor.xinan.base.BaseView;

public interface ICooperationDetailView extends BaseView {
}
