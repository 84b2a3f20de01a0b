package com.alveren.service.nui;

import com.google.gson.JsonObject;

/**
 * 阿里云语音鉴权信息
 */
public class Auth {

    /**
     * 生成 SDK 初始化用的鉴权票据。票据带着密钥，调用方不得输出它的内容。
     *
     * @param appKey          项目 AppKey
     * @param accessKeyId     AccessKey ID
     * @param accessKeySecret AccessKey Secret
     */
    public static JsonObject getAliYunTicket(String appKey, String accessKeyId, String accessKeySecret) {
        JsonObject object = new JsonObject();
        object.addProperty("app_key", appKey);
        object.addProperty("ak_id", accessKeyId);
        object.addProperty("ak_secret", accessKeySecret);
        return object;
    }
}
