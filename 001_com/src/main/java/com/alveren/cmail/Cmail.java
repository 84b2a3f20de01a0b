package com.alveren.cmail;

import com.alveren.cmail.core.CmailAccountStateManager;
import com.alveren.cmail.core.CmailCenter;
import com.alveren.cmail.db.dao.MailAccountDao;
import com.alveren.cmail.db.model.MailAccount;
import com.alveren.cmail.utils.logUtils.LogUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Mail facade. Account state: 1 is active, any other value is the error code of the last failure.
 * The state is kept in memory for the request queue (which may ask on any thread) and written to
 * MailAccount.accountState on CmailCenter's executor.
 */
public class Cmail {
    private static final String TAG = "Cmail";
    public static final int ACCOUNT_STATE_ACTIVE = 1;
    private static final Map<String, Integer> sAccountStates = new ConcurrentHashMap<>();

    /**
     * An account with no failure seen in this process counts as active.
     */
    public static boolean isAccountActive(String mailAccount) {
        Integer state = sAccountStates.get(mailAccount);
        return state == null || state == ACCOUNT_STATE_ACTIVE;
    }

    /**
     * A request or login for the account failed with an account error: the account is marked
     * inactive with the code, and the failure time starts the retry window.
     */
    public static void onAccountError(String mailAccount, int code) {
        LogUtils.debug(TAG, "onAccountError() mailAccount = " + mailAccount + ",code = " + code);
        CmailAccountStateManager.getInstance().setAccountErrorTimeMap(mailAccount);
        setAccountState(mailAccount, code);
    }

    public static void onAccountStateActive(String mailAccount) {
        setAccountState(mailAccount, ACCOUNT_STATE_ACTIVE);
    }

    private static void setAccountState(String mailAccount, int state) {
        Integer old = sAccountStates.put(mailAccount, state);
        if (old != null && old == state) {
            return;
        }
        CmailCenter.getExecutor().execute(() -> {
            MailAccountDao dao = CmailCenter.getDatabase().getMailAccountDao();
            MailAccount account = dao.queryByMailAccount(mailAccount);
            if (account != null && account.getAccountState() != state) {
                account.setAccountState(state);
                dao.updateMailAccount(account);
            }
        });
    }
}
