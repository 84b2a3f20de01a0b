/*
 * Picks the watermark text from the user's data: the last four digits of a legal phone number,
 * else the user id, else the getEmplId value. loginData must not be null.
 */
package com.alveren.waltz.core.utils;

import android.text.TextUtils;

import com.alveren.waltz.core.bean.NativeUserInfo;

/**
 * 水印处理相关
 */
public class WaterMarkeUtil {

    public static String getWaterContent( NativeUserInfo loginData ) {
        String phoneNumber = loginData.getPhoneNumber();
        String waterText;
        // For example, "12345678901", if legal, gives "8901". A number of four digits or fewer
        // falls through to the ids.
        if ( !TextUtils.isEmpty( phoneNumber ) && phoneNumber.length() > 4 && PhoneFormatCheckUtils.isPhoneLegal( phoneNumber ) ) {

            waterText = phoneNumber.substring( phoneNumber.length() - 4 );
        } else if ( !TextUtils.isEmpty( loginData.getUserId() ) ) {
            waterText = loginData.getUserId();
        } else {
            waterText = loginData.getEmplId();
        }
        return waterText;
    }
}
