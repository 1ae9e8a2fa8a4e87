package com.taldenor.xinan.ui.release.view;

/**
 * 说明：登记患者信息：发布成功
 *
 */
public interface IReleaseSuccessView {

}
