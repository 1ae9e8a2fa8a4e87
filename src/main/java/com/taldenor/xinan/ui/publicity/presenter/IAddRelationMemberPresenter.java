package com.taldenor.xinan.ui.publicity.presenter;

import java.io.File;

/**
 * Each method starts an asynchronous request whose result reaches the view through a callback.
 */
public interface IAddRelationMemberPresenter {
    void initCertTypeList();

    void getMemberList();

    void uploadImage(File file);

    void readIdCard(String value, boolean isIdCard);

    void addMember(String name, String id, int memberRelation, String credentialNum, int credentialType, String phoneNum, int sex, String address);
}
