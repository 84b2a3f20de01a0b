/*
 * Keeps, for each account address, the time of its last failed refresh in one process-wide
 * instance, so callers can ask whether that failure lies within a time window. Failures are
 * recorded with setAccountErrorTimeMap, checked with isRetryInLimitTime, and dropped for one
 * account or for all; these methods synchronize on the single instance.
 */
package com.alveren.cmail.core;

import com.alveren.cmail.db.dao.MailAccountDao;
import com.alveren.cmail.utils.logUtils.LogUtils;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 用于检测账号状态，如最近一次刷新时状态是否异常
 */
public class CmailAccountStateManager {
    public static final String TAG = "CmailAccountStateManager";
    /**
     * Default window in milliseconds: 2 * 60 * 1000 = 120000, i.e. two minutes.
     */
    public final long LIMIT_REQUEST_TIME = 2 * 60 * 1000;
    private MailAccountDao mailAccountDao;
    private static class Holder {
        /**
         * The holder class is initialized on the first getInstance call, so the instance is built
         * lazily and only once.
         */
        public static CmailAccountStateManager INSTANCE = new CmailAccountStateManager();
    }
    //本地维护一份map key为该账号地址，value为该账号最后一次刷新发生异常时间
    private ConcurrentHashMap<String, Long> accountErrorTimeMap;
    //维护一份当前收信账号状态
    private ConcurrentHashMap<String, Integer> accountStateMap;
    private CmailAccountStateManager() {
        // The database must already be available from CmailCenter when getInstance is first
        // called.
        mailAccountDao = CmailCenter.getDatabase().getMailAccountDao();
        accountErrorTimeMap = new ConcurrentHashMap<>();
        accountStateMap = new ConcurrentHashMap<>();
    }

    public static CmailAccountStateManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * 当一次刷新出现异常时，设置账号的对应的异常时间
     * @param account
     */
    public synchronized void setAccountErrorTimeMap(String account) {
        long currentTimeMillis = System.currentTimeMillis();
        // Replaces any earlier time, so only the most recent failure is compared.
        accountErrorTimeMap.put(account, currentTimeMillis);
        LogUtils.debug(TAG, "setAccountErrorTimeMap() account = " + account);
    }

    /**
     * 检测指定账号是否在2分钟内已经连接过且发生异常，未记录异常时也返回true
     * @param account
     */
    public synchronized boolean isRetryInLimitTime(String account) {
        return isRetryInLimitTime(account, LIMIT_REQUEST_TIME);
    }

    /**
     * 检测指定账号是否在指定时间内已经连接过且发生异常，未记录异常时也返回true
     * @param account
     * @param limitTime
     */
    public synchronized boolean isRetryInLimitTime(String account, long limitTime) {
        Long errorTime = accountErrorTimeMap.get(account);
        // False only when a failure is recorded and older than limitTime; with failure at 0 and
        // the default window, a check at 150000 ms gives false, at 100000 or exactly 120000 gives
        // true.
        if (errorTime != null
                && System.currentTimeMillis() - errorTime > limitTime) {
            LogUtils.debug(TAG, "isRetryInLimitTime() account = " + account + ",result = false");
            return false;
        }
        LogUtils.debug(TAG, "isRetryInLimitTime() account = " + account + ",result = true");
        return true;
    }

    public synchronized void clearAccountErrorStateTime(String account){
        if (accountErrorTimeMap.containsKey(account)){
            LogUtils.debug(TAG, "clearAccountErrorStateTime() account = " + account + ",accountErrorTimeMap.containsKey(account) = " + accountErrorTimeMap.containsKey(account));
            // Accounts with no recorded time are left untouched.
            accountErrorTimeMap.remove(account);
        }
    }

    public synchronized void cleanAllErrorMap(){
        accountErrorTimeMap.clear();
        LogUtils.debug(TAG, "cleanAllErrorMap() ");
    }

}
