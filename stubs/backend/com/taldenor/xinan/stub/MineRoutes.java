package com.taldenor.xinan.stub;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in: the member's cards, funds, bank cards and identification.
 */
class MineRoutes {

    /** The annual renewal price the server names (yuan, as text); the first year is PublicityRoutes'. */
    static final String RENEW_PRICE = "28";

    /** An insured member's status (MemberStatus) as the server set it, else 1 unpaid / 2 observation once paid. */
    static int status(Map<String, Object> insured) {
        int status = ((Number) insured.getOrDefault("memberStatus", 0)).intValue();
        if (status != 0) {
            return status;
        }
        return Boolean.TRUE.equals(insured.get("paid")) ? 2 : 1;
    }

    /**
     * An insured member as the answers carry it: its status, and from the date it was paid
     * (PayRoutes.markPaid) the days left of its 90-day observation period and its validity (paid
     * date plus one year); both are empty while unpaid.
     */
    static Map<String, Object> card(Map<String, Object> insured) {
        Map<String, Object> card = new LinkedHashMap<>(insured);
        card.put("memberStatus", status(insured));
        LocalDate paid = insured.containsKey("paidDate") ? LocalDate.parse((String) insured.get("paidDate")) : null;
        card.put("remainingDay", paid == null ? "" : String.valueOf(Math.max(0, 90 - ChronoUnit.DAYS.between(paid, LocalDate.now()))));
        card.put("memberValidity", paid == null ? "" : paid.plusYears(1).toString());
        return card;
    }

    static void register(Backend b) {
        b.route("xinan/app/insured/yearvip/list", call -> {
            Member member = call.member();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> insured : member.insured) {
                list.add(card(insured));
            }
            return list;
        });
        b.route("xinan/app/insured/details", call -> {
            int tag = Integer.parseInt(call.param("tag"));
            List<Map<String, Object>> list = new ArrayList<>();
            Member member = call.member();
            for (Map<String, Object> insured : member.insured) {
                if (status(insured) == tag) {
                    list.add(card(insured));
                }
            }
            return list;
        });
        b.route("xinan/app/insured/yearvip/xaVipPrice", call -> {
            Map<String, Object> price = new LinkedHashMap<>();
            price.put("firstYearPrice", PublicityRoutes.FIRST_YEAR_PRICE);
            price.put("renewPrice", RENEW_PRICE);
            return price;
        });
        b.route("xinan/app/insured/yearvip/checkVipStateDialog", call -> {
            int expired = 0;
            Member member = call.member();
            for (Map<String, Object> insured : member.insured) {
                if (status(insured) == 4) {
                    expired++;
                }
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("show", expired > 0);
            bean.put("tipStr", expired > 0 ? "您有" + expired + "位家庭成员的心安年费会员已过期，请及时续费" : "");
            return bean;
        });

        // real-name state (GET) and submit (POST with the uploaded front and back images)
        b.route("xinan/app/auth", call -> {
            Member member = call.member();
            if (call.method.equals("GET")) {
                return member.realName;
            }
            call.param("img1");
            call.param("img2");
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("status", !member.realName);
            bean.put("msg", member.realName ? "您已完成实名认证" : "认证成功");
            member.realName = true;
            return bean;
        });

        b.route("mall/api/user/statistics-charity-fund", call -> {
            double total = 0;
            for (Map<String, Object> row : call.member().fundHistory) {
                total += ((Number) row.get("xinan")).doubleValue();
            }
            return total;
        });
        b.route("mall/api/user/charity-fund-history", call -> {
            List<Map<String, Object>> rows = call.member().fundHistory;
            int size = Integer.parseInt(call.param("pageSize"));
            int from = Math.min((Integer.parseInt(call.param("pageNum")) - 1) * size, rows.size());
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("datas", new ArrayList<>(rows.subList(from, Math.min(from + size, rows.size()))));
            return page;
        });

        b.route("xinan/app/bankcard/getBankList", call -> new ArrayList<>(call.member().bankCards));
        // binds with the SMS code last sent to the given phone (basic/sms/send/free/vericode)
        b.route("xinan/app/bankcard/bind", call -> {
            Member member = call.member();
            Map<String, Object> card = new LinkedHashMap<>();
            for (String name : new String[]{"cardHolder", "bankCard", "bank", "bankOfDeposit", "phone", "uid"}) {
                card.put(name, call.param(name));
            }
            if (!call.param("code").equals(b.sentCodes.get(call.param("phone")))) {
                throw new Backend.ApiError(400, "验证码错误");
            }
            b.sentCodes.remove(call.param("phone"));
            member.bankCards.add(card);
            return "绑定成功";
        });

        b.route("xinan/app/shopMember/updateShopMemBer", call -> {
            Member member = call.member();
            member.userIcon = call.param("userIcon", member.userIcon);
            member.name = call.param("memberName", member.name);
            return null;
        });
    }
}
