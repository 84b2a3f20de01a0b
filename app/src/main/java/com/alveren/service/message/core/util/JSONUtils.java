/*
 * Converts JSON text into app objects and builds the JSON payloads returned to embedded web pages
 * for QR scans and invoice lists. JSON parse failures are caught and logged. Card and object
 * parsing then yield null, Base64 extraction yields an empty string, and each payload builder
 * returns whatever fields it had already set.
 */
package com.alveren.service.message.core.util;

import android.text.TextUtils;

import com.alveren.service.message.core.model.ChatCard;
import com.fenlelia.androidcommonutils.LogUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONUtils {
    private JSONUtils() {
    }

    public static ChatCard jsonToChatCard(String jsonStr) {
        if (TextUtils.isEmpty(jsonStr)) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // Missing keys become empty strings, so a card with only some fields is still built.
            String name = jsonObject.has(ChatCard.KEY_NAME) ? jsonObject.getString(ChatCard.KEY_NAME) : "";
            String company = jsonObject.has(ChatCard.KEY_COMPANY) ? jsonObject.getString(ChatCard.KEY_COMPANY) : "";
            String department = jsonObject.has(ChatCard.KEY_DEPARTMENT) ? jsonObject.getString(ChatCard.KEY_DEPARTMENT) : "";
            String portraitUrl = jsonObject.has(ChatCard.KEY_PORTRAITURL) ? jsonObject.getString(ChatCard.KEY_PORTRAITURL) : "";
            return new ChatCard(name, company, department, portraitUrl);
        } catch (Exception e) {
            LogUtil.e(e.getMessage());
        }
        return null;
    }

    /**
     * 创建二维码扫描结果
     * QRCode        二维码值
     * code          结果code  0-成功  1-失败
     * message       结果信息
     * <p>
     * JSONObject 所有错误将返回空Json
     *
     * @param result
     * @return
     */
    public static JSONObject generateQrCodeResultJson(String result) {
        JSONObject jsonResult = new JSONObject();
        try {
            // A null or empty result gives code "1", message "failed" and QRCode "". Otherwise the
            // code is "0", the message is "success" and QRCode is the raw result. The codes are
            // strings, not numbers: "abc" gives {"code":"0","QRCode":"abc","message":"success"}.
            String code = (TextUtils.isEmpty(result)) ? "1" : "0";
            String message = (TextUtils.isEmpty(result)) ? "failed" : "success";
            String QRCode = (TextUtils.isEmpty(result)) ? "" : result;

            jsonResult.put("code", code);
            jsonResult.put("QRCode", QRCode);
            jsonResult.put("message", message);
        } catch (JSONException e) {
            LogUtil.e("", e.getMessage());
        }
        return jsonResult;
    }

    /**
     * 用于生成微信发票 返回给内嵌h5的json
     * <p>
     * JSONObject {“item_list”:[{},{}],”code”:0,”msg”:”success”}
     *
     * @param code
     * @param msg
     * @param wxInvoiceJson
     * @return
     */
    public static JSONObject generateWXInvoiceResultJson(int code, String msg, String wxInvoiceJson) {
        JSONObject jsonResult = new JSONObject();
        try {
            JSONArray invoiceList = new JSONArray();
            // Null or empty input yields an empty item_list. Text that is not a JSON array throws
            // before any put, so the returned object then has no code or msg either.
            if (!TextUtils.isEmpty(wxInvoiceJson)) {
                invoiceList = new JSONArray(wxInvoiceJson);
            }
            jsonResult.put("item_list", invoiceList);
            jsonResult.put("code", code);
            jsonResult.put("msg", msg);
        } catch (JSONException e) {
            LogUtil.e("", e.getMessage());
        }
        return jsonResult;
    }

    /**
     * 用于生成支付宝发票返回给内嵌h5的json
     * <p>
     * JSONObject {“packageItemInfoList”:[{},{}],”code”:0,”msg”:”success”}
     * <p>
     * JSONObject 所有错误将返回空Json
     *
     * @param code
     * @param msg
     * @param invoiceJson
     * @return
     */
    public static JSONObject generateAlipayInvoiceResultJson(int code, String msg, String invoiceJson) {
        JSONObject jsonResult = new JSONObject();
        try {
            JSONArray invoiceList = new JSONArray();
            // Same flow as the WeChat builder, but the array goes under packageItemInfoList.
            if (!TextUtils.isEmpty(invoiceJson)) {
                invoiceList = new JSONArray(invoiceJson);
            }
            jsonResult.put("packageItemInfoList", invoiceList);
            jsonResult.put("code", code);
            jsonResult.put("msg", msg);
        } catch (JSONException e) {
            LogUtil.e("", e.getMessage());
        }
        return jsonResult;
    }

    public static String getBase64Data(String orginJson) {
        String base64Data = "";
        try {
            // optString returns "" when "bitmap" is absent, and text that is not a JSON object
            // also leaves the result "".
            base64Data = new JSONObject(orginJson).optString("bitmap");
        } catch (JSONException e) {
            LogUtil.e("", e);
        }
        return base64Data;
    }

    /**
     * 字符串转JsonObject
     *
     * @param strJson
     * @return
     */
    public static JSONObject strToJson(String strJson) {
        JSONObject result;
        try {
            // Returns null on malformed input, so callers must null-check before reading fields.
            result = new JSONObject(strJson);
        } catch (JSONException e) {
            result = null;
            LogUtil.e("", e);
        }
        return result;
    }
}
