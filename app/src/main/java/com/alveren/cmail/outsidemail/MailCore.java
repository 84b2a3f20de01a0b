/*
 * Wraps one bound mail account's JavaMail connections: the constructor turns the bean's IMAP and
 * SMTP host, port and TLS settings into a Session, authentication() connects an IMAPStore and an
 * SMTP Transport on a background thread, and the other methods reuse them. Every IMAP operation
 * goes through getImapFolder. It first runs checkStoreConnect to reconnect a dropped store, then
 * hands out a READ_WRITE folder cached by name. Messages are addressed by UID, and UIDs the server
 * no longer has are dropped before flags, moves or deletes are applied. sendMail needs
 * authentication() to have run first, because only authentication() creates smtpTransport.
 */
package com.alveren.cmail.outsidemail;

import android.text.TextUtils;
import android.util.Log;

import com.alveren.cmail.bean.BindOutsideBean;
import com.alveren.cmail.outsidemail.listener.FetchContentListener;
import com.alveren.cmail.outsidemail.listener.FetchHeaderListener;
import com.alveren.cmail.utils.logUtils.LogUtils;
import com.google.gson.internal.LinkedTreeMap;
import com.sun.mail.imap.IMAPFolder;
import com.sun.mail.imap.IMAPStore;
import com.sun.mail.util.MailConnectException;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.mail.AuthenticationFailedException;
import javax.mail.FetchProfile;
import javax.mail.Flags;
import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;

/**
 * Holds one bound account's JavaMail session, IMAP store and SMTP transport. authentication()
 * creates both connections, and later calls open or reconnect the IMAP store on demand.
 */
class MailCore {
    private static final String TAG = "MailCore";
    /**
     * Account settings; every connect call uses its account address and password, and the
     * constructor reads its hosts, ports and TLS flags.
     */
    private final BindOutsideBean bindOutsideBean;
    private Session session;
    private IMAPStore imapStore;
    private Transport smtpTransport;
    /**
     * Part of the account address after '@', used to pick per-domain behaviour when listing
     * folders and after sending.
     */
    private final String domain;
    /**
     * Role-to-folder-name map set by setFolderMap; only its "sent" entry is read, and while it is
     * null no copy of a sent message is appended.
     */
    private LinkedTreeMap<String,String> map;
    /**
     * Folders opened by getImapFolder, keyed by the name passed in; only touched under the
     * instance lock that getImapFolder holds.
     */
    private final Map<String, IMAPFolder> openFolders = new HashMap<>();

    MailCore(BindOutsideBean bindOutsideBean) {
        this.bindOutsideBean = bindOutsideBean;
        // An account without '@' leaves split with a single element, so index 1 throws and no
        // MailCore is built.
        domain = bindOutsideBean.getMailAccount().split("@")[1];
        Properties properties = new Properties();
        properties.put("mail.smtp.socketFactory.port", bindOutsideBean.getSmtp().getPort());
        properties.put("mail.smtp.port", bindOutsideBean.getSmtp().getPort());
        properties.put("mail.smtp.host", bindOutsideBean.getSmtp().getHost());
        properties.put("mail.smtp.auth", true);

        String smtpSocketFactory;
        // STARTTLS wins when both flags are set: the connection starts plain and is upgraded
        // later, so the plain socket factory is used.
        if (bindOutsideBean.getSmtp().isStartTls()) {
            properties.put("mail.smtp.starttls.enable", true);
            smtpSocketFactory = "javax.net.SocketFactory";
        } else if (bindOutsideBean.getSmtp().isSsl()) {
            properties.put("mail.smtp.ssl.enable", true);
            smtpSocketFactory = "javax.net.ssl.SSLSocketFactory";
        } else {
            // Neither flag set: both TLS modes are switched off explicitly and the link stays
            // plain.
            smtpSocketFactory = "javax.net.SocketFactory";
            properties.put("mail.smtp.ssl.enable", false);
            properties.put("mail.smtp.starttls.enable", false);
        }

        // Implicit SSL is the IMAP default, so this factory is overwritten only in the STARTTLS
        // and plain branches.
        String imapSocketFactory = "javax.net.ssl.SSLSocketFactory";
        if (bindOutsideBean.getImap().isStartTls()) {
            imapSocketFactory = "javax.net.SocketFactory";
            properties.put("mail.imap.starttls.enable", true);
        } else if (bindOutsideBean.getImap().isSsl()) {
            properties.put("mail.imap.ssl.enable", true);
        } else {
            imapSocketFactory = "javax.net.SocketFactory";
            properties.put("mail.imap.ssl.enable", false);
            properties.put("mail.imap.starttls.enable", false);
        }

        // Plain and STARTTLS connections open a plain socket; only implicit SSL starts with TLS
        properties.put("mail.imap.socketFactory.class", imapSocketFactory);
        properties.put("mail.smtp.socketFactory.class", smtpSocketFactory);
        properties.put("mail.imap.socketFactory.port", bindOutsideBean.getImap().getPort());
        properties.put("mail.imap.port", bindOutsideBean.getImap().getPort());
        properties.put("mail.imap.host", bindOutsideBean.getImap().getHost());
        properties.put("mail.imap.auth", true);
        // No authenticator is given; credentials are passed to each connect call instead.
        session = Session.getInstance(properties);

    }

    /**
     * Connects IMAP and SMTP and reports once to listener on an io thread. zip subscribes its two
     * sources one after the other on the same thread, so the IMAP login runs before the SMTP
     * login; if either throws, onError reports that failure and no success is sent.
     */
    void authentication(final MailConnectListener listener) {
        Observable<IMAPStore> imapStoreObservable = Observable.create(e -> {
            checkStoreConnect();
            e.onNext(imapStore);
        });

        Observable<Transport> smtpTransportObservable = Observable.create(e -> {
            // The only place smtpTransport is assigned a transport; sendMail dereferences it
            // without a null check, so this must have run first.
            smtpTransport = session.getTransport();
            // Host and port are passed explicitly here, while the reconnect in sendMail relies on
            // the session's mail.smtp.host and mail.smtp.port properties.
            smtpTransport.connect(bindOutsideBean.getSmtp().getHost(), bindOutsideBean.getSmtp().getPort(),
                    bindOutsideBean.getMailAccount(), bindOutsideBean.getPassword());
            e.onNext(smtpTransport);
        });

        // Each source emits one item and never completes, so zip emits a single value and
        // onComplete below is not reached.
        Observable.zip(imapStoreObservable, smtpTransportObservable, (imapStore, transport) -> {
            if (imapStore == null || transport == null) return false;
            return imapStore.isConnected() && transport.isConnected();
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                // connectSuccess is called whatever the zipped boolean is; a false result only
                // shows up in the log.
                if (listener != null) {
                    listener.connectSuccess();
                }
                LogUtils.debug(TAG, "onNext: " + aBoolean);
            }

            @Override
            public void onError(Throwable e) {
                // Connection-level failures (MailConnectException, UnknownHostException) keep code
                // 998 and the server-configuration message; a rejected login and every other error
                // get 400004, each with its own message.
                int errorCode = 998;
                String errorMsg = "服务器登录失败,检查服务配置";
                if (e instanceof AuthenticationFailedException) {
                    errorMsg = "账号或密码错误";
                    errorCode = 400004;
                } else if (!(e instanceof MailConnectException) && !(e instanceof UnknownHostException)) {
                    errorMsg = "账号绑定失败";
                    errorCode = 400004;
                }
                if (listener != null) {
                    listener.connectFail(errorCode, errorMsg);
                }
                LogUtils.debug(TAG, "onError: " + e.getMessage());
            }

            @Override
            public void onComplete() {
                LogUtils.debug(TAG, "onComplete: ");
            }
        });
    }

    /**
     * Brings the IMAP store up too, then reconnects SMTP if the link dropped and sends to all To,
     * Cc and Bcc recipients of the message.
     */
    void sendMail(final Message message) throws MessagingException {
        checkStoreConnect();
        if (!smtpTransport.isConnected()) {
            // No host or port here, so JavaMail takes them from the session properties set in the
            // constructor.
            smtpTransport.connect(bindOutsideBean.getMailAccount(), bindOutsideBean.getPassword());
        }
        smtpTransport.sendMessage(message, message.getAllRecipients());

        // for this domain the sent message is appended to the sent folder manually
        if (TextUtils.equals("partner-mail.example", domain)) {
            // SEEN is set before the append so the copy stored in the sent folder carries the read
            // flag.
            message.setFlag(Flags.Flag.SEEN, true);
            appendMessageToSentFolder(new Message[]{message});
        }
    }

    private void appendMessageToSentFolder(Message[] msgs) throws MessagingException {
        // The folder name comes from the "sent" entry of the map given to setFolderMap; until that
        // call nothing is appended and no error is raised.
        if (map != null) {
            getImapFolder(map.get("sent")).appendMessages(msgs);
        }
    }

    /**
     * Returns null once disConnect has cleared the session.
     */
    MailMessage getMailMessage() {
        if (session == null) {
            return null;
        }
        return new MailMessage(session);
    }

    IMAPFolder[] getFolderList() throws MessagingException {
        checkStoreConnect();
        IMAPFolder defaultFolder = (IMAPFolder) imapStore.getDefaultFolder();
        //qq邮箱开启的是订阅文件夹模式
        if (TextUtils.equals("qq.com", domain)) {
            Folder[] folders = defaultFolder.listSubscribed();
            // An empty subscribed list falls through to the full listing below.
            if (folders != null && folders.length > 0) {
                return (IMAPFolder[]) folders;
            }
        }
        // list() with no pattern returns only the direct children of the default folder.
        return (IMAPFolder[]) defaultFolder.list();
    }

    /**
     * Same cached, opened folder as the internal calls use; repeat calls return one instance while
     * it stays open.
     */
    public IMAPFolder getFolderByName(String folderName) throws MessagingException {
        return getImapFolder(folderName);
    }

    /**
     * Opens the IMAP store if there is none yet and connects it if it is not connected; held once
     * at a time, so a call and authentication() share one store.
     */
    private synchronized void checkStoreConnect() throws MessagingException {
        // The store object is created once and kept; later calls only redo its connection.
        if (imapStore == null) {
            imapStore = (IMAPStore) session.getStore("imap");
        }
        if (!imapStore.isConnected()) {
            imapStore.connect(bindOutsideBean.getMailAccount(), bindOutsideBean.getPassword());
        }
    }

    /**
     * 拉取邮件概略信息
     *
     * @param startMsgNum  起始邮件UID
     * @throws MessagingException connect error
     */
    void fetchMailHeaders(String folderName, long startMsgNum, int count, int OptType, FetchHeaderListener listener) throws MessagingException {
        IMAPFolder imapFolder = getImapFolder(folderName);
        Message startMessage = null;
        try {
            // An unknown UID gives null or an exception; either way startNum falls back below to
            // the newest message number.
            startMessage = imapFolder.getMessageByUID(startMsgNum);
        } catch (Exception e) {
            Log.d(TAG, "fetchMailHeaders: " + e.getMessage());
        }
        // Converts the UID into a sequence number, since the ranges below are by sequence number.
        int startNum = startMessage != null ? startMessage.getMessageNumber() : -1;
        int endNum = imapFolder.getMessageCount();
        if (startNum == -1) {
            startNum = endNum;
        }
        Message[] messages = null;
        // OptType 1 walks back from the start message, 2 walks forward towards the newest, and any
        // other value takes count messages ending at startNum. Both ends are inclusive, so a range
        // can hold count + 1 messages.
        switch (OptType) {
            case 1:
                // Example: startNum 50, count 20 gives 30..50; with startNum 1, rangeStart is also
                // 1, not below startNum, so nothing is fetched.
                int rangeStart = Math.max(startNum - count, 1);
                if (rangeStart < startNum) {
                    messages = imapFolder.getMessages(Math.min(rangeStart, startNum), Math.max(rangeStart, startNum));
                }
                break;
            case 2:
                // Example: startNum 50, count 20, endNum 60 gives 50..60; when startNum is already
                // the newest message, rangeEnd equals it and nothing is fetched.
                int rangeEnd = Math.min(startNum + count, endNum);
                if (startNum != rangeEnd) {
                    messages = imapFolder.getMessages(Math.min(startNum, rangeEnd), Math.max(startNum, rangeEnd));
                }
                break;
            default:
                // Example: startNum 100, count 20 gives messageCount 80 and the range 80..100;
                // with startNum 10 and count 20, messageCount is -10, the start is clamped to 1
                // and the range is 1..10.
                int messageCount = Math.min(startNum - count, endNum);
                int startMessageNumber = Math.max(1, Math.min(startNum, messageCount));
                int endMessageNumber = Math.max(startNum, messageCount);
                messages = imapFolder.getMessages(startMessageNumber, endMessageNumber);
        }
        if (messages != null) {
            // Envelope, all headers and the X-mailer header are loaded for the whole range in one
            // batch rather than per message.
            FetchProfile profile = new FetchProfile();
            profile.add(FetchProfile.Item.ENVELOPE);
            profile.add(IMAPFolder.FetchProfileItem.HEADERS);
            profile.add("X-mailer");
            imapFolder.fetch(messages, profile);
            // Keyed by UID, not sequence number; a HashMap keeps no order, so a caller that needs
            // one must sort.
            HashMap<Long, Message> resultMap = new HashMap<>(messages.length);
            for (Message message : messages) {
                resultMap.put(imapFolder.getUID(message), message);
            }
            listener.fetchSuccess(resultMap);
        } else {
            // An empty range still reports success, with an empty map.
            listener.fetchSuccess(new HashMap<>(0));
        }
    }

    /**
     * Looks up the given UIDs and returns the ones still present, with envelope and headers
     * prefetched, keyed by UID.
     */
    public HashMap<Long, Message> getMailListStateByUidList(String folderName, List<Long> uidList) throws MessagingException {
        IMAPFolder imapFolder = getImapFolder(folderName);
        long[] longs = new long[uidList.size()];
        for (int i = 0; i < uidList.size(); i++) {
            longs[i] = uidList.get(i);
        }
        // The array has a null slot for each UID no longer in the folder; those slots are stripped
        // before fetching.
        Message[] messages = imapFolder.getMessagesByUID(longs);
        if (messages != null) {
            try {
                messages = removeNullElement(messages);
                FetchProfile profile = new FetchProfile();
                profile.add(FetchProfile.Item.ENVELOPE);
                profile.add(IMAPFolder.FetchProfileItem.HEADERS);
                profile.add("X-mailer");
                imapFolder.fetch(messages, profile);
                HashMap<Long, Message> messageMap = new HashMap<>(messages.length);
                for (Message message : messages) {
                    messageMap.put(imapFolder.getUID(message), message);
                }
                return messageMap;
            } catch (Exception m) {
                Log.d(TAG, "getMailListStateByUidList: " + m.getMessage());
            }
        }
        return new HashMap<>(0);
    }

    /**
     * 移除null元素
     */
    private Message[] removeNullElement(Message[] messages) {
        // Keeps the input order of the non-null messages; an all-null input gives an empty array.
        ArrayList<Message> m = new ArrayList<>(messages.length);
        for (Message message : messages) {
            if (message != null) {
                m.add(message);
            }
        }
        return m.toArray(new Message[0]);
    }

    /**
     * A folder is opened READ_WRITE once and reused while it stays open, so that flag, copy and
     * append changes are allowed.
     * The ID command goes out first, and its first argument is the error text used if the server
     * rejects ID.
     */
    private synchronized IMAPFolder getImapFolder(String folderName) throws MessagingException {
        // Connecting first reconnects a dropped store before the folder lookup. This method and
        // checkStoreConnect share the instance lock, so a concurrent authentication() waits.
        checkStoreConnect();
        IMAPFolder cached = openFolders.get(folderName);
        // A cached folder that has since closed is replaced by a newly opened one under the same
        // name.
        if (cached != null && cached.isOpen()) {
            return cached;
        }
        IMAPFolder folder = (IMAPFolder) imapStore.getFolder(folderName);
        // send the IMAP ID command where the server supports it
        Map<String, String> ID = new HashMap<>();
        ID.put("name", "my-imap");
        ID.put("version", "1.0");
        if (imapStore.hasCapability("ID")) folder.doOptionalCommand("ID not supported", protocol -> protocol.id(ID));
        // If opening throws, the exception goes to the caller and nothing is cached.
        folder.open(Folder.READ_WRITE);
        openFolders.put(folderName, folder);
        return folder;
    }

    void fetchMailContent(String folderName, long msgUid, FetchContentListener listener) throws MessagingException {
        IMAPFolder folder = getImapFolder(folderName);
        // Null when the UID is not in the folder.
        Message message = folder.getMessageByUID(msgUid);
        if (message != null) {
            // SEEN is set on the server before the body is fetched, so the message counts as read
            // even if the fetch then fails.
            message.setFlag(Flags.Flag.SEEN, true);
            Message[] messages = new Message[]{message};
            FetchProfile profile = new FetchProfile();
            // The MESSAGE item pulls the whole message, headers and body, in one request.
            profile.add(IMAPFolder.FetchProfileItem.MESSAGE);
            folder.fetch(messages, profile);
            listener.onSuccess(messages[0]);
        } else {
            listener.onFailed("获取不到此邮件详情");
        }
    }

    /**
     * flagStatus 0 and 1 clear and set SEEN, 2 and 3 clear and set FLAGGED; any other value
     * changes nothing. UIDs no longer in the folder are skipped.
     */
    void flagMail(String folderName, int flagStatus, List<Long> messageId) throws MessagingException {
        IMAPFolder folder = getImapFolder(folderName);
        long[] uids = new long[messageId.size()];
        for (int i = 0; i < messageId.size(); i++) {
            uids[i] = messageId.get(i);
        }
        Message[] messages = removeNullElement(folder.getMessagesByUID(uids));
        for (Message message : messages) {
            switch (flagStatus) {
                case 0:
                    //标记未读
                    message.setFlag(Flags.Flag.SEEN, false);
                    break;
                case 1:
                    //标记已读
                    message.setFlag(Flags.Flag.SEEN, true);
                    break;
                case 2:
                    //取消标记
                    message.setFlag(Flags.Flag.FLAGGED, false);
                    break;
                case 3:
                    //标记星标
                    message.setFlag(Flags.Flag.FLAGGED, true);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * False until a store has been created, so before the first connect this reports not
     * connected.
     */
    public boolean isConnected() {
        if (imapStore == null) {
            return false;
        }
        return imapStore.isConnected();

    }

    /**
     * Each close is tried on its own, so a failing IMAP close still lets SMTP close. Clearing
     * session makes getMailMessage return null afterwards.
     */
    public void disConnect() {
        try {
            if (imapStore != null) imapStore.close();
        } catch (MessagingException e) {
            Log.d(TAG, "disConnect: " + e.getMessage());
        }
        try {
            if (smtpTransport != null) smtpTransport.close();
        } catch (MessagingException e) {
            Log.d(TAG, "disConnect: " + e.getMessage());
        }
        imapStore = null;
        smtpTransport = null;
        session = null;
    }

    /**
     * Both folders come from getImapFolder, so both are opened READ_WRITE and cached.
     */
    public void moveMail(String oldFolderName, String newFolderName, List<Long> messageId) throws MessagingException {
        IMAPFolder folder = getImapFolder(oldFolderName);
        long[] uids = new long[messageId.size()];
        for (int i = 0; i < messageId.size(); i++) {
            uids[i] = messageId.get(i);
        }
        Message[] messages = removeNullElement(folder.getMessagesByUID(uids));

        IMAPFolder toFolder = getImapFolder(newFolderName);
        // With the MOVE capability the server moves the messages in one command; without it they
        // are copied and flagged DELETED in the source, where they stay until that folder is
        // expunged.
        if (imapStore.hasCapability("MOVE")) {
            folder.moveMessages(messages, toFolder);
        } else {
            folder.copyMessages(messages, toFolder);
            for (Message message : messages) {
                message.setFlag(Flags.Flag.DELETED, true);
            }
        }
    }

    /**
     * Sets DELETED and expunges the folder, so the messages are gone from it.
     */
    public void deleteMail(String folderName, List<Long> messageId) throws MessagingException {
        IMAPFolder folder = getImapFolder(folderName);
        long[] uids = new long[messageId.size()];
        for (int i = 0; i < messageId.size(); i++) {
            uids[i] = messageId.get(i);
        }
        Message[] messages = removeNullElement(folder.getMessagesByUID(uids));
        for (Message message : messages) {
            message.setFlag(Flags.Flag.DELETED, true);
        }
        // expunge removes every message flagged DELETED in the folder, including ones left by
        // moveMail's copy fallback.
        folder.expunge();
    }

    /**
     * Feeds appendMessageToSentFolder; it has to be called before sendMail for the sent copy to be
     * appended.
     */
    public void setFolderMap(LinkedTreeMap<String, String> map) {
        this.map = map;

    }
}
