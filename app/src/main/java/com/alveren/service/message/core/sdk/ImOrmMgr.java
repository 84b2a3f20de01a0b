/*
 * Keeps one process-wide database facade, built by reflection from OrmObjectBox, and hands out the
 * per-entity operation objects that the facade provides. Each getter only forwards to ormBase,
 * which init and checkInit receive a context and id through. The current user id is stored here on
 * its own and is never passed to the facade. upgradeOrm runs one-time data repairs, gated by a
 * version number kept in CocoKV.sOrmBookMMKv. onLogout and logout both end in ormBase.logout.
 */
package com.alveren.service.message.core.sdk;

import android.content.Context;
import android.text.TextUtils;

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
import com.alveren.service.message.cmimlib.orm.objectBox.OrmObjectBox;
import com.alveren.service.message.core.BaseRequest;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.model.MsgExtensionFile;
import com.alveren.service.message.core.model.ServiceAccountMsgJSContent;
import com.fenlelia.androidcommonutils.CocoKV;
import com.fenlelia.androidcommonutils.LogUtil;
import com.google.gson.GsonBuilder;

import java.util.List;

public class ImOrmMgr implements BaseRequest{
    /**
     * Every getter forwards to this facade. It stays null if reflection in the constructor fails;
     * the getters would then throw NullPointerException, while logout skips the call.
     */
    protected BaseOrm ormBase;
    /**
     * Only stored and returned here; no other method in this class reads it.
     */
    protected String userId;
    public static ImOrmMgr getInstance() {
        return SingleHolder.instance;
    }
    /**
     * Holder idiom: the JVM creates instance when SingleHolder is first loaded, on the first
     * getInstance call, and class-initialisation locking makes that happen once even across
     * threads.
     */
    static class SingleHolder {
        public static ImOrmMgr instance = new ImOrmMgr(OrmObjectBox.class);
    }

    @Override
    public void onLogout() {
        logout();
    }

    /**
     * Needs a public no-arg constructor on clazz. InstantiationException and
     * IllegalAccessException are logged and swallowed, so a failure leaves ormBase null rather
     * than stopping construction.
     */
    ImOrmMgr(Class<? extends BaseOrm> clazz) {
        try {
            if (ormBase == null) {
                ormBase = clazz.newInstance();
            }
        } catch (InstantiationException e) {
            LogUtil.e("", e);
        } catch (IllegalAccessException e) {
            LogUtil.e("", e);
        }
    }

    public void init(Context context, String id){
        ormBase.init(context, id);
    }

    public void checkInit(Context context, String id){
        ormBase.checkInit(context, id);
    }

    public void setCurrentUserId(String id){
        userId = id;
    }

    public String getCurrentUserId() {
        return userId;
    }

    public IICMessageOperation getICMessageOperator() {
        return ormBase.getICMessageOperator();
    }

    public IChatSessionEntityOperation getChatSessionOperator() {
        return ormBase.getChatSessionOperator();
    }

    public IMsgExtensionImgOperation getMsgExtensionImgOperation() {
        return ormBase.getMsgExtensionImgOperation();
    }

    public IMsgExtensionFileOperation getMsgExtensionFileOperation() {
        return ormBase.getMsgExtensionFileOperation();
    }

    public IMsgExtensionCombineMsgFileOperation getMsgExtensionCombineMsgFileOperation() {
        return ormBase.getMsgExtensionCombineMsgFileOperation();
    }

    public IMsgExtensionVoiceOperation getMsgExtensionVoiceOperation() {
        return ormBase.getMsgExtensionVoiceOperation();
    }

    public IMsgExtensionVideoOperation getMsgExtensionVideoOperation() {
        return ormBase.getMsgExtensionVideoOperation();
    }

    public IMsgExtensionTextUrlOperation getMsgExtensionTextUrlOperation() {
        return ormBase.getMsgExtensionTextUrlOperation();
    }

    public IMsgExtensionLocationOperation getMsgExtensionLocationOperation() {
        return ormBase.getMsgExtensionLocationOperation();
    }

    public IGroupInfoOperation getGroupInfoOperation() {
        return ormBase.getGroupInfoOperation();
    }

    public ILostMsgOperation getLostMsgOperation() {
        return ormBase.getLostMsgOperation();
    }

    public IServiceAccountOperation getServiceAccountOperation() {
        return ormBase.getServiceAccountOperation();
    }

    public IContactInfoOperation getContactInfoOperation() {
        return ormBase.getContactInfoOperation();
    }

    public IUserInfoOperation getUserInfoOperation() {
        return ormBase.getUserInfoOperation();
    }

    public IUserOperation getUserOperation(Context context) {
        return ormBase.getUserOperation(context);
    }

    public IUserInfoV3Operation getUserInfoV3Operation() {
        return ormBase.getUserInfoV3Operation();
    }

    public IHostPlatFormConfigOperation getHostPlatFormConfigOperation(Context context) {
        return ormBase.getHostPlatFormConfigOperation(context);
    }

    public ISplashScreenDataOperation getSplashScreenDataOperation(Context context) {
        return ormBase.getSplashScreenDataOperation(context);
    }

    public IEmotionGroupOperation getEmotionGroupConfigOperation(Context context) {
        return ormBase.getEmotionGroupConfigOperation(context);
    }

    public ICollectEmotionOperation getCollectEmotionOperation() {
        return ormBase.getCollectEmotionOperation();
    }

    public IWithdrawMessageRecordOperation getWithdrawMessageRecordOperation() {
        return ormBase.getWithdrawMessageRecordOperation();
    }

    public void logout() {
        // Guards against the null ormBase left by a failed constructor.
        if (ormBase != null) {
            ormBase.logout();
        }
    }

    /**
     * 数据库升级
     */
    public void upgradeOrm(){
        // Target data version. The block below runs whenever the stored value is lower, so raising
        // this number triggers it again on the next call.
        int ORM_VERSION = 2;
        // A store that has never recorded a version reads 0, so the first call runs the repair.
        // Example: stored 0, then 2 > 0, so it runs and 2 is saved; the next call sees 2 > 2 false
        // and skips it.
        int orm_version = CocoKV.sOrmBookMMKv.getInt("ORM_VERSION", 0);
        LogUtil.d("addMsgSenderId    ORM_VERSION=", ORM_VERSION, "    orm_version =", orm_version);
        if (ORM_VERSION > orm_version) {
            /**
             * 给消息设置发送人id
             */
            addMsgSenderId();
            // Written only after addMsgSenderId returns. If the repair throws, the old version
            // stays and the repair is retried on the next upgradeOrm call.
            CocoKV.sOrmBookMMKv.putInt("ORM_VERSION", ORM_VERSION);


        }
    }

    /**
     * Starts the paged repair at offset 0 with pages of 100 rows.
     */
    private void addMsgSenderId() {
        addMsgSenderId(100, 0);
    }

    /**
     * Walks all messages one page at a time through the SDK's ImOrmMgr, calling itself once per
     * full page. The offset moves by the number of rows returned. Example: 250 rows are read at
     * offsets 0, 100 and 200; the last page holds 50 rows, 50 < 100, so it stops.
     */
    private void addMsgSenderId(int pageSize, int index) {
        LogUtil.d("addMsgSenderId    pageSize=", pageSize, "    index =", index);
        CocoSDK sdk = CocoSDK.get();
        List<ICMessage> icMessages = sdk.imOrmMgr().getICMessageOperator().getPageMessagesById(pageSize, index);
        for (int i = 0; i < icMessages.size(); i++) {
            // Only empty sender ids are filled, and only from a non-null body. Messages without a
            // body keep their empty id.
            if (TextUtils.isEmpty(icMessages.get(i).getSenderId())
                    && icMessages.get(i).getMessageBody() != null) {
                icMessages.get(i).setSenderId(icMessages.get(i).getMessageBody().getSenderId());
            }
        }
        // The whole page is written back, including messages that were not changed. With an empty
        // page this is an empty update.
        sdk.imOrmMgr().getICMessageOperator().updateMsg(icMessages);
        // A full page may mean more rows follow. When the total is an exact multiple of pageSize,
        // one extra call reads an empty page and then stops.
        if (icMessages.size() >= pageSize) {
            addMsgSenderId(pageSize, index + icMessages.size());
        }
    }

    /**
     * Fills each message's search text from content that depends on its type: the file suffix for
     * type 5, the text for type 1, and the JSON title for type 14. Each message is written back
     * one at a time.
     */
    private void initMsg() {
        CocoSDK sdk = CocoSDK.get();
        LogUtil.d("initMsg 开始迁移数据    ");
        /**
         * 迁移文件消息
         */
        List<ICMessage> icMessages = sdk.imOrmMgr().getICMessageOperator().getMsgByMessageType(5);
        LogUtil.d("initMsg   迁移文件消息数 =", icMessages.size());
        for (int i = 0; i < icMessages.size(); i++) {
            ICMessage message = icMessages.get(i);
            // Type-5 messages whose extension object is not a MsgExtensionFile are left untouched.
            if (message.getExtensionObject() instanceof MsgExtensionFile) {
                message.setSearchText(((MsgExtensionFile) message.getExtensionObject()).getSuffixName());
                sdk.imOrmMgr().getICMessageOperator().updateMsg(message);
            }
        }

        /**
         * 迁移文本消息
         */
        icMessages = sdk.imOrmMgr().getICMessageOperator().getMsgByMessageType(1);
        LogUtil.d("initMsg   迁移文本消息数 =", icMessages.size());
        for (int i = 0; i < icMessages.size(); i++) {
            ICMessage message = icMessages.get(i);
            // Every type-1 message is updated, even when its text is null or empty.
            message.setSearchText(icMessages.get(i).getTextMessage());
            sdk.imOrmMgr().getICMessageOperator().updateMsg(message);
        }
        /**
         * 迁移链接消息
         */
        icMessages = sdk.imOrmMgr().getICMessageOperator().getMsgByMessageType(14);
        LogUtil.d("initMsg   迁移链接消息数 =", icMessages.size());
        for (int i = 0; i < icMessages.size(); i++) {
            ICMessage message = icMessages.get(i);
            String jsonContent = message.getMessageBody().getJsonContent();
            if (!TextUtils.isEmpty(jsonContent)) {
                // Malformed JSON makes Gson throw JsonSyntaxException, which ends the method with
                // the remaining messages unprocessed. JSON that parses to null leaves the message
                // unchanged.
                ServiceAccountMsgJSContent serviceAccountMsgJSContent = new GsonBuilder().disableHtmlEscaping().create()
                        .fromJson(jsonContent, ServiceAccountMsgJSContent.class);

                if (serviceAccountMsgJSContent != null) {
                    message.setSearchText(serviceAccountMsgJSContent.getTitle());
                    sdk.imOrmMgr().getICMessageOperator().updateMsg(message);
                }
            }

        }
    }
}
