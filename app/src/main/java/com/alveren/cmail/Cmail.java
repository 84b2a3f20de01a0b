package com.alveren.cmail;

import android.content.Context;
import android.net.Uri;

import com.alveren.android.sandbox.crypter.SandBox;
import com.alveren.android.sandbox.crypter.core.SandBoxCenter;
import com.alveren.android.sandbox.crypter.utils.EncryptData;
import com.alveren.android.sandbox.crypter.webService.NetUtils;
import com.alveren.cmail.bean.BindOutsideBean;
import com.alveren.cmail.core.CmailAccountStateManager;
import com.alveren.cmail.core.CmailCenter;
import com.alveren.cmail.core.HelperCmailMailDetail;
import com.alveren.cmail.core.HelperCmailMailList;
import com.alveren.cmail.core.HelperSandbox;
import com.alveren.cmail.core.syn.mailHeader.SynMailHeaderTask;
import com.alveren.cmail.db.dao.MailAccountDao;
import com.alveren.cmail.db.helper.MailAccountHelper;
import com.alveren.cmail.db.helper.MailFolderHelper;
import com.alveren.cmail.db.model.MailAccount;
import com.alveren.cmail.db.model.MailAttachment;
import com.alveren.cmail.db.model.MailFolder;
import com.alveren.cmail.excecutor.TaskLevel;
import com.alveren.cmail.outsidemail.FetchOutMailAdapter;
import com.alveren.cmail.outsidemail.MailConnectListener;
import com.alveren.cmail.outsidemail.MailExamine;
import com.alveren.cmail.utils.CmailInfoSp;
import com.alveren.cmail.utils.CmailSpUtils;
import com.alveren.cmail.utils.DefaultPoolExecutor;
import com.alveren.cmail.utils.logUtils.LogUtils;
import com.alveren.cmail.web.ApiCallBack;
import com.alveren.cmail.web.RetrofitService;
import com.alveren.cmail.web.resBean.BaseRes;
import com.alveren.cmail.web.resBean.MailBox;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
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
    private static volatile RetrofitService sRetrofit;
    private static final HelperCmailMailList sHelperCmailMailList = new HelperCmailMailList();
    private static final HelperCmailMailDetail sHelperCmailMailDetail = new HelperCmailMailDetail();
    private static final SynMailHeaderTask sSynMailHeaderTask = new SynMailHeaderTask();

    /**
     * Starts mail against the company gateway at baseUrl: the helpers get the mail store, the
     * request queue and the sandbox, and the background header and folder sync of the user's
     * active accounts starts.
     */
    public static void init(Context context, String baseUrl) {
        CmailCenter.init(context);
        sRetrofit = new RetrofitService(baseUrl);
        Context appContext = CmailCenter.getContext();
        sHelperCmailMailList.init(appContext, sRetrofit, CmailCenter.getDatabase(), DefaultPoolExecutor.getInstance(), HelperSandbox.getInstance());
        sHelperCmailMailDetail.init(appContext, sRetrofit, CmailCenter.getDatabase(), DefaultPoolExecutor.getInstance(), HelperSandbox.getInstance());
        sSynMailHeaderTask.init(appContext, sRetrofit, CmailCenter.getDatabase(), DefaultPoolExecutor.getInstance(), HelperSandbox.getInstance());
        sSynMailHeaderTask.synAllAccount();
    }

    /**
     * The user signed in: the header and folder sync of the user's accounts start, as at init
     * (nothing to start before init).
     */
    public static void login() {
        if (sRetrofit != null) {
            sSynMailHeaderTask.synAllAccount();
        }
    }

    /**
     * The user signed out: the header and folder sync of the user's accounts stop (nothing to stop before init).
     */
    public static void logout() {
        if (sRetrofit != null) {
            sSynMailHeaderTask.logout();
        }
    }

    /**
     * The mail list helper, or null before init.
     */
    public static HelperCmailMailList getHelperCmailMailList() {
        return sRetrofit == null ? null : sHelperCmailMailList;
    }

    /**
     * The mail detail helper, or null before init.
     */
    public static HelperCmailMailDetail getHelperCmailMailDetail() {
        return sRetrofit == null ? null : sHelperCmailMailDetail;
    }

    /**
     * Binds the account to the signed-in user: its row, which the sync and the list read, and for
     * an outside mailbox (imap and smtp given) its password and its domain's servers, with which it
     * is then connected (and so made active). A company account is active at once: its folders are
     * fetched and the user's accounts synced. The listener hears the connect's or the folder
     * fetch's outcome.
     */
    public static void bindAccount(BindOutsideBean bean, MailConnectListener listener) {
        String mailAccount = bean.getMailAccount();
        if (bean.getImap() != null && bean.getSmtp() != null) {
            String domain = mailAccount.substring(mailAccount.lastIndexOf('@') + 1);
            CmailSpUtils.putString(domain + "imap", new Gson().toJson(bean.getImap()));
            CmailSpUtils.putString(domain + "smtp", new Gson().toJson(bean.getSmtp()));
            CmailInfoSp.setPwd(mailAccount, bean.getPassword());
        }
        MailAccount account = new MailAccount();
        account.setUserId(CmailInfoSp.getUserId());
        account.setMailAccount(mailAccount);
        account.setAccountState(isSupportMail(mailAccount) ? ACCOUNT_STATE_ACTIVE : 0);
        CmailCenter.getDatabase().getMailAccountDao().insertMailAccount(account);
        sAccountStates.remove(mailAccount);
        if (!isSupportMail(mailAccount)) {
            FetchOutMailAdapter.outMailConnectServer(mailAccount, listener);
            return;
        }
        // The header sync goes through the account's stored folders, so they are fetched first.
        getMailBoxWithPriority(mailAccount, new ApiCallBack<List<MailFolder>>() {
            @Override
            public void onSuccess(List<MailFolder> folders) {
                sSynMailHeaderTask.synAllAccount();
                listener.connectSuccess();
            }

            @Override
            public void onFail(int code, String msg) {
                LogUtils.debug(TAG, "bindAccount() folders of " + mailAccount + " failed, code = " + code + ",msg = " + msg);
                listener.connectFail(code, msg);
            }
        }, TaskLevel.GENERAL_LEVEL);
    }

    /**
     * Unbinds the account: its row (with its folders and attachments), its stored mail and
     * password go, and an outside account is disconnected; the callback hears the disconnect.
     */
    public static void unBindAccount(String mailAccount, ApiCallBack<BaseRes<String>> callBack) {
        MailAccount account = getMailAccount(mailAccount);
        if (account != null) {
            CmailCenter.getDatabase().getMailAccountDao().deleteMailAccount(account);
        }
        sHelperCmailMailList.deleteLocalMailHeaders(mailAccount);
        CmailInfoSp.setPwd(mailAccount, "");
        sAccountStates.remove(mailAccount);
        FetchOutMailAdapter.unBindAccount(mailAccount, callBack);
    }

    /**
     * Whether the company gateway serves the account. An outside mailbox has its IMAP server
     * configuration stored for its domain, and is reached over IMAP/SMTP instead.
     */
    public static boolean isSupportMail(String mailAccount) {
        int at = mailAccount == null ? -1 : mailAccount.lastIndexOf('@');
        return at < 0 || CmailSpUtils.getString(mailAccount.substring(at + 1) + "imap").isEmpty();
    }

    public static MailAccount getMailAccount(String mailAccount) {
        return MailAccountHelper.getInstance().getMailAccount(mailAccount);
    }

    /**
     * Fetches the account's folders and keeps them (with their mail and unread counts) as the
     * account's folders in the mail store; the callback gets the stored folders.
     */
    public static void getMailBoxWithPriority(String mailAccount, ApiCallBack<List<MailFolder>> callBack, TaskLevel level) {
        sRetrofit.getMailBox(mailAccount, level, new ApiCallBack<BaseRes<List<MailBox>>>() {
            @Override
            public void onSuccess(BaseRes<List<MailBox>> res) {
                List<MailFolder> folders = new ArrayList<>();
                if (res.result != null) {
                    for (MailBox box : res.result) {
                        MailFolder folder = new MailFolder();
                        folder.setMailAccount(mailAccount);
                        folder.setName(box.getName());
                        folder.setAliasName(box.getAliasName());
                        folder.setFolderKey(box.getFolderKey());
                        folder.setFolderType(box.getFolderType());
                        folder.setTotalCount(box.getMailCount());
                        folder.setUnreadCount(box.getUnseenCount());
                        folders.add(folder);
                    }
                }
                CmailCenter.getExecutor().execute(() -> {
                    CmailCenter.getDatabase().runInTransaction(() -> {
                        CmailCenter.getDatabase().getMailFolderDao().deleteMailFolders(mailAccount);
                        CmailCenter.getDatabase().getMailFolderDao().insertFolder(folders);
                    });
                    callBack.onSuccess(folders);
                });
            }

            @Override
            public void onFail(int code, String msg) {
                callBack.onFail(code, msg);
            }
        });
    }

    /**
     * Keeps a fetched attachment encrypted in the box's sandbox directory and records it for the
     * mail; the callback gets the record with the sandbox path.
     */
    public static void saveAttachment(File file, long uid, String boxName, String mailAccount, String fileName, int index, ApiCallBack<MailAttachment> callBack) {
        String path = HelperSandbox.getInstance().saveToSandBox(mailAccount, boxName) + File.separator + uid + "_" + index + "_" + new File(fileName).getName();
        try (InputStream in = new FileInputStream(file)) {
            SandBox.getInstance().encryptByCustomKey(path, in, SandBoxCenter.getCmailHttpServerKey(), new com.alveren.android.sandbox.crypter.CallBack<String>() {
                @Override
                public void onSuccess(String savedPath) {
                    MailAttachment attachment = new MailAttachment();
                    attachment.mailId = EncryptData.MD5_32(uid + boxName + mailAccount);
                    attachment.id = EncryptData.MD5_32(uid + boxName + mailAccount + index);
                    attachment.mailAccount = mailAccount;
                    attachment.mailUid = uid;
                    attachment.attachmentName = fileName;
                    attachment.attachmentIndex = index;
                    attachment.fileSize = (int) file.length();
                    attachment.folderName = boxName;
                    attachment.filePath = savedPath;
                    try {
                        CmailCenter.getDatabase().mailAttachmentDao().insert(attachment);
                        callBack.onSuccess(attachment);
                    } catch (RuntimeException e) {
                        callBack.onFail(999, e.toString());
                    }
                }

                @Override
                public void onFail(String errorMsg) {
                    callBack.onFail(999, errorMsg);
                }
            });
        } catch (IOException e) {
            callBack.onFail(999, e.toString());
        }
    }

    /**
     * The recorded attachments of one mail, in the order they were stored.
     */
    public static List<MailAttachment> syncGetMailAttachmentListByUid(String mailAccount, String boxName, long uid) {
        return CmailCenter.getDatabase().mailAttachmentDao().getMailAttachments(mailAccount, boxName, uid);
    }

    /**
     * Removes the draft a sent outside mail was written from (uid 0: it came from no draft).
     */
    public static void deleteFromDrafts(String mailAccount, long uid) {
        MailFolder drafts = MailFolderHelper.getInstance().queryByMailAccounts(mailAccount, "draft");
        if (uid == 0 || drafts == null) {
            return;
        }
        try {
            MailExamine.getInstance().deleteMail(mailAccount, drafts.getName(), Collections.singletonList(uid));
        } catch (Exception e) {
            LogUtils.error(TAG, "deleteFromDrafts() mailAccount = " + mailAccount + ",uid = " + uid + ",e = " + e);
        }
    }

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
