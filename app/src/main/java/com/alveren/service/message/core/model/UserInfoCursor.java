/*
 * Serializes UserInfo objects into the ObjectBox store through the native cursor handle held by
 * the base Cursor class. put reads each property and maps a null value to property id 0 so that
 * slot is skipped. It sends the values in batches: six calls with four string slots each, then one
 * final call that carries the object id, pushSwitch and two numeric properties and returns the
 * stored id. List and map properties go through the converter fields first, and only when they are
 * non-null. Factory lets the store build this cursor for a transaction.
 */
package com.alveren.service.message.core.model;

import com.alveren.service.message.cmimlib.orm.objectBox.convert.AccountSetConverter;
import com.alveren.service.message.cmimlib.orm.objectBox.convert.DepartmentConverter;
import com.alveren.service.message.cmimlib.orm.objectBox.convert.StaffInfoConverter;
import com.alveren.service.message.cmimlib.orm.objectBox.convert.StringListConverter;
import com.alveren.service.message.cmimlib.orm.objectBox.convert.UserinfoConverter;
import com.alveren.service.message.core.BusinessUnit;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Cursor for UserInfo entities.
 */
public final class UserInfoCursor extends Cursor<UserInfo> {
  
    /** Converts between the entity property types and values stored in DB. */
    private final AccountSetConverter accountSetConverter = new AccountSetConverter();
    
    /** Converts between the entity property types and values stored in DB. */
    private final DepartmentConverter departmentCodesConverter = new DepartmentConverter();
    
    /** Converts between the entity property types and values stored in DB. */
    private final StringListConverter topChatConverter = new StringListConverter();
    
    /** Converts between the entity property types and values stored in DB. */
    private final StringListConverter notDisturbConverter = new StringListConverter();
    
    /** Converts between the entity property types and values stored in DB. */
    private final UserinfoConverter userInfosConverter = new UserinfoConverter();
    
    /** Converts between the entity property types and values stored in DB. */
    private final StaffInfoConverter staffInfosConverter = new StaffInfoConverter();

    /**
     * Shared id reader from UserInfo_, used by getId.
     */
    private static final UserInfo_.UserInfoIdGetter ID_GETTER = UserInfo_.__ID_GETTER;

    /**
     * Property ids from the UserInfo_ metadata, resolved once at class load; each names the slot
     * put writes a value to, and put sends 0 in place of any of them whose value is null.
     */
    private final static int __ID_uid = UserInfo_.uid.id;
    private final static int __ID_userName = UserInfo_.userName.id;
    private final static int __ID_nickname = UserInfo_.nickname.id;
    private final static int __ID_sessionId = UserInfo_.sessionId.id;
    private final static int __ID_portraitUrl = UserInfo_.portraitUrl.id;
    private final static int __ID_userId = UserInfo_.userId.id;
    private final static int __ID_department = UserInfo_.department.id;
    private final static int __ID_mobile = UserInfo_.mobile.id;
    private final static int __ID_relation = UserInfo_.relation.id;
    private final static int __ID_companyName = UserInfo_.companyName.id;
    private final static int __ID_mainCompany = UserInfo_.mainCompany.id;
    private final static int __ID_email = UserInfo_.email.id;
    private final static int __ID_gender = UserInfo_.gender.id;
    private final static int __ID_emplId = UserInfo_.emplId.id;
    private final static int __ID_cocoId = UserInfo_.cocoId.id;
    private final static int __ID_parentDepartment = UserInfo_.parentDepartment.id;
    private final static int __ID_accountSet = UserInfo_.accountSet.id;
    private final static int __ID_companyCode = UserInfo_.companyCode.id;
    private final static int __ID_isValid = UserInfo_.isValid.id;
    private final static int __ID_departmentCodes = UserInfo_.departmentCodes.id;
    private final static int __ID_refreshToken = UserInfo_.refreshToken.id;
    private final static int __ID_serverToken = UserInfo_.serverToken.id;
    private final static int __ID_topChat = UserInfo_.topChat.id;
    private final static int __ID_notDisturb = UserInfo_.notDisturb.id;
    private final static int __ID_userInfos = UserInfo_.userInfos.id;
    private final static int __ID_staffInfos = UserInfo_.staffInfos.id;
    private final static int __ID_pushSwitch = UserInfo_.pushSwitch.id;

    /**
     * Hands the native handle and the UserInfo_ metadata to the base class, which uses them for
     * every write this cursor makes.
     */
    public UserInfoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, UserInfo_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(UserInfo entity) {
        // Returns whatever the UserInfo_ id getter reads from the entity.
        return ID_GETTER.getId(entity);
    }

    /**
     * Writes the entity's properties to the native cursor in batches; null properties are skipped.
     * The id assigned by the store is set on the given entity.
     *
     * @return The ID of the entity within its box
     */
    @Override
    public final long put(UserInfo entity) {
        String uid = entity.getUid();
        // Same pattern for every property below: a null value yields id 0, and the collect call
        // skips a slot whose id is 0, so a null property is not written.
        int __id1 = uid != null ? __ID_uid : 0;
        String userName = entity.getUserName();
        int __id2 = userName != null ? __ID_userName : 0;
        String nickname = entity.getNickname();
        int __id3 = nickname != null ? __ID_nickname : 0;
        String portraitUrl = entity.getPortraitUrl();
        int __id4 = portraitUrl != null ? __ID_portraitUrl : 0;

        // Flag 1 marks this as the first batch of the put; later batches pass 0 and the last call
        // passes 2. The key is 0 here because the object id is only supplied with the completing
        // call.
        collect400000(this.cursor, 0, 1, __id1, uid, __id2, userName, __id3, nickname, __id4, portraitUrl);

        String userId = entity.getUserId();
        int __id5 = userId != null ? __ID_userId : 0;
        String department = entity.getDepartment();
        int __id6 = department != null ? __ID_department : 0;
        String mobile = entity.getMobile();
        int __id7 = mobile != null ? __ID_mobile : 0;
        String companyName = entity.getCompanyName();
        int __id8 = companyName != null ? __ID_companyName : 0;

        // Intermediate batch of four strings, flagged 0.
        collect400000(this.cursor, 0, 0, __id5, userId, __id6, department, __id7, mobile, __id8, companyName);

        String mainCompany = entity.getMainCompany();
        int __id9 = mainCompany != null ? __ID_mainCompany : 0;
        String email = entity.getEmail();
        int __id10 = email != null ? __ID_email : 0;
        String gender = entity.getGender();
        int __id11 = gender != null ? __ID_gender : 0;
        String emplId = entity.getEmplId();
        int __id12 = emplId != null ? __ID_emplId : 0;

        collect400000(this.cursor, 0, 0, __id9, mainCompany, __id10, email, __id11, gender, __id12, emplId);

        String cocoId = entity.getCocoId();
        int __id13 = cocoId != null ? __ID_cocoId : 0;
        String parentDepartment = entity.getParentDepartment();
        int __id14 = parentDepartment != null ? __ID_parentDepartment : 0;
        ArrayList<BusinessUnit> accountSet = entity.getAccountSet();
        int __id15 = accountSet != null ? __ID_accountSet : 0;
        String companyCode = entity.getCompanyCode();
        int __id16 = companyCode != null ? __ID_companyCode : 0;

        // accountSet is converted only when non-null (__id15 != 0), so the converter never
        // receives null; its database value fills the third string slot of this batch.
        collect400000(this.cursor, 0, 0, __id13, cocoId, __id14, parentDepartment, __id15, __id15 != 0 ? this.accountSetConverter.convertToDatabaseValue(accountSet) : null, __id16, companyCode);

        String isValid = entity.getIsValid();
        int __id17 = isValid != null ? __ID_isValid : 0;
        // Read from the field directly instead of through a getter, unlike the properties around
        // it.
        ArrayList<Department> departmentCodes = entity.departmentCodes;
        int __id18 = departmentCodes != null ? __ID_departmentCodes : 0;
        String refreshToken = entity.getRefreshToken();
        int __id19 = refreshToken != null ? __ID_refreshToken : 0;
        String serverToken = entity.getServerToken();
        int __id20 = serverToken != null ? __ID_serverToken : 0;

        // Same null guard as accountSet: departmentCodes is converted only when present.
        collect400000(this.cursor, 0, 0, __id17, isValid, __id18, __id18 != 0 ? this.departmentCodesConverter.convertToDatabaseValue(departmentCodes) : null, __id19, refreshToken, __id20, serverToken);

        List<String> topChat = entity.getTopChat();
        int __id21 = topChat != null ? __ID_topChat : 0;
        List<String> notDisturb = entity.getNotDisturb();
        int __id22 = notDisturb != null ? __ID_notDisturb : 0;
        Map<String, BaseUserInfo> userInfos = entity.getUserInfos();
        int __id23 = userInfos != null ? __ID_userInfos : 0;
        Map<String, CocoUserInfo.StaffInfoBean> staffInfos = entity.getStaffInfos();
        int __id24 = staffInfos != null ? __ID_staffInfos : 0;

        // Four converted properties in one batch; topChat and notDisturb each have their own
        // StringListConverter instance.
        collect400000(this.cursor, 0, 0, __id21, __id21 != 0 ? this.topChatConverter.convertToDatabaseValue(topChat) : null, __id22, __id22 != 0 ? this.notDisturbConverter.convertToDatabaseValue(notDisturb) : null, __id23, __id23 != 0 ? this.userInfosConverter.convertToDatabaseValue(userInfos) : null, __id24, __id24 != 0 ? this.staffInfosConverter.convertToDatabaseValue(staffInfos) : null);

        // A null id is sent as 0 below, which ObjectBox treats as a new object and assigns a fresh
        // id; a non-zero id updates the object stored under that id.
        Long id = entity.getId();
        String pushSwitch = entity.getPushSwitch();
        int __id25 = pushSwitch != null ? __ID_pushSwitch : 0;

        // Final batch, flag 2: pushSwitch fills the one string slot in use, the unused string and
        // byte-array slots get id 0, and sessionId and relation go into the first two numeric
        // slots with their real ids, so they are written without a null check; the remaining
        // numeric slots are unused.
        long insertedId = collect313311(this.cursor, id != null ? id : 0, 2, __id25, pushSwitch, 0, null, 0, null, 0, null, __ID_sessionId, entity.getSessionId(), __ID_relation, entity.getRelation(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Writes the assigned id back, so a later put of the same object updates its stored copy
        // instead of inserting another.
        entity.setId(insertedId);

        return insertedId;
    }
    /**
     * Builds a new UserInfoCursor for each transaction the store asks for; it holds no state of
     * its own.
     */
    static final class Factory implements CursorFactory<UserInfo> {
        @Override
        public Cursor<UserInfo> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new UserInfoCursor(tx, cursor, boxStoreForEntities);
        }
    }

}
