/*
 * Bridges outside IMAP/SMTP accounts to the app's callback types. Each public method queues its
 * work on CmailCenter's executor, calls the MailExamine singleton, and turns the javax.mail result
 * into a BaseRes with code 0 and "操作成功" or reports a failure. MailExamine holds the shared
 * per-account state: bound credentials and servers, connections and a cached folder map. The
 * password comes from CmailInfoSp, and the server configs come from CmailSpUtils under the mail
 * domain. Several reads call connectServer first so the account is bound before MailExamine is
 * asked for data, while others call MailExamine directly. Sending builds a MailMessage from the H5
 * JSON, decrypts attachments into the cache directory and sends, then removes the draft and
 * records new recent contacts.
 */
package com.alveren.cmail.outsidemail;

import android.text.TextUtils;
import android.util.Log;

import com.alveren.android.sandbox.crypter.CallBack;
import com.alveren.android.sandbox.crypter.SandBox;
import com.alveren.android.sandbox.crypter.core.SandBoxCenter;
import com.alveren.android.sandbox.crypter.utils.EncryptData;
import com.alveren.cmail.Cmail;
import com.alveren.cmail.bean.BindOutsideBean;
import com.alveren.cmail.bean.MailInfoToH5;
import com.alveren.cmail.bean.OutsideServerConfig;
import com.alveren.cmail.core.CmailCenter;
import com.alveren.cmail.db.dao.RecentContactDao;
import com.alveren.cmail.db.helper.MailAccountHelper;
import com.alveren.cmail.db.model.MailAccount;
import com.alveren.cmail.db.model.MailAttachment;
import com.alveren.cmail.db.model.MailHeader;
import com.alveren.cmail.db.model.MailStateRes;
import com.alveren.cmail.db.model.MailStatusRes;
import com.alveren.cmail.db.model.RecentContactModel;
import com.alveren.cmail.db.model.SenderBean;
import com.alveren.cmail.javamail.EmailFileReader;
import com.alveren.cmail.outsidemail.listener.FetchContentListener;
import com.alveren.cmail.outsidemail.listener.FetchFoldersListener;
import com.alveren.cmail.outsidemail.listener.FetchHeaderListener;
import com.alveren.cmail.outsidemail.listener.SendMailListener;
import com.alveren.cmail.utils.CmailInfoSp;
import com.alveren.cmail.utils.CmailSpUtils;
import com.alveren.cmail.utils.CmailUtils;
import com.alveren.cmail.utils.DefaultPoolExecutor;
import com.alveren.cmail.utils.StreamUtils;
import com.alveren.cmail.utils.logUtils.LogUtils;
import com.alveren.cmail.waltz.CallJsUtils;
import com.alveren.cmail.web.ApiCallBack;
import com.alveren.cmail.web.RetrofitCallBack;
import com.alveren.cmail.web.resBean.BaseRes;
import com.alveren.cmail.web.resBean.MailBox;
import com.alveren.cmail.web.resBean.MailContentRes;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.sun.mail.imap.IMAPFolder;
import com.sun.mail.imap.IMAPMessage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.mail.Address;
import javax.mail.Flags;
import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.internet.InternetAddress;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * Holds no instance state: every member is static and the only field is the log tag, so calls for
 * different accounts share nothing here beyond the executor and MailExamine.
 */
public class FetchOutMailAdapter {
    private static final String TAG = "FetchOutMailAdapter";

    //连接邮件服务器
    public static void outMailConnectServer(String mailAccount, MailConnectListener listener) {
        // Nothing happens when Cmail.isSupportMail is true or no password is stored. An existing
        // connection only resyncs the stored account state. The listener (if any) hears the outcome.
        CmailCenter.getExecutor().execute(() -> connectServer(mailAccount, listener));
    }

    /**
     * Binds the account with its stored password and servers and starts its connect, on the
     * calling thread, so the account's calls that follow find it bound (their IMAP store connects
     * on demand).
     */
    private static void connectServer(String mailAccount, MailConnectListener listener) {
        if (Cmail.isSupportMail(mailAccount)) {
            return;
        }
        final String password = CmailInfoSp.getPwd(mailAccount);
        // TextUtils.isEmpty treats a null or empty password alike, so an account whose password
        // was never stored ends here with code 400004 before any binding happens.
        if (TextUtils.isEmpty(password)) {
            if (listener != null) {
                listener.connectFail(400004, "no password");
            }
            return;
        }
        MailExamine mailExamine = MailExamine.getInstance();
        // An account that MailExamine already reports as connected is not rebound, and its stored
        // password and server configs are not reread on this path.
        boolean connected = mailExamine.isConnected(mailAccount);
        if (connected) {
            checkDbAccountInfo(mailAccount);
            if (listener != null) {
                listener.connectSuccess();
            }
            return;
        }
        BindOutsideBean bindOutsideBean = new BindOutsideBean();
        bindOutsideBean.setMailAccount(mailAccount);
        bindOutsideBean.setPassword(password);
        //读取IMAP、SMTP服务器配置
        String[] strings = mailAccount.split("@");
        String imapStr = CmailSpUtils.getString(strings[1] + "imap");
        String smtpStr = CmailSpUtils.getString(strings[1] + "smtp");
        // If either config is missing, the method ends here. Nothing is bound or connected, and
        // the listener, if given, is never called, so a caller waiting on it gets no answer.
        if (!imapStr.isEmpty() && !smtpStr.isEmpty()) {
            Gson gson = new Gson();
            bindOutsideBean.setImap(gson.fromJson(imapStr, OutsideServerConfig.class));
            bindOutsideBean.setSmtp(gson.fromJson(smtpStr, OutsideServerConfig.class));
            // Binding comes before connectServer so MailExamine has the account, password and both
            // server configs when it opens the connection.
            mailExamine.bindMailAccount(bindOutsideBean);

            mailExamine.connectServer(mailAccount, new MailConnectListener() {
                @Override
                public void connectSuccess() {
                    // The database write runs on DefaultPoolExecutor, not on the thread
                    // MailExamine calls back on. The account state is set to 1 and saved before
                    // the caller's listener hears success, so the listener can read the updated
                    // row.
                    DefaultPoolExecutor.getInstance().execute(() -> {
                        LogUtils.debug(TAG, "外部账号连接成功 " + mailAccount);
                        MailAccountHelper mailAccountHelper = MailAccountHelper.getInstance();
                        MailAccount account = mailAccountHelper.getMailAccount(mailAccount);
                        account.setAccountState(1);
                        mailAccountHelper.updateMailAccount(account);
                        if (listener != null) {
                            listener.connectSuccess();
                        }
                    });
                }

                @Override
                public void connectFail(int errCode, String errInfo) {
                    LogUtils.debug(TAG, "外部账号连接失败 " + mailAccount);
                    //连接失败后操作
                    Cmail.onAccountError(mailAccount, errCode);
                    if (listener != null) {
                        listener.connectFail(errCode, errInfo);
                    }
                }
            });
        }
    }

    /**
     * Used on the already-connected path to keep the stored state at 1. It writes only when the
     * state differs, so repeated connects cost one read and no update.
     */
    private static void checkDbAccountInfo(String mailAccount) {
        MailAccountHelper mailAccountHelper = MailAccountHelper.getInstance();
        MailAccount account = mailAccountHelper.getMailAccount(mailAccount);
        if (account.getAccountState() != 1) {
            account.setAccountState(1);
            mailAccountHelper.updateMailAccount(account);
        }
    }

    //根据UID检出邮件内容
    public static void fetchMailContent(String mailAccount, String boxName, long uid, ApiCallBack<BaseRes<MailContentRes>> callBack) {
        // connectServer runs inside this task, before the fetch, with no listener. A skipped or
        // failed connect is not reported here and the fetch is still tried; the fetch's own
        // failure then arrives through onFailed.
        CmailCenter.getExecutor().execute(() -> {
            connectServer(mailAccount, null);
            MailExamine.getInstance().fetchMailContent(mailAccount, boxName, uid, new FetchContentListener() {
                @Override
                public void onSuccess(javax.mail.Message message) {
                    // The response is filled in before parsing. If parsing throws, this object is
                    // dropped and the caller gets onFail 999 instead.
                    BaseRes<MailContentRes> mailContentResBaseRes = new BaseRes<>();
                    mailContentResBaseRes.code = 0;
                    mailContentResBaseRes.message = "操作成功";

                    try {
                        MailContentRes mailContentRes = new MailContentRes();

                        //解析邮件
                        MailInfoToH5 mailInfoToH5 = EmailFileReader.parseEml(message, false);
                        mailContentRes.setSender(mailInfoToH5.getSender());
                        mailContentRes.setReceiver(mailInfoToH5.getReceiver());
                        mailContentRes.setReceiverBCC(mailInfoToH5.getReceiverBCC());
                        mailContentRes.setReceiverCC(mailInfoToH5.getReceiverCC());
                        mailContentRes.setSubject(mailInfoToH5.getSubject());
                        mailContentRes.setTimestamp(mailInfoToH5.getMailTime());
                        mailContentRes.setFlagged(message.getFlags().contains(Flags.Flag.FLAGGED));
                        // The uid is narrowed to int, so values above Integer.MAX_VALUE wrap:
                        // 2147483648 becomes -2147483648.
                        mailContentRes.setUid((int) uid);
                        mailContentRes.setContent(mailInfoToH5.getContent());

                        mailContentRes.setAttachmentCount(mailInfoToH5.getAttachmentCount());
                        List<MailInfoToH5.AttachmentToH5> attachmentFile = mailInfoToH5.getAttachmentFile();
                        if (attachmentFile != null) {
                            List<MailContentRes.AttachmentFileBean> attachmentFileBeans = new ArrayList<>();
                            for (MailInfoToH5.AttachmentToH5 attachmentToH5 : attachmentFile) {
                                MailContentRes.AttachmentFileBean attachmentFileBean = new MailContentRes.AttachmentFileBean();
                                attachmentFileBean.setIndex(attachmentToH5.getIndex());
                                attachmentFileBean.setName(attachmentToH5.getFileName());
                                // Size is narrowed to int the same way. Sizes up to
                                // Integer.MAX_VALUE bytes pass unchanged.
                                attachmentFileBean.setSize((int) attachmentToH5.getSize());
                                //保存解析出的附件，并回填其存放路径
                                String url = attachmentToH5.getUrl();
                                // The bean is added to the list whatever saveAttachment reports.
                                // Its file path is set only in onSuccess, and on failure only a
                                // debug log is written.
                                Cmail.saveAttachment(new File(url), uid, boxName, mailAccount, attachmentToH5.getFileName(), attachmentToH5.getIndex(), new ApiCallBack<MailAttachment>() {
                                    @Override
                                    public void onSuccess(MailAttachment mailAttachment) {
                                        attachmentFileBean.setFilePath(mailAttachment.filePath);
                                    }

                                    @Override
                                    public void onFail(int code, String msg) {
                                        Log.d(TAG, "onFail: " + msg);
                                    }
                                });
                                attachmentFileBeans.add(attachmentFileBean);
                            }
                            mailContentRes.setAttachmentFile(attachmentFileBeans);
                        }
                        mailContentRes.setUnseen(!message.getFlags().contains(Flags.Flag.SEEN));
                        mailContentResBaseRes.result = mailContentRes;
                        callBack.onSuccess(mailContentResBaseRes);
                    } catch (Exception e) {
                        callBack.onFail(999, "邮件解析异常");
                    }
                }

                @Override
                public void onFailed(String errorMsg) {
                    callBack.onFail(999, errorMsg);
                }
            });
        });
    }

    //检出邮件头字段
    public static void fetchMailHeaders(String mailAccount, String boxName, long recentUid, int foundPageIndex, int foundPageSize, ApiCallBack<BaseRes<List<MailHeader>>> apiCallBack) {
        // Connects inside the task, then asks MailExamine for headers by recentUid, page index and
        // page size. The headers arrive as a map from UID to message.
        CmailCenter.getExecutor().execute(() -> { connectServer(mailAccount, null); MailExamine.getInstance().fetchMailHeaders(mailAccount, boxName, recentUid, foundPageIndex, foundPageSize, new FetchHeaderListener() {
            @Override
            public void fetchSuccess(HashMap<Long, javax.mail.Message> list) {
                List<MailHeader> mailHeaders = new ArrayList<>();
                BaseRes<List<MailHeader>> baseRes = new BaseRes<>();
                baseRes.code = 0;
                baseRes.message = "操作成功";
                try {
                    // The list follows the map's key order, which HashMap does not tie to UID or
                    // date, so callers that need an order must sort.
                    for (Long uid : list.keySet()) {
                        // Per-message try: a message that fails, including one that fails the
                        // IMAPMessage cast below, is logged and skipped, while the rest are still
                        // returned.
                        try {
                            MailHeader mailHeader = new MailHeader();
                            IMAPMessage imapMessage = (IMAPMessage) list.get(uid);
                            // A UID mapped to null is skipped without a log.
                            if (imapMessage == null) {
                                continue;
                            }

                            mailHeader.setMailAccount(mailAccount);
                            mailHeader.setBoxName(boxName);

                            //设置邮件状态
                            Flags flags = imapMessage.getFlags();
                            if (flags != null) {
                                mailHeader.setUnseen(!flags.contains(Flags.Flag.SEEN));
                                mailHeader.setFlagged(flags.contains(Flags.Flag.FLAGGED));
                            }

                            // Sent date wins and received date is the fallback. With neither,
                            // mailTime and timestamp keep whatever MailHeader starts with.
                            Date date = imapMessage.getSentDate();
                            if (date != null) {
                                mailHeader.setMailTime(date.getTime());
                                mailHeader.setTimestamp(date.getTime());
                            } else {
                                Date receivedDate = imapMessage.getReceivedDate();
                                if (receivedDate != null) {
                                    mailHeader.setMailTime(receivedDate.getTime());
                                    mailHeader.setTimestamp(receivedDate.getTime());
                                }
                            }

                            mailHeader.setSubject(imapMessage.getSubject());

                            mailHeader.setReceiver(OutMailUtils.addressToReceiveBean(imapMessage.getRecipients(javax.mail.Message.RecipientType.TO)));

                            mailHeader.setReceiverBCC(OutMailUtils.addressToReceiveBean(imapMessage.getRecipients(javax.mail.Message.RecipientType.BCC)));

                            mailHeader.setReceiverCC(OutMailUtils.addressToReceiveBean(imapMessage.getRecipients(javax.mail.Message.RecipientType.CC)));

                            mailHeader.setUid(uid);

                            mailHeader.setSize(imapMessage.getSize());

                            String[] nameAndAddress = OutMailUtils.fromAddressToString(imapMessage.getFrom());
                            // fromAddressToString yields name then address. The from field shows
                            // the display name and falls back to the address, so a sender with a
                            // display name shows that name and a bare address shows itself.
                            mailHeader.setFrom(TextUtils.isEmpty(nameAndAddress[0]) ? nameAndAddress[1] : nameAndAddress[0]);

                            SenderBean sender = new SenderBean();
                            // A Sender header, when present, fills the sender bean; otherwise the
                            // From values are used. The cast needs an InternetAddress, and
                            // anything else throws and skips the message through the per-message
                            // catch.
                            Address senderAddress = imapMessage.getSender();
                            if (senderAddress != null) {
                                InternetAddress address = (InternetAddress) senderAddress;
                                sender.setAddress(address.getAddress());
                                sender.setName(address.getPersonal());
                            } else {
                                sender.setAddress(nameAndAddress[1]);
                                sender.setName(nameAndAddress[0]);
                            }
                            mailHeader.setSender(sender);
                            // Attachment count is only ever 0 or 1 here: hasAttachment gives a yes
                            // or no, not the number of parts.
                            mailHeader.setAttachmentCount(OutMailUtils.hasAttachment(mailAccount, imapMessage) ? 1 : 0);
                            // The id is EncryptData.MD5_32 of Message-ID plus folder name plus
                            // account, so the same message seen in two folders or two accounts
                            // gets two ids. A null Message-ID joins as the text null.
                            mailHeader.setId(EncryptData.MD5_32(imapMessage.getMessageID() + imapMessage.getFolder().getName() + mailAccount));

                            // The map forms come from a fresh read of the same TO, BCC and CC
                            // recipient lists, converted by CmailUtils.
                            mailHeader.setReceiverMap(CmailUtils.convertReciversListToMap(OutMailUtils.addressToReceiveBean(imapMessage.getRecipients(javax.mail.Message.RecipientType.TO))));
                            mailHeader.setReceiverBCCMap(CmailUtils.convertReciversListToMap(OutMailUtils.addressToReceiveBean(imapMessage.getRecipients(javax.mail.Message.RecipientType.BCC))));
                            mailHeader.setReceiverCCMap(CmailUtils.convertReciversListToMap(OutMailUtils.addressToReceiveBean(imapMessage.getRecipients(javax.mail.Message.RecipientType.CC))));

                            mailHeaders.add(mailHeader);
                        } catch (Exception e) {
                            Log.d(TAG, "fetchSuccess: " + e.getMessage());
                        }
                    }
                    baseRes.result = mailHeaders;
                    apiCallBack.onSuccess(baseRes);
                } catch (Exception e) {
                    // Reached only for exceptions outside the per-message try. The headers
                    // gathered so far are still delivered, and only an empty list turns into
                    // onFail 999.
                    if (mailHeaders.size() > 0) {
                        baseRes.result = mailHeaders;
                        apiCallBack.onSuccess(baseRes);
                    } else {
                        apiCallBack.onFail(999, "数据解析异常");
                    }
                }
            }

            @Override
            public void fetchError() {
                // MailExamine's own fetch failure maps to the same 999 code and message as a parse
                // failure, so callers cannot tell the two apart.
                apiCallBack.onFail(999, "数据解析异常");
            }
        }); });
    }

    //获取邮箱文件夹
    public static void getMailBoxMap(String email, RetrofitCallBack<BaseRes> retrofitCallBack) {
        //连接到服务器
        outMailConnectServer(email, null);
        // Unlike fetchMailHeaders, the connect here is queued as its own task by
        // outMailConnectServer before this listing task is queued, and its result is never passed
        // to retrofitCallBack.
        CmailCenter.getExecutor().execute(() -> MailExamine.getInstance().getMailFolders(email, new FetchFoldersListener() {
            @Override
            public void fetchFoldersSuccess(IMAPFolder[] list) {
                BaseRes baseRes = new BaseRes();
                baseRes.code = 0;
                baseRes.message = "操作成功";
                // Gson's LinkedTreeMap keeps insertion order. Each key comes from getFolderKey on
                // the folder's attributes and full name, and a later folder with the same key
                // replaces the earlier value.
                LinkedTreeMap<String, String> result = new LinkedTreeMap<>();
                try {
                    //遍历所有文件夹
                    for (IMAPFolder parentFolder : list) {
                        //获取文件夹下的子文件夹
                        Folder[] folders = parentFolder.listSubscribed();
                        // A top-level folder with subscribed children contributes only those
                        // children, and the parent is entered only when it has none. For example,
                        // INBOX with a subscribed child INBOX/Work yields only INBOX/Work, and
                        // only one level down is listed.
                        if (folders == null || folders.length <= 0) {
                            String fullName = parentFolder.getFullName();
                            result.put(OutMailUtils.getFolderKey(parentFolder.getAttributes(), fullName), fullName);
                            continue;
                        }
                        //遍历所有文件夹
                        for (IMAPFolder folder : (IMAPFolder[]) folders) {
                            String fullName = folder.getFullName();
                            result.put(OutMailUtils.getFolderKey(folder.getAttributes(), fullName), fullName);
                        }
                    }
                    baseRes.result = result;
                    //将所有文件夹放入缓存中
                    MailExamine.getInstance().setFolderMap(email, result);
                    // The map is already stored on MailExamine for this account when the callback
                    // runs, so later lookups there see the same result.
                    if (retrofitCallBack != null) {
                        retrofitCallBack.onResponse(null, Response.success(baseRes));
                    }
                } catch (MessagingException e) {
                    // Only MessagingException is handled here. The callback gets a fixed message,
                    // and the exception detail goes only to the stack trace.
                    e.printStackTrace();
                    if (retrofitCallBack != null) {
                        retrofitCallBack.onFailure(null, new Throwable("获取邮件夹失败"));
                    }
                }
            }

            @Override
            public void fetchFoldersFailed() {
                if (retrofitCallBack != null) {
                    retrofitCallBack.onFailure(null, new Throwable("获取邮件夹失败"));
                }
            }
        }));
    }

    //获取邮箱文件夹
    public static void getMailBox(String email, RetrofitCallBack<BaseRes<List<MailBox>>> retrofitCallBack) {
        // Like getMailBoxMap, this connects first; it lists only the top-level folders it
        // receives.
        CmailCenter.getExecutor().execute(() -> { connectServer(email, null); MailExamine.getInstance().getMailFolders(email, new FetchFoldersListener() {
            @Override
            public void fetchFoldersSuccess(IMAPFolder[] list) {
                BaseRes<List<MailBox>> baseRes = new BaseRes<>();
                baseRes.code = 0;
                baseRes.message = "操作成功";
                List<MailBox> result = new ArrayList<>();
                try {
                    //遍历所有文件夹
                    for (IMAPFolder parentFolder : list) {
                        // Folders the server reports as not existing are left out of the result
                        // entirely.
                        if (!parentFolder.exists()) {
                            continue;
                        }
                        MailBox mailBox = new MailBox();
                        String fullName = parentFolder.getFullName();
                        mailBox.setAliasName(fullName);
                        // JavaMail returns -1 when the unread count cannot be determined, and
                        // Math.max turns that into 0. getMessageCount below is passed through
                        // without this clamp.
                        mailBox.setUnseenCount(Math.max(parentFolder.getUnreadMessageCount(), 0));
                        mailBox.setFolderKey(OutMailUtils.getFolderKey(parentFolder.getAttributes(), fullName));
                        mailBox.setName(fullName);
                        // Every folder built here gets type 0.
                        mailBox.setFolderType(0);
                        mailBox.setMailCount(parentFolder.getMessageCount());
                        result.add(mailBox);
                    }
                    baseRes.result = result;
                    if (retrofitCallBack != null) {
                        retrofitCallBack.onResponse(null, Response.success(baseRes));
                    }
                } catch (MessagingException e) {
                    e.printStackTrace();
                    if (retrofitCallBack != null) {
                        retrofitCallBack.onFailure(null, new Throwable("获取邮件夹失败"));
                    }
                }
            }

            @Override
            public void fetchFoldersFailed() {
                if (retrofitCallBack != null) {
                    retrofitCallBack.onFailure(null, new Throwable("获取邮件夹失败"));
                }
            }
        }); });
    }

    //通过文件夹名称获取文件夹信息及未读数目
    public static void fetchMailBoxByName(String mailAccount, String boxName, RetrofitCallBack<BaseRes<MailBox>> back) {
        CmailCenter.getExecutor().execute(() -> {
            try {
                // No connectServer call here: the folder comes straight from MailExamine. Its
                // unread count is not clamped, so -1 from JavaMail reaches the result unchanged.
                IMAPFolder mailFolderByName = MailExamine.getInstance().getMailFolderByName(mailAccount, boxName);
                MailBox mailBox = new MailBox();
                String fullName = mailFolderByName.getFullName();
                mailBox.setAliasName(fullName);
                mailBox.setUnseenCount(mailFolderByName.getUnreadMessageCount());
                mailBox.setFolderKey(OutMailUtils.getFolderKey(mailFolderByName.getAttributes(), fullName));
                mailBox.setName(fullName);
                mailBox.setFolderType(0);
                mailBox.setMailCount(mailFolderByName.getMessageCount());
                BaseRes<MailBox> baseRes = new BaseRes<>();
                baseRes.code = 0;
                baseRes.message = "操作成功";
                baseRes.result = mailBox;
                if (back != null) {
                    back.onResponse(null, Response.success(baseRes));
                }
            } catch (MessagingException e) {
                e.printStackTrace();
                if (back != null) {
                    back.onFailure(null, new Throwable("获取邮件夹失败"));
                }
            }
        });
    }

    //标记邮件状态
    public static void modifyMailStatus(String mailAccount, String boxName, int flag, List<Long> uidList, ApiCallBack<BaseRes<String>> back) {
        CmailCenter.getExecutor().execute(() -> {
            try {
                // The flag code and UIDs go to MailExamine unchanged, and success is reported only
                // after flagMail returns. back is called without a null check, so callers must
                // pass one.
                MailExamine.getInstance().flagMail(mailAccount, boxName, flag, uidList);
                BaseRes<String> baseRes = new BaseRes<>();
                baseRes.code = 0;
                baseRes.message = "操作成功";
                baseRes.result = "操作成功";
                back.onSuccess(baseRes);
            } catch (MessagingException e) {
                e.printStackTrace();
                back.onFail(999, "操作失败");
            }
        });
    }

    /**
     * Builds a message from the H5 JSON body and sends it, reporting back through CallJsUtils with
     * option and containerId. "subject" is required. A missing subject or any other JSON,
     * messaging or I/O error ends in the catches below, which print the stack trace and report a
     * failure to JS.
     */
    public static void mailSend(String mailAccount, JSONObject jsMailBody, String option, String containerId) {
        // The connect is queued as a separate task, and the build-and-send task below is queued
        // after it.
        FetchOutMailAdapter.outMailConnectServer(mailAccount, null);
        CmailCenter.getExecutor().execute(() -> {
            MailExamine mailExamine = MailExamine.getInstance();
            //任务类初始化
            MailMessage message = mailExamine.getMailMessage(mailAccount);
            if (message == null) {
                CallJsUtils.bindResultToJs(false, option, containerId);
                return;
            }
            try {
                //设置邮件主题
                message.setSubject(jsMailBody.getString("subject"));

                //添加附件
                //1.新建附件(文件) JsonArray
                if (jsMailBody.has("appendAttachment")) {
                    // Each new attachment entry needs both filePath and fileName, and a missing
                    // key throws and fails the whole send. New attachments are added before the
                    // original mail's ones.
                    JSONArray appendAttachments = jsMailBody.getJSONArray("appendAttachment");
                    for (int i = 0; i < appendAttachments.length(); i++) {
                        JSONObject jsonObject = appendAttachments.getJSONObject(i);
                        if (jsonObject != null) {
                            String attachFilePath = jsonObject.getString("filePath");
                            String attachFileName = jsonObject.getString("fileName");
                            decryptAttachmentAndAdd(message, attachFilePath, attachFileName);
                        }
                    }
                }

                //设置邮件内容
                if (jsMailBody.has("content")) {
                    message.setContent(jsMailBody.getString("content"));
                }

                // When the body names no original mail, originUid stays 0 and originBoxName stays
                // empty, and those values are still used for the attachment lookup below.
                long originUid = 0;
                if (jsMailBody.has("originUid")) {
                    originUid = jsMailBody.getLong("originUid");
                }
                String originBoxName = "";
                if (jsMailBody.has("originBoxName")) {
                    originBoxName = jsMailBody.getString("originBoxName");
                }

                //添加邮件原有附件
                if (jsMailBody.has("originAttachment")) {
                    JSONArray originAttachments = jsMailBody.getJSONArray("originAttachment");
                    // originAttachment holds indexes into the original mail's stored attachment
                    // list. With three stored attachments, [0, 2] adds the first and third, while
                    // 3 throws and fails the send. If the list is null or empty, the indexes are
                    // ignored and the mail goes without them.
                    List<MailAttachment> mailAttachmentList = Cmail.syncGetMailAttachmentListByUid(mailAccount, originBoxName, originUid);
                    if (mailAttachmentList != null && mailAttachmentList.size() > 0) {
                        for (int i = 0; i < originAttachments.length(); i++) {
                            int index = originAttachments.getInt(i);
                            if (index < 0 || index >= mailAttachmentList.size()) {
                                throw new JSONException("originAttachment index out of range: " + index);
                            }
                            MailAttachment mailAttachment = mailAttachmentList.get(index);
                            decryptAttachmentAndAdd(message, mailAttachment.filePath, mailAttachment.attachmentName);
                        }
                    }
                }

                // The sender is always the account itself; no From value is read from the JSON.
                message.setFrom(mailAccount);

                // Only each entry's address is used for sending. Names are read later, by
                // detractContacts, for the contact store.
                if (jsMailBody.has("receiverBCC")) {
                    JSONArray receiverBCCs = jsMailBody.getJSONArray("receiverBCC");
                    for (int i = 0; i < receiverBCCs.length(); i++) {
                        message.addBcc(receiverBCCs.getJSONObject(i).getString("address"));
                    }
                }

                if (jsMailBody.has("receiverCC")) {
                    JSONArray receiverCCs = jsMailBody.getJSONArray("receiverCC");
                    for (int i = 0; i < receiverCCs.length(); i++) {
                        message.addCc(receiverCCs.getJSONObject(i).getString("address"));
                    }
                }

                if (jsMailBody.has("receiver")) {
                    JSONArray receivers = jsMailBody.getJSONArray("receiver");
                    for (int i = 0; i < receivers.length(); i++) {
                        message.addTo(receivers.getJSONObject(i).getString("address"));
                    }
                }

                // build() runs once all fields are set. The send's outcome comes back through the
                // listener, not through the catches below.
                mailExamine.sendMail(mailAccount, message.build(), new SendMailListener() {
                    @Override
                    public void onSendSuccess() {
                        // The listener is called on the main thread; the draft removal and the contact rows
                        // (network and database work) run on the mail executor.
                        CmailCenter.getExecutor().execute(() -> {
                        // JS hears success before the draft and contact work runs. optLong gives 0
                        // when uid is absent, so deleteFromDrafts is still called, with 0.
                        JSONObject resultJson = new JSONObject();
                        try {
                            resultJson.put("code", 0);
                            resultJson.put("result", "发送成功");
                            CallJsUtils.callJs(resultJson, option, containerId);
                            //删除草稿箱的邮件
                            // The draft is known by its own "uid"; originUid is the mail answered
                            // or forwarded, in another box.
                            Cmail.deleteFromDrafts(mailAccount, jsMailBody.optLong("uid"));
                            RecentContactDao recentContactDao = CmailCenter.getDatabase().getRecentContactDao();
                            try {
                                //保存近期联系人
                                Set<RecentContactModel> recentContactModels = detractContacts(jsMailBody);
                                // The body is parsed a second time by detractContacts. A
                                // JSONException, such as a receiver without a name, is caught just
                                // below and only skips saving contacts.
                                List<RecentContactModel> saveList = new ArrayList<>();
                                for (RecentContactModel detractContact : recentContactModels) {
                                    // Only addresses with no stored row are inserted. Existing
                                    // contacts are not updated, so their stored name and timestamp
                                    // stay as they were.
                                    RecentContactModel recentContact = recentContactDao.query(detractContact.getAddress());
                                    if (recentContact == null) {
                                        saveList.add(detractContact);
                                    }
                                }
                                recentContactDao.insert(saveList);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } catch (Exception e) {
                            // Other exceptions on this path are logged and reported to JS as a
                            // parse failure with code 999.
                            e.printStackTrace();
                            LogUtils.error(TAG, "报错-> " + e.toString());
                            CallJsUtils.failResultToJs(999, "解析数据失败", option, containerId);
                        }
                        });
                    }

                    @Override
                    public void onSendFailed(String errorInfo) {
                        CallJsUtils.failResultToJs(999, errorInfo, option, containerId);
                    }
                });

            } catch (JSONException e) {
                // Build errors of all three kinds reach JS with the same 999 code and message.
                e.printStackTrace();
                CallJsUtils.failResultToJs(999, "解析数据失败", option, containerId);
            } catch (MessagingException e) {
                e.printStackTrace();
                CallJsUtils.failResultToJs(999, "解析数据失败", option, containerId);
            } catch (IOException e) {
                e.printStackTrace();
                CallJsUtils.failResultToJs(999, "解析数据失败", option, containerId);
            }
        });
    }

    /**
     * Decrypts one attachment into the app's private cache directory under "sendAttach" and registers the plain
     * copy on the message. The copy is keyed by file name, so two attachments with the same name
     * share one file.
     */
    private static void decryptAttachmentAndAdd(MailMessage message, String attachFilePath, String attachFileName) throws IOException {
        // The directory is created on demand. mkdirs' result is not checked, so a failure shows up
        // later, when the file itself is created.
        File filePath = new File(CmailCenter.getContext().getCacheDir(), "sendAttach");
        if (!filePath.exists()) {
            filePath.mkdirs();
        }
        File attachFile = new File(filePath, attachFileName);
        // Resolving both paths canonically keeps the copy inside sendAttach: a name such as ../x
        // resolves into the cache directory itself and is rejected. The trailing separator stops a
        // sibling such as sendAttachX from passing the prefix test.
        String basePath = filePath.getCanonicalPath() + File.separator;
        if (!attachFile.getCanonicalPath().startsWith(basePath)) {
            throw new IOException("Invalid attachment file name: " + attachFileName);
        }
        if (attachFile.exists()) {
            attachFile.deleteOnExit();
        }
        attachFile.createNewFile();
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // The decrypted bytes are held in memory in full before being written, so memory use grows
        // with attachment size. The message gets the path only when the callback reports true; on
        // false or onFail, nothing is attached.
        SandBox.getInstance().decryptByCustomKey(attachFilePath, outputStream, SandBoxCenter.getCmailHttpServerKey(), new CallBack<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (aBoolean) {
                    byte[] bytes = outputStream.toByteArray();
                    FileOutputStream fileOutputStream = null;
                    try {
                        fileOutputStream = new FileOutputStream(attachFile);
                        fileOutputStream.write(bytes);
                        fileOutputStream.flush();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        StreamUtils.closeOutputStream(fileOutputStream);
                    }
                    message.addAttachmentList(attachFile.getAbsolutePath());
                }
            }

            @Override
            public void onFail(String errorMsg) {
                Log.d(TAG, "onFail: " + errorMsg);
            }
        });
    }

    /**
     * Collects TO, BCC and CC entries into one set, each stamped with the current time. Every
     * entry must carry both address and name, or a JSONException is thrown. How duplicates across
     * the three lists merge depends on RecentContactModel's equals and hashCode.
     */
    private static Set<RecentContactModel> detractContacts(JSONObject jsMailBody) throws JSONException {
        Set<RecentContactModel> contactModelSet = new HashSet<>();
        if (jsMailBody.has("receiver")) {
            JSONArray receivers = jsMailBody.getJSONArray("receiver");
            for (int i = 0; i < receivers.length(); i++) {
                RecentContactModel recentContactModel = new RecentContactModel();
                recentContactModel.setAddress(receivers.getJSONObject(i).getString("address"));
                recentContactModel.setName(receivers.getJSONObject(i).getString("name"));
                recentContactModel.setTimestamp(System.currentTimeMillis());
                contactModelSet.add(recentContactModel);
            }
        }

        if (jsMailBody.has("receiverBCC")) {
            JSONArray receiverBCCs = jsMailBody.getJSONArray("receiverBCC");
            for (int i = 0; i < receiverBCCs.length(); i++) {
                RecentContactModel recentContactModel = new RecentContactModel();
                recentContactModel.setAddress(receiverBCCs.getJSONObject(i).getString("address"));
                recentContactModel.setName(receiverBCCs.getJSONObject(i).getString("name"));
                recentContactModel.setTimestamp(System.currentTimeMillis());
                contactModelSet.add(recentContactModel);
            }
        }

        if (jsMailBody.has("receiverCC")) {
            JSONArray receiverCCs = jsMailBody.getJSONArray("receiverCC");
            for (int i = 0; i < receiverCCs.length(); i++) {
                RecentContactModel recentContactModel = new RecentContactModel();
                recentContactModel.setAddress(receiverCCs.getJSONObject(i).getString("address"));
                recentContactModel.setName(receiverCCs.getJSONObject(i).getString("name"));
                recentContactModel.setTimestamp(System.currentTimeMillis());
                contactModelSet.add(recentContactModel);
            }
        }
        return contactModelSet;
    }

    /**
     * Only MailExamine.disConnect is called; the stored password and account row are not touched
     * here. Any exception becomes onFail 999.
     */
    public static void unBindAccount(String mailAccount, ApiCallBack<BaseRes<String>> back) {
        CmailCenter.getExecutor().execute(() -> {
            try {
                MailExamine.getInstance().disConnect(mailAccount);
                BaseRes<String> baseRes = new BaseRes<>();
                baseRes.code = 0;
                baseRes.message = "操作成功";
                baseRes.result = "操作成功";
                back.onSuccess(baseRes);
            } catch (Exception e) {
                back.onFail(999, "删除账号失败");
            }
        });
    }

    //移动邮件文件夹
    public static void moveMail(String email, String srcBoxName, String destBoxName, List<Long> uids, ApiCallBack<BaseRes<String>> back) {
        // No connect step here. MailExamine moves the UIDs from srcBoxName to destBoxName, and any
        // exception, checked or not, becomes onFail 999.
        CmailCenter.getExecutor().execute(() -> {
            try {
                MailExamine.getInstance().moveMail(email, srcBoxName, destBoxName, uids);
                BaseRes<String> stringBaseRes = new BaseRes<>();
                stringBaseRes.code = 0;
                stringBaseRes.result = "操作成功";
                stringBaseRes.message = "操作成功";
                back.onSuccess(stringBaseRes);
            } catch (Exception e) {
                back.onFail(999, "移动邮件失败");
            }
        });
    }

    //查询此文件夹此UID集合的邮件状态
    public static void getMailListStateByUidList(String mailAccount, String boxName, List<Long> uidList, RetrofitCallBack<BaseRes<MailStateRes>> back) {
        //连接到服务器
        outMailConnectServer(mailAccount, null);
        // outMailConnectServer has already queued the connect as its own task ahead of this one.
        CmailCenter.getExecutor().execute(() -> {
            try {
                // The result map is keyed by UID, and the list follows HashMap order. UIDs absent
                // from the map are simply missing from the result.
                HashMap<Long, Message> mailHashMap = MailExamine.getInstance().getMailListStateByUidList(mailAccount, boxName, uidList);
                MailStateRes mailStateRes = new MailStateRes();
                mailStateRes.setBoxName(boxName);
                mailStateRes.setEmail(mailAccount);
                List<MailStatusRes> list = new ArrayList<>();
                for (Long uid : mailHashMap.keySet()) {
                    Message message = mailHashMap.get(uid);
                    MailStatusRes mailStatusRes = new MailStatusRes();
                    // Unseen is the absence of SEEN and flagged is the presence of FLAGGED, read
                    // the same way as in the header fetch.
                    Flags flags = message.getFlags();
                    mailStatusRes.setUnseen(!flags.contains(Flags.Flag.SEEN));
                    mailStatusRes.setFlagged(flags.contains(Flags.Flag.FLAGGED));
                    mailStatusRes.setUid(uid);
                    list.add(mailStatusRes);
                }
                mailStateRes.setMailStateList(list);
                BaseRes<MailStateRes> baseRes = new BaseRes<>();
                baseRes.message = "操作成功";
                baseRes.code = 0;
                baseRes.result = mailStateRes;
                if (back != null) {
                    back.onResponse(null, Response.success(baseRes));
                }
            } catch (MessagingException e) {
                e.printStackTrace();
                if (back != null) {
                    back.onFailure(null, new Throwable("获取邮件状态失败"));
                }
            }
        });
    }

    //物理删除外部的此文件夹的此uid邮件
    public static void deleteMail(String email, String boxName, List<Long> uidList, RetrofitCallBack<BaseRes<String>> back) {
        // The reply object is built first but sent only after deleteMail returns; a
        // MessagingException sends onFailure instead. back is called without a null check.
        CmailCenter.getExecutor().execute(() -> {
            try {
                BaseRes<String> baseRes = new BaseRes<>();
                baseRes.code = 0;
                baseRes.message = "操作成功";
                baseRes.result = "操作成功";
                MailExamine.getInstance().deleteMail(email, boxName, uidList);
                back.onResponse(null, Response.success(baseRes));
            } catch (MessagingException e) {
                e.printStackTrace();
                back.onFailure(null, new Throwable("获取邮件状态失败"));
            }
        });
    }

}
