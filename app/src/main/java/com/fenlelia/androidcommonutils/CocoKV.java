/*
 * Keeps the app's key-value settings in MMKV stores: one named store per settings area, plus one
 * per user id, with typed get and put helpers over them. Every named store is opened when the
 * class loads, so MMKV must already be set up before any member is touched. importSp2MMkv copies
 * the matching SharedPreferences files into these stores once, guarded by a flag in the "sync"
 * store. It then points the per-user store at Setting's default uid. getUserIdMMKv later swaps
 * that per-user store whenever a different non-empty uid asks for it, and it shares the one-time
 * user import flag that Setting holds.
 */
package com.fenlelia.androidcommonutils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.mmkv.MMKV;

public class CocoKV {
    private static final String TAG = "CocoKV";
    /**
     * Null until importSp2MMkv finds a default uid or getUserIdMMKv gets a non-empty uid; the store
     * of the uid getUserIdMMKv got last.
     */
    private static MMKV sUserIdMMKv;
    /**
     * Holds only the "sync" boolean that marks the one-time import as done, and importSp2MMkv
     * writes that boolean as its last step.
     */
    private static MMKV sync = MMKV.mmkvWithID("sync");
    private static MMKV sFingerprintunlock = MMKV.mmkvWithID("fingerprintunlock");
    private static MMKV sFaceunlock = MMKV.mmkvWithID("faceunlock");
    private static MMKV sGestureunlock = MMKV.mmkvWithID("gestureunlock");
    private static MMKV sKeyGlobalSettingMMKv = MMKV.mmkvWithID("global_setting");
    private static MMKV sUpdateMMKv = MMKV.mmkvWithID("update");
    private static MMKV sFirstRemindSettingMMKv = MMKV.mmkvWithID("first_remind_setting");
    private static MMKV sGuideMMKv = MMKV.mmkvWithID("guide");
    /**
     * Callers read and write the public stores directly, while the private ones are reached only
     * through the typed helpers in this class.
     */
    public static MMKV sAppVersionBookMMKv = MMKV.mmkvWithID("app_version_book");
    private static MMKV sUserInfoMMKv = MMKV.mmkvWithID("user_info");
    public static MMKV sForceUpdateMMKv = MMKV.mmkvWithID("forceUpdate");
    public static MMKV sFounctionViewedStatusMMKv = MMKV.mmkvWithID("founctionViewedStatus");
    public static MMKV sNewMsgNotifyMMKv = MMKV.mmkvWithID("newmsgnotify");
    public static MMKV sNewMsgNotifySoundMMKv = MMKV.mmkvWithID("newmsgnotifysound");
    public static MMKV sNewMsgNotifyDetailMMKv = MMKV.mmkvWithID("newmsgnotifydetail");
    public static MMKV sCloseByUserMMKv = MMKV.mmkvWithID("closebyuser");
    //隐私政策
    public static MMKV sPrivacyPolicyMMKv = MMKV.mmkvWithID("privacy_policy");
    public static MMKV sOrmBookMMKv = MMKV.mmkvWithID("ORM_BOOK");
    //键盘高度
    public static MMKV sKeyBoardUtilMMKv = MMKV.mmkvWithID("KYE_BOARD");
    //置顶的消息使用
    public static MMKV sTopMsgMMKv = MMKV.mmkvWithID("KYE_GROUP_TOP_MSG");
    /**
     * Copies each legacy SharedPreferences file into the store with the same role, then clears
     * that file. It returns at once when the "sync" flag is already true.
     */
    public static void importSp2MMkv(Context context) {
        boolean has = sync.getBoolean("sync", false);
        if (has) {
            Log.d(TAG, "importSp2MMkv: 已同步");
            return;
        }
        Log.d(TAG, "importSp2MMkv: start");
        SharedPreferences spFingerprintunlock = context.getSharedPreferences("fingerprintunlock", Context.MODE_PRIVATE);
        sFingerprintunlock.importFromSharedPreferences(spFingerprintunlock);
        // commit() is synchronous, so each file is emptied on disk before the next one is handled.
        spFingerprintunlock.edit().clear().commit();

        SharedPreferences spFaceunlock = context.getSharedPreferences("faceunlock", Context.MODE_PRIVATE);
        sFaceunlock.importFromSharedPreferences(spFaceunlock);
        spFaceunlock.edit().clear().commit();

        SharedPreferences spGestureunlock = context.getSharedPreferences("gestureunlock", Context.MODE_PRIVATE);
        sGestureunlock.importFromSharedPreferences(spGestureunlock);
        spGestureunlock.edit().clear().commit();

        SharedPreferences spGlobalSetting = context.getSharedPreferences("global_setting", Context.MODE_PRIVATE);
        sKeyGlobalSettingMMKv.importFromSharedPreferences(spGlobalSetting);
        spGlobalSetting.edit().clear().commit();

        SharedPreferences spUpdate = context.getSharedPreferences("update", Context.MODE_PRIVATE);
        sUpdateMMKv.importFromSharedPreferences(spUpdate);
        spUpdate.edit().clear().commit();

        SharedPreferences spFirstRemindSetting = context.getSharedPreferences("first_remind_setting", Context.MODE_PRIVATE);
        sFirstRemindSettingMMKv.importFromSharedPreferences(spFirstRemindSetting);
        spFirstRemindSetting.edit().clear().commit();

        SharedPreferences spGuide = context.getSharedPreferences("guide", Context.MODE_PRIVATE);
        sGuideMMKv.importFromSharedPreferences(spGuide);
        spGuide.edit().clear().commit();

        SharedPreferences spAppVersionBook = context.getSharedPreferences("app_version_book", Context.MODE_PRIVATE);
        sAppVersionBookMMKv.importFromSharedPreferences(spAppVersionBook);
        spAppVersionBook.edit().clear().commit();

        SharedPreferences spUserInfo = context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        sUserInfoMMKv.importFromSharedPreferences(spUserInfo);
        spUserInfo.edit().clear().commit();

        SharedPreferences spForceUpdate = context.getSharedPreferences("forceUpdate", Context.MODE_PRIVATE);
        sForceUpdateMMKv.importFromSharedPreferences(spForceUpdate);
        spForceUpdate.edit().clear().commit();

        SharedPreferences spFounctionViewedStatus = context.getSharedPreferences("founctionViewedStatus", Context.MODE_PRIVATE);
        sFounctionViewedStatusMMKv.importFromSharedPreferences(spFounctionViewedStatus);
        spFounctionViewedStatus.edit().clear().commit();

        SharedPreferences spNewMsgNotify = context.getSharedPreferences("newmsgnotify", Context.MODE_PRIVATE);
        sNewMsgNotifyMMKv.importFromSharedPreferences(spNewMsgNotify);
        spNewMsgNotify.edit().clear().commit();

        SharedPreferences spNewMsgNotifySound = context.getSharedPreferences("newmsgnotifysound", Context.MODE_PRIVATE);
        sNewMsgNotifySoundMMKv.importFromSharedPreferences(spNewMsgNotifySound);
        spNewMsgNotifySound.edit().clear().commit();

        SharedPreferences spNewMsgNotifyDetail = context.getSharedPreferences("newmsgnotifydetail", Context.MODE_PRIVATE);
        sNewMsgNotifyDetailMMKv.importFromSharedPreferences(spNewMsgNotifyDetail);
        spNewMsgNotifyDetail.edit().clear().commit();

        SharedPreferences spCloseByUser = context.getSharedPreferences("closebyuser", Context.MODE_PRIVATE);
        sCloseByUserMMKv.importFromSharedPreferences(spCloseByUser);
        spCloseByUser.edit().clear().commit();

        SharedPreferences spPrivacyPolicy = context.getSharedPreferences("privacy_policy", Context.MODE_PRIVATE);
        sPrivacyPolicyMMKv.importFromSharedPreferences(spPrivacyPolicy);
        spPrivacyPolicy.edit().clear().commit();

        SharedPreferences spOrmBook = context.getSharedPreferences("ORM_BOOK", Context.MODE_PRIVATE);
        sOrmBookMMKv.importFromSharedPreferences(spOrmBook);
        spOrmBook.edit().clear().commit();

        SharedPreferences spKeyboardCommon = context.getSharedPreferences("keyboard.common", Context.MODE_PRIVATE);
        sKeyBoardUtilMMKv.importFromSharedPreferences(spKeyboardCommon);
        spKeyboardCommon.edit().clear().commit();


        Log.d(TAG, "importSp2MMkv: end");

        // The per-user store is opened only when a default uid exists. With none, sUserIdMMKv
        // stays null until getUserIdMMKv receives a uid.
        if (!TextUtils.isEmpty(Setting.getDefaultUid())) {
            sUserIdMMKv = MMKV.mmkvWithID(Setting.getDefaultUid());
            // The migrated flag is one for all uids. Once it is set, no other uid's file is
            // imported, either here or in getUserIdMMKv.
            if (!Setting.isHasMigrated2MMKV()) {
                importUserIdSp(context, Setting.getDefaultUid());
                Setting.setHasMigrated2MMKV(true);
            }
        }

        // Set only after every step above. If the process ends earlier, the next call runs all
        // steps again, and files that were already cleared add no entries.
        sync.putBoolean("sync", true);
    }


    /**
     * Imports into whatever store sUserIdMMKv holds, not a store chosen by uid, so the store for
     * that uid must be opened first. The uid's SharedPreferences file is left as it is.
     */
    public static void importUserIdSp(Context context, String uid) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(uid, Context.MODE_PRIVATE);
        sUserIdMMKv.importFromSharedPreferences(sharedPreferences);
    }

    /**
     * Returns null when no store has been opened and uid is empty; an empty uid gets the store
     * opened last. Another uid (the next user signed in) gets its own store.
     */
    public static MMKV getUserIdMMKv(String uid) {
        // mmapID() of the open store is the uid it was opened with. Worked cases: with the store
        // for "a" open, uid "b" opens "b", while uid "a" or "" keeps "a". With no store open, uid
        // "" skips both branches.
        if (sUserIdMMKv == null || !TextUtils.isEmpty(uid) && !uid.equals(sUserIdMMKv.mmapID())) {
            if (!TextUtils.isEmpty(uid)) {
                sUserIdMMKv = MMKV.mmkvWithID(uid);
                if (!Setting.isHasMigrated2MMKV()) {
                    // Needs ApplicationUtils to hold the application context, because no Context
                    // is passed in here.
                    importUserIdSp(ApplicationUtils.getApplicationContext(), uid);
                    Setting.setHasMigrated2MMKV(true);
                }
            }
        }
        return sUserIdMMKv;
    }

    /**
     * Each getter below returns the given default when the key is absent from its store. Each
     * setter writes straight into the MMKV store, with no separate commit step.
     */
    public static boolean getFingerprintSetting(String key, boolean defVal) {
        return sFingerprintunlock.getBoolean(key, defVal);
    }

    public static void setFingerprintSetting(String key, boolean value) {
        sFingerprintunlock.putBoolean(key, value);
    }

    public static boolean getFaceUnlock(String key, boolean defVal) {
        return sFaceunlock.getBoolean(key, defVal);
    }

    public static void setFaceUnlock(String key, boolean value) {
        sFaceunlock.putBoolean(key, value);
    }

    public static boolean getGestureUnlock(String key, boolean defVal) {
        return sGestureunlock.getBoolean(key, defVal);
    }

    public static void setGestureUnlock(String key, boolean value) {
        sGestureunlock.putBoolean(key, value);
    }

    public static void setKeyGlobalSettingString(String key, String value) {
        sKeyGlobalSettingMMKv.putString(key, value);
    }

    public static String getKeyGlobalSettingString(String key, String defVal) {
        return sKeyGlobalSettingMMKv.getString(key,defVal);
    }

    public static void setKeyGlobalSettingInt(String key, int value) {
        sKeyGlobalSettingMMKv.putInt(key, value);
    }
    public static int getKeyGlobalSettingInt(String key, int defVal) {
        return sKeyGlobalSettingMMKv.getInt(key,defVal);
    }

    public static void setKeyGlobalSettingBoolean(String key, boolean value) {
        sKeyGlobalSettingMMKv.putBoolean(key, value);
    }

    public static boolean getKeyGlobalSettingBoolean(String key, boolean defVal) {
        return sKeyGlobalSettingMMKv.getBoolean(key,defVal);
    }

    public static void setKeyGlobalSettingLong(String key, long value) {
        sKeyGlobalSettingMMKv.putLong(key, value);
    }
    public static long getKeyGlobalSettingLong(String key, long defaultLong) {
        return sKeyGlobalSettingMMKv.getLong(key,defaultLong);
    }

    public static void setUpdateString(String key, String value) {
        sUpdateMMKv.putString(key, value);
    }

    public static String getUpdateString(String key, String defVal) {
        return sUpdateMMKv.getString(key, defVal);
    }

    public static void setFirstRemindSettingInt(String key, int value) {
        sFirstRemindSettingMMKv.putInt(key, value);
    }
    public static int getFirstRemindSettingInt(String key, int defVal) {
        return sFirstRemindSettingMMKv.getInt(key,defVal);
    }

    public static int getGuideInt(String key, int defVal) {
        return sGuideMMKv.getInt(key,defVal);
    }
    public static void setGuideInt(String key, int value) {
        sGuideMMKv.putInt(key, value);
    }

    public static void setUserInfoString(String key, String value) {
        sUserInfoMMKv.putString(key, value);
    }

    public static String getUserInfoString(String key, String defVal) {
        return sUserInfoMMKv.getString(key, defVal);
    }

    /**
     * After removal, getUserInfoString returns its defVal for this key.
     */
    public static void userInfoRemove(String key) {
        sUserInfoMMKv.remove(key);
    }

    //获取键盘高度
    public static int getKeyboardHeight(String key,int defaultHeight){
       // The key is chosen by the caller, so several heights can be kept side by side under
       // different keys.
       return sKeyBoardUtilMMKv.getInt(key,defaultHeight);
    }

    //保存键盘高度
    public static void saveKeyboardHeight(String key,int height){
        sKeyBoardUtilMMKv.putInt(key,height);
    }

   /**
    * Returns the shared store object itself, so writes through it are seen by every other user of
    * sTopMsgMMKv.
    */
   public static MMKV getTopMsgMMKv(){
        return sTopMsgMMKv;
   }

}
