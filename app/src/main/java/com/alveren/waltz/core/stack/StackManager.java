/*
 * Records the Activity opened for each appId in a map that every caller shares, and remembers the
 * appId pushed most recently as the top. pushActivityToStack creates the map on first use, stores
 * the Activity and moves the top. removeDestroyedActivity drops an entry only if it still holds
 * that Activity. removeActivity drops the entry, clears the top if it matched and finishes the
 * Activity. The query methods read the map and the top id, and a static flag records whether the
 * login page is showing.
 */
package com.alveren.waltz.core.stack;

import android.app.Activity;
import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * 这个类是用来记录压入栈的Activity以及栈顶Activity的appId
 * 仅仅是记录
 */
public class StackManager {
    private static StackManager instance;
    /**
     * Static, so every caller sees the same entries; it stays null until the first successful
     * push, which is why each reader checks for null first.
     */
    private static ConcurrentMap<String,Activity> activityMap;//正在展示的Activity栈（appId 是关键字）

    //登陆界面是否已经展示或者登陆界面是主页面
    private static boolean isLoginShow;
    public static boolean isLoginShow() {
            return isLoginShow;
        }
    public static void setIsLoginShow(boolean loginShow){
        isLoginShow = loginShow;
    }

    public static StackManager getInstance(){
        if (instance == null){
            instance = new StackManager();
        }
        return instance;
    }

    private StackManager(){
    }

    /**
     * Set only by a push and cleared only by removeActivity, so it can still name an appId whose
     * entry was removed by removeDestroyedActivity.
     */
    private String topActivityAppId;

    /**
     * 打开页面的时候压入栈中
     * @param appId
     * @param activity
     */
    public void pushActivityToStack(String appId,Activity activity){
        if (!TextUtils.isEmpty(appId) && activity != null) {

            if (activityMap == null) {
                activityMap = new ConcurrentHashMap<>();
            }
            // A second push under the same appId replaces the stored Activity and makes that appId
            // the top again.
            topActivityAppId = appId;
            activityMap.put(appId,activity);
        }

    }

    /**
     * 删除已销毁的activity
     * @param appId
     * @param activity
     */
    public void removeDestroyedActivity(String appId,Activity activity){
        // The two-argument remove deletes the entry only while it still maps to this exact
        // Activity, so a newer Activity pushed under the same appId survives; the top id is left
        // as it was.
        if (!TextUtils.isEmpty(appId) && activity != null) {
            if (activityMap == null) {
               return;
            }
            //把map里的指定是被销毁的activity删除（确保 appId 对应的是 activity）
            activityMap.remove(appId,activity);
        }
    }

    /**
     * 通过指定的appid ,删除对应的activityMap里的元素
     * @param appId
     */
    public void removeActivity(String appId){
        if (activityMap == null){
            return;
        }
        if (!TextUtils.isEmpty(appId)){
            //通过指定的appid ,删除对应的activityMap里的元素
            Activity activity = activityMap.remove(appId);
            if (activity != null){
                // Clearing the top here makes getTopActivity return null instead of looking up a
                // key that is gone.
                if (appId.equals(topActivityAppId)){
                    topActivityAppId = null;
                }
                // Finish runs after the entry is removed, so the Activity is already out of the
                // map during its own teardown.
                activity.finish();
            }
        }
    }

    /**
     * 判断是否是栈顶
     * @param appId
     * @return
     */
    public boolean isTopActivtiy(String appId ){
        if (TextUtils.isEmpty(appId)){
            return false;
        }

        // Both checks are needed because the top id can outlive its entry after
        // removeDestroyedActivity.
        return appId.equals(topActivityAppId) && activityMap.containsKey(appId);
    }
    public boolean isExitActivityByAppId(String appId){
        if(activityMap == null){
            return false;
        }
        if(activityMap.size() == 0){
            return false;
        }

        return activityMap.containsKey(appId);
    }
    /**
     * 得到栈顶的Activity
     * @return
     */
    public Activity getTopActivity(){
        if (activityMap == null || topActivityAppId == null){
            return null;
        } else {
            return activityMap.get(topActivityAppId);
        }
    }

}
