package com.taldenor.xinan.stub;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in: rescue articles, funds and cities (IRescueApi), and the
 * province/city list of ChooseCityPop (IUserApi.getProvince).
 */
class RescueRoutes {

    /** Funds per page of publicInterestList, the size the app takes for a full page. */
    static final int PAGE_SIZE = 20;
    /** The picture of every fund: a small solid PNG, so no host is reached. */
    static final String PICTURE = "data:image/png;base64,"
            + "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAGCAIAAABxZ0isAAAAEUlEQVR42mNwWvoVK2IYSAkABkxZQWQxztgAAAAASUVORK5CYII=";

    /** Provinces (parent code "1") and their cities: parent code to {name, adcode} rows. */
    static final Map<String, List<String[]>> CITIES = new LinkedHashMap<>();
    /** City code to the civil affairs bureau publishing an article there: {adminId, city name}. */
    static final Map<String, String[]> BUREAUS = new LinkedHashMap<>();
    /** Funds of each bureau (adminId), in list order. */
    static final Map<String, List<Map<String, Object>>> FUNDS = new LinkedHashMap<>();

    static {
        cities("1", "广东省", "440000", "浙江省", "330000", "江苏省", "320000", "北京市", "110000");
        cities("440000", "广州市", "440100", "深圳市", "440300", "珠海市", "440400");
        cities("330000", "杭州市", "330100", "宁波市", "330200");
        cities("320000", "南京市", "320100", "苏州市", "320500");
        cities("110000", "北京市", "110100");
        // the app's default code (440402) and the picker's Zhuhai code share one bureau
        bureau("440402", "701", "珠海市", 25);
        bureau("440400", "701", "珠海市", 0);
        bureau("440100", "702", "广州市", 3);
        bureau("330100", "703", "杭州市", 0);
    }

    private static void cities(String parentCode, String... nameAndCode) {
        List<String[]> rows = new ArrayList<>();
        for (int i = 0; i < nameAndCode.length; i += 2) {
            rows.add(new String[]{nameAndCode[i], nameAndCode[i + 1]});
        }
        CITIES.put(parentCode, rows);
    }

    private static void bureau(String cityCode, String adminId, String city, int funds) {
        BUREAUS.put(cityCode, new String[]{adminId, city});
        if (FUNDS.containsKey(adminId)) {
            return;
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 1; i <= funds; i++) {
            Map<String, Object> fund = new LinkedHashMap<>();
            fund.put("id", adminId + "-" + i);
            fund.put("name", city + "救助项目" + i);
            list.add(fund);
        }
        FUNDS.put(adminId, list);
    }

    static void register(Backend b) {
        b.route("xinan/nation/findListByParentCode", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String[] row : CITIES.getOrDefault(call.param("parentCode"), Collections.emptyList())) {
                Map<String, Object> city = new LinkedHashMap<>();
                city.put("name", row[0]);
                city.put("adcode", row[1]);
                list.add(city);
            }
            return list;
        });
        // the article of a city, or no data where no bureau publishes one
        b.route("xinan/app/xinan/CommonwealArticle", call -> {
            String[] bureau = BUREAUS.get(call.param("cityCode"));
            if (bureau == null) {
                return null;
            }
            Map<String, Object> article = new LinkedHashMap<>();
            article.put("id", bureau[0]);
            article.put("commonwealArticle", "<h3>" + bureau[1] + "民政局公益救助公告</h3><p>" + bureau[1]
                    + "民政局面向困难群众开展公益救助。</p>");
            return article;
        });
        b.route("xinan/app/xinan/publicInterestList", call -> {
            List<Map<String, Object>> funds = FUNDS.get(call.param("adminId"));
            if (funds == null) {
                throw new Backend.ApiError(400, "机构不存在");
            }
            int page = Integer.parseInt(call.param("page"));
            int from = Math.min(funds.size(), Math.max(0, (page - 1) * PAGE_SIZE));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("datas", new ArrayList<>(funds.subList(from, Math.min(funds.size(), from + PAGE_SIZE))));
            return data;
        });
        b.route("xinan/app/xinan/detailed", call -> {
            String id = call.param("Id");
            for (List<Map<String, Object>> funds : FUNDS.values()) {
                for (Map<String, Object> fund : funds) {
                    if (fund.get("id").equals(id)) {
                        Map<String, Object> detail = new LinkedHashMap<>();
                        detail.put("id", id);
                        detail.put("article", "<h3>" + fund.get("name") + "</h3><p>项目详情：" + fund.get("name")
                                + "，善款用于受助对象的救助。</p>");
                        detail.put("defaultPicture", PICTURE);
                        return detail;
                    }
                }
            }
            throw new Backend.ApiError(400, "项目不存在");
        });
    }
}
