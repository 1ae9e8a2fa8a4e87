package com.taldenor.xinan.stub;


import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Part of the backend stand-in: publicity lists and insured members (the annual fee), and the
 * image upload and ID card reading that AddRelationMember and RealNameIdentify share.
 */
class PublicityRoutes {

    /** The annual fee of a first-year insured member (also xaVipPrice's); 0 with the fee waiver. */
    static final String FIRST_YEAR_PRICE = "36.00";

    private static int nextInsuredId = 5000;

    static void register(Backend b) {
        b.route("basic/upload/single/xinan", call -> {
            byte[][] file = filePart(call.body);
            if (file == null) {
                throw new Backend.ApiError(400, "请选择上传的文件");
            }
            String original = new String(file[0], StandardCharsets.UTF_8);
            int dot = original.lastIndexOf('.');
            String name = UUID.randomUUID() + (dot < 0 ? "" : original.substring(dot));
            b.files.put(name, file[1]);
            return b.fileUrl(name);
        });
        b.route("xinan/app/readidcard", call -> {
            String[] card = card(b, call.param("img"));
            Map<String, Object> bean = new LinkedHashMap<>();
            boolean front = Boolean.parseBoolean(call.param("isFront"));
            bean.put("id", card != null && front ? card[1] : "");
            bean.put("name", card != null && front ? card[0] : "");
            return bean;
        });
        b.route("xinan/app/insured/yearvip/findsave", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            BigDecimal money = BigDecimal.ZERO.setScale(2);
            for (Map<String, Object> item : call.member().insured) {
                if (!Boolean.TRUE.equals(item.get("paid"))) {
                    list.add(item);
                    money = money.add(new BigDecimal((String) item.get("money")));
                }
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("money", money.toPlainString());
            bean.put("list", list);
            return bean;
        });
        b.route("xinan/app/insured/yearvip/save", call -> {
            Member member = call.member();
            String value = call.param("value");
            boolean waiver = "1".equals(call.param("isYearEnjoy"));
            if (waiver && call.param("photoUrl", "").isEmpty()) {
                throw new Backend.ApiError(400, "请上传免年费资质");
            }
            for (Map<String, Object> item : member.insured) {
                if (value.equals(item.get("value"))) {
                    throw new Backend.ApiError(400, "该证件号已添加");
                }
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", String.valueOf(nextInsuredId));
            item.put("memberId", String.valueOf(nextInsuredId++));
            item.put("memberRelation", Integer.parseInt(call.param("memberRelation")));
            item.put("name", call.param("name"));
            item.put("type", Integer.parseInt(call.param("type")));
            item.put("value", value);
            item.put("isType", waiver ? 3 : 1);
            item.put("money", waiver ? "0.00" : FIRST_YEAR_PRICE);
            item.put("insuredId", member.userId);
            item.put("memberStatus", 1);
            item.put("idPictureFront", call.param("idPictureFront"));
            item.put("idPictureBack", call.param("idPictureBack"));
            item.put("photoUrl", call.param("photoUrl", ""));
            item.put("paid", false);
            member.insured.add(item);
            return item;
        });
        b.route("xinan/app/insured/yearvip/deletesave", call -> {
            String id = call.param("id");
            for (Map<String, Object> item : call.member().insured) {
                if (id.equals(item.get("id")) && !Boolean.TRUE.equals(item.get("paid"))) {
                    call.member().insured.remove(item);
                    return true;
                }
            }
            throw new Backend.ApiError(400, "参保人不存在");
        });
    }

    /**
     * The name and number on the card photo at this uploaded URL, or null for an unclear one: a
     * card photo here holds the text "ID-CARD|name|number" with an 18-character number.
     */
    static String[] card(Backend b, String url) {
        byte[] image = b.files.get(url.substring(url.lastIndexOf('/') + 1));
        String[] card = image == null ? new String[0] : new String(image, StandardCharsets.UTF_8).split("\\|", -1);
        return card.length == 3 && card[0].equals("ID-CARD") && card[2].length() == 18 ? new String[]{card[1], card[2]} : null;
    }

    /** The file name and content of the multipart part "file", or null. */
    private static byte[][] filePart(byte[] body) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String boundary = text.substring(0, Math.max(text.indexOf("\r\n"), 0));
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0 || !part.substring(0, head).contains("name=\"file\"")) {
                continue;
            }
            String headers = part.substring(0, head);
            int at = headers.indexOf("filename=\"");
            String name = at < 0 ? "file" : headers.substring(at + 10, headers.indexOf('"', at + 10));
            String content = part.substring(head + 4, part.lastIndexOf("\r\n"));
            return new byte[][]{name.getBytes(StandardCharsets.ISO_8859_1), content.getBytes(StandardCharsets.ISO_8859_1)};
        }
        return null;
    }
}
