/*
 * Turns the current user's business entries, read from the SDK's cached user info, into a list of
 * card models for the business cards screen. Each business gives one card with its company name,
 * business id as company code, account email and department names. The person's name, gender,
 * portrait and resigned flag are copied from the same user onto every card.
 */
package com.alveren.module.message.presenter;

import cn.hutool.core.collection.CollUtil;

import com.alveren.modimbase.BasePresenter;
import com.alveren.module.message.ui.activity.BusinessCardsActivity;
import com.alveren.service.message.core.model.BaseUserInfoV3;
import com.alveren.service.message.core.model.CardRes;
import com.alveren.service.message.core.model.MyselfUserInfo;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class BusinessCardsPresenter extends BasePresenter<BusinessCardsActivity> {
    public BusinessCardsPresenter(BusinessCardsActivity view) {
        super(view);
    }

    /**
     * @return List<CardRes>
     */
    public List<CardRes> getBusinessCards() {
        // The list starts empty and is returned as is when the user has no business list, so
        // callers never get null.
        List<CardRes> cardResArrayList = new ArrayList<>();
        //直接从sdk获取
        MyselfUserInfo userInfo = CocoSDK.get().getUserInfo();
        ArrayList<BaseUserInfoV3.Business> cards = userInfo.getBusinessList();
        if (cards != null) {
            LogUtil.d("getBusinessCards    Cards.size = ",cards.size());
            for (int i = 0; i < cards.size(); i++) {
                CardRes card = new CardRes();
                //添加公司名称
                card.setCompanyName(cards.get(i).getCompanyName());
                card.setCompanyCode(cards.get(i).getBusinessId());
                //判断部门列表是否为空
                ArrayList<BaseUserInfoV3.Department> departments = cards.get(i).getDepartmentList();
                // Department names are set only when the list has entries; for a business with
                // none, the card's department field is left unset. Example: businesses with
                // departments [A, B] and [] give two cards, the first listing A and B and the
                // second with no department list.
                if (!CollUtil.isEmpty(departments)) {
                    ArrayList<String> departmentName = new ArrayList<>(departments.size());
                    for (BaseUserInfoV3.Department department : departments) {
                        departmentName.add(department.getDepartmentName());
                    }
                    //添加部门名称
                    card.setDepartmentName(departmentName);
                }
                //添加邮件
                card.setEmail(cards.get(i).getAccountEmail());
                //添加性别
                card.setGender(userInfo.getSex());
                //添加用户名
                card.setUsername(userInfo.getName());
                //添加头像url
                card.setPortraitUrl(userInfo.getPortraitUrl());
                //离职与否
                card.setResign(userInfo.isResign());

                cardResArrayList.add(card);
            }
        }
        return cardResArrayList;
    }

}
