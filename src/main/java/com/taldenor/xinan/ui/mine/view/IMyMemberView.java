package com.taldenor.xinan.ui.mine.view;

import com.taldenor.xinan.base.BaseView;

/**
 * The member tabs screen; only errors are reported.
 */
public interface IMyMemberView extends BaseView {
}
