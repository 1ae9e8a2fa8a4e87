/*
 * Drives real-name verification through the user model with three independent calls. The calls
 * upload an image file, read an ID card from an image path, and submit front and back references.
 * The view receives the uploaded string, the parsed IDCardBean or the RealNameBean. Passing one
 * step's result into the next is left to the caller. Every failure goes to loadError with true.
 */
package com.taldenor.xinan.ui.mine.presenter.impl;

import com.taldenor.xinan.base.BasePresenter;
import com.taldenor.xinan.callback.DataCallback;
import com.taldenor.xinan.model.impl.UserModelImpl;
import com.taldenor.xinan.ui.mine.bean.RealNameBean;
import com.taldenor.xinan.ui.mine.presenter.IRealNameIdentifyPresenter;
import com.taldenor.xinan.ui.mine.view.IRealNameIdentifyView;
import com.taldenor.xinan.ui.publicity.bean.IDCardBean;

import java.io.File;

public class RealNameIdentifyPresenterImpl extends BasePresenter<IRealNameIdentifyView> implements IRealNameIdentifyPresenter {

    /**
     * Created in the constructor and used by all three calls.
     */
    private UserModelImpl mModel;

    public RealNameIdentifyPresenterImpl() {
        mModel = new UserModelImpl();
    }

    @Override
    public void uploadImage(File file) {
        disposable.add(mModel.uploadImage(file, new DataCallback<String>() {
            @Override
            public void onSuccess(String data, String message) {
                // The model's string result goes to the view unchanged. This class does not keep
                // it for the later submit call.
                mView.uploadSuccess(data);
            }

            @Override
            public void onError(int code, String error) {
                mView.loadError(error, true);
            }
        }));
    }

    @Override
    public void readIdCard(String idcardPath, boolean isFront) {
        // The isFront flag goes to the model unchanged; this class gives it no meaning.
        disposable.add(mModel.readIdCard(idcardPath, isFront, new DataCallback<IDCardBean>() {
            @Override
            public void onSuccess(IDCardBean data, String message) {
                mView.readSuccess(data);
            }

            @Override
            public void onError(int code, String error) {
                mView.loadError(error, true);
            }
        }));
    }

    @Override
    public void realNameIdentify(String idCardFront, String idCardBack) {
        // The two references are taken as given. Nothing here checks that they came from
        // uploadImage or that readIdCard ran first.
        disposable.add(mModel.realNameIdentify(idCardFront, idCardBack, new DataCallback<RealNameBean>() {
            @Override
            public void onSuccess(RealNameBean data, String message) {
                // The RealNameBean reaches the view as returned, with no null check.
                mView.commitSuccess(data);
            }

            @Override
            public void onError(int code, String error) {
                mView.loadError(error, true);
            }
        }));
    }
}
