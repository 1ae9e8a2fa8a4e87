package com.taldenor.xinan.stub;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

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
     * fields of the app's ManageMemberBean plus "paid" (false until an order pays for it).
     */
    public final List<Map<String, Object>> insured = new CopyOnWriteArrayList<>();
    /** Ids of this member's insured members whose fee a paid order covered (PayRoutes). */
    public final Set<String> paidIds = ConcurrentHashMap.newKeySet();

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
