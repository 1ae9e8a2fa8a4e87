/*
 * Forwards two requests to one UserModelImpl: sending a verification code, and binding a bank
 * card. Each call adds the handle returned by the model to the inherited disposable collection. On
 * success, the view learns only that the step finished. On failure, the error text goes to
 * loadError with true. Nothing here enforces that the code is sent before binding.
 */
package com.taldenor.xinan.ui.mine.presenter.impl;

import com.taldenor.xinan.base.BasePresenter;
import com.taldenor.xinan.callback.DataCallback;
import com.taldenor.xinan.model.impl.UserModelImpl;
import com.taldenor.xinan.ui.mine.presenter.IAddBankCardPresenter;
import com.taldenor.xinan.ui.mine.view.IAddBankCardView;

import org.json.JSONObject;

public class AddBankCardPresenterImpl extends BasePresenter<IAddBankCardView> implements IAddBankCardPresenter {

    /**
     * Created once, in the constructor, and shared by both requests.
     */
    private UserModelImpl mModel;

    public AddBankCardPresenterImpl() {
        mModel = new UserModelImpl();
    }

    @Override
    public void sendCode(String mobile) {
        disposable.add(mModel.sendCode(mobile, new DataCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data, String message) {
                // The response JSON and message are dropped, so the view is told only that the
                // send succeeded.
                mView.sendCodeSuccess();
            }

            @Override
            public void onError(int code, String error) {
                mView.loadError(error, true);
            }
        }));

    }

    @Override
    public void bindBankCard(String bankPerson, String bankNum, String bankName, String bankBranchName, String mobile, String smsCode, String idcardNo) {
        // All seven arguments are passed through unchanged and in the same order. This class does
        // no validation of card number, mobile number or code.
        disposable.add(mModel.bindBankCard(bankPerson, bankNum, bankName, bankBranchName, mobile, smsCode, idcardNo, new DataCallback<String>() {
            @Override
            public void onSuccess(String data, String message) {
                mView.bindSuccess();
            }

            @Override
            public void onError(int code, String error) {
                mView.loadError(error, true);
            }
        }));

    }


}
