/*
 * Supplies a BaseOrm whose operation getters each hand back a new instance of a class from this
 * package, while its lifecycle hooks (init, checkInit, logout) do nothing. No field holds state,
 * so two calls to the same getter return two distinct objects, and nothing has to be initialised
 * before a getter is used. Of the classes it hands out, the voice, splash screen, user, user info,
 * user info V3 and withdraw record operations keep no data at all, so writes through them are lost
 * and reads come back null, empty, blank or false.
 */
package com.alveren.service.message.cmimlib.orm.empty;

import android.content.Context;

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
import com.alveren.service.message.cmimlib.orm.dao.IMsgExtensionVideoOperation;
import com.alveren.service.message.cmimlib.orm.dao.IMsgExtensionVoiceOperation;
import com.alveren.service.message.cmimlib.orm.dao.IServiceAccountOperation;
import com.alveren.service.message.cmimlib.orm.dao.ISplashScreenDataOperation;
import com.alveren.service.message.cmimlib.orm.dao.IUserInfoOperation;
import com.alveren.service.message.cmimlib.orm.dao.IUserInfoV3Operation;
import com.alveren.service.message.cmimlib.orm.dao.IUserOperation;
import com.alveren.service.message.cmimlib.orm.dao.IWithdrawMessageRecordOperation;

public class OrmEmpty extends BaseOrm {
    @Override
    public IICMessageOperation getICMessageOperator() {
        // A fresh object is built on every call rather than cached. The class has no fields, so
        // there is no shared instance to return.
        return new ICMessageOperation();
    }

    @Override
    public IChatSessionEntityOperation getChatSessionOperator() {
        return new ChatSessionEntityOperation();
    }

    @Override
    public IMsgExtensionImgOperation getMsgExtensionImgOperation() {
        return new MsgExtensionImgOperation();
    }

    @Override
    public IMsgExtensionFileOperation getMsgExtensionFileOperation() {
        return new MsgExtensionFileOperation();
    }

    @Override
    public IMsgExtensionCombineMsgFileOperation getMsgExtensionCombineMsgFileOperation() {
        return new MsgExtensionCombineMsgFIleOperation();
    }

    @Override
    public IMsgExtensionVoiceOperation getMsgExtensionVoiceOperation() {
        return new MsgExtensionVoiceOperation();
    }

    @Override
    public IMsgExtensionVideoOperation getMsgExtensionVideoOperation() {
        return new MsgExtensionVideoOperation();
    }

    /**
     * The declared return type here is the concrete class MsgExtensionTextUrlOperation rather than
     * an interface type as in the other getters, so callers of this override see the class
     * directly.
     */
    @Override
    public MsgExtensionTextUrlOperation getMsgExtensionTextUrlOperation() {
        return new MsgExtensionTextUrlOperation();
    }

    @Override
    public IMsgExtensionLocationOperation getMsgExtensionLocationOperation() {
        return new MsgExtensionLocationOperation();
    }

    @Override
    public ILostMsgOperation getLostMsgOperation() {
        return new LostMessageOperation();
    }

    @Override
    public IGroupInfoOperation getGroupInfoOperation() {
        return new GroupInfoOperation();
    }

    @Override
    public IContactInfoOperation getContactInfoOperation() {
        return new ContactInfoOperation();
    }

    @Override
    public IServiceAccountOperation getServiceAccountOperation() {
        return new ServiceAccountOperation();
    }

    @Override
    public IUserInfoOperation getUserInfoOperation() {
        return new UserInfoOperation();
    }

    @Override
    public IUserOperation getUserOperation(Context context) {
        // The Context argument is never read and UserOperation is built with no arguments, so any
        // Context, including null, gives the same result.
        return new UserOperation();
    }

    @Override
    public IUserInfoV3Operation getUserInfoV3Operation() {
        return new UserInfoV3Operation();
    }

    @Override
    public IHostPlatFormConfigOperation getHostPlatFormConfigOperation(Context context) {
        // The Context is ignored here as well; the returned object is built without it.
        return new HostPlatFormConfigOperation();
    }

    @Override
    public ISplashScreenDataOperation getSplashScreenDataOperation(Context context) {
        // The Context is not passed on, so the splash screen operation does not depend on it.
        return new SplashScreenDataOperation();
    }

    @Override
    public IEmotionGroupOperation getEmotionGroupConfigOperation(Context context) {
        // The Context is unused; an EmotionGroupOperation is built with no arguments whatever is
        // passed.
        return new EmotionGroupOperation();
    }

    @Override
    public ICollectEmotionOperation getCollectEmotionOperation() {
        return new CollectEmotionOperation();
    }

    @Override
    public IWithdrawMessageRecordOperation getWithdrawMessageRecordOperation() {
        return new WithdrawMessageRecordOperation();
    }

    /**
     * There is no session state or open store to release, so logout leaves this object unchanged
     * and the getters keep working afterwards.
     */
    @Override
    public void logout() {

    }

    /**
     * Performs no check and keeps no userID, so the getters behave the same whether or not this
     * was called, and whichever user was passed.
     */
    @Override
    public void checkInit(Context context, String userID) {

    }

    /**
     * init has no effect either. The getters above work without it being called first, and calling
     * it several times changes nothing.
     */
    @Override
    public void init(Context context, String userId) {

    }
}
