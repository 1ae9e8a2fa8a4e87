/*
 * Runs four independent requests through one UserModelImpl and sends each result to its own
 * IMineView callback. Besides the model and the inherited disposable collection, the requests
 * share no state, so they may be called in any order. Member-card and real-name failures use the
 * general loadError path. Price and expired-membership failures go to dedicated failure callbacks
 * instead.
 */
package com.taldenor.xinan.ui.mine.presenter.impl;

import com.taldenor.xinan.base.BasePresenter;
import com.taldenor.xinan.callback.DataCallback;
import com.taldenor.xinan.model.impl.UserModelImpl;
import com.taldenor.xinan.ui.mine.bean.RenewYearVipBean;
import com.taldenor.xinan.ui.mine.bean.YearVipPriceBean;
import com.taldenor.xinan.ui.mine.presenter.IMinePresenter;
import com.taldenor.xinan.ui.mine.view.IMineView;
import com.taldenor.xinan.ui.publicity.bean.ManageMemberBean;

import java.util.List;

public class MinePresenterImpl extends BasePresenter<IMineView> implements IMinePresenter {

    private UserModelImpl mModel;

    public MinePresenterImpl() {
        mModel = new UserModelImpl();
    }

    @Override
    public void getMemberCards() {
        disposable.add(mModel.getMemberCards(new DataCallback<List<ManageMemberBean>>() {
            @Override
            public void onSuccess(List<ManageMemberBean> data, String message) {
                // Null and empty are treated alike and both mean no card. getCardSuccess therefore
                // never receives an empty or null list.
                if (data == null || data.isEmpty()) {
                    // 未开通会员卡
                    mView.getNoCard();
                } else {
                    // 已开通会员卡
                    mView.getCardSuccess(data);
                }
            }

            @Override
            public void onError(int code, String error) {
                mView.loadError(error, true);
            }
        }));
    }

    @Override
    public void isRealName() {
        disposable.add(mModel.isRealName(new DataCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data, String message) {
                // The Boolean is passed on as received, so a null from the model reaches the view
                // as null.
                mView.isRealName(data);
            }

            @Override
            public void onError(int code, String error) {
                mView.loadError(error, true);
            }
        }));
    }

    @Override
    public void getYearVipPrice() {
        disposable.add(mModel.getYearVipPrice(new DataCallback<YearVipPriceBean>() {
            @Override
            public void onSuccess(YearVipPriceBean bean, String message) {
                // A successful response with no bean becomes a failure with a fixed message. This
                // way getYearVipPriceSuccess only ever sees a non-null bean.
                if (bean != null) {
                    mView.getYearVipPriceSuccess(bean);
                } else {
                    mView.getYearVipPriceFailure("年费价格bean=null");
                }
            }

            @Override
            public void onError(int code, String error) {
                // Price errors skip loadError and use the same failure callback as the null-bean
                // case above.
                mView.getYearVipPriceFailure(error);
            }
        }));
    }

    @Override
    public void searchExpireVip() {
        disposable.add(mModel.searchExpireVip(new DataCallback<RenewYearVipBean>() {
            @Override
            public void onSuccess(RenewYearVipBean bean, String message) {
                // Unlike the price request, there is no null check here, so the bean reaches the
                // view exactly as received.
                mView.searchSuccess(bean);
            }

            @Override
            public void onError(int code, String error) {
                mView.searchFailure(error);
            }
        }));
    }
}
