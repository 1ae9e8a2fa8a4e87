package com.taldenor.xinan.constants;

/**
 * URL paths are case-sensitive, so each value must match the server letter for letter. That
 * includes the trailing 0 in the three login paths and mixed-case segments such as
 * CommonwealArticle and updateShopMemBer. REAL_NAME_IDENTIFY and IS_REAL_NAME hold the same path,
 * so whatever tells those two requests apart is not carried by these strings.
 */
public class UrlConstants {

    /*获取验证码*/
    public static final String SEND_CODE = "basic/sms/send/free/vericode";

    /*获取微信返回的小程序唯一标识openid*/
    public static final String WECHAT_LOGIN = "auth/wechat/login/0";

    /*获取微信手机号*/
    public static final String VERIFY_PHONE = "xinan/app/xinan/wetChatSubmitPhone";

    /*绑定微信手机号*/
    public static final String TRY_LOGIN = "xinan/app/xinan/registerByKey";

    /*验证码登录*/
    public static final String LOGIN_PHONE = "auth/login/vericode/0";

    /*密码登录*/
    public static final String LOGIN_PASSWORD = "auth/login/0";

    /*注册*/
    public static final String REGISTER = "xinan/app/xinan/register";

    /*设置密码*/
    public static final String SET_PASSWORD = "xinan/app/xinan/wetChatUpdatePassword";

    /*获取后台公示*/
    public static final String PUBLIC_INTEREST_LIST = "xinan/app/xinan/publicInterestList";

    /*获取搜索文章*/
    public static final String SEARCH_ARTICLE = "xinan/app/xinan/CommonwealArticle";

    /*获取后台公示信息详情*/
    public static final String PUBLIC_INTEREST_DETAIL = "xinan/app/xinan/detailed";

    /*刷新accessToken*/
    public static final String REFRESH_TOKEN = "auth/token/refresh";

    /*刷新版本号*/
    public static final String VERSION_REFRESH = "basic/version/findDetail";

    /*获取我的基金*/
    public static final String GET_MY_FUND = "mall/api/user/statistics-charity-fund";

    /*获取我的资金流水*/
    public static final String GET_MY_FUND_FLOW = "mall/api/user/charity-fund-history";

    /*获取我的成员列表*/
    public static final String GET_MY_MEMBER = "xinan/app/insured/details";

    /*获取会员卡列表*/
    public static final String MEMBER_CARD = "xinan/app/insured/yearvip/list";

    /*获取会员信息*/
    public static final String GET_USER_DETAIL = "xinan/app/xinan/selectShopMember";

    /*找回密码*/
    public static final String UPDATE_PASSWORD = "xinan/app/xinan/updatePassword";

    /*查询订单状态*/
    public static final String SEARCH_ORDER_STATUS = "payment/payment/order-state";

    /*退出登录*/
    public static final String LOGOUT = "auth/logout";

    /*获取银行卡列表*/
    public static final String GET_BANK_CARD_LIST = "xinan/app/bankcard/getBankList";

    /*绑定银行卡*/
    public static final String BIND_BANK_CARD = "xinan/app/bankcard/bind";

    /*获取戚家成员列表*/
    public static final String NO_PAY_MEMBERS = "xinan/app/insured/yearvip/findsave";

    /*获取身份证信息*/
    public static final String READ_ID_CARD = "xinan/app/readidcard";

    /*新增*/
    public static final String SAVE_MEMBER = "xinan/app/insured/yearvip/save";

    /*删除*/
    public static final String DELETE_MEMBER = "xinan/app/insured/yearvip/deletesave";

    /*获取年度会员价格*/
    public static final String GET_YEAR_VIP_PRICE = "xinan/app/insured/yearvip/xaVipPrice";

    /*修改会员信息*/
    public static final String CHANGE_DETAIL = "xinan/app/shopMember/updateShopMemBer";

    /*下单*/
    public static final String ORDER_PAY = "xinan/app/insured/yearvip/buyxavip";

    /*上传文件*/
    public static final String UPLOAD_FILE = "basic/upload/single/xinan";

    /*获取省份信息*/
    public static final String GET_PROVINCE = "xinan/nation/findListByParentCode";

    /*实名认证*/
    public static final String REAL_NAME_IDENTIFY = "xinan/app/auth";

    /*判断是否实名认证*/
    public static final String IS_REAL_NAME = "xinan/app/auth";

    /*合作互助首页信息*/
    public static final String COOPERATION_HOME = "xinan/app/home/homeData";

    /*续费年度会员*/
    public static final String PAY_RENEW_YEAR_VIP = "xinan/app/insured/yearvip/renewXavip";

    /*续费年度会员价格*/
    public static final String SEARCH_EXPIRE_VIP = "xinan/app/insured/yearvip/checkVipStateDialog";

    /*合作互助案例详情*/
    public static final String COOPERATION_CASE_DETAIL = "xinan/app/home/getXaHelpMemberDetail";
}
