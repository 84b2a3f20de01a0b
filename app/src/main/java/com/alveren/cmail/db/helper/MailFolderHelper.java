package com.alveren.cmail.db.helper;

import com.alveren.cmail.core.CmailCenter;
import com.alveren.cmail.db.model.MailAccount;
import com.alveren.cmail.db.model.MailBoxUnreadCountEvent;
import com.alveren.cmail.db.model.MailFolder;
import com.alveren.cmail.utils.CmailInfoSp;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Mail folders in the mail store (CmailCenter's database). Call it off the main thread.
 */
public class MailFolderHelper {
    private static final MailFolderHelper INSTANCE = new MailFolderHelper();

    public static MailFolderHelper getInstance() {
        return INSTANCE;
    }

    /**
     * The account's folder with this folder key, or null.
     */
    public MailFolder queryByMailAccounts(String mailAccount, String folderKey) {
        return CmailCenter.getDatabase().getMailFolderDao().queryByMailAccounts(mailAccount, folderKey);
    }

    /**
     * Posts the folders (with their unread counts) of the user's active accounts as stored by the
     * last folder sync.
     */
    public void getMailBoxUnreadCountAndSendEventBus() {
        List<String> accounts = new ArrayList<>();
        for (MailAccount account : MailAccountHelper.getInstance().getMailAccounts(CmailInfoSp.getUserId())) {
            if (account.getAccountState() == 1) {
                accounts.add(account.getMailAccount());
            }
        }
        List<MailFolder> folders = accounts.isEmpty() ? new ArrayList<>()
                : CmailCenter.getDatabase().getMailFolderDao().queryByMailAccounts(accounts);
        EventBus.getDefault().post(new MailBoxUnreadCountEvent(folders));
    }
}
