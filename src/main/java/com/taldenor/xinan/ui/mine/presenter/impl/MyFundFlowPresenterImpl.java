/*
 * Loads one page of fund flow records and chooses how the view shows it: an empty state, a fresh
 * list, or an appended page. Page 1 replaces whatever the view holds, and any other page number
 * appends. The last-page flag comes from comparing the returned count with the requested page
 * size.
 */
package com.taldenor.xinan.ui.mine.presenter.impl;

import com.taldenor.xinan.base.BasePresenter;
import com.taldenor.xinan.beans.BaseData;
import com.taldenor.xinan.constants.AppConstants;
import com.taldenor.xinan.callback.DataCallback;
import com.taldenor.xinan.model.impl.UserModelImpl;
import com.taldenor.xinan.ui.mine.bean.MyFundBean;
import com.taldenor.xinan.ui.mine.presenter.IMyFundFlowPresenter;
import com.taldenor.xinan.ui.mine.view.IMyFundFlowView;

public class MyFundFlowPresenterImpl extends BasePresenter<IMyFundFlowView> implements IMyFundFlowPresenter {

    private UserModelImpl mModel;

    public MyFundFlowPresenterImpl() {
        mModel = new UserModelImpl();
    }

    @Override
    public void getData(final int pageNo) {
        // The page size here is also the last-page test in the two size() checks below.
        disposable.add(mModel.getMyFundFlow(pageNo, AppConstants.PAGE_SIZE, new DataCallback<BaseData<MyFundBean>>() {
            @Override
            public void onSuccess(BaseData<MyFundBean> data, String message) {
                // A missing wrapper or a missing list counts as a failure with a fixed message,
                // not as an empty page.
                if (data != null && data.getDatas() != null) {
                    if (pageNo == 1) {
                        // Only the first page can trigger the empty state. An empty later page is
                        // appended and flagged as last, because 0 is below the page size.
                        if (data.getDatas().isEmpty()) {
                            mView.showEmpty();
                        } else {
                            // If PAGE_SIZE is 20, a page of 7 records passes true and stops
                            // further loading. A page of exactly 20 passes false, so the next
                            // request may come back empty.
                            mView.replaceList(data.getDatas(), data.getDatas().size() < AppConstants.PAGE_SIZE);
                        }
                    } else {
                        // Here pageNo is anything other than 1, including 0 or a negative number,
                        // so those values append rather than replace.
                        mView.addListAtEnd(data.getDatas(), data.getDatas().size() < AppConstants.PAGE_SIZE);
                    }
                } else {
                    mView.loadError("请求数据失败", true);
                }
            }

            @Override
            public void onError(int code, String error) {
                mView.loadError(error, true);
            }
        }));
    }

}
