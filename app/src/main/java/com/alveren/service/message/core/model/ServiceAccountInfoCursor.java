/*
 * Writes ServiceAccountInfo objects into ObjectBox. When the class loads, it caches each field's
 * property id from ServiceAccountInfo_. put then sends the entity to the native store in three
 * calls: the first two carry four strings each, and the third carries the last string with all the
 * numeric fields, completes the write and returns the id. The store creates cursors through the
 * nested Factory, which ServiceAccountInfo_ exposes as its cursor factory.
 */
package com.alveren.service.message.core.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class ServiceAccountInfoCursor extends Cursor<ServiceAccountInfo> {
    /**
     * The same id reader that ServiceAccountInfo_ uses, so getId gives the same answer here and in
     * the entity info.
     */
    private static final ServiceAccountInfo_.ServiceAccountInfoIdGetter ID_GETTER = ServiceAccountInfo_.__ID_GETTER;


    /**
     * Property ids are read from ServiceAccountInfo_ once, so they always match its declarations;
     * for example, appId is 2 and positionMessage is 17.
     */
    private static final int __ID_appId = ServiceAccountInfo_.appId.id;
    private static final int __ID_bigHeadIcon = ServiceAccountInfo_.bigHeadIcon.id;
    private static final int __ID_minHeadIcon = ServiceAccountInfo_.minHeadIcon.id;
    private static final int __ID_serviceAccountId = ServiceAccountInfo_.serviceAccountId.id;
    private static final int __ID_introduction = ServiceAccountInfo_.introduction.id;
    private static final int __ID_modifyTime = ServiceAccountInfo_.modifyTime.id;
    private static final int __ID_name = ServiceAccountInfo_.name.id;
    private static final int __ID_newRecord = ServiceAccountInfo_.newRecord.id;
    private static final int __ID_rightId = ServiceAccountInfo_.rightId.id;
    private static final int __ID_status = ServiceAccountInfo_.status.id;
    private static final int __ID_type = ServiceAccountInfo_.type.id;
    private static final int __ID_positionName = ServiceAccountInfo_.positionName.id;
    private static final int __ID_position = ServiceAccountInfo_.position.id;
    private static final int __ID_positionMessage = ServiceAccountInfo_.positionMessage.id;

    public ServiceAccountInfoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ServiceAccountInfo_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(ServiceAccountInfo entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(ServiceAccountInfo entity) {
        // A property id of 0 tells the collect call to skip that slot, so a null string is left
        // out of the record rather than written; a non-null appId is sent under id 2.
        int __id5 = entity.getAppId() != null ? __ID_appId : 0;
        int __id6 = entity.getBigHeadIcon() != null ? __ID_bigHeadIcon : 0;
        int __id7 = entity.getMinHeadIcon() != null ? __ID_minHeadIcon : 0;
        int __id8 = entity.getServiceAccountId() != null ? __ID_serviceAccountId : 0;
        // PUT_FLAG_FIRST opens the record, the middle call passes flags 0, and only the last call
        // passes PUT_FLAG_COMPLETE, so the three calls have to stay in this order.
        collect400000(cursor, 0, Cursor.PUT_FLAG_FIRST,
                __id5, entity.getAppId(), __id6, entity.getBigHeadIcon(), __id7, entity.getMinHeadIcon(),
                __id8, entity.getServiceAccountId());

        int __id1 = entity.getIntroduction() != null ? __ID_introduction : 0;
        int __id2 = entity.getName() != null ? __ID_name : 0;
        int __id11 = entity.getRightId() != null ? __ID_rightId : 0;
        int __id14 = entity.getPositionName() != null ? __ID_positionName : 0;
        collect400000(cursor, 0, 0,
                __id1, entity.getIntroduction(), __id2, entity.getName(), __id11, entity.getRightId(),
                __id14, entity.getPositionName());

        int __id15 = entity.getPositionMessage() != null ? __ID_positionMessage : 0;
        // Carries positionMessage, then modifyTime, status, type, position, and newRecord as 1 or
        // 0. The numeric fields are always sent, since they have no null check, and the unused
        // slots pass id 0. The entity's current id is the key, and the call returns the id the
        // record was stored under.
        long __assignedId = collect313311(cursor, entity.getId(), Cursor.PUT_FLAG_COMPLETE,
                __id15, entity.getPositionMessage(), 0, null, 0, null,
                0, null, __ID_modifyTime, entity.getModifyTime(),
                __ID_status, entity.getStatus(), __ID_type, entity.getType(),
                __ID_position, entity.getPosition(), __ID_newRecord, entity.isNewRecord() ? 1 : 0, 0, 0, 0, 0, 0, 0);

        // Writes that id back, so an entity put with id 0 holds its new id afterwards.
        entity.setId(__assignedId);
        return __assignedId;
    }

    /**
     * Returned through ServiceAccountInfo_.__CURSOR_FACTORY; it wraps the transaction and the
     * native cursor handle that the store passes in.
     */
    static final class Factory implements CursorFactory<ServiceAccountInfo> {
        @Override
        public Cursor<ServiceAccountInfo> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new ServiceAccountInfoCursor(tx, cursor, boxStoreForEntities);
        }
    }
}
