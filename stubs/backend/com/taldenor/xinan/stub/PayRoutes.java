package com.taldenor.xinan.stub;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Part of the backend stand-in: orders and their payment state (IPayApi). An order is made for
 * the logged-in member's ids and money and stays unpaid until a test's own call to markPaid pays
 * it; an order of no money is settled at once (answer code 1). Paying marks the order's insured
 * members paid: a first-year order (buyxavip) puts them in the observation period (memberStatus 2),
 * a renewal (renewXavip) back under guarantee (3). Orders the stand-in did not make (the shop
 * page's) are unpaid until marked.
 */
public class PayRoutes {

    /** An order as the server keeps it. */
    public static class Order {
        public final String orderNo;
        public final Member member;
        public final String payType;
        public final String money;
        public final List<String> ids;
        final boolean renew;

        Order(String orderNo, Member member, String payType, String money, List<String> ids, boolean renew) {
            this.orderNo = orderNo;
            this.member = member;
            this.payType = payType;
            this.money = money;
            this.ids = ids;
            this.renew = renew;
        }
    }

    private static final Map<String, Order> orders = new ConcurrentHashMap<>();
    private static final Map<Member, Order> lastOrders = new ConcurrentHashMap<>();
    private static final Set<String> paidOrders = ConcurrentHashMap.newKeySet();
    private static final AtomicInteger nextOrder = new AtomicInteger(100001);

    static void register(Backend b) {
        b.route("xinan/app/insured/yearvip/buyxavip", PayRoutes::order);
        b.route("xinan/app/insured/yearvip/renewXavip", PayRoutes::order);
        b.route("payment/payment/order-state", call -> paidOrders.contains(call.param("orderNo")) ? 1 : 0);
    }

    private static Object order(Backend.Call call) throws Backend.ApiError {
        Member member = call.member();
        String payType = call.param("payType");
        if (!Arrays.asList("1", "2", "4").contains(payType)) {
            throw new Backend.ApiError(400, "不支持的支付方式");
        }
        BigDecimal money;
        try {
            money = new BigDecimal(call.param("money"));
        } catch (NumberFormatException e) {
            throw new Backend.ApiError(400, "金额有误");
        }
        List<String> ids = Arrays.asList(call.param("ids").split(","));
        for (String id : ids) {
            if (member.insured.stream().noneMatch(insured -> id.equals(String.valueOf(insured.get("id"))))) {
                throw new Backend.ApiError(400, "参保人不存在");
            }
        }
        Order order = new Order(call.param("payFrom") + nextOrder.getAndIncrement(), member, payType,
                call.param("money"), ids,
                call.path.endsWith("renewXavip"));
        orders.put(order.orderNo, order);
        lastOrders.put(member, order);
        boolean free = money.signum() == 0;
        if (free) {
            markPaid(order.orderNo);
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("code", free ? 1 : 0);
        bean.put("orderNo", order.orderNo);
        bean.put("tn", payType.equals("4") ? "TN" + order.orderNo : "");
        return bean;
    }

    /** The member's latest order, or null. */
    public static Order lastOrder(Member member) {
        return lastOrders.get(member);
    }

    public static boolean isPaid(String orderNo) {
        return paidOrders.contains(orderNo);
    }

    /** Only a test's own call (or an order of no money) pays an order. */
    public static void markPaid(String orderNo) {
        paidOrders.add(orderNo);
        Order order = orders.get(orderNo);
        if (order != null) {
            for (Map<String, Object> insured : order.member.insured) {
                if (order.ids.contains(String.valueOf(insured.get("id")))) {
                    insured.put("paid", true);
                    insured.put("paidDate", java.time.LocalDate.now().toString());
                    insured.put("memberStatus", order.renew ? 3 : 2);
                }
            }
        }
    }
}
