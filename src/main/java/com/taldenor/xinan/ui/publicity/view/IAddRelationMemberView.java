/*
 * Callbacks the add-member presenter uses to return its results: an uploaded image URL, ID card
 * fields read from an image, the existing member list, a newly saved member and the certificate
 * types for the picker.
 */
package com.taldenor.xinan.ui.publicity.view;

import com.taldenor.xinan.base.BaseView;
import com.taldenor.xinan.beans.TypeBean;
import com.taldenor.xinan.ui.publicity.bean.IDCardBean;
import com.taldenor.xinan.ui.publicity.bean.ManageMemberBean;
import com.taldenor.xinan.ui.publicity.bean.ManageMemberListBean;

import java.util.List;

public interface IAddRelationMemberView extends BaseView {

    void uploadSuccess(String url);

    void readSuccess(IDCardBean idCardBean);

    void getMemberListSuccess(ManageMemberListBean bean);

    void addMemberSuccess(ManageMemberBean manageMemberBean);

    void initCertTypeSuccess(List<TypeBean> certTypes);
}
