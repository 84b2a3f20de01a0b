package com.alveren.cmail.db.helper;

import com.alveren.cmail.core.CmailCenter;
import com.alveren.cmail.db.dao.MailAccountDao;
import com.alveren.cmail.db.model.MailAccount;

import java.util.List;

/**
 * Mail accounts in the mail store (CmailCenter's database). Call it off the main thread.
 */
public class MailAccountHelper {
    private static final MailAccountHelper INSTANCE = new MailAccountHelper();

    public static MailAccountHelper getInstance() {
        return INSTANCE;
    }

    private MailAccountDao dao() {
        return CmailCenter.getDatabase().getMailAccountDao();
    }

    /**
     * The accounts bound by the user.
     */
    public List<MailAccount> getMailAccounts(String userId) {
        return dao().queryByUserId(userId);
    }

    public MailAccount getMailAccount(String mailAccount) {
        return dao().queryByMailAccount(mailAccount);
    }

    public void updateMailAccount(MailAccount account) {
        dao().updateMailAccount(account);
    }
}
