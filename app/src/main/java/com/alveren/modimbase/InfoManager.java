/*
 * A singleton wrapper around the Infors analytics client. initInfor builds and installs the client
 * and decides once whether reporting is on; until it runs, isOpen stays false and every public
 * method returns at once. login sends the user's profile and then reports font size and language
 * through track. The track overloads prefix event ids with "zs_", while trackForNoLabel sends them
 * unchanged.
 */
package com.alveren.modimbase;

import android.text.TextUtils;

import com.cm.android.infors.Infors;
import com.cm.android.infors.request.modal.UserInfo;
import com.alveren.service.message.cmimlib.DebugMgr;
import com.alveren.service.message.core.model.MyselfUserInfo;
import com.alveren.waltz.core.Waltz;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.Setting;
import com.fenlelia.androidcommonutils.language.LanguageUtil;

import java.util.HashMap;
import java.util.Map;

public class InfoManager {

    private boolean isOpen;

    public void initInfor() {
        // Reporting is off whenever DebugMgr.isDebug(6) returns true.
        isOpen = !DebugMgr.isDebug(6);

        Infors.Builder builder = new Infors.Builder(ImBaseApplication.getApplication());
        String spaceKey = "YOUR_INFOS_SPACE_KEY";
        String projectKey = "YOUR_INFOS_PROJECT_KEY";
        builder.setSpacekey(spaceKey);
        builder.setProjectKey(projectKey);
        builder.Loggable(DebugMgr.isDebugMode());
        // An optional server URL from a system property overrides the builder's default; a missing
        // or empty value keeps the default.
        String server = System.getProperty(ImBaseApplication.SERVER_SETTING);
        if (!TextUtils.isEmpty(server)) {
            builder.setServerUrl(server);
        }
        Infors infors = builder.build();
        Infors.init(infors);
        // the light apps report under the host's key (WZLogin.getHostInforsKey)
        Waltz.setHostInforsKey(projectKey);
    }

    /**
     * The holder class creates the instance the first time getInstance is called, and class
     * initialisation makes that thread-safe.
     */
    private static class SingleHolder {
        public static InfoManager instance = new InfoManager();
    }

    public static InfoManager getInstance() {
        return SingleHolder.instance;
    }

    private InfoManager() {
    }


    public void login(MyselfUserInfo info) {
        if (!isOpen) {
            return;
        }

        // psId and company fall back to empty strings when the user has no main business.
        String psId = "";
        if (info.getMainBusiness() != null) {
            psId = info.getMainBusiness().getPsId();
        }
        UserInfo userInfo = new UserInfo(psId, info.getName());
        // Any sex value other than "M", including null, is reported with the woman string.
        userInfo.setGender("M".equals(info.getSex()) ? ApplicationUtils.getResources().getString(R.string.man) : ApplicationUtils.getResources().getString(R.string.woman));
        String company = "";
        if (info.getMainBusiness() != null) {
            company = info.getMainBusiness().getCompanyName();
        }
        userInfo.setCompany(company);
        userInfo.setCompanyPath(info.getMainCompanyFullName("@#"));
        userInfo.setUserType("I");
        userInfo.setDepartment(info.getMainDepartmentName());
        LogUtil.d("Touch  login = ", userInfo.toString());

        Infors.getInstance().setUserDetail(userInfo);
        // Both reports go through track, so they get the "zs_" prefix and obey the same isOpen
        // check.
        reportFontSizeInfo();
        reportLanguageInfo();
    }

    public void logout() {
        if (!isOpen) {
            return;
        }

        Infors.getInstance().logout();
    }

    public void track(String event_id, String event_subject) {
        if (!isOpen) {
            return;
        }

        Map<String, String> properties = new HashMap<>();
        // Sends an empty properties map rather than null.
        Infors.getInstance().track("zs_" + event_id, event_subject, properties);
    }

    public void track(String event_id, String event_subject, String properties_key, String properties_value) {
        if (!isOpen) {
            return;
        }

        Map<String, String> properties = new HashMap<>();
        // Wraps the single key and value in a new map; a duplicate key cannot occur.
        properties.put(properties_key, properties_value);
        Infors.getInstance().track("zs_" + event_id, event_subject, properties);
    }

    public void track(String event_id, String event_subject, Map<String, String> properties) {
        if (!isOpen) {
            return;
        }

        Infors.getInstance().track("zs_" + event_id, event_subject, properties);
    }

    public void trackForNoLabel(String event_id, String event_subject, Map<String, String> properties) {
        if (!isOpen) {
            return;
        }

        // Sends the event id exactly as given, with no "zs_" prefix.
        Infors.getInstance().track(event_id, event_subject, properties);
    }

    private void reportFontSizeInfo() {
        Map<String, String> map = new HashMap<>();
        // Reports "默认" for the normal font size and "大" for any other size.
        map.put("FontSizeClass_type", AppSetting.isFontSizeNormal() ? "默认" : "大");
        track("S_FontSizeClass", "S_字体档次选择", map);
    }

    private void reportLanguageInfo() {
        String language = LanguageUtil.getLanguageDes(Setting.getLanguageType(ImBaseApplication.getApplication(), ""));
        HashMap<String, String> properties = new HashMap<>(2);
        properties.put("LanguageClass_type", language);
        InfoManager.getInstance().track("S_LanguageClass", "S_语言选择", properties);

    }
}
