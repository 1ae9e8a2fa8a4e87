/*
 * Presenter for the member information form. It supplies certificate types, loads the member list,
 * uploads an image, reads an identity card from a URL and submits a new member. Each network
 * method passes a DataCallback to a UserModelImpl call and adds the returned handle to the
 * disposable inherited from BasePresenter. It then sends the result to the attached view. Every
 * model failure goes to loadError with the message and true. Apart from the model, the class keeps
 * no state of its own, so each call stands alone.
 */
package com.taldenor.xinan.ui.publicity.presenter.impl;

import com.taldenor.xinan.base.BasePresenter;
import com.taldenor.xinan.beans.TypeBean;
import com.taldenor.xinan.callback.DataCallback;
import com.taldenor.xinan.model.impl.UserModelImpl;
import com.taldenor.xinan.ui.publicity.bean.IDCardBean;
import com.taldenor.xinan.ui.publicity.bean.ManageMemberBean;
import com.taldenor.xinan.ui.publicity.bean.ManageMemberListBean;
import com.taldenor.xinan.ui.publicity.presenter.IAddRelationMemberPresenter;
import com.taldenor.xinan.ui.publicity.view.IAddRelationMemberView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 信息填写
 */
public class AddRelationMemberPresenterImpl extends BasePresenter<IAddRelationMemberView> implements IAddRelationMemberPresenter {
    private UserModelImpl mModel = new UserModelImpl();


    @Override
    public void initCertTypeList() {
        // Built locally and sent straight to the view with no model call. The codes run 1 to 11 in
        // list order, so the view receives them sorted by code.
        List<TypeBean> list = new ArrayList<>();
        list.add(new TypeBean(1, "身份证"));
        list.add(new TypeBean(2, "护照"));
        list.add(new TypeBean(3, "军官证"));
        list.add(new TypeBean(4, "士兵证"));
        list.add(new TypeBean(5, "港澳台居民往来通行证"));
        list.add(new TypeBean(6, "临时身份证"));
        list.add(new TypeBean(7, "户口簿"));
        list.add(new TypeBean(8, "警官证"));
        list.add(new TypeBean(9, "其它"));
        list.add(new TypeBean(10, "外国人永久居留证"));
        list.add(new TypeBean(11, "边民出入境通行证"));

        mView.initCertTypeSuccess(list);
    }

    @Override
    public void getMemberList() {
        disposable.add(mModel.getNoPayMembers(new DataCallback<ManageMemberListBean>() {
            @Override
            public void onSuccess(ManageMemberListBean data, String msg) {
                // A successful response with no body is treated as a failure and shown with a
                // fixed request-failed message.
                if (data != null) {
                    mView.getMemberListSuccess(data);
                } else {
                    mView.loadError("请求数据失败", true);
                }
            }

            @Override
            public void onError(int code, String msg) {
                mView.loadError(msg, true);
            }
        }));
    }

    @Override
    public void uploadImage(File file) {
        disposable.add(mModel.uploadImage(file, new DataCallback<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // The returned string goes to the view unchanged; the presenter does not examine
                // it.
                mView.uploadSuccess(data);
            }

            @Override
            public void onError(int code, String msg) {
                mView.loadError(msg, true);
            }
        }));
    }

    @Override
    public void readIdCard(String url, boolean isFront) {
        disposable.add(mModel.readIdCard(url, isFront, new DataCallback<IDCardBean>() {
            @Override
            public void onSuccess(IDCardBean data, String msg) {
                // The parsed IDCardBean reaches the view without a null check, unlike
                // getMemberList's result.
                mView.readSuccess(data);
            }

            @Override
            public void onError(int code, String msg) {
                mView.loadError(msg, true);
            }
        }));
    }

    @Override
    public void addMember(String idFront, String idBack, int memberRelation, String name, int credentialType, String credentialNum, int isYearEnjoy, String photoUrl) {
        // All eight form values are forwarded in their declared order; the ManageMemberBean that
        // comes back goes to the view as returned.
        disposable.add(mModel.addMember(idFront, idBack, memberRelation, name, credentialType, credentialNum, isYearEnjoy, photoUrl, new DataCallback<ManageMemberBean>() {
            @Override
            public void onSuccess(ManageMemberBean data, String msg) {
                mView.addMemberSuccess(data);
            }

            @Override
            public void onError(int code, String msg) {
                mView.loadError(msg, true);
            }
        }));
    }
}
