/*
 * Serializes UserInfoV3 objects into the ObjectBox store. put reads each property, turns a null
 * string or list into property id 0 so its slot is skipped, and sends two batches of four strings.
 * A final call then carries pinyin, the converted businessList, and uidHashCode, cocoId and
 * sessionId in the numeric slots. That call returns the stored id, which is written back to
 * entity.id; all property ids come from UserInfoV3_.
 */
package com.alveren.service.message.core.model;

import com.alveren.service.message.cmimlib.orm.objectBox.convert.BusinessListConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.ArrayList;

/**
 * Cursor for UserInfoV3 entities.
 */
public final class UserInfoV3Cursor extends Cursor<UserInfoV3> {
  
    /** Converts between the entity property types and values stored in DB. */
    private final BusinessListConverter businessListConverter = new BusinessListConverter();

    /**
     * The id getter from UserInfoV3_, which reads the public id field.
     */
    private static final UserInfoV3_.UserInfoV3IdGetter ID_GETTER = UserInfoV3_.__ID_GETTER;

    /**
     * Resolved from UserInfoV3_ at class load; for example __ID_isValid is 14 and __ID_pinyin is
     * 13, which differ from those properties' positions in UserInfoV3_.
     */
    private final static int __ID_uid = UserInfoV3_.uid.id;
    private final static int __ID_uidHashCode = UserInfoV3_.uidHashCode.id;
    private final static int __ID_cocoId = UserInfoV3_.cocoId.id;
    private final static int __ID_sessionId = UserInfoV3_.sessionId.id;
    private final static int __ID_name = UserInfoV3_.name.id;
    private final static int __ID_sex = UserInfoV3_.sex.id;
    private final static int __ID_accountType = UserInfoV3_.accountType.id;
    private final static int __ID_isValid = UserInfoV3_.isValid.id;
    private final static int __ID_mainCompany = UserInfoV3_.mainCompany.id;
    private final static int __ID_mainCompanyType = UserInfoV3_.mainCompanyType.id;
    private final static int __ID_portraitUrl = UserInfoV3_.portraitUrl.id;
    private final static int __ID_pinyin = UserInfoV3_.pinyin.id;
    private final static int __ID_businessList = UserInfoV3_.businessList.id;

    public UserInfoV3Cursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, UserInfoV3_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(UserInfoV3 entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Writes the entity's properties to the native cursor in batches; null properties are skipped.
     * The id assigned by the store is set on the given entity.
     *
     * @return The ID of the entity within its box
     */
    @Override
    public final long put(UserInfoV3 entity) {
        String uid = entity.getUid();
        // As with every property below, null maps to id 0 so the slot is skipped.
        int __id1 = uid != null ? __ID_uid : 0;
        String name = entity.getName();
        int __id2 = name != null ? __ID_name : 0;
        String sex = entity.getSex();
        int __id3 = sex != null ? __ID_sex : 0;
        String accountType = entity.getAccountType();
        int __id4 = accountType != null ? __ID_accountType : 0;

        // Flag 1 opens the put; the object id is not sent until the final call.
        collect400000(this.cursor, 0, 1, __id1, uid, __id2, name, __id3, sex, __id4, accountType);

        String isValid = entity.getIsValid();
        int __id5 = isValid != null ? __ID_isValid : 0;
        String mainCompany = entity.getMainCompany();
        int __id6 = mainCompany != null ? __ID_mainCompany : 0;
        String mainCompanyType = entity.getMainCompanyType();
        int __id7 = mainCompanyType != null ? __ID_mainCompanyType : 0;
        String portraitUrl = entity.getPortraitUrl();
        int __id8 = portraitUrl != null ? __ID_portraitUrl : 0;

        collect400000(this.cursor, 0, 0, __id5, isValid, __id6, mainCompany, __id7, mainCompanyType, __id8, portraitUrl);

        String pinyin = entity.getPinyin();
        int __id9 = pinyin != null ? __ID_pinyin : 0;
        ArrayList<BaseUserInfoV3.Business> businessList = entity.getBusinessList();
        // The converter below runs only when this id is non-zero, so it never receives null.
        int __id10 = businessList != null ? __ID_businessList : 0;

        // entity.id is a primitive and is passed as it is: 0 inserts a new object, any other value
        // updates the object with that id. Flag 2 completes the put, and uidHashCode, cocoId and
        // sessionId are written without a null check.
        long insertedId = collect313311(this.cursor, entity.id, 2, __id9, pinyin, __id10, __id10 != 0 ? this.businessListConverter.convertToDatabaseValue(businessList) : null, 0, null, 0, null, __ID_uidHashCode, entity.getUidHashCode(), __ID_cocoId, entity.getCocoId(), __ID_sessionId, entity.getSessionId(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Write-back keeps the object tied to its stored copy for later puts.
        entity.id = insertedId;

        return insertedId;
    }
    /**
     * Builds a new UserInfoV3Cursor per transaction; it holds no state of its own.
     */
    static final class Factory implements CursorFactory<UserInfoV3> {
        @Override
        public Cursor<UserInfoV3> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new UserInfoV3Cursor(tx, cursor, boxStoreForEntities);
        }
    }

}
