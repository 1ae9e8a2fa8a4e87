/*
 * Integer codes 0 to 4 for a member's relation to the account holder, with getValue turning a code
 * into its Chinese label.
 */
package com.taldenor.xinan.constants;

public class MemberRelationType {

    public static final int ONESELF = 0;//本人
    public static final int SPOUSE = 1;//配偶
    public static final int PARENT = 2;//父母
    public static final int CHILDREN = 3;//子女
    public static final int FRIEND = 4;//朋友

    /**
     * Because default falls through to case ONESELF, any unlisted code, such as 7 or -1, returns
     * 本人 instead of failing.
     */
    public static String getValue(int type) {
        switch (type) {
            default:
            case ONESELF:
                return "本人";
            case SPOUSE:
                return "配偶";
            case PARENT:
                return "父母";
            case CHILDREN:
                return "子女";
            case FRIEND:
                return "朋友";

        }

    }
}
