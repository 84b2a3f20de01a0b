/*
 * Opens a per-user ObjectBox store named after the userId and hands out one operation object per
 * entity type, each wrapping a Box from that store. init and checkInit open the store through
 * realInit, which clears the operation cache and builds most per-user operations up front; the
 * remaining getters build theirs on first call. Per-user operations are cached in operationMap
 * under the operation class name joined with mUserId, and create builds them by reflection. The
 * user, platform-config, splash-screen and emotion-group operations sit in static fields, each
 * over its own named store, so every instance shares them and they survive user switches. init and
 * all getters are synchronized on the instance.
 */
package com.alveren.service.message.cmimlib.orm.objectBox;

import android.content.Context;
import android.text.TextUtils;

import com.alveren.service.message.cmimlib.DebugMgr;
import com.alveren.service.message.cmimlib.orm.BaseOrm;
import com.alveren.service.message.cmimlib.orm.dao.IChatSessionEntityOperation;
import com.alveren.service.message.cmimlib.orm.dao.ICollectEmotionOperation;
import com.alveren.service.message.cmimlib.orm.dao.IContactInfoOperation;
import com.alveren.service.message.cmimlib.orm.dao.IEmotionGroupOperation;
import com.alveren.service.message.cmimlib.orm.dao.IGroupInfoOperation;
import com.alveren.service.message.cmimlib.orm.dao.IHostPlatFormConfigOperation;
import com.alveren.service.message.cmimlib.orm.dao.IICMessageOperation;
import com.alveren.service.message.cmimlib.orm.dao.ILostMsgOperation;
import com.alveren.service.message.cmimlib.orm.dao.IMsgExtensionCombineMsgFileOperation;
import com.alveren.service.message.cmimlib.orm.dao.IMsgExtensionFileOperation;
import com.alveren.service.message.cmimlib.orm.dao.IMsgExtensionImgOperation;
import com.alveren.service.message.cmimlib.orm.dao.IMsgExtensionLocationOperation;
import com.alveren.service.message.cmimlib.orm.dao.IMsgExtensionTextUrlOperation;
import com.alveren.service.message.cmimlib.orm.dao.IMsgExtensionVideoOperation;
import com.alveren.service.message.cmimlib.orm.dao.IMsgExtensionVoiceOperation;
import com.alveren.service.message.cmimlib.orm.dao.IServiceAccountOperation;
import com.alveren.service.message.cmimlib.orm.dao.ISplashScreenDataOperation;
import com.alveren.service.message.cmimlib.orm.dao.IUserInfoOperation;
import com.alveren.service.message.cmimlib.orm.dao.IUserInfoV3Operation;
import com.alveren.service.message.cmimlib.orm.dao.IUserOperation;
import com.alveren.service.message.cmimlib.orm.dao.IWithdrawMessageRecordOperation;
import com.alveren.service.message.core.model.ChatSessionEntity;
import com.alveren.service.message.core.model.CollectionsInfo;
import com.alveren.service.message.core.model.ContactInfo;
import com.alveren.service.message.core.model.EmotionGroupConfig;
import com.alveren.service.message.core.model.GroupInfo;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.model.LostMessage;
import com.alveren.service.message.core.model.MsgExtensionCombineMsgFile;
import com.alveren.service.message.core.model.MsgExtensionFile;
import com.alveren.service.message.core.model.MsgExtensionImg;
import com.alveren.service.message.core.model.MsgExtensionLocation;
import com.alveren.service.message.core.model.MsgExtensionTextUrl;
import com.alveren.service.message.core.model.MsgExtensionVideo;
import com.alveren.service.message.core.model.MsgExtensionVoice;
import com.alveren.service.message.core.model.MyObjectBox;
import com.alveren.service.message.core.model.MyselfUserInfo;
import com.alveren.service.message.core.model.PlatFormConfig;
import com.alveren.service.message.core.model.ServiceAccountInfo;
import com.alveren.service.message.core.model.StartScreenInfo;
import com.alveren.service.message.core.model.User;
import com.alveren.service.message.core.model.UserInfoV3;
import com.alveren.service.message.core.model.WithdrawMessageRecord;
import com.fenlelia.androidcommonutils.LogUtil;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.android.AndroidObjectBrowser;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

/**
 * ObjectBox 的 orm
 * 每个 operation 拥有一个 Box
 */

public class OrmObjectBox extends BaseOrm {

    /**
     * Per-user store, named by the userId given to realInit; every entry in operationMap wraps a
     * box taken from it.
     */
    private BoxStore boxStore;

    //每个用户拥有自己的数据库, 这里记录当前已初始化的 userId
    private String localUserId;

    /**
     * User id last passed to init. It is part of every operationMap key, so changing it makes
     * getters miss older entries and build new operations.
     */
    private String mUserId;

    //内部方法对应的 Operation 的独立 Map, key 为 OperationClass 的 name + mUserId
    private HashMap<String, BaseOperation> operationMap = new HashMap<>(11);

    /**
     * 部分 Operation 不属于某个用户, 而是共用的
     */
    static IUserOperation userOperation;

    /**
     * Kept so that an older platform-config store can be closed before a new one is opened.
     */
    static BoxStore hostPlatFormConfigBoxStore;
    static IHostPlatFormConfigOperation hostPlatFormConfigOperation;

    /**
     * Kept so that an older splash-screen store can be closed before a new one is opened.
     */
    static BoxStore splashScreenDataBoxStore;
    static ISplashScreenDataOperation splashScreenDataOperation;

    static IEmotionGroupOperation emotionGroupOperation;

    /**
     * Records userId before the equality check, so getters key on it even when init returns early.
     * Example: init(ctx, "a") then init(ctx, "b") closes store "a" and opens "b", and a second
     * init(ctx, "b") stops at the check.
     */
    @Override
    public synchronized void init(Context context, String userId) {
        mUserId = userId;
        if (TextUtils.equals(localUserId, userId)) {
            return;
        }

        // Closing here lets realInit's null-or-closed test build a fresh store for the new user.
        if (boxStore != null && !boxStore.isClosed()) {
            LogUtil.d("close   boxStore    userId=", userId);
            boxStore.close();
        }
        realInit(context, userId);
    }

    /**
     * Builds a store only while boxStore is still null. Unlike init, it does not record userId in
     * mUserId, so keys use whatever init last stored.
     */
    @Override
    public void checkInit(Context context, String userId) {
        if (boxStore == null){
            realInit(context, userId);
        }
    }

    /**
     * Opens the store named userId, then clears operationMap and calls the getters so each
     * operation is built against the new store. localUserId is written last, so init only skips a
     * user whose setup ran to the end.
     */
    private synchronized void realInit(Context context, String userId) {
        LogUtil.d("realInit   boxStore    userId=", userId);

        // maxReaders and queryAttempts raise ObjectBox's limit on concurrent read transactions and
        // its retry count for queries.
        if (boxStore == null || boxStore.isClosed()) {
            boxStore = MyObjectBox.builder()
                    .androidContext(context)
                    .name(userId)
                    .maxReaders(1000)
                    .queryAttempts(5)
                    .build();
        }

        // Without clearing, an entry under an unchanged key would still wrap a box from the closed
        // store.
        operationMap.clear();

        getICMessageOperator();

        getChatSessionOperator();

        getMsgExtensionImgOperation();

        getMsgExtensionFileOperation();

        getMsgExtensionVoiceOperation();

        getLostMsgOperation();

        getGroupInfoOperation();

        getContactInfoOperation();

        getUserInfoOperation();

        //不区分 userID
        getUserOperation(context);

        // These shared operations are static, so they are built once and are not rebuilt when a
        // new user is initialised.
        getHostPlatFormConfigOperation(context);

        getSplashScreenDataOperation(context);

        getEmotionGroupConfigOperation(context);

        getCollectEmotionOperation();

        getWithdrawMessageRecordOperation();

        // Starts ObjectBox's data browser over the per-user store when DebugMgr.isDebug(1) is
        // true.
        if (DebugMgr.isDebug(1)) {
            AndroidObjectBrowser androidObjectBrowser = new AndroidObjectBrowser(boxStore);
            androidObjectBrowser.start(context);
        }

        localUserId = userId;
    }

    /**
     * Creates an operation only when its key, e.g. ICMessageOperation's class name followed by
     * "u42", is absent or maps to null. A null entry comes from a failed create, so the next
     * getter call tries again. Existing entries are reused, so a getter returns the same object
     * until operationMap is cleared or mUserId changes.
     */
    private <T> void initOperation(
            Class<? extends BaseOperation<T>> operationClass, Class<T> t, BoxStore boxStore) {
        String key = operationClass.getName() + mUserId;
        if (!operationMap.containsKey(key)) {
            operationMap.put(key, OrmObjectBox.create(operationClass, t, boxStore));
        } else {
            if (operationMap.get(key) == null) {
                operationMap.put(key, OrmObjectBox.create(operationClass, t, boxStore));
            }
        }
    }

    /**
     * 构造 operation
     *
     * @param operationClass 继承 BaseOperation 的类
     * @param tClass         传递给 BaseOperation 的 box 的数据类
     * @param boxStore       用来获取 Box
     * @param <T>
     * @return null when boxStore is null or Call Constructor throws
     */
    public static <T> BaseOperation<T> create(
            Class<? extends BaseOperation<T>> operationClass, Class<T> tClass, BoxStore boxStore) {
        // With a null boxStore, e.g. before any init, nothing is built and null comes back.
        if (boxStore != null) {
            try {
                // getConstructor only finds public constructors, so each operation class needs a
                // public constructor taking a Box.
                Constructor<? extends BaseOperation<T>> constructor = operationClass.getConstructor(Box.class);
                Box box = boxStore.boxFor(tClass);
                // Any reflection failure, or a null pointer inside the call, is logged and ends in
                // null. initOperation stores that null and the getter returns it.
                return constructor.newInstance(box);
            } catch (NoSuchMethodException e) {
                LogUtil.e("", e);
            } catch (IllegalAccessException e) {
                LogUtil.e("", e);
            } catch (InstantiationException e) {
                LogUtil.e("", e);
            } catch (InvocationTargetException e) {
                LogUtil.e("", e);
            } catch (NullPointerException e) {
                LogUtil.e("", e);
            }
        }
        return null;
    }

    /**
     * Each per-user getter follows this shape: it makes sure the operation exists, then reads it
     * back under the same key. The result is null if create failed or no store is open.
     */
    @Override
    public synchronized IICMessageOperation getICMessageOperator() {
        initOperation(ICMessageOperation.class, ICMessage.class, boxStore);
        return (IICMessageOperation) operationMap.get(ICMessageOperation.class.getName() + mUserId);
    }

    @Override
    public synchronized IChatSessionEntityOperation getChatSessionOperator() {
        initOperation(ChatSessionEntityOperation.class, ChatSessionEntity.class, boxStore);
        return (IChatSessionEntityOperation) operationMap.get(ChatSessionEntityOperation.class.getName() + mUserId);
    }

    @Override
    public synchronized IMsgExtensionImgOperation getMsgExtensionImgOperation() {
        initOperation(MsgExtensionImgOperation.class, MsgExtensionImg.class, boxStore);
        return (MsgExtensionImgOperation) operationMap.get(MsgExtensionImgOperation.class.getName() + mUserId);
    }

    /**
     * Not built by realInit. Like the video, text-url and location getters below, it is created
     * against the current store on first call.
     */
    @Override
    public synchronized IMsgExtensionCombineMsgFileOperation getMsgExtensionCombineMsgFileOperation() {
        initOperation(MsgExtensionCombineMsgOperation.class, MsgExtensionCombineMsgFile.class, boxStore);
        return (MsgExtensionCombineMsgOperation) operationMap.get(MsgExtensionCombineMsgOperation.class.getName() + mUserId);
    }

    @Override
    public synchronized IMsgExtensionFileOperation getMsgExtensionFileOperation() {
        initOperation(MsgExtensionFileOperation.class, MsgExtensionFile.class, boxStore);
        return (MsgExtensionFileOperation) operationMap.get(MsgExtensionFileOperation.class.getName() + mUserId);
    }

    @Override
    public synchronized IMsgExtensionVoiceOperation getMsgExtensionVoiceOperation() {
        initOperation(MsgExtensionVoiceOperation.class, MsgExtensionVoice.class, boxStore);
        return (MsgExtensionVoiceOperation) operationMap.get(MsgExtensionVoiceOperation.class.getName() + mUserId);
    }

    @Override
    public synchronized IMsgExtensionVideoOperation getMsgExtensionVideoOperation() {
        initOperation(MsgExtensionVideoOperation.class, MsgExtensionVideo.class, boxStore);
        return (MsgExtensionVideoOperation) operationMap.get(MsgExtensionVideoOperation.class.getName() + mUserId);
    }

    @Override
    public synchronized IMsgExtensionTextUrlOperation getMsgExtensionTextUrlOperation() {
        initOperation(MsgExtensionTextUrlOperation.class, MsgExtensionTextUrl.class, boxStore);
        return (MsgExtensionTextUrlOperation) operationMap.get(MsgExtensionTextUrlOperation.class.getName() + mUserId);
    }

    @Override
    public synchronized IMsgExtensionLocationOperation getMsgExtensionLocationOperation() {
        initOperation(MsgExtensionLocationOperation.class, MsgExtensionLocation.class, boxStore);
        return (MsgExtensionLocationOperation) operationMap.get(MsgExtensionLocationOperation.class.getName() + mUserId);
    }

    @Override
    public void logout() {
    }

    @Override
    public synchronized ILostMsgOperation getLostMsgOperation() {
        initOperation(LostMessageOperation.class, LostMessage.class, boxStore);
        return (ILostMsgOperation) operationMap.get(LostMessageOperation.class.getName() + mUserId);
    }

    @Override
    public synchronized IGroupInfoOperation getGroupInfoOperation() {
        initOperation(GroupInfoOperation.class, GroupInfo.class, boxStore);
        return (IGroupInfoOperation) operationMap.get(GroupInfoOperation.class.getName() + mUserId);
    }

    @Override
    public synchronized IContactInfoOperation getContactInfoOperation() {
        initOperation(ContactInfoOperation.class, ContactInfo.class, boxStore);
        return (IContactInfoOperation) operationMap.get(ContactInfoOperation.class.getName() + mUserId);
    }

    /**
     * Also created only on first call, not in realInit.
     */
    @Override
    public synchronized IServiceAccountOperation getServiceAccountOperation() {
        initOperation(ServiceAccountOperation.class, ServiceAccountInfo.class, boxStore);
        return (IServiceAccountOperation) operationMap.get(ServiceAccountOperation.class.getName() + mUserId);
    }

    /**
     * Also created only on first call, not in realInit.
     */
    @Override
    public synchronized IUserInfoV3Operation getUserInfoV3Operation() {
        initOperation(UserInfoV3Operation.class, UserInfoV3.class, boxStore);
        return (IUserInfoV3Operation) operationMap.get(UserInfoV3Operation.class.getName() + mUserId);
    }

    @Override
    public synchronized IUserInfoOperation getUserInfoOperation() {
        initOperation(UserInfoOperation.class, MyselfUserInfo.class, boxStore);
        return (IUserInfoOperation) operationMap.get(UserInfoOperation.class.getName() + mUserId);
    }

    /**
     * 用独立的一套 box
     */
    @Override
    public synchronized IUserOperation getUserOperation(Context context) {
        // Built once over a store named "user" and kept across instances and user switches. The
        // context only matters on the first call.
        if (userOperation == null) {
            BoxStore userBoxStore = MyObjectBox.builder()
                    .androidContext(context)
                    .name("user")
                    .build();
            Box box = userBoxStore.boxFor(User.class);
            userOperation = new UserOperation(box);
        }
        return userOperation;
    }

    @Override
    public synchronized IHostPlatFormConfigOperation getHostPlatFormConfigOperation(Context context) {
        // Only when the shared operation is missing: any older platform-config store is closed
        // first, so two stores are not left open on the same database name.
        if (hostPlatFormConfigOperation == null) {
            if (hostPlatFormConfigBoxStore != null) {
                hostPlatFormConfigBoxStore.close();
            }

            hostPlatFormConfigBoxStore = MyObjectBox.builder()
                    .androidContext(context)
                    .name("platFormConfig")
                    .build();
            Box box = hostPlatFormConfigBoxStore.boxFor(PlatFormConfig.class);
            hostPlatFormConfigOperation = new HostPlatFormConfigOperation(box);
        }
        return hostPlatFormConfigOperation;
    }

    @Override
    public synchronized ISplashScreenDataOperation getSplashScreenDataOperation(Context context) {
        // Same pattern as the platform config: one shared operation over a store named
        // "splashScreenData", with any older store closed first.
        if (splashScreenDataOperation == null) {

            if (splashScreenDataBoxStore != null) {
                splashScreenDataBoxStore.close();
            }
            splashScreenDataBoxStore = MyObjectBox.builder()
                    .androidContext(context)
                    .name("splashScreenData")
                    .build();
            Box box = splashScreenDataBoxStore.boxFor(StartScreenInfo.class);
            splashScreenDataOperation = new SplashScreenDataOperation(box);
        }
        return splashScreenDataOperation;
    }

    @Override
    public synchronized IEmotionGroupOperation getEmotionGroupConfigOperation(Context context) {
        // The store is held only in a local here; only the operation is kept in the static field.
        if (emotionGroupOperation == null) {
            BoxStore store = MyObjectBox.builder()
                    .androidContext(context)
                    .name("emotionGroupConfig")
                    .build();
            Box box = store.boxFor(EmotionGroupConfig.class);
            emotionGroupOperation = new EmotionGroupOperation(box);
        }
        return emotionGroupOperation;
    }

    @Override
    public synchronized ICollectEmotionOperation getCollectEmotionOperation() {
        initOperation(CollectEmotionOperation.class, CollectionsInfo.class, boxStore);
        return (ICollectEmotionOperation) operationMap.get(CollectEmotionOperation.class.getName() + mUserId);
    }

    @Override
    public synchronized IWithdrawMessageRecordOperation getWithdrawMessageRecordOperation() {
        initOperation(WithdrawMessageRecordOperation.class, WithdrawMessageRecord.class, boxStore);
        return (IWithdrawMessageRecordOperation) operationMap.get(
                WithdrawMessageRecordOperation.class.getName() + mUserId);
    }
}
