/*
 * Opens contact-related light-app pages by building a fastjson parameter object and passing its
 * string form, with a localized app name, to the manager from HybeeUtil. The selection methods
 * share one shape: optional preselected items, a mode that falls back to DEFAULT, and a callback
 * id passed through for the result. The class also builds a default group name from member names.
 */
package com.alveren.module.message.utils;

import android.app.Activity;
import android.text.TextUtils;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alveren.module.message.R;
import com.alveren.module.message.model.ResendSelectInfo;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.NetWorkUtils;
import com.fenlelia.androidcommonutils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class ContactUtils {

    /**
     * Wraps one id in a list; a null or empty id gives an empty list, so no selected field is
     * sent.
     */
    public static void selectContact(Activity activity, @Nullable ContactSelectType contactSelectType, String selectedId, String callbackId) {
        ArrayList<String> selectedIDArray = new ArrayList<>();
        if (!TextUtils.isEmpty(selectedId)) {
            selectedIDArray.add(selectedId);
        }
        selectContact(activity, contactSelectType, selectedIDArray, callbackId);
    }

    public static void selectContact(Activity activity, @Nullable ContactSelectType contactSelectType, @Nullable List<String> selectedIDArray, String callbackId) {
        JSONObject paramsObject = new JSONObject();

        // The selected key is written only when there are ids, so both an empty list and null
        // produce an object holding only the type.
        if (!CollUtil.isEmpty(selectedIDArray)) {
            JSONArray selectedArray = new JSONArray();
            selectedArray.addAll(selectedIDArray);
            paramsObject.put("selected", selectedArray);
        }
        if (contactSelectType == null) {
            contactSelectType = ContactSelectType.DEFAULT;
        }
        paramsObject.put("type", contactSelectType.getValue());

        HybeeUtil.hybeeMgr().jumpToSelectContact(activity, paramsObject.toString(), ApplicationUtils.getResources().getString(R.string.light_app_name_contact), callbackId);
    }

    public static void resendSelectContact(Activity activity, @Nullable ContactSelectType contactSelectType, @Nullable List<ResendSelectInfo.SelectedConversationsBean> selectList, String callbackId) {
        JSONObject paramsObject = new JSONObject();

        if (!CollUtil.isEmpty(selectList)) {
            JSONArray selectedArray = new JSONArray();
            // Adds the bean objects themselves; fastjson serializes their fields when toString
            // builds the parameter string.
            selectedArray.addAll(selectList);
            paramsObject.put("selectedConversations", selectedArray);
        }
        if (contactSelectType == null) {
            contactSelectType = ContactSelectType.DEFAULT;
        }
        paramsObject.put("type", contactSelectType.getValue());

        HybeeUtil.hybeeMgr().jumpToSelectContact(activity, paramsObject.toString(), ApplicationUtils.getResources().getString(R.string.light_app_name_contact), callbackId);
    }

    public static void toUserDetail(Activity activity, String uid) {
        // Without a network, this shows a toast and returns before any refresh or navigation.
        if (!NetWorkUtils.isNetWorkEnabled(activity)) {
            ToastUtil.show(activity, ApplicationUtils.getResources().getString(R.string.network_error_retry_later), ToastUtil.TIP_MODE_DEFAULT);
            return;
        }
        // The refresh is requested before the uid check, so it also runs for an empty uid.
        CocoSDK.get().contactManager().refreshUserInfoV3(uid, null);
        if (!TextUtils.isEmpty(uid)) {
            JSONObject paramsObject = new JSONObject();
            paramsObject.put("id", uid);
            HybeeUtil.hybeeMgr().jumpToUserDetail(activity, paramsObject.toString(), ApplicationUtils.getResources().getString(R.string.light_app_name_personal_info));
        }
    }

    /**
     * Unlike the select methods, this has no DEFAULT fallback: contactSelectType must not be null,
     * because getValue is called on it directly.
     */
    public static void queryContact(Activity activity, ContactSelectType contactSelectType, String queryString) {
        JSONObject paramsObject = new JSONObject();

        paramsObject.put("type", contactSelectType.getValue());
        paramsObject.put("searchKey", queryString);

        HybeeUtil.hybeeMgr().jumpToSearchContact(activity, paramsObject.toString(), ApplicationUtils.getResources().getString(R.string.light_app_name_contact));

    }

    /**
     * Joins at most two names with 、, counting myName as one of them when present, and marks extra
     * names with dots. With myName A and names B, C: nameCount is 1, which gives A、B, then
     * A、B...., and the last dot is removed, leaving A、B.... With no myName and names B, C, the
     * result is B、C unchanged.
     */
    public static String initGroupName(String myName, ArrayList<String> nameList) {
        int nameCount = 2;
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(myName)) {
            stringBuilder.append(myName);
            stringBuilder.append("、");
            nameCount = 1;
        }

        for (int i = 0; i < nameCount; i++) {
            if (i >= nameList.size()) {
                break;
            }
            stringBuilder.append(nameList.get(i));
            if (i != nameCount - 1) {
                stringBuilder.append("、");
            }
        }

        // The dots are added whenever nameList has more than nameCount entries.
        if (nameList.size() > nameCount) {
            stringBuilder.append("....");
        }
        // Removes one trailing character whenever the list size differs from nameCount. That
        // character is a dangling 、 when the names ran out, or one of the four dots when names
        // were cut off. For example, only B with no myName gives B、, trimmed to B.
        if (stringBuilder.length() > 0 && nameList.size() != nameCount) {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }

        return stringBuilder.toString();
    }

}
