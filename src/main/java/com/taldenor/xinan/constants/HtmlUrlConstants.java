/*
 * Absolute addresses of the web pages the app shows, such as agreements, terms, the problem list,
 * the download page and the store. Each string carries its own scheme and host, so changing
 * AppConstants.BASE_URL moves none of them, and a host change has to be made entry by entry. Every
 * entry uses https, and each value is a complete page address rather than a path joined to a base.
 */
package com.taldenor.xinan.constants;

public class HtmlUrlConstants {

    /**
     * Most agreement pages share the host service.example and the /procotol/ directory, differing
     * only in the file name, so a new agreement normally copies this pattern.
     */
    public static final String USER_AGREEMENT = "https://service.example/procotol/user_agreement.html";
    public static final String COMMON_PROBLEM = "https://service.example/procotol/common_problem.html";
    public static final String LEGAL_SETTLEMENT = "https://service.example/procotol/legal_settlement.html";
    public static final String MUTUAL_RELEASE_CLAUSE = "https://service.example/procotol/mutual_release_clause.html";
    /**
     * Points to the app download page, outside the /procotol/ directory used by the agreement
     * pages.
     */
    public static final String INVITED_URL = "https://service.example/app-download/index.html";
    public static final String HEALTH_REQUIREMENT = "https://service.example/procotol/health_requirement.html";
    public static final String HEALTH_PROMISE = "https://service.example/procotol/health_promise.html";
    public static final String PERSONAL_INFORMATION = "https://service.example/procotol/personal_information.html";
    public static final String COOPERATION_CONNECT = "https://service.example/procotol/cooperation_connect.html";
    /**
     * Only entry on the www host and the only one with a query string; the page receives
     * shareType=1, useNewPay=true and from=xinan exactly as written here.
     */
    public static final String STORE_URL = "https://www.service.example/index.html?shareType=1&useNewPay=true&from=xinan";
    public static final String DONATION_AGREEMENT = "https://service.example/procotol/donation_agreement.html";
    /**
     * Served from its own classification-diseases directory rather than from /procotol/.
     */
    public static final String EIGHTY_SERIOUS_ILLNESS = "https://service.example/classification-diseases/index.html";
    public static final String MEMBERSHIP_CONVENTION = "https://service.example/procotol/membership_convention.html";
    public static final String OPEN_AGREEMENT = "https://service.example/procotol/open_agreement.html";
    public static final String MEMBER_TERMS_SERVICE = "https://service.example/procotol/member_terms_service.html";
    public static final String FUND_GROUP_DONATION = "https://service.example/procotol/fund_group_donation.html";
    public static final String ANONYMOUS_DONATION = "https://service.example/procotol/anonymous_donation.html";
    public static final String STOP_QUIT = "https://service.example/procotol/stop_quit.html";
    public static final String ILLNESS_FUND_AGREEMENT = "https://service.example/procotol/illness_fund_agreement.html";

}
