/*
 * Routes every mail operation for an account address to the MailCore bound under that address,
 * held in one process-wide instance. bindMailAccount builds the MailCore, connectServer runs its
 * login, and later calls look it up again by the same address. Only connectServer and sendMail
 * move work off the caller's thread; the rest do network I/O where they are called. For an unbound
 * address the listener-based calls other than connectServer report failure through their listener,
 * while the remaining calls do nothing, return false, null or an empty map, or throw.
 */
package com.alveren.cmail.outsidemail;

import android.util.Log;

import com.alveren.cmail.bean.BindOutsideBean;
import com.alveren.cmail.outsidemail.listener.FetchContentListener;
import com.alveren.cmail.outsidemail.listener.FetchFoldersListener;
import com.alveren.cmail.outsidemail.listener.FetchHeaderListener;
import com.alveren.cmail.outsidemail.listener.SendMailListener;
import com.google.gson.internal.LinkedTreeMap;
import com.sun.mail.imap.IMAPFolder;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.mail.Message;
import javax.mail.MessagingException;

public class MailExamine {
    /**
     * Created lazily by getInstance.
     */
    private static MailExamine mInstance;
    /**
     * Keyed by account address and wrapped synchronized, so single put and get calls from
     * different threads are serialized.
     */
    private final Map<String, MailCore> mailCoreMap;

    private MailExamine() {
        mailCoreMap = Collections.synchronizedMap(new HashMap<>());
        // RxJavaPlugins keeps one global handler, so creating this instance replaces any handler
        // set earlier in the process.
        initRxJavaExceptionHandler();
    }

    // undeliverable I/O errors and interruptions are ignored, NPE, IAE and ISE go to the uncaught handler
    private void initRxJavaExceptionHandler() {
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) {
                if (e instanceof UndeliverableException) {
                    // Unwrapped first so the checks below test the real cause.
                    e = e.getCause();
                }
                if ((e instanceof IOException)) {
                    return;
                }
                if (e instanceof InterruptedException) {
                    return;
                }
                if ((e instanceof NullPointerException) || (e instanceof IllegalArgumentException)) {
                    Thread.currentThread().getUncaughtExceptionHandler()
                            .uncaughtException(Thread.currentThread(), e);
                    return;
                }
                if (e instanceof IllegalStateException) {
                    Thread.currentThread().getUncaughtExceptionHandler()
                            .uncaughtException(Thread.currentThread(), e);
                    return;
                }
                // Anything not matched above is only logged, without its details.
                Log.d("initRxJava", "accept: Undeliverable exception");
            }
        });
    }

    public static MailExamine getInstance() {
        // The lock is taken only while no instance exists yet, and the null check is repeated
        // inside it.
        if (mInstance == null) {
            synchronized (MailExamine.class) {
                if (mInstance == null) {
                    mInstance = new MailExamine();
                }
            }
        }
        return mInstance;
    }

    /**
     * Binding the same address again replaces the earlier MailCore and disconnects it.
     */
    public void bindMailAccount(BindOutsideBean bindOutsideBean) {
        // Only builds the session; nothing connects until connectServer.
        MailCore mailCore = new MailCore(bindOutsideBean);
        MailCore oldMailCore = mailCoreMap.put(bindOutsideBean.getMailAccount(), mailCore);
        if (oldMailCore != null && oldMailCore != mailCore) {
            oldMailCore.disConnect();
        }
    }

    //连接邮件服务器， 认证
    public void connectServer(String mailAccount, final MailConnectListener listener) {
        MailCore mailCore = mailCoreMap.get(mailAccount);
        if (mailCore != null) {
            // Returns at once; the result reaches listener on an io thread. An unbound address
            // never calls listener.
            mailCore.authentication(listener);
        }
    }

    public boolean isConnected(String mailAccount) {
        MailCore mailCore = mailCoreMap.get(mailAccount);
        if (mailCore != null) {
            return mailCore.isConnected();
        }
        return false;
    }

    public MailMessage getMailMessage(String mailAccount) {
        MailCore mailCore = mailCoreMap.get(mailAccount);
        if (mailCore != null) {
            return mailCore.getMailMessage();
        }
        return null;
    }

    public void sendMail(String mailAccount, final Message message, final SendMailListener listener) {
        Observable<String> observable = Observable.create(emitter -> {
            MailCore mailCore = mailCoreMap.get(mailAccount);
            // For an unbound address mailCore is null here; the exception is caught by
            // Observable.create and reaches onSendFailed.
            mailCore.sendMail(message);
            emitter.onNext("");
        });
        // Sending runs on an io thread and the listener is called on the Android main thread.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Object o) {
                        if (listener != null) {
                            listener.onSendSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.onSendFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void getMailFolders(String mailAccount, FetchFoldersListener listener) {
        MailCore mailCore = mailCoreMap.get(mailAccount);
        try {
            // Runs on the caller's thread; a null mailCore or any server error is caught and
            // reported as fetchFoldersFailed.
            IMAPFolder[] folders = mailCore.getFolderList();
            listener.fetchFoldersSuccess(folders);
        } catch (Exception e) {
            e.printStackTrace();
            listener.fetchFoldersFailed();
        }

    }

    public IMAPFolder getMailFolderByName(String mailAccount, String folderName) throws MessagingException {
        MailCore mailCore = mailCoreMap.get(mailAccount);
        if (mailCore == null) {
            // Unlike the listener-based calls, an unbound address throws here.
            throw new MessagingException("操作对象为空");
        }
        return mailCore.getFolderByName(folderName);
    }

    /**
     * 获取邮件的概括信息
     *
     * @param mailAccount   邮箱账号
     * @param folderName    Imap.Folder 的名称
     * @param startMsgUid   要拉取邮件的初始UID
     * @param listener      结果回调
     */
    public void fetchMailHeaders(String mailAccount, String folderName, long startMsgUid, int fetchNum, int operationType, FetchHeaderListener listener) {
        MailCore mailCore = mailCoreMap.get(mailAccount);
        try {
            // If fetchSuccess itself throws, the catch also calls fetchError, so the listener can
            // receive both callbacks.
            mailCore.fetchMailHeaders(folderName, startMsgUid, fetchNum, operationType, listener);
        } catch (Exception e) {
            e.printStackTrace();
            listener.fetchError();
        }
    }

    /**
     * 获取邮件内容
     *
     * @param mailAccount 邮箱账号
     * @param folderName  文件夹名称
     * @param msgUid      邮件UID
     * @param listener    结果回调
     */
    public void fetchMailContent(String mailAccount, String folderName, long msgUid, FetchContentListener listener) {
        MailCore mailCore = mailCoreMap.get(mailAccount);
        try {
            // Exceptions from an unbound address, from the server or from the listener's own
            // onSuccess all end in onFailed with the generic message.
            mailCore.fetchMailContent(folderName, msgUid, listener);
        } catch (Exception e) {
            e.printStackTrace();
            listener.onFailed("获取邮件详情异常");
        }
    }

    /**
     * @param mailAccount 邮箱账号
     * @param folderName  文件夹名称
     * @param flagStatus   0:标记未读，1：标记已读，2：取消星标，3：标记星标
     * @param messageId   邮件id
     */
    public void flagMail(String mailAccount, String folderName, int flagStatus, List<Long> messageId) throws MessagingException {
        MailCore mailCore = mailCoreMap.get(mailAccount);
        // An unbound address is a silent no-op; server errors propagate to the caller.
        if (mailCore != null) {
            mailCore.flagMail(folderName, flagStatus, messageId);
        }
    }

    public void disConnect(String mailAccount) {
        MailCore mailCore = mailCoreMap.get(mailAccount);
        if (mailCore != null) {
            // The MailCore stays in the map; its session is cleared, so getMailMessage for this
            // address returns null from then on.
            mailCore.disConnect();
        }
    }

    public void moveMail(String mailAccount, String oldFolderName, String newFolderName, List<Long> messageId) throws MessagingException {
        MailCore mailCore = mailCoreMap.get(mailAccount);
        if (mailCore != null) {
            mailCore.moveMail(oldFolderName, newFolderName, messageId);
        }
    }

    public HashMap<Long, Message> getMailListStateByUidList(String mailAccount, String folderName, List<Long> uidList) throws MessagingException {
        MailCore mailCore = mailCoreMap.get(mailAccount);
        if (mailCore != null) {
            return mailCore.getMailListStateByUidList(folderName, uidList);
        }
        // An unbound address gives an empty map rather than an exception.
        return new HashMap<>();
    }

    public void deleteMail(String mailAccount, String folderName, List<Long> messageId) throws MessagingException {
        MailCore mailCore = mailCoreMap.get(mailAccount);
        if (mailCore != null) {
            mailCore.deleteMail(folderName, messageId);
        }
    }

    public void setFolderMap(String mailAccount, LinkedTreeMap<String,String> map) {
        MailCore mailCore = mailCoreMap.get(mailAccount);
        // Needs to run before sendMail if sent copies are to be appended for the domain that gets
        // them.
        if (mailCore != null) {
             mailCore.setFolderMap(map);
        }
    }
}
