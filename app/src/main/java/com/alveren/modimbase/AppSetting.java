/*
 * Keeps app-wide and per-user settings as static helpers over MMKV stores reached through CocoKV,
 * and drives JPush on and off. initPushSwitch maps the account's push switch onto the per-uid
 * notify, detail and closed-by-user flags and calls initNotify, which resumes push and installs a
 * default notification builder. For update reminders, setVersionRemindData writes a JSON record
 * under "ignore" plus the version and adds the version to a JSON list. isVersionIgnored reads that
 * record to work out a snooze window that doubles each time, and clearVersionRemindData walks the
 * list to drop versions above the current one. The class keeps no state of its own besides one
 * store-id constant.
 */
package com.alveren.modimbase;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import cn.hutool.core.collection.CollUtil;
import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.alveren.service.message.core.model.UpdateInfo;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.CocoKV;
import com.fenlelia.androidcommonutils.HandleUtil;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.Setting;
import com.fenlelia.androidcommonutils.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;

public class AppSetting {

    /**
     * MMKV store id for the edit-group-picture guide flags; each uid is a boolean key inside this
     * store.
     */
    private static final String KEY_SHOW_EDIT_GROUP_PICTURE_GUIDE = "ShowEditGroupPictureGuide";

    /**
     * A uid that was never written reads as true, so new users start with notifications on.
     */
    public static boolean isNewMsgNotifyEnable(String uid) {
        return CocoKV.sNewMsgNotifyMMKv.getBoolean(uid, true);
    }

    public static void setNewMsgNotifyEnable(String uid, boolean value) {
        CocoKV.sNewMsgNotifyMMKv.putBoolean(uid, value);
    }

    /**
     * 查询app的通知是否可用
     *
     * app通知开关处于关闭状态，手机bar不会显示通知图标，app内部通知功能不会生效
     *
     * @return
     */
    public static boolean isNotificationsEnabled() {
        // Reads the system-level switch for the whole app, which is separate from the per-uid flag
        // above.
        NotificationManagerCompat notification = NotificationManagerCompat.from(CocoSDK.get().getContext());
        return notification.areNotificationsEnabled();
    }

    /**
     * Cancels every notification this app has posted, then pauses JPush and resumes it 1000 ms
     * later on a background thread.
     */
    public static void clearAllNotifications() {
        Context context = ApplicationUtils.getApplicationContext();

        /** 清除已经存在的通知 */
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // getSystemService can return null, so cancelAll runs only when a manager was obtained.
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
        /**
         *  停止推送，1秒后在后台恢复推送
         */
        LogUtil.d("clearAllNotifications ");
        JPushInterface.stopPush(context);
        HandleUtil.runOnBackGround(new Runnable() {
            @Override
            public void run() {
                JPushInterface.resumePush(context);
            }
        }, 1000);
    }

    /**
     * Both switches must be on: a uid flag of true with the system switch off still gives false.
     */
    public static boolean isNewMsgNotifyRealEnable(String uid) {
        return isNewMsgNotifyEnable(uid) && isNotificationsEnabled();
    }

    /**
     * The sound flag also defaults to true for an unwritten uid.
     */
    public static boolean isNewMsgNotifySoundEnable(String uid) {
        return CocoKV.sNewMsgNotifySoundMMKv.getBoolean(uid, true);
    }

    public static void setNewMsgNotifySoundEnable(String uid, boolean value) {
        CocoKV.sNewMsgNotifySoundMMKv.putBoolean(uid, value);
    }

    /**
     * The detail flag defaults to true, like the notify and sound flags.
     */
    public static boolean isNewMsgNotifyDetailEnable(String uid) {
        return CocoKV.sNewMsgNotifyDetailMMKv.getBoolean(uid, true);
    }

    public static void setNewMsgNotifyDetailEnable(String uid, boolean value) {
        CocoKV.sNewMsgNotifyDetailMMKv.putBoolean(uid, value);
    }

    /**
     * The closed-by-user flag defaults to false; initPushSwitch writes true in its "S" and default
     * branches, and in its "N" branch only when notify was on.
     */
    public static void setClosedByUser(String uid, boolean value) {
        CocoKV.sCloseByUserMMKv.putBoolean(uid, value);
    }

    public static boolean isClosedByUser(String uid) {
        return CocoKV.sCloseByUserMMKv.getBoolean(uid, false);
    }

    /**
     * Resumes a stopped JPush whatever the uid flag says. The builder is installed only when the
     * uid's notify flag is on. Its flags and defaults are fixed here and do not read the sound or
     * detail settings.
     */
    public static void initNotify(String uid, Context context) {

        if (JPushInterface.isPushStopped(context)) {
            JPushInterface.resumePush(context);
        }

        if (isNewMsgNotifyEnable(uid)) {
            LogUtil.d("initNotify ");
            BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(context);
            builder.notificationFlags = Notification.FLAG_SHOW_LIGHTS | Notification.FLAG_AUTO_CANCEL; //设置呼吸灯 + 点击后自动取消
            builder.notificationDefaults = Notification.DEFAULT_SOUND
                    | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS;  //设置 呼吸灯 + 声音 + 震动 都不用做单独处理了
            JPushInterface.setDefaultPushNotificationBuilder(builder);  //推送通知的定制样式
        }
    }

    //按账户推送开关同步本地通知状态
    public static void initPushSwitch(Context context) {
        String pushSwitch = CocoSDK.get().getUserInfo().getPushSwitch(); //账户推送开关  N 完全关闭  S 隐藏详情  其他 全部开启
        LogUtil.d(" pushSwitch:" + pushSwitch);
        String uid = CocoSDK.get().getUserInfo().getUid();
        // "N" changes the local flags only when notify is still on, so a user who had already
        // turned it off keeps their sound and detail values. Push is stopped in either case.
        if (TextUtils.equals(pushSwitch, "N")) {
            // 完全关闭
            boolean enable = isNewMsgNotifyEnable(uid);
            if (enable) {
                //如果用户之前是开启的  改成关闭，同时关闭声音和详情
                setNewMsgNotifyEnable(uid, false);
                setClosedByUser(uid, true);
                setNewMsgNotifySoundEnable(uid, false);
                setNewMsgNotifyDetailEnable(uid, false);
            }
            // 完全关闭掉推送
            JPushInterface.stopPush(CocoSDK.get().getContext());
        } else if (TextUtils.equals(pushSwitch, "S")) {
            //隐藏详情
            setNewMsgNotifyEnable(uid, true);
            // The notify flag is written before initNotify because initNotify checks that flag
            // before installing the builder. This branch leaves the sound flag untouched.
            initNotify(uid, context);
            setNewMsgNotifyDetailEnable(uid, false);
            setClosedByUser(uid, true);
        } else {
            //全部开启
            setNewMsgNotifyEnable(uid, true);
            // Same order as the "S" branch, but detail is turned back on; the sound flag is again
            // not written.
            initNotify(uid, context); //初始化推送
            setNewMsgNotifyDetailEnable(uid, true);
            setClosedByUser(uid, true);
        }
    }

    /**
     * Uses the plain "ignore" key, which is separate from the per-version "ignore"+version
     * reminder records.
     */
    public static void setVersionIgnore(String ignoreVersion) {
        CocoKV.setUpdateString("ignore", ignoreVersion);
    }

    /**
     * 版本匹配到之后提醒的时间 和提醒次数
     *
     * @param ignoreVersion
     * @param time
     */
    public static void setVersionRemindData(String ignoreVersion, long time) {
        // The record is JSON with a "buildNum"+version entry, remindStartSecond and an
        // _ignoreTimes counter. The caller passes time in milliseconds, and it is stored in
        // seconds. On the first call the count is 1 and the version is added to the list. Later
        // calls add one and restart the window, so three calls leave _ignoreTimes at 3.
        JsonObject data = new JsonObject();
        String tempIgnoreData = getVersionRemindData(ignoreVersion);
        if (TextUtils.isEmpty(tempIgnoreData)) {
            //说明是第一次提醒
            data.addProperty("buildNum" + ignoreVersion, ignoreVersion);
            data.addProperty("remindStartSecond", time / 1000);
            data.addProperty("_ignoreTimes", 1);
            addVersionIgnore(ignoreVersion);
        } else {
            // 已经提醒过了
            data = new Gson().fromJson(tempIgnoreData, JsonObject.class);
            if (data.has("_ignoreTimes")) {
                // 已有忽略次数，次数加一
                int productTimes = data.get("_ignoreTimes").getAsInt();
                data.addProperty("_ignoreTimes", productTimes + 1);
            } else {
                // 没有忽略次数，从1开始
                data.addProperty("_ignoreTimes", 1);
            }
            data.addProperty("remindStartSecond", time / 1000);
        }
        // The record is stored under "ignore"+version; getVersionRemindData reads it back from the
        // same key.
        CocoKV.setUpdateString("ignore" + ignoreVersion, data.toString());
    }

    public static String getVersionRemindData(String remindVersion) {
        // Returns "" both when no record exists and after clearVersionRemind.
        return CocoKV.getUpdateString("ignore" + remindVersion, "");
    }

    //直接清除
    public static void clearVersionRemind(String ignoreVersion) {
        // Writes "" rather than removing the key, so isVersionIgnored then returns false. The
        // version stays in ignoreVersionList.
        CocoKV.setUpdateString("ignore" + ignoreVersion, "");
    }

    //存储版本号 需要记住所有版本号
    public static void addVersionIgnore(String ignoreVersion) {
        // The list is kept as a Gson JSON array under "ignoreVersionList". The new version is
        // appended and the list is then deduplicated, keeping first-seen order: ["3","5"] plus "3"
        // stays ["3","5"].
        List<String> list;
        String spString = getVersionIgnoreList();
        //用个List记住版本
        if (TextUtils.isEmpty(spString)) {
            list = new LinkedList<>();
        } else {
            Type type = new TypeToken<LinkedList<String>>() {
            }.getType();
            Type jsonType = type;
            list = new Gson().fromJson(spString, jsonType);
        }
        list.add(ignoreVersion);
        setIgnoreVersionList(delRepeat(list));
    }

    private static void setIgnoreVersionList(List<String> list) {
        CocoKV.setUpdateString("ignoreVersionList", new Gson().toJson(list));
    }

    public static List<String> delRepeat(List<String> list) {
        // LinkedHashSet drops repeats while keeping insertion order. The result is a new
        // ArrayList, and the passed list is not changed.
        LinkedHashSet<String> set = new LinkedHashSet<>(list);
        List<String> allList = new ArrayList<>(set); //把元素添加到新的列表即可去除重复
        return allList;
    }

    public static String getVersionIgnoreList() {
        return CocoKV.getUpdateString("ignoreVersionList", "");
    }

    /**
     * 清除本地记录中大于当前版本的所有提醒数据，并从版本列表中移除
     */
    public static void clearVersionRemindData(int currentVersion) {
        // Each listed version is parsed with Integer.valueOf, so entries must be numeric strings
        // or a NumberFormatException is thrown. Example: list ["10","12","15"] with current 12
        // clears the record for "15" and saves ["10","12"].
        String spString = getVersionIgnoreList();
        Type type = new TypeToken<LinkedList<String>>() {
        }.getType();
        List<String> list;
        if (!TextUtils.isEmpty(spString)) {
            list = new Gson().fromJson(spString, type);
            // Matches are collected and removed after the loop, because removing from list during
            // the for-each would throw ConcurrentModificationException.
            List<String> removeList = new LinkedList<>();
            for (String key : list) {
                int cacheVersion = Integer.valueOf(key);
                if (cacheVersion > currentVersion) {
                    // 清除本地该版本的提醒数据
                    clearVersionRemind(key);
                    LogUtil.d(" remove:  ", key);
                    removeList.add(key);
                }
            }
            // 清除了本地存的数据，需要同步清除记录 key 的值
            if (!CollUtil.isEmpty(removeList)) {
                list.removeAll(removeList);
                setIgnoreVersionList(list); //本地保存最新一份
            }
        }
    }

    public static boolean isVersionIgnored(String remindVersionKey) {
        // A version counts as snoozed for 2^(count-1) days from remindStartSecond. Example: count
        // 3 with start 1000 gives 4 days = 345600 s, so it stays ignored while now is at most
        // 346600. A record with no _ignoreTimes is not ignored.
        String tempIgnoreData = getVersionRemindData(remindVersionKey);
        if (TextUtils.isEmpty(tempIgnoreData)) { //说明还没忽略过
            return false;
        } else {
            JsonObject ignoreData = new Gson().fromJson(tempIgnoreData, JsonObject.class);
            long snoozeTime = ignoreData.get("remindStartSecond").getAsLong(); //开始提醒的时间
            long snoozeVersion;
            if (ignoreData.has("_ignoreTimes")) {
                snoozeVersion = ignoreData.get("_ignoreTimes").getAsInt();  // 已忽略的次数
            } else {
                // 没有忽略次数
                return false;
            }
            // Counts 1, 2, 3 and 4 give 1, 2, 4 and 8 days.
            long leftTime = 1 << (snoozeVersion - 1);  //忽略天数   2的ignoreTimes -1 次方X 24小时
            long ignoreTime = System.currentTimeMillis() / 1000;  //当前时间
            // The current time in seconds is compared inclusively with the end of the window.
            return ignoreTime <= snoozeTime + leftTime * 24 * 60 * 60;
        }
    }

    /**
     * Reads the value written by setVersionIgnore; returns "" if it was never set.
     */
    public static String getVersionIgnore() {
        return CocoKV.getUpdateString("ignore", "");
    }

    public static void setLastVersion(String lastVersion) {
        CocoKV.setUpdateString("last", lastVersion);
    }

    /**
     * Returns "" until setLastVersion has stored a value.
     */
    public static String getLastVersion() {
        return CocoKV.getUpdateString("last", "");
    }

    public static void setForceUpdateVersion(int forceUpdateVersion) {
        CocoKV.sForceUpdateMMKv.putInt("forceUpdateVersion", forceUpdateVersion);
    }

    public static int getForceUpdateVersion() {
        // Returns 0 when no force-update version has been stored.
        return CocoKV.sForceUpdateMMKv.getInt("forceUpdateVersion", 0);
    }

    /**
     * The info is stored as fastjson text; null stores "", which makes getForceUpdateInfo return
     * null.
     */
    public static void setForceUpdateInfo(UpdateInfo info) {
        if (info != null) {
            String data = JSON.toJSONString(info);
            CocoKV.sForceUpdateMMKv.putString("forceUpdateInfo", data);
        } else {
            CocoKV.sForceUpdateMMKv.putString("forceUpdateInfo", "");
        }
    }

    public static UpdateInfo getForceUpdateInfo() {
        // An empty or unset value yields null rather than an empty UpdateInfo.
        String data = CocoKV.sForceUpdateMMKv.getString("forceUpdateInfo", "");
        if (!TextUtils.isEmpty(data)) {
            return JSON.parseObject(data, UpdateInfo.class);
        }
        return null;
    }

    public static void setFontSizeViewed(int version) {
        // The viewed markers store a version number per feature in one store, and each getter
        // defaults to 0.
        CocoKV.sFounctionViewedStatusMMKv.putInt("fontSizeViewed", version);
    }

    public static void setWorkStatusViewed(int version) {
        CocoKV.sFounctionViewedStatusMMKv.putInt("workStatusViewed", version);
    }

    public static int getWorkStatusViewed() {
        return CocoKV.sFounctionViewedStatusMMKv.getInt("workStatusViewed", 0);
    }

    public static int getFontSizeViewed() {
        return CocoKV.sFounctionViewedStatusMMKv.getInt("fontSizeViewed", 0);
    }

    public static void setUnLockViewed(int version) {
        CocoKV.sFounctionViewedStatusMMKv.putInt("unLockViewed", version);
    }

    public static int getUnLockViewed() {
        return CocoKV.sFounctionViewedStatusMMKv.getInt("unLockViewed", 0);
    }

    public static int getDeltaFontSize() {
        // Uses the uid of the currently signed-in user from CocoSDK.
        return getDeltaFontSize(CocoSDK.get().getUserInfo().getUid());
    }

    public static int getDeltaFontSize(String uid) {
        final MMKV mmKvForUid = CocoKV.getUserIdMMKv(uid);
        // Without a per-uid store the delta is reported as 0, the normal size.
        if (mmKvForUid == null) {
            return 0;
        }
        return mmKvForUid.getInt("deltaFontSize", 0);
    }

    public static void setDeltaFontSize(String uid, int deltaFontSize) {
        // Only 0 and 1 are stored; any other value shows an error toast and leaves the stored
        // delta as it was.
        if (deltaFontSize == 1 || deltaFontSize == 0) {
            CocoKV.getUserIdMMKv(uid).putInt("deltaFontSize", deltaFontSize);
        } else {
            ToastUtil.show(CocoSDK.get().getContext(), ApplicationUtils.getResources().getString(R.string.msg_set_fontsize_error));
        }
    }

    /**
     * 设置轻应用字体模式
     *
     * @param uid
     * @param value
     */
    public static void setLightAppFontMode(String uid, int value) {
        final MMKV mmKvForUid = CocoKV.getUserIdMMKv(uid);
        // Writes "lightAppFontMode" into the uid's own store.
        mmKvForUid.putInt("lightAppFontMode", value);
    }

    public static int getLightAppFontMode() {
        return Setting.getLightAppFontMode();
    }

    public static boolean isFontSizeNormal() {
        // The size counts as normal only when the current user's delta is 0.
        return getDeltaFontSize() == 0;
    }

    //获取缓存的默认用户id
    public static String getCacheUid() {
        return Setting.getDefaultUid();
    }

    public static void setShowThreadMonitorView(boolean value) {
        // The floating-view preference defaults to false; isCanShowThreadFloatView also requires
        // overlay permission.
        CocoKV.sFounctionViewedStatusMMKv.putBoolean("floatViewShow", value);
    }

    public static boolean isNeedShowThreadFloatView() {
        return CocoKV.sFounctionViewedStatusMMKv.getBoolean("floatViewShow", false);
    }

    public static void setTopMsg(String threadId, String msg) {
        // The pinned message and the quote share one store, keyed by threadId and
        // threadId+"_quote"; thread "42" uses "42" and "42_quote".
        CocoKV.getTopMsgMMKv().putString(threadId, msg);
    }

    public static void setQuoteMsg(String threadId, String msg) {
        CocoKV.getTopMsgMMKv().putString(threadId + "_quote", msg);
    }

    public static void clearQuoteMsg(String threadId) {
        CocoKV.getTopMsgMMKv().remove(threadId + "_quote");
    }

    public static void cleatTopMsg(String threadId) {
        // Removes only the pinned-message key, so a quote saved for the same thread stays.
        CocoKV.getTopMsgMMKv().remove(threadId);
    }

    public static String getTopMsg(String threadId) {
        // Returns "" when the thread has no pinned message.
        return CocoKV.getTopMsgMMKv().getString(threadId, "");
    }

    public static String getQuoteMsg(String threadId) {
        return CocoKV.getTopMsgMMKv().getString(threadId + "_quote", "");
    }

    public static boolean isShowEditGroupGuide(String uid) {
        // The store is opened by id on each call; an unwritten uid reads as true, so the guide
        // shows until it is turned off.
        MMKV mmKvWithID = MMKV.mmkvWithID(KEY_SHOW_EDIT_GROUP_PICTURE_GUIDE);
        return mmKvWithID.getBoolean(uid, true);
    }

    public static void setShowEditGroupGuide(String uid, boolean value) {
        MMKV mmKvWithID = MMKV.mmkvWithID(KEY_SHOW_EDIT_GROUP_PICTURE_GUIDE);
        mmKvWithID.putBoolean(uid, value);
    }

    public static boolean isCanShowThreadFloatView() {
        // Both the overlay permission and the stored preference must be true.
        return AppSetting.canDrawOverlays() && isNeedShowThreadFloatView();
    }

    /**
     * 是否有悬浮窗权限
     * 1.系统版本
     * 2.是否在设置中设置过
     *
     * @return
     */
    public static boolean canDrawOverlays() {
        // Below API 23 (M) there is no runtime overlay check, so the result stays true. On M and
        // above, an exception from the check is logged and gives false.
        boolean result = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                result = Settings.canDrawOverlays(CocoSDK.get().getContext());
            } catch (Exception e) {
                LogUtil.d("", e.getMessage());
                result = false;
            }
        }
        return result;
    }

    public static Object getBuildConfigValue(Context context, String key) {
        try {
            // Loads <packageName>.BuildConfig by reflection and reads a public static field, hence
            // the null receiver in field.get. Any of the three failures prints a stack trace and
            // returns null.
            Class<?> clazz = Class.forName(context.getPackageName() + ".BuildConfig");
            Field field = clazz.getField(key);
            return field.get(null);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getCommitSha() {
        // Null when the field cannot be read; a non-String value would fail the cast with
        // ClassCastException.
        String commitId = (String) getBuildConfigValue(ApplicationUtils.getApplicationContext(), "COMMIT_ID");
        return commitId;
    }

    public static String getAppVersion() {
        String versionName = (String) getBuildConfigValue(ApplicationUtils.getApplicationContext(), "VERSION_NAME");
        Integer versionCode = (Integer) getBuildConfigValue(ApplicationUtils.getApplicationContext(), "VERSION_CODE");

        // For name "1.2.0" and code 35 this gives "1.2.0_35"; a part that could not be read prints
        // as "null".
        return versionName + "_" + versionCode;
    }
}
