/*
 * Declares the form presenter's five operations; every method is void, so results reach the caller
 * through the view.
 */
package com.taldenor.xinan.ui.publicity.presenter;

import java.io.File;

public interface IAddRelationMemberPresenter {
    void initCertTypeList();

    void getMemberList();

    void uploadImage(File file);

    void readIdCard(String url, boolean isFront);

    void addMember(String idFront, String idBack, int memberRelation, String name, int credentialType, String credentialNum, int isYearEnjoy, String photoUrl);
}
