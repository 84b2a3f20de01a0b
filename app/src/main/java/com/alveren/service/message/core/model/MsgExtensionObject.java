/*
 * Base for a message attachment that carries a transfer task. A subclass supplies the upload, the
 * download and the validity checks. This class decides which of them to run, tracks status and
 * passes results to listeners. executeTask and reExecute choose a path from the message direction,
 * the subclass direction and taskMode, then call upload or download. The protected notify methods
 * report progress, success and failure of that transfer, and of a message resend, to two listener
 * maps keyed by message id: one holds weak references and one strong references, and ListenerLock
 * guards both. Builder creates subclasses by reflection and copies the file name, id, original
 * name and direction into them.
 */
package com.alveren.service.message.core.model;

import android.os.Parcelable;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.alveren.coco.message.protocol.MessageProtocol;
import com.alveren.service.message.cmimlib.chat.TasksMgr;
import com.alveren.service.message.cmimlib.orm.dao.IICMessageOperation;
import com.alveren.service.message.core.fun.chat.ChatManager;
import com.alveren.service.message.core.fun.group.GroupManager;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.listener.ISendMsgListener;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.util.DownloadListenerManager;
import com.alveren.service.message.core.util.MsgGenerate;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.NetWorkUtils;

import io.objectbox.relation.ToOne;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import retrofit2.Call;

public abstract class MsgExtensionObject implements Parcelable {

    /**
     * getRealDirection, the send paths and sendMessage(msg) dereference this field without a
     * check, so it must be set before they run. sendMessage(), updateChatSessionData and
     * geChatSessionEntity handle null.
     */
    protected ICMessage message;
    /**
     * 任务状态  0==待执行 1==执行中 2==执行完毕
     */
    protected int status;
    /**
     * Holds TASKMODE_UPLOAD or TASKMODE_DOWNLOAD. Only TASKMODE_DOWNLOAD changes behaviour: it
     * makes an outgoing message take the download path.
     */
    protected int taskMode;

    public static final int TASKMODE_UPLOAD = 1;
    public static final int TASKMODE_DOWNLOAD = 2;

    public static final int DIRECTION_SEND = 1;
    public static final int DIRECTION_RECV = 2;

    protected String objName = null;
    /**
     * fileKey
     */
    protected String objId = null;

    /**
     * 文件的原始名称
     */
    protected String originalFileName = null;

    /**
     * 当前的下载任务
     */
    protected Call downloadCall = null;
    /**
     * 当前的上传任务
     */
    protected Call uploadCall = null;

    /**
     * Cleared at the start of executeTask and executeTaskByS3Upload. A task that already looks
     * finished is restarted only if the flag is true again when it is checked after the resend.
     */
    private boolean isPaused;

    /**
     * Guards both listener maps. Writers take the write lock and notifiers take the read lock, so
     * several notifications can read at once while additions wait.
     */
    private ReentrantReadWriteLock ListenerLock = new ReentrantReadWriteLock();
    /**
     * Holds one weak listener per message id. Adding again with the same mid replaces the earlier
     * listener. Entries whose listener was collected stay in the map and are skipped when
     * notifying.
     */
    volatile HashMap<String /*mid*/, WeakReference<ITaskListener>> listeners =  new HashMap();
    /**
     * Held until removeStrongRefListeners is called. Access to this map goes through
     * ListenerLock.
     */
    HashMap<String /*mid*/, ITaskListener> strongRefListeners = new HashMap();
    float taskProgress = 0.0F;


    public void setICMessage(ICMessage message) {
        this.message = message;
    }

    public ICMessage getICMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    public int getTaskMode() {

        return taskMode;
    }

    public void setTaskMode(int mode) {
        this.taskMode = mode;
    }

    /**
     * Treats the attachment as outgoing only when the message is SEND and the subclass direction
     * is not DIRECTION_RECV. A sent message whose attachment reports 2 counts as RECV. A subclass
     * direction of 0 keeps the message's SEND.
     */
    public ICMessageDirection getRealDirection() {
        if (message.getDirection() == ICMessageDirection.SEND && getDirection() != DIRECTION_RECV) {
            return ICMessageDirection.SEND;
        }
        return ICMessageDirection.RECV;
    }

    /**
     * Holds the listener only weakly, so the caller must keep its own reference or callbacks stop
     * once the listener is collected.
     */
    public void addListener(String mid, ITaskListener listener) {
        LogUtil.d(" addListener    key =" , mid , "  ||  listeners.hashCode =");
        ListenerLock.writeLock().lock();
        listeners.put(mid, new WeakReference(listener));
        ListenerLock.writeLock().unlock();
    }

    /**
     * A second add with the same mid replaces the earlier listener. The map keeps the listener,
     * and everything it references, reachable while the entry exists.
     */
    public void addStrongRefListeners(String mid, ITaskListener listener) {
        LogUtil.d(" addStrongRefListeners    key =" , mid , "  ||  listeners.hashCode =");
        ListenerLock.writeLock().lock();
        try {
            strongRefListeners.put(mid, listener);
        } finally {
            ListenerLock.writeLock().unlock();
        }
    }

    public void removeStrongRefListeners(String mid) {
        ListenerLock.writeLock().lock();
        try {
            strongRefListeners.remove(mid);
        } finally {
            ListenerLock.writeLock().unlock();
        }
    }

    /**
     * Weak listeners are called while the read lock is held, so they must not add or remove
     * listeners on this object. ReentrantReadWriteLock cannot upgrade a held read lock to the
     * write lock, so such a call would block. Strong listeners are copied to an array and called
     * after the unlock, so they may change the maps.
     */
    protected void notifyProgress(long totalSize, float progress, long msgId) {
        ListenerLock.readLock().lock();
        if (!listeners.isEmpty()) {
            for (WeakReference<ITaskListener> iListenerWeakReference : listeners.values()) {
                if (null != iListenerWeakReference) {
                    ITaskListener iListener = iListenerWeakReference.get();
                    if (null != iListener) {
                        iListener.onProgress(totalSize, progress, msgId);
                    }
                }
            }
        }
        ITaskListener[] strongListeners = strongRefListeners.values().toArray(new ITaskListener[0]);
        ListenerLock.readLock().unlock();

        for (ITaskListener Listener : strongListeners) {
            Listener.onProgress(totalSize, progress, msgId);
        }

        // Also forwarded to the static DownloadListenerManager, after all listeners on this object
        // have run.
        DownloadListenerManager.notifyProgress(totalSize, progress, msgId);
    }

    /**
     * Removes the task from TasksMgr before any listener runs, so listeners see it already gone.
     * Unlike notifyFailed, this leaves status unchanged.
     */
    protected void notifySuccess(long id) {
        TasksMgr.getInstance().deleteTask(this);
        ListenerLock.readLock().lock();
        if (!listeners.isEmpty()) {
            for (WeakReference<ITaskListener> iListenerWeakReference : listeners.values()) {
                if (null != iListenerWeakReference) {
                    ITaskListener listener = iListenerWeakReference.get();
                    if (null != listener) {
                        listener.onSuccess(id);
                    }
                }
            }
        }
        ITaskListener[] strongListeners = strongRefListeners.values().toArray(new ITaskListener[0]);
        ListenerLock.readLock().unlock();
        for (ITaskListener Listener : strongListeners) {
            Listener.onSuccess(id);
        }

        DownloadListenerManager.notifySuccess(id);
    }


    /**
     * Sets status to 2 and removes the task from TasksMgr before notifying. A listener that calls
     * reExecute from onFailed therefore sets status back to 1 and adds the task again.
     */
    protected void notifyFailed(String msg, long msgId) {
        LogUtil.d("sendFailed    notifyFailed  id=" , msgId , "    msg=" , msg);
        status = 2;
        TasksMgr.getInstance().deleteTask(this);
        ListenerLock.readLock().lock();
        if (!listeners.isEmpty()) {
            for (WeakReference<ITaskListener> iListenerWeakReference : listeners.values()) {
                if (null != iListenerWeakReference) {
                    ITaskListener listener = iListenerWeakReference.get();
                    if (null != listener) {
                        LogUtil.d("sendFailed    onFailed  id=" , msgId , "    msg=" , msg);
                        listener.onFailed(msg, msgId);
                    }
                }
            }
        }
        ITaskListener[] strongListeners = strongRefListeners.values().toArray(new ITaskListener[0]);
        ListenerLock.readLock().unlock();

        for (ITaskListener Listener : strongListeners) {
            Listener.onFailed(msg, msgId);
        }

        DownloadListenerManager.notifyFailed(msg, msgId);
    }

    /**
     * Reports the outcome of resending the message itself, not of the file transfer. It sets
     * status to 2 and informs both listener maps, but touches neither TasksMgr nor
     * DownloadListenerManager.
     */
    protected void notifyMsgSendSuccess(long msgId, String otherId) {
        status = 2;
        ListenerLock.readLock().lock();
        if (!listeners.isEmpty()) {
            for (WeakReference<ITaskListener> iListenerWeakReference : listeners.values()) {
                if (null != iListenerWeakReference) {
                    ITaskListener listener = iListenerWeakReference.get();
                    if (null != listener) {
                        listener.onMsgSendSuccess(msgId, otherId);
                    }
                }
            }
        }
        ITaskListener[] strongListeners = strongRefListeners.values().toArray(new ITaskListener[0]);
        ListenerLock.readLock().unlock();

        for (ITaskListener Listener : strongListeners) {
            Listener.onMsgSendSuccess(msgId, otherId);
        }
    }

    /**
     * Works like notifyMsgSendSuccess but calls onMsgSendFailed. Status still becomes 2, the
     * finished value, even though sending failed.
     */
    protected void notifyMsgSendFailed(long msgId, String otherId) {
        status = 2;
        ListenerLock.readLock().lock();
        if (!listeners.isEmpty()) {
            for (WeakReference<ITaskListener> iListenerWeakReference : listeners.values()) {
                if (null != iListenerWeakReference) {
                    ITaskListener listener = iListenerWeakReference.get();
                    if (null != listener) {
                        listener.onMsgSendFailed(msgId, otherId);
                    }
                }
            }
        }
        ITaskListener[] strongListeners = strongRefListeners.values().toArray(new ITaskListener[0]);
        ListenerLock.readLock().unlock();

        for (ITaskListener Listener : strongListeners) {
            Listener.onMsgSendFailed(msgId, otherId);
        }
    }

    /**
     * 1==send 2==recv
     *
     * @return
     */
    public abstract int getDirection();

    public abstract void setDirection(int direction);

    /**
     * 获取Object的id值
     *
     * @return
     */
    public abstract long getId();

    /**
     * 获取扩展消息内容是否合法
     *
     * @return true===合法  false==非法
     */
    public abstract boolean isExtensionObjValid();

    /**
     * 消息资源文件是否合法
     *
     * @return true===合法  false==非法
     */
    public boolean isResourceLegal() {
        return true;
    }

    /**
     * 返回任务是否正确执行结束
     *
     * @return
     */
    public abstract boolean isTaskOk();

    /**
     * 将任务的状态置为等待执行
     */
    public abstract void resetTaskState();

    public void setPaused(boolean paused) {
        this.isPaused = paused;
    }

    public boolean isPaused() {
        return this.isPaused;
    }


    public abstract boolean isMsgSendFailed();

    /**
     * 任务是否已经完成
     *
     * @return
     */
    protected abstract boolean isTaskFinished();

    /**
     * If the subclass says the transfer already ended correctly, this only resends a failed
     * message and returns, unless isPaused is true again by then; in that case it clears the flag
     * and restarts. Otherwise it runs the transfer chosen by direction.
     */
    public void executeTask() {
        setPaused(false);
        if (isTaskOk()) {
            if (isMsgSendFailed()) {
                sendMessage();
            }
            if (!isPaused) {
                return;
            } else {
                isPaused = false;
            }
        }
        // The subclass state is reset before either branch, so the transfer starts from the
        // pending state.
        resetTaskState();
        if (getRealDirection() == ICMessageDirection.RECV) {
            executeRecvTask();
        } else {
            // An outgoing message with taskMode 2 also takes the download path. Any other taskMode
            // uploads.
            if (taskMode == TASKMODE_DOWNLOAD) {
                executeRecvTask();
            } else {
                executeSendTask();
            }
        }
        return;
    }

    /**
     * use by s3 upload
     */
    public void executeTaskByS3Upload() {
        // Makes the same decision as executeTask, except the upload branch calls uploadByS3Upload.
        // That method does nothing unless a subclass overrides it.
        setPaused(false);
        if (isTaskOk()) {
            if (isMsgSendFailed()) {
                sendMessage();
            }
            if (!isPaused) {
                return;
            } else {
                isPaused = false;
            }
        }
        resetTaskState();
        if (getRealDirection() == ICMessageDirection.RECV) {
            executeRecvTask();
        } else {
            if (taskMode == TASKMODE_DOWNLOAD) {
                executeRecvTask();
            } else {
                executeSendTaskByS3Upload();
            }
        }
        return;
    }

    public float getTaskProgress(){
        return taskProgress;
    }

    /**
     * Works out the receiver for upload. A TOGROUP session converts its local id to the server id
     * and passes type "2"; any other session passes its user id with type "1". Example: a group
     * with local id L becomes upload("2", localIdToServerId(L)). The session target must be
     * non-null.
     */
    protected void executeSendTask() {
        status = 1;
        ToOne<ChatSessionEntity> sessionEntity = message.chatSessionEntity;
        String otherId = sessionEntity.getTarget().getToUserId();
        String chatType = null;
        if (message.chatSessionEntity.getTarget().getChatUserType() == ChatUserType.TOGROUP) {
            otherId = GroupManager.localIdToServerId(otherId);
            chatType = "2";
        } else {
            chatType = "1";
        }
        upload(chatType, otherId);
    }

    /**
     * Uses the same receiver rules as executeSendTask, but hands off to uploadByS3Upload.
     */
    protected void executeSendTaskByS3Upload() {
        status = 1;
        ToOne<ChatSessionEntity> sessionEntity = message.chatSessionEntity;
        String otherId = sessionEntity.getTarget().getToUserId();
        String chatType = null;
        if (message.chatSessionEntity.getTarget().getChatUserType() == ChatUserType.TOGROUP) {
            otherId = GroupManager.localIdToServerId(otherId);
            chatType = "2";
        } else {
            chatType = "1";
        }
        uploadByS3Upload(chatType, otherId);
    }

    /**
     * Keeps the returned Call in downloadCall. A subclass that returns null leaves no call to
     * track.
     */
    protected void executeRecvTask() {
        status = 1;
        this.downloadCall = download();
    }

    /**
     * Status becomes 1 first. If only the message send failed, the message is resent. Otherwise
     * the whole task goes back to TasksMgr.addTask.
     */
    public void reExecute() {
        status = 1;
        if (isMsgSendFailed()) {
            sendMessage();
        } else {
            TasksMgr.getInstance().addTask(this);
        }
    }

    /**
     * use by s3upload
     */
    public void reExecuteByS3() {
        // Works like reExecute but queues the task with TasksMgr.addTaskByS3Upload.
        status = 1;
        if (isMsgSendFailed()) {
            sendMessage();
        } else {
            TasksMgr.getInstance().addTaskByS3Upload(this);
        }
    }

    /**
     * Resends a new message built from the stored one by MsgGenerate. The callback routes the
     * result to notifyMsgSendSuccess or notifyMsgSendFailed, with this attachment's id and the
     * session's user id. Without a message or body it only logs, and no listener is told.
     */
    public void sendMessage() {
        if (null == message || null == message.getMessageBody()) {
            LogUtil.e("message or messageBody is null");
            return;
        }
        MsgGenerate.createNewMessage(message).sendMsg(new IResultListener<MessageProtocol.Message>() {
            @Override
            public void onSuccess(MessageProtocol.Message object) {
                notifyMsgSendSuccess(MsgExtensionObject.this.getId(), message.getChatSessionEntity().getToUserId());
            }

            @Override
            public void onError(int errCode, String errMsg) {
                notifyMsgSendFailed(MsgExtensionObject.this.getId(), message.getChatSessionEntity().getToUserId());
            }
        });
    }

    protected abstract String getDownloadFileId();

    protected abstract String getDownloadFileName();

    /**
     * 任务状态是否处于错误状态
     *
     * @return
     */
    protected abstract boolean isStatusError();

    /**
     * 任务是否处于执行中
     *
     * @return
     */
    public boolean isTaskRunning() {
        return !isTaskFinished();
    }

    /**
     * 手动触发消息重发
     */
    public void sendMessage(final MessageProtocol.Message msg) {
        // The current user is stamped as sender first, so even the offline failure path below
        // stores the message with this sender id.
        message.setSenderId(CocoSDK.get().userInfoMgr().getUserInfo().getUid());
        // With no network, no send is attempted and the message is marked failed at once.
        if (!NetWorkUtils.isNetWorkEnabled(ApplicationUtils.getApplicationContext())) {
            sendMsgFailed();
            return;
        }
        CocoSDK.get().chatManager().sendMessage(msg, new ISendMsgListener() {
            @Override
            public ICMessage onMsgSendSuccess(MessageProtocol.Message ackMsg) {
                //消息发送成功
                message.setState(ICMessageState.SENT);
                // The ack's send time, receive sequence and entire message id replace the local
                // values. All of them are set before updateMsg, so the stored row includes them.
                message.setTime(ackMsg.getSendTime());
                message.setRcvId(ackMsg.getRcvSeq());
                LogUtil.d("sendMessage_新RcvId ", ackMsg.getRcvSeq(), "消息是", msg.getEntireMsgId());
                // Updates the receive sequence of the chat session found by this message's user
                // id, using the ack.
                CocoSDK.get().chatManager().getChatSession(message.getChatSessionEntity().getToUserId()).getChatSessionEntity().updateRcv(ackMsg.getRcvSeq(), ackMsg, true);
                message.setSendEntireMsgId(ackMsg.getEntireMsgId());
                message.setMsgId(ackMsg.getEntireMsgId());
                IICMessageOperation icMessageOperator = CocoSDK.get().imOrmMgr().getICMessageOperator();
                // If no operator is available, the changes stay in memory only, but listeners are
                // still notified.
                if (null != icMessageOperator)
                    icMessageOperator.updateMsg(message);
                notifyMsgSendSuccess(MsgExtensionObject.this.getId(), message.getChatSessionEntity().getToUserId());
                return message;
            }

            @Override
            public void onMsgSendFailed() {
                // 消息发送失败
                sendMsgFailed();
            }
        });
    }

    /**
     * Used both offline and on a failed send. It marks the message SENDFAILED, stores it when an
     * operator exists, then notifies.
     */
    private void sendMsgFailed() {
        message.setState(ICMessageState.SENDFAILED);
        IICMessageOperation icMessageOperator = CocoSDK.get().imOrmMgr().getICMessageOperator();
        if (null != icMessageOperator) {
            icMessageOperator.updateMsg(message);
        }
        notifyMsgSendFailed(MsgExtensionObject.this.getId(), message.getChatSessionEntity().getToUserId());
    }

    /**
     * Tells the matching chat session that message msgId changed. A missing message is loaded by
     * msgId and kept in the field. If there is no operator or no stored message, it returns
     * without notifying.
     */
    public void updateChatSessionData(long msgId) {
        if (null == message) {
            IICMessageOperation icMessageOperator = CocoSDK.get().imOrmMgr().getICMessageOperator();
            if (null == icMessageOperator) {
                return;
            }

            message = icMessageOperator.getMessage(msgId);
            if(null == message)
                return;
        }

        MessageProtocol.MessageType messageType = message.messageBody.getMessageType();
        ChatManager chatManager = CocoSDK.get().chatManager();
        if (messageType == MessageProtocol.MessageType.P2P_MESSAGE) {
            String uid = CocoSDK.get().getUserInfo().getUid();
            String senderId = message.getMessageBody().getSenderId();
            // The peer is whichever side is not the current user. With uid A, sender A and
            // receiver B, the session is B. With sender B, it is also B.
            String peerId = TextUtils.equals(uid, senderId) ? message.getMessageBody().getReceiverId() : senderId;
            chatManager.getChatSession(peerId).notifyMessageChanged(msgId);
        } else {
            chatManager.getChatSession(GroupManager.serverIdToLocalId(message.getMessageBody().getReceiverId()))
                    .notifyMessageChanged(msgId);
        }
    }

    /**
     * 等待任务退出
     */
    public abstract void waitForTaskExit();

    public String getObjName() {
        return objName;
    }

    /**
     * 上传的时候，文件名称
     *
     * @param fileName
     */
    public void setObjName(String fileName) {
        this.objName = fileName;
    }

    public String getObjId() {
        return objId;
    }

    public abstract Call download();

    /**
     * notifyProgress passes a long total size, which widens to the float parameter of onProgress.
     */
    public interface ITaskListener {
        void onProgress(float totalSize, float progress, long msgId);

        void onSuccess(long msgId);

        void onFailed(String ret, long msgId);

        void onMsgSendSuccess(long msgId, String otherId);

        void onMsgSendFailed(long msgId, String otherId);
    }

    /**
     * @param recType  1---single 2---group
     * @param receiver
     */
    public abstract void upload(String recType, String receiver);

    /**
     * @param recType  1---single 2---group
     * @param receiver
     */
    public void uploadByS3Upload(String recType, String receiver) {

    }

    public void setOriginalFileName(String originalFileName) {
        this.originalFileName = originalFileName;
    }

    public void setObjId(String fileKey) {
        this.objId = fileKey;
    }

    /**
     * Rejects null and empty strings before URLUtil checks the format.
     */
    protected boolean isValidUrl(String downloadURL) {
        return !TextUtils.isEmpty(downloadURL) && URLUtil.isValidUrl(downloadURL);
    }

    /**
     * Returns null, rather than throwing, when no message is attached.
     */
    public ChatSessionEntity geChatSessionEntity() {
        if (null == message) {
            return null;
        }
        return message.getChatSessionEntity();
    }

    protected abstract String getUpLoadFileName();

    public static class Builder {

        /**
         * Defaults are null for every string and 0 for direction, and they are applied as-is if
         * never set.
         */
        private String mFileName = null;
        private String mFileId = null;
        private String mOriginalFileName = null;
        private int mDirection = 0;

        /**
         * @param fileName 发送的时候content
         * @return
         */
        public Builder setFile(String fileName) {
            mFileName = fileName;
            return this;
        }

        public Builder setFileId(String fileId) {
            mFileId = fileId;
            return this;
        }

        /**
         * @param direction //1==send 2==recv
         * @return
         */
        public Builder setDirection(int direction) {
            mDirection = direction;
            return this;
        }

        public Builder setoriginalFileName(String fileName) {
            mOriginalFileName = fileName;
            return this;
        }
        /**
         * 创建一个指定的类
         *
         * @param cls
         * @param <T>
         * @return
         */
        public <T extends MsgExtensionObject> T build(Class<T> cls) {
            // Needs a public no-argument constructor. If instantiation fails or the constructor is
            // not accessible, the error is logged and null is returned, so callers must check the
            // result.
            MsgExtensionObject msgExtensionObject = null;
            try {
                msgExtensionObject = cls.newInstance();
                msgExtensionObject.setDirection(mDirection);
                msgExtensionObject.setObjId(mFileId);
                msgExtensionObject.setObjName(mFileName);
                msgExtensionObject.setOriginalFileName(mOriginalFileName);


            } catch (InstantiationException e) {
                LogUtil.e("", e);
            } catch (IllegalAccessException e) {
                LogUtil.e("", e);
            }
            return (T) msgExtensionObject;
        }

    }
}
