package com.taldenor.xinan.stub;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Part of the backend stand-in: a member account and what the server keeps of it.
 */
public class Member {

    public final String userId;
    public String phone;
    public String name = "";
    public String userIcon = "";
    public String password = "";
    public String wechatOpenId;
    public String accessToken = "";
    public String refreshToken = "";
    /**
     * Insured members this member added for the annual fee (PublicityRoutes), each with the
     * keys ManageMemberBean and MyMemberBean read (id, memberId, name, value, memberRelation, money,
     * memberStatus 1 unpaid / 2 observation / 3 guaranteed / 4 expired, ...) plus "paid".
     */
    public final List<Map<String, Object>> insured = new CopyOnWriteArrayList<>();
    /** Mine: real-name identified; fund history rows (createTime, remark, xinan); bound bank cards. */
    public boolean realName;
    public final List<Map<String, Object>> fundHistory = new CopyOnWriteArrayList<>();
    public final List<Map<String, Object>> bankCards = new CopyOnWriteArrayList<>();

    Member(String userId, String phone) {
        this.userId = userId;
        this.phone = phone;
    }

    /** The member as the app's LoginBean reads it. */
    public Map<String, Object> loginBean() {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("userId", userId);
        bean.put("memberName", name);
        bean.put("memberMobile", phone == null ? "" : phone);
        bean.put("userIcon", userIcon);
        bean.put("accessToken", accessToken);
        bean.put("refreshToken", refreshToken);
        bean.put("loginName", phone == null ? "" : phone);
        bean.put("bindWeChat", wechatOpenId != null);
        bean.put("hasPwd", !password.isEmpty());
        return bean;
    }
}
