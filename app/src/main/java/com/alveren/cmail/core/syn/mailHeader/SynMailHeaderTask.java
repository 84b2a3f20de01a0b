/*
 * Keeps one SynAccountMailHeaderMode per mail account of the stored user, starting or stopping
 * each account's looping header sync to match the database rows, and runs a shared
 * SynAccountFolderMode beside them. init must run first, because it creates the folder mode that
 * synAllAccount and logout both use. synAllAccount reconciles the database rows against the
 * in-memory list and map, and logout stops the loops and empties both, each under
 * mailAccountListLock so the two never interleave.
 */
package com.alveren.cmail.core.syn.mailHeader;

import android.content.Context;
import android.text.TextUtils;

import com.alveren.cmail.core.HelperCmail;
import com.alveren.cmail.core.HelperSandbox;
import com.alveren.cmail.core.syn.folder.SynAccountFolderMode;
import com.alveren.cmail.db.CmailDatabase;
import com.alveren.cmail.db.model.MailAccount;
import com.alveren.cmail.utils.CmailInfoSp;
import com.alveren.cmail.utils.CmailUtils;
import com.alveren.cmail.utils.logUtils.LogUtils;
import com.alveren.cmail.web.RetrofitService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadPoolExecutor;

public class SynMailHeaderTask extends HelperCmail {

    /**
     * Accounts already handed a sync mode, matched on both user id and mail account.
     */
    private List<MailAccount> mailAccountList = new ArrayList<>();
    /**
     * Keyed by the mail account string alone, unlike the list, which also compares user ids.
     */
    private ConcurrentHashMap<String, SynAccountMailHeaderMode> accountModeList = new ConcurrentHashMap<>();

    private Object mailAccountListLock = new Object();
    private SynAccountFolderMode synAccountFolderMode;

    @Override
    public synchronized void init(Context context, RetrofitService retrofit, CmailDatabase cmailDatabase, ThreadPoolExecutor executor, HelperSandbox sandbox) {
        super.init(context, retrofit, cmailDatabase, executor, sandbox);
        synAccountFolderMode = new SynAccountFolderMode(getExecutor());
    }


    /**
     * 数据库与内存的更新同步
     */
    public void synAllAccount() {


        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                synchronized (mailAccountListLock) {
                    // Runs before the user check, so folder sync is scheduled even when no user id
                    // is stored; a logout turned it off, and the next user's sync turns it on again.
                    synAccountFolderMode.setEnable(true);
                    synAccountFolderMode.executeDelay();
                    final String userId = CmailInfoSp.getUserId();
                    if (TextUtils.isEmpty(userId)) {
                        return;
                    }
                    // Only rows of the current user are checked; listed accounts missing from this
                    // result are left untouched.
                    List<MailAccount> mailAccounts = getDatabase().getMailAccountDao().queryByUserId(userId);

                    for (MailAccount mailAccount : mailAccounts) {
                        boolean isContain = false;
                        // true only when the account is listed and still has a sync mode
                        boolean isSyncing = false;
                        // No break, so isContain ends true if any entry matches.
                        for (MailAccount temp : mailAccountList) {
                            if (TextUtils.equals(mailAccount.getUserId(), temp.getUserId())
                                    && TextUtils.equals(mailAccount.getMailAccount(), temp.getMailAccount())) {
                                isContain = true;
                            }
                        }

                        LogUtils.debug(getTag(), "新账号同步 isContain =" + isContain + ",mailAccount = " + mailAccount);
                        if (isContain) {
                            //账号包含
                            SynAccountMailHeaderMode mode = accountModeList.get(mailAccount.getMailAccount());
                            // A listed account with no mode leaves isSyncing false and falls
                            // through to the block below, which builds a new mode if its state is
                            // 1.
                            if (mode == null) {
                                LogUtils.debug(getTag(), "再重新加入同步列表中" + " isContain =" + isContain + ",newMailAccount = " + mailAccount);
                            } else {
                                // State 1 keeps or restarts the loop, and a stopped loop is the
                                // only one restarted; any other state stops it, and either way no
                                // second mode is made.
                                if (mailAccount.getAccountState() == 1) {
                                    boolean active = mode.getmLoopActiveSignal().get();
                                    LogUtils.debug(getTag(), "邮件头同步 active = " + active + ",newMailAccount = " + mailAccount);
                                    if (!active) {
                                        mode.startLoopSyn();
                                        LogUtils.debug(getTag(), "邮件头同步" + " isContain =" + isContain + "active = " + active + ",重新新启动  newMailAccount = " + mailAccount);

                                    }
                                } else {
                                    mode.stopLoopSyn();
                                    LogUtils.debug(getTag(), "邮件头同步" + " isContain =" + isContain + ",停止同步 newMailAccount = " + mailAccount);
                                }
                                isSyncing = true;
                            }
                        }

                        // Example: an unlisted account with state 1 is listed, gets a fresh mode
                        // and starts looping; one with another state is skipped.
                        if (!isSyncing) {
                            //账号未在同步
                            if (mailAccount.getAccountState() == 1) {
                                mailAccountList.add(mailAccount);
                                SynAccountMailHeaderMode mode = new SynAccountMailHeaderMode(mailAccount, getContext(), getRetrofit(), getDatabase(), getExecutor(), getSandbox());
                                accountModeList.put(mailAccount.getMailAccount(), mode);

                                LogUtils.debug(getTag(), "第一次加入同步列表中,newMailAccount = " + mailAccount);
                                mode.startLoopSyn();
                            }
                        }
                    }

                }
            }
        };


        // From the main thread the database query is pushed to the executor; from any other thread
        // it runs inline and blocks the caller.
        if (CmailUtils.isMainThread())
            getExecutor().execute(runnable);
        else
            runnable.run();

    }


    @Override
    public void logout() {
        super.logout();
        synchronized (mailAccountListLock) {
            LogUtils.debug(getTag(), "SynMailHeaderTask logout() ");

            for (MailAccount mailAccount : mailAccountList) {
                SynAccountMailHeaderMode mode = accountModeList.get(mailAccount.getMailAccount());
                // Only loops whose active flag is set are stopped; clearing both collections makes
                // the next synAllAccount treat every account as new.
                if (mode != null && mode.getmLoopActiveSignal().get()) {
                    mode.stopLoopSyn();
                }
            }
            mailAccountList.clear();
            accountModeList.clear();
            synAccountFolderMode.setEnable(false);
        }
    }
}
