package com.taldenor.xinan.stub;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in: the cooperation home (ICooperationApi). Its data: the members who
 * joined the cooperation, the helped cases, each in a period, and the periods; the last period is
 * the current one. The home answer is computed from these on every request.
 */
public class CooperationRoutes {

    /** Members who joined the cooperation: each shares the current period's help money. */
    public static int joinedMembers = 12860;

    /** While set, the server is down for maintenance and answers home requests with this message. */
    public static volatile String maintenance;

    /** Banner images, as names of the stand-in's files. */
    static final List<String> banners = new ArrayList<>();

    /** The helped cases, in order. */
    static final List<Case> cases = new ArrayList<>();

    /** The period numbers with their month; the last is the current one. */
    static final List<String[]> periods = new ArrayList<>();

    static class Case {
        final String id, name, age, province, disease, timeDate, helpDays;
        final int period;
        /** The help money granted, in units of 10,000 yuan. */
        final BigDecimal gainMoney;

        Case(String id, String name, String age, String province, String disease, String timeDate,
             String helpDays, int period, String gainMoney) {
            this.id = id;
            this.name = name;
            this.age = age;
            this.province = province;
            this.disease = disease;
            this.timeDate = timeDate;
            this.helpDays = helpDays;
            this.period = period;
            this.gainMoney = new BigDecimal(gainMoney);
        }
    }

    static {
        banners.add("cooperation_1.png");
        banners.add("cooperation_2.png");
        periods.add(new String[]{"11", "2020年05月"});
        periods.add(new String[]{"12", "2020年06月"});
        cases.add(new Case("1", "李**", "42", "广东省", "恶性肿瘤", "2020-05-08", "186", 11, "30"));
        cases.add(new Case("2", "王**", "35", "湖南省", "急性心肌梗塞", "2020-05-21", "240", 11, "20"));
        cases.add(new Case("3", "陈**", "51", "广东省", "脑中风后遗症", "2020-06-03", "320", 12, "25"));
        cases.add(new Case("4", "赵**", "28", "江西省", "重型再生障碍性贫血", "2020-06-17", "150", 12, "30"));
    }

    /** Opens a new period that has no helped members yet. */
    public static synchronized void startPeriod(String month) {
        int number = Integer.parseInt(periods.get(periods.size() - 1)[0]) + 1;
        periods.add(new String[]{String.valueOf(number), month});
    }

    static void register(Backend b) {
        b.route("xinan/app/home/homeData", call -> {
            if (maintenance != null) {
                throw new Backend.ApiError(503, maintenance);
            }
            return home(b);
        });
    }

    /** The home's pictures: the funds' small solid placeholder PNG, as bytes. */
    private static final byte[] PLACEHOLDER =
            Base64.getDecoder().decode(RescueRoutes.PICTURE.substring(RescueRoutes.PICTURE.indexOf(',') + 1));

    /** A picture of the home, kept under this name in the stand-in's files. */
    private static String picture(Backend b, String name) {
        b.files.putIfAbsent(name, PLACEHOLDER);
        return b.fileUrl(name);
    }

    private static synchronized Map<String, Object> home(Backend b) {
        Map<String, Object> data = new LinkedHashMap<>();
        List<Map<String, Object>> bannerList = new ArrayList<>();
        for (String banner : banners) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("bannerImage", picture(b, banner));
            bannerList.add(item);
        }
        data.put("bannerResultList", bannerList);
        data.put("helpMemberNum", String.valueOf(joinedMembers));

        String[] current = periods.get(periods.size() - 1);
        BigDecimal joined = BigDecimal.valueOf(Math.max(joinedMembers, 1));
        BigDecimal total = BigDecimal.ZERO;
        BigDecimal periodCapital = BigDecimal.ZERO;
        List<Map<String, Object>> patients = new ArrayList<>();
        List<Map<String, Object>> periodMembers = new ArrayList<>();
        for (Case c : cases) {
            BigDecimal yuan = c.gainMoney.multiply(BigDecimal.valueOf(10000));
            total = total.add(yuan);
            Map<String, Object> patient = new LinkedHashMap<>();
            patient.put("id", c.id);
            patient.put("name", c.name);
            patient.put("age", c.age);
            patient.put("province", c.province);
            patient.put("disease", c.disease);
            patient.put("timeDate", c.timeDate);
            patient.put("helpDays", c.helpDays);
            patient.put("periodsNumber", String.valueOf(c.period));
            patient.put("imageUrl", picture(b, "patient_" + c.id + ".png"));
            patient.put("apportionmentMoney", yuan.divide(joined, 2, RoundingMode.HALF_UP).toPlainString());
            patient.put("gainMoney", c.gainMoney.toPlainString());
            patients.add(patient);
            if (String.valueOf(c.period).equals(current[0])) {
                periodCapital = periodCapital.add(yuan);
                Map<String, Object> member = new LinkedHashMap<>();
                member.put("name", c.name);
                member.put("age", c.age);
                member.put("province", c.province);
                member.put("disease", c.disease);
                periodMembers.add(member);
            }
        }
        data.put("helpMoneyCount", total.setScale(2, RoundingMode.HALF_UP).toPlainString());
        data.put("xaHelpMemberModels", patients);

        Map<String, Object> statistics = new LinkedHashMap<>();
        statistics.put("id", current[0]);
        statistics.put("periodsNumber", current[0]);
        statistics.put("timeDate", current[1]);
        statistics.put("helpMenber", String.valueOf(periodMembers.size()));
        statistics.put("preMutualCapital", periodCapital.setScale(4, RoundingMode.HALF_UP).toPlainString());
        statistics.put("apportionmentNum", String.valueOf(joinedMembers));
        statistics.put("averageMoney", periodCapital.divide(joined, 6, RoundingMode.HALF_UP).toPlainString());
        statistics.put("xaHelpMemberModelList", periodMembers);
        data.put("xaStatisticsModel", statistics);
        return data;
    }
}
