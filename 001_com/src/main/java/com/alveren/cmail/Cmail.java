package com.alveren.cmail;

import android.net.Uri;

import com.alveren.android.sandbox.crypter.core.SandBoxCenter;
import com.alveren.android.sandbox.crypter.webService.NetUtils;
import com.alveren.cmail.core.CmailAccountStateManager;
import com.alveren.cmail.core.CmailCenter;
import com.alveren.cmail.core.HelperSandbox;
import com.alveren.cmail.db.dao.MailAccountDao;
import com.alveren.cmail.db.model.MailAccount;
import com.alveren.cmail.utils.logUtils.LogUtils;

import java.io.File;
import java.net.InetAddress;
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

    /**
     * Address of the sandbox file service (ServerProxy) that the H5 page reads mail files from.
     */
    private static String sandBoxServer() {
        InetAddress address = NetUtils.getLocalIPAddress();
        return "http://" + (address == null ? "127.0.0.1" : address.getHostAddress()) + ":8079/sandbox/";
    }

    private static String sandboxRelative(String path) {
        String root = SandBoxCenter.getInstance().getUserPath();
        return path.startsWith(root + File.separator) ? path.substring(root.length() + 1) : path;
    }

    /**
     * Read URL of a file kept encrypted in the sandbox; the page adds the token from /sandbox/gettoken.
     */
    public static String getSandBoxDownloadFileUrl(String filePath, String fileName) {
        File file = new File(filePath);
        return sandBoxServer() + "readfile?path=" + Uri.encode(sandboxRelative(file.getParent()))
                + "&name=" + Uri.encode(file.getName()) + "&fileName=" + Uri.encode(fileName);
    }

    /**
     * Read URL of a large mail body stored as <time>.txt in the box's sandbox directory.
     */
    public static String getContentURL(String mailAccount, String boxName, String time) {
        String dir = HelperSandbox.getInstance().saveToSandBox(mailAccount, boxName);
        return sandBoxServer() + "readfile?path=" + Uri.encode(sandboxRelative(dir)) + "&name=" + Uri.encode(time + ".txt");
    }

    /**
     * Write URL (multipart /sandbox/writefile) for saving an edited body of the account.
     */
    public static String getWriteContentUrl(String mailAccount, long time) {
        String dir = HelperSandbox.getInstance().saveToSandBox(mailAccount, "write");
        return sandBoxServer() + "writefile?path=" + Uri.encode(sandboxRelative(dir)) + "&name=" + Uri.encode(time + ".txt");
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
