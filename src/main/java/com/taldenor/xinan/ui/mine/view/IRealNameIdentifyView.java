package com.taldenor.xinan.ui.mine.view;

import com.taldenor.xinan.base.BaseView;
import com.taldenor.xinan.ui.mine.bean.RealNameBean;
import com.taldenor.xinan.ui.publicity.bean.IDCardBean;

/**
 * Real-name identification: upload, ID card reading and the submit result.
 */
public interface IRealNameIdentifyView extends BaseView {

    /**
     * Only successes are declared here; each step reports its own result separately.
     */
    void uploadSuccess(String url);

    void readSuccess(IDCardBean idCardBean);

    void commitSuccess(RealNameBean realNameBean);
}
