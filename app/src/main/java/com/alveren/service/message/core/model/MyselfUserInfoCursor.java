/*
 * Writes a MyselfUserInfo entity into the ObjectBox store through a native cursor handle. put
 * reads each field from the entity and pairs it with that property's model id, taken from
 * MyselfUserInfo_. It then pushes the values in five collect calls: four batches of strings, then
 * a final mixed batch that carries the key and returns the stored id. List fields are turned into
 * strings by their converters first, and a null value is sent with property id 0. The nested
 * factory is what MyselfUserInfo_ hands to ObjectBox so it can build one of these cursors for a
 * transaction.
 */
package com.alveren.service.message.core.model;

import com.alveren.service.message.cmimlib.bean.server.WorkStatusInfo;
import com.alveren.service.message.cmimlib.orm.objectBox.convert.BusinessListConverter;
import com.alveren.service.message.cmimlib.orm.objectBox.convert.StringListConverter;
import com.alveren.service.message.cmimlib.orm.objectBox.convert.WorkStatusListConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * MyselfUserInfo 实体的 Cursor，封装了一个指向原生 Cursor 的指针。
 * put 时把实体各字段分批交给 collect 系列方法写入数据库。
 */
public final class MyselfUserInfoCursor extends Cursor<MyselfUserInfo> {

    /**
     * This is the getter instance owned by MyselfUserInfo_. getId uses it, so an entity whose id
     * is null reports 0, the same key that put sends for it.
     */
    private static final MyselfUserInfo_.MyselfUserInfoIdGetter ID_GETTER = MyselfUserInfo_.__ID_GETTER;

    /**
     * There is one converter per list field, and each belongs to this cursor instance. put calls a
     * converter only when its list is non-null, so the converters never receive null from here.
     */
    private final BusinessListConverter businessListConverter = new BusinessListConverter();
    private final StringListConverter topChatConverter = new StringListConverter();
    private final StringListConverter notDisturbConverter = new StringListConverter();
    private final StringListConverter maskForLaterChatConverter = new StringListConverter();
    private final WorkStatusListConverter workStatusListConverter = new WorkStatusListConverter();


    /**
     * These are model property ids, not ordinals. For example, isValid has ordinal 7 in
     * MyselfUserInfo_ but id 21, and 21 is the number put sends for it.
     */
    private static final int __ID_uid = MyselfUserInfo_.uid.id;
    private static final int __ID_uidHashCode = MyselfUserInfo_.uidHashCode.id;
    private static final int __ID_cocoId = MyselfUserInfo_.cocoId.id;
    private static final int __ID_sessionId = MyselfUserInfo_.sessionId.id;
    private static final int __ID_name = MyselfUserInfo_.name.id;
    private static final int __ID_sex = MyselfUserInfo_.sex.id;
    private static final int __ID_accountType = MyselfUserInfo_.accountType.id;
    private static final int __ID_isValid = MyselfUserInfo_.isValid.id;
    private static final int __ID_mainCompany = MyselfUserInfo_.mainCompany.id;
    private static final int __ID_mainCompanyType = MyselfUserInfo_.mainCompanyType.id;
    private static final int __ID_portraitUrl = MyselfUserInfo_.portraitUrl.id;
    private static final int __ID_pinyin = MyselfUserInfo_.pinyin.id;
    private static final int __ID_businessList = MyselfUserInfo_.businessList.id;
    private static final int __ID_serverToken = MyselfUserInfo_.serverToken.id;
    private static final int __ID_pushSwitch = MyselfUserInfo_.pushSwitch.id;
    private static final int __ID_alwaysPush = MyselfUserInfo_.alwaysPush.id;
    private static final int __ID_msgWithDrawOver2Min = MyselfUserInfo_.msgWithDrawOver2Min.id;
    private static final int __ID_mainCompanyBu = MyselfUserInfo_.mainCompanyBu.id;
    private static final int __ID_deviceId = MyselfUserInfo_.deviceId.id;
    private static final int __ID_updateTime = MyselfUserInfo_.updateTime.id;
    private static final int __ID_topChat = MyselfUserInfo_.topChat.id;
    private static final int __ID_notDisturb = MyselfUserInfo_.notDisturb.id;
    private static final int __ID_maskForLaterChat = MyselfUserInfo_.maskForLaterChat.id;
    private static final int __ID_workStatusJson = MyselfUserInfo_.workStatusJson.id;
    private static final int __ID_workStatusList = MyselfUserInfo_.workStatusList.id;

    /**
     * The cursor argument is the native handle kept by the base class. put passes it as the first
     * argument of every collect call.
     */
    public MyselfUserInfoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MyselfUserInfo_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(MyselfUserInfo entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(MyselfUserInfo entity) {
        // A property id of 0 marks the slot as empty. A null field therefore sends no value for
        // its property, where a non-null field sends the real id together with its value.
        String uid = entity.getUid();
        int __id1 = uid != null ? __ID_uid : 0;
        String name = entity.getName();
        int __id5 = name != null ? __ID_name : 0;
        String sex = entity.getSex();
        int __id6 = sex != null ? __ID_sex : 0;
        String accountType = entity.getAccountType();
        int __id7 = accountType != null ? __ID_accountType : 0;

        // 第一批写入，flags 为 1 表示开始一次 put
        collect400000(cursor, 0, 1,
                __id1, uid, __id5, name, __id6, sex, __id7, accountType);

        String isValid = entity.getIsValid();
        int __id8 = isValid != null ? __ID_isValid : 0;
        String mainCompany = entity.getMainCompany();
        int __id9 = mainCompany != null ? __ID_mainCompany : 0;
        String mainCompanyType = entity.getMainCompanyType();
        int __id10 = mainCompanyType != null ? __ID_mainCompanyType : 0;
        String portraitUrl = entity.getPortraitUrl();
        int __id11 = portraitUrl != null ? __ID_portraitUrl : 0;

        // Batches after the first pass flags 0 and key 0. The real key is given only in the last
        // call, which ends the put.
        collect400000(cursor, 0, 0,
                __id8, isValid, __id9, mainCompany, __id10, mainCompanyType, __id11, portraitUrl);

        String pinyin = entity.getPinyin();
        int __id12 = pinyin != null ? __ID_pinyin : 0;
        ArrayList<BaseUserInfoV3.Business> businessList = entity.getBusinessList();
        int __id13 = businessList != null ? __ID_businessList : 0;
        String serverToken = entity.getServerToken();
        int __id15 = serverToken != null ? __ID_serverToken : 0;
        String pushSwitch = entity.getPushSwitch();
        int __id16 = pushSwitch != null ? __ID_pushSwitch : 0;

        // businessList travels in a string slot as the converter's output. This matches the
        // String.class database type declared for it in MyselfUserInfo_.
        collect400000(cursor, 0, 0,
                __id12, pinyin, __id13, __id13 != 0 ? businessListConverter.convertToDatabaseValue(businessList) : null,
                __id15, serverToken, __id16, pushSwitch);


        String mainCompanyBu = entity.getMainCompanyBu();
        int __id18 = mainCompanyBu != null ? __ID_mainCompanyBu : 0;
        String deviceId = entity.getDeviceId();
        int __id19 = deviceId != null ? __ID_deviceId : 0;
        List<String> topChat = entity.getTopChat();
        int __id21 = topChat != null ? __ID_topChat : 0;
        List<String> notDisturb = entity.getNotDisturb();
        int __id22 = notDisturb != null ? __ID_notDisturb : 0;

        // topChat is tested through its id variable and notDisturb through the list itself. Both
        // tests amount to a null check on the list.
        collect400000(cursor, 0, 0,
                __id18, mainCompanyBu,  __id19, deviceId, __id21, __id21 != 0 ? topChatConverter.convertToDatabaseValue(topChat) : null,
                __id22, notDisturb != null ? notDisturbConverter.convertToDatabaseValue(notDisturb) : null);

        // A null id becomes key 0 in the final call. ObjectBox treats 0 as a new object and
        // assigns it an id, while a non-zero key writes to the row with that id.
        Long id = entity.getId();

        List<String> maskForLaterChat = entity.getMaskForLaterChat();
        int __id26 = maskForLaterChat != null ? __ID_maskForLaterChat : 0;
        String workStatusJson = entity.getWorkStatusJson();
        int __id24 = workStatusJson != null ? __ID_workStatusJson : 0;
        ArrayList<WorkStatusInfo> workStatusList = entity.getWorkStatusList();
        // The final call's slots run in this order: three strings, one unused byte array (id 0,
        // null), three longs, three ints, then an unused float and double. The int fields
        // uidHashCode and cocoId ride in long slots, next to updateTime. sessionId and the two
        // booleans use the int slots, with true sent as 1 and false as 0.
        int __id22_ = workStatusList != null ? __ID_workStatusList : 0;

        // 最后一批写入，flags 为 2 表示结束 put 并返回实体 id
        long insertId = collect313311(
                cursor, id != null ? id : 0, 2,
                __id26, maskForLaterChat != null ? maskForLaterChatConverter.convertToDatabaseValue(maskForLaterChat) : null, __id24, workStatusJson, __id22_, workStatusList != null ? workStatusListConverter.convertToDatabaseValue(workStatusList) : null, 0, null, __ID_updateTime, entity.getUpdateTime(),
                __ID_uidHashCode, entity.getUidHashCode(), __ID_cocoId, entity.getCocoId(), __ID_sessionId, entity.getSessionId(),
                __ID_alwaysPush, entity.isAlwaysPush() ? 1 : 0, __ID_msgWithDrawOver2Min, entity.isMsgWithDrawOver2Min() ? 1 : 0, 0, 0, 0, 0);

        // Writing the returned id back onto the entity means a second put of the same object
        // writes to that row instead of inserting a new one.
        entity.setId(insertId);
        return insertId;
    }

    /**
     * The factory holds no state. MyselfUserInfo_.getCursorFactory returns it, so ObjectBox can
     * create a cursor bound to a transaction and its native handle.
     */
    static final class Factory implements CursorFactory<MyselfUserInfo> {
        @Override
        public Cursor<MyselfUserInfo> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new MyselfUserInfoCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
