/*
 * Abstract entry point to the per-account local database. An implementation is bound to a Context
 * and the logged-in uid through init or checkInit, is ended by logout, and otherwise hands out one
 * DAO per entity kind: sessions, messages and their attachment extensions, contacts, groups,
 * users, withdraw records, emotions, platform config, splash screen, service accounts and lost
 * messages. Callers reach storage through these getters, so adding a table means a new abstract
 * getter here plus an implementation in every subclass.
 */
package com.alveren.service.message.cmimlib.orm;

import android.content.Context;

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

/**
 * 操作数据库
 */
public abstract class BaseOrm {

    /**
     * Init the BaseOrm.
     *
     * @param context      the Account Context
     * @param uid          the current Login user
     */
    public abstract void init(Context context, String uid);

    /**
     * need init before use!
     *
     * @param context      the Account Context
     * @param uid          the current Login user
     */
    public abstract void checkInit(Context context, String uid);

    /**
     * destroy all data!
     */
    public abstract void logout();

    /**
     * Like the other entity DAOs shown here, the returned interface extends IBaseOperation, so
     * generic put, find and remove are available beside its typed methods.
     */
    public abstract IChatSessionEntityOperation getChatSessionOperator();

    public abstract IICMessageOperation getICMessageOperator();

    public abstract IContactInfoOperation getContactInfoOperation();

    /**
     * One of four getters that take a Context per call (user, platform config, splash screen,
     * emotion groups); all the others take no arguments.
     */
    public abstract IUserOperation getUserOperation(Context context);

    public abstract IUserInfoOperation getUserInfoOperation();

    public abstract IGroupInfoOperation getGroupInfoOperation();

    public abstract IWithdrawMessageRecordOperation getWithdrawMessageRecordOperation();

    public abstract IHostPlatFormConfigOperation getHostPlatFormConfigOperation(Context context);

    public abstract ISplashScreenDataOperation getSplashScreenDataOperation(Context context);

    public abstract IServiceAccountOperation getServiceAccountOperation();

    public abstract ICollectEmotionOperation getCollectEmotionOperation();

    public abstract IEmotionGroupOperation getEmotionGroupConfigOperation(Context context);

    /**
     * Seven extension DAOs follow, one per attachment kind: file, text URL, image, location,
     * video, voice and combined-message file. Each looks records up by a message's localId.
     */
    public abstract IMsgExtensionFileOperation getMsgExtensionFileOperation();

    public abstract IMsgExtensionTextUrlOperation getMsgExtensionTextUrlOperation();

    public abstract IMsgExtensionImgOperation getMsgExtensionImgOperation();

    public abstract IMsgExtensionLocationOperation getMsgExtensionLocationOperation();

    public abstract IMsgExtensionVideoOperation getMsgExtensionVideoOperation();

    public abstract IMsgExtensionVoiceOperation getMsgExtensionVoiceOperation();

    public abstract IMsgExtensionCombineMsgFileOperation getMsgExtensionCombineMsgFileOperation();

    /**
     * DAO for per-session gaps in received message ids, stored as ranges or lists.
     */
    public abstract ILostMsgOperation getLostMsgOperation();

    public abstract IUserInfoV3Operation getUserInfoV3Operation();
}
