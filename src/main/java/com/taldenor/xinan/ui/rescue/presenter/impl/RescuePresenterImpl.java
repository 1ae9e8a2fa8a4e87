/*
 * Fills the rescue screen with data written into the code, with no model or network call. Each
 * public method builds new lists and hands them to the view at once. getData assembles four lists
 * of four cards from private builders and sends all of them in a single call. getTextList,
 * getRescueProjectList and getDonationList each fill one other part of the view. No field holds
 * state, so every call rebuilds identical lists, and the methods can be called in any order.
 */
package com.taldenor.xinan.ui.rescue.presenter.impl;

import com.taldenor.xinan.R;
import com.taldenor.xinan.base.BasePresenter;
import com.taldenor.xinan.ui.rescue.bean.DonationBean;
import com.taldenor.xinan.ui.rescue.bean.RescueBean;
import com.taldenor.xinan.ui.rescue.bean.RescueProjectBean;
import com.taldenor.xinan.ui.rescue.presenter.IRescuePresenter;
import com.taldenor.xinan.ui.rescue.view.IRescueView;

import java.util.ArrayList;
import java.util.List;

public class RescuePresenterImpl extends BasePresenter<IRescueView> implements IRescuePresenter {

    @Override
    public void getTextList() {
        // Both strings are the same, so the view receives the same line twice.
        List<String> list = new ArrayList<>();
        list.add("在心安救助成功筹集￥879895.50");
        list.add("在心安救助成功筹集￥879895.50");

        mView.getTextListSuccess(list);
    }

    @Override
    public void getRescueProjectList() {
        List<RescueProjectBean> list = new ArrayList<>();
        // The four beans come from the default constructor and no setters are called. Whatever
        // they show comes only from RescueProjectBean's own defaults.
        for(int i= 0; i < 4; i++){
            list.add(new RescueProjectBean());
        }
        mView.getRescueProjectsSuccess(list);
    }

    @Override
    public void getData() {
        // The builders run in the order fund, government, love, company. That order has no effect,
        // because no builder depends on another.
        List<RescueBean> fundList = getFundList();
        List<RescueBean> governmentList = getGovernmentList();
        List<RescueBean> loveList = getLoveList();
        List<RescueBean> companyList = getCompanyList();

        // The view receives the lists in the order fund, love, government, company, which differs
        // from the order in which they were built. Any change must keep this matching the view's
        // parameter order.
        mView.getDataSuccess(fundList,loveList,governmentList,companyList);
    }

    /**
     * Each builder returns a new list of four beans, and each bean gets a label, a name, a count
     * and an image resource. The count is set as a string such as "25161", so no number formatting
     * happens here.
     */
    private List<RescueBean> getFundList(){
        List<RescueBean> list = new ArrayList<>();

        RescueBean l_1 = new RescueBean();
        l_1.setLabel("助残");
        l_1.setName("给星宝一个温暖小家");
        l_1.setNum("25161");
        l_1.setImg(R.mipmap.rescue_fund_0);
        list.add(l_1);

        RescueBean l_2 = new RescueBean();
        l_2.setLabel("助残");
        l_2.setName("助血液病童战胜排异");
        // This count equals the second government card's count, 167084.
        l_2.setNum("167084");
        l_2.setImg(R.mipmap.rescue_fund_1);
        list.add(l_2);

        RescueBean l_3 = new RescueBean();
        l_3.setLabel("疾病");
        l_3.setName("急救爱笑文文的生命");
        l_3.setNum("80517");
        l_3.setImg(R.mipmap.rescue_fund_2);
        list.add(l_3);

        RescueBean l_4 = new RescueBean();
        l_4.setLabel("助残");
        l_4.setName("爱在小小包裹里");
        l_4.setNum("129792");
        l_4.setImg(R.mipmap.rescue_fund_3);
        list.add(l_4);

        return list;
    }


    /**
     * The image resources run from rescue_government_0 to rescue_government_3, one for each card
     * in list order.
     */
    private List<RescueBean> getGovernmentList(){
        List<RescueBean> list = new ArrayList<>();

        RescueBean l_1 = new RescueBean();
        l_1.setLabel("救灾");
        l_1.setName("捐9元助力生命救援");
        l_1.setNum("104688");
        l_1.setImg(R.mipmap.rescue_government_0);
        list.add(l_1);

        RescueBean l_2 = new RescueBean();
        l_2.setLabel("助学");
        l_2.setName("寄宿儿童的美育课");
        l_2.setNum("167084");
        l_2.setImg(R.mipmap.rescue_government_1);
        list.add(l_2);

        RescueBean l_3 = new RescueBean();
        l_3.setLabel("公益");
        l_3.setName("社区环保益起来");
        l_3.setNum("73214");
        l_3.setImg(R.mipmap.rescue_government_2);
        list.add(l_3);

        RescueBean l_4 = new RescueBean();
        l_4.setLabel("助老");
        l_4.setName("春节温暖孤寡老人心");
        l_4.setNum("45046");
        l_4.setImg(R.mipmap.rescue_government_3);
        list.add(l_4);

        return list;
    }

    /**
     * The image resources run from rescue_love_0 to rescue_love_3. The first two cards share the
     * label 公益.
     */
    private List<RescueBean> getLoveList(){
        List<RescueBean> list = new ArrayList<>();

        RescueBean l_1 = new RescueBean();
        l_1.setLabel("公益");
        l_1.setName("彝文化守护文化");
        l_1.setNum("74635");
        l_1.setImg(R.mipmap.rescue_love_0);
        list.add(l_1);

        RescueBean l_2 = new RescueBean();
        l_2.setLabel("公益");
        l_2.setName("帮流浪猫狗筑家");
        l_2.setNum("70951");
        l_2.setImg(R.mipmap.rescue_love_1);
        list.add(l_2);

        RescueBean l_3 = new RescueBean();
        l_3.setLabel("助老");
        l_3.setName("留守老人的幸福晚年");
        l_3.setNum("30542");
        l_3.setImg(R.mipmap.rescue_love_2);
        list.add(l_3);

        RescueBean l_4 = new RescueBean();
        l_4.setLabel("助学");
        l_4.setName("助失依儿童有书读");
        l_4.setNum("80356");
        l_4.setImg(R.mipmap.rescue_love_3);
        list.add(l_4);

        return list;
    }

    /**
     * The image resources run from rescue_company_0 to rescue_company_3. The last three cards are
     * all labelled 公益.
     */
    private List<RescueBean> getCompanyList(){
        List<RescueBean> list = new ArrayList<>();

        RescueBean l_1 = new RescueBean();
        l_1.setLabel("扶贫");
        l_1.setName("小鸡仔圆脱贫梦");
        l_1.setNum("321621");
        l_1.setImg(R.mipmap.rescue_company_0);
        list.add(l_1);

        RescueBean l_2 = new RescueBean();
        l_2.setLabel("公益");
        l_2.setName("安全书包守护童年");
        l_2.setNum("36658");
        l_2.setImg(R.mipmap.rescue_company_1);
        list.add(l_2);

        RescueBean l_3 = new RescueBean();
        l_3.setLabel("公益");
        l_3.setName("牵手西藏那曲儿童");
        l_3.setNum("128359");
        l_3.setImg(R.mipmap.rescue_company_2);
        list.add(l_3);

        RescueBean l_4 = new RescueBean();
        l_4.setLabel("公益");
        l_4.setName("为乡村儿童书送希望");
        l_4.setNum("382884");
        l_4.setImg(R.mipmap.rescue_company_3);
        list.add(l_4);

        return list;
    }

    @Override
    public void getDonationList() {
        // Ten donors are added in descending order of money, from 500000.00 down to 60000.00,
        // while value falls from 5 to 1. The view receives them in this order, because nothing
        // here sorts them.
        List<DonationBean> list = new ArrayList<>();

        DonationBean m_1 = new DonationBean();
        // Each name is already masked with three asterisks in the code itself, and the money is a
        // string with two decimal places.
        m_1.setName("形态意***");
        m_1.setValue(5);
        m_1.setMoney("500000.00");
        list.add(m_1);

        DonationBean m_2 = new DonationBean();
        m_2.setName("红藕零***");
        m_2.setValue(4);
        m_2.setMoney("460000.00");
        list.add(m_2);

        DonationBean m_3 = new DonationBean();
        m_3.setName("炼金术***");
        m_3.setValue(3);
        m_3.setMoney("300000.00");
        list.add(m_3);

        DonationBean m_4 = new DonationBean();
        m_4.setName("手机哈***");
        m_4.setValue(3);
        m_4.setMoney("250000.00");
        list.add(m_4);

        DonationBean m_5 = new DonationBean();
        m_5.setName("弄不弄***");
        m_5.setValue(3);
        m_5.setMoney("200000.00");
        list.add(m_5);

        DonationBean m_6 = new DonationBean();
        m_6.setName("烧开后***");
        m_6.setValue(2);
        m_6.setMoney("180000.00");
        list.add(m_6);

        DonationBean m_7 = new DonationBean();
        m_7.setName("塑料膜***");
        m_7.setValue(2);
        m_7.setMoney("160000.00");
        list.add(m_7);

        DonationBean m_8 = new DonationBean();
        m_8.setName("建瓯你***");
        m_8.setValue(2);
        m_8.setMoney("150000.00");
        list.add(m_8);

        DonationBean m_9 = new DonationBean();
        m_9.setName("建瓯今***");
        m_9.setValue(1);
        m_9.setMoney("83000.00");
        list.add(m_9);

        DonationBean m_10 = new DonationBean();
        m_10.setName("刻录机***");
        m_10.setValue(1);
        m_10.setMoney("60000.00");
        list.add(m_10);

        // This hands the full list of ten entries to the view in a single call.
        mView.getDonationsSuccess(list);
    }
}
