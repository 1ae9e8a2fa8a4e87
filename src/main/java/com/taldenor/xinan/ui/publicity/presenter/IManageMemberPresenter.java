package com.taldenor.xinan.ui.publicity.presenter;

/**
 * 管理会员的Presenter层的接口
 */
public interface IManageMemberPresenter {

    /**
     * 获取数据
     */
    void getData();

    /**
     * 删除
     *
     * @param memberId
     */
    void delete(String memberId);

}
