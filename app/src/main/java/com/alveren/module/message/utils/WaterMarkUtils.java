/*
 * Builds watermark text from the user returned by CocoSDK. The text is the user's name followed by
 * the last four chars of the mobile number, or, when the mobile is unusable, the main business
 * account id if there is one.
 */
package com.alveren.module.message.utils;

import android.text.TextUtils;

import com.alveren.service.message.core.model.BaseUserInfoV3;
import com.alveren.service.message.core.model.MyselfUserInfo;
import com.alveren.service.message.core.sdk.CocoSDK;

public class WaterMarkUtils {
    /**
     * 获取水印字段
     *
     * @return 用户名 + 手机号后4位（无手机号时为主业务账号）
     */
    public static String getWaterContent() {
        String waterContent = "";
        MyselfUserInfo userInfo = CocoSDK.get().getUserInfo();
        String mobile = userInfo.getMobile();
        // The mobile needs more than four chars, so a mobile of exactly four falls back to the
        // account id. For example, name "Tom" with mobile "5550001234" gives "Tom1234".
        if (!TextUtils.isEmpty(mobile) && mobile.length() > 4) {
            //手机号后4位
            waterContent += mobile.substring(mobile.length() - 4);
        } else {

            BaseUserInfoV3.Business business = userInfo.getMainBusiness();
            if (business != null && business.getAccountId() != null) {
                waterContent += business.getAccountId();
            }
        }
        //用户名在前
        return userInfo.getName() + waterContent;
    }
}
