package com.alveren.service.message;

import com.alveren.cmail.Cmail;
import com.alveren.cmail.db.helper.MailAccountHelper;
import com.alveren.cmail.db.model.MailAccount;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ThreadPollUtils;

import java.util.List;

/**
 * Whether the signed-in user's mail can be used from chat (the "+" panel's mail entry): a mail
 * account is bound for the user in the mail store and no account error was seen for it.
 * checkMailAccountStatus looks it up off the main thread when the panel is built.
 */
public class CmailManger {
    private static final String TAG = "CmailManger";
    private static final CmailManger INSTANCE = new CmailManger();

    private volatile boolean mailAvailable;

    public static CmailManger getInstance() {
        return INSTANCE;
    }

    public void checkMailAccountStatus() {
        final String uid = CocoSDK.get().getUserInfo().getUid();
        ThreadPollUtils.executeOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                boolean available = false;
                try {
                    List<MailAccount> accounts = MailAccountHelper.getInstance().getMailAccounts(uid);
                    if (accounts != null) {
                        for (MailAccount account : accounts) {
                            if (Cmail.isAccountActive(account.getMailAccount())) {
                                available = true;
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                    LogUtil.e(TAG, "checkMailAccountStatus " + e);
                }
                mailAvailable = available;
            }
        });
    }

    public boolean isMailAvaliable() {
        return mailAvailable;
    }
}
