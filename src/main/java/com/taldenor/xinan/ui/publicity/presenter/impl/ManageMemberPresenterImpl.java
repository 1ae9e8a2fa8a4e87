/*
 * Presenter for the member management screen. getData builds a ManageMemberListBean locally, with
 * money 26.03 and five member rows, and hands it to the view in one synchronous call without using
 * the model. delete is the only method that goes through UserModelImpl. It reports success with
 * deleteSuccess and failure with loadError.
 */
package com.taldenor.xinan.ui.publicity.presenter.impl;

import com.taldenor.xinan.base.BasePresenter;
import com.taldenor.xinan.callback.DataCallback;
import com.taldenor.xinan.model.impl.UserModelImpl;
import com.taldenor.xinan.ui.publicity.bean.ManageMemberBean;
import com.taldenor.xinan.ui.publicity.bean.ManageMemberListBean;
import com.taldenor.xinan.ui.publicity.presenter.IManageMemberPresenter;
import com.taldenor.xinan.ui.publicity.view.IManageMemberView;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理会员的Presenter层的实现
 */
public class ManageMemberPresenterImpl extends BasePresenter<IManageMemberView> implements IManageMemberPresenter {

    private UserModelImpl mModel = new UserModelImpl();

    @Override
    public void getData() {

        ManageMemberListBean bean = new ManageMemberListBean();
        // Only money is set; allMoney stays at its "0.0" default, and getListSize returns 5 here
        // because it counts the list.
        bean.setMoney("26.03");

        List<ManageMemberBean> list = new ArrayList<>();

        ManageMemberBean beanOne = new ManageMemberBean();
        // Rows differ only in isType (1, 1, 2, 3, 1), memberRelation (0 to 4) and money. Every
        // other field keeps the bean default, so isChecked is true and getRemainingDay gives "89".
        beanOne.setIsType(1);
        beanOne.setMemberRelation(0);
        beanOne.setValue("420*****8787");
        beanOne.setName("张三");
        beanOne.setMoney("0.01");
        list.add(beanOne);

        ManageMemberBean bean2 = new ManageMemberBean();
        bean2.setIsType(1);
        bean2.setMemberRelation(1);
        bean2.setValue("420*****8787");
        bean2.setName("张三");
        bean2.setMoney("0.01");
        list.add(bean2);

        ManageMemberBean bean3 = new ManageMemberBean();
        bean3.setIsType(2);
        bean3.setMemberRelation(2);
        bean3.setValue("420*****8787");
        bean3.setName("张三");
        bean3.setMoney("26");
        list.add(bean3);

        ManageMemberBean bean4 = new ManageMemberBean();
        bean4.setIsType(3);
        bean4.setMemberRelation(3);
        bean4.setValue("420*****8787");
        bean4.setName("张三");
        bean4.setMoney("0.0");
        list.add(bean4);

        ManageMemberBean bean5 = new ManageMemberBean();
        bean5.setIsType(1);
        bean5.setMemberRelation(4);
        bean5.setValue("420*****8787");
        bean5.setName("张三");
        bean5.setMoney("0.01");
        list.add(bean5);

        bean.setList(list);

        mView.getDataSuccess(bean);
    }

    @Override
    public void delete(String memberId) {
        disposable.add(mModel.deleteMember(memberId, new DataCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data, String msg) {
                // The Boolean result is not read: any success callback triggers deleteSuccess,
                // whatever its value.
                mView.deleteSuccess();
            }

            @Override
            public void onError(int code, String msg) {
                mView.loadError(msg, true);
            }
        }));
    }
}
