package com.alveren.service.message.core.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox cursor that writes LostMessage rows using the property ids declared in LostMessage_.
 */
public final class LostMessageCursor extends Cursor<LostMessage> {
    private static final LostMessage_.LostMessageIdGetter ID_GETTER = LostMessage_.__ID_GETTER;

    private static final int __ID_userId = LostMessage_.userId.id;
    private static final int __ID_rcvId = LostMessage_.rcvId.id;

    public LostMessageCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, LostMessage_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(LostMessage entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its database.
     * <p>
     * If the object is new (its ID is null), the database assigns an ID and sets it on the object.
     *
     * @param entity the object to put.
     * @return the object's ID.
     */
    @Override
    public long put(LostMessage entity) {
        Long id = entity.getId();
        String userId = entity.getUserId();
        // A null userId is passed with property id 0, so no value is written for it.
        int __id2 = userId != null ? __ID_userId : 0;
        // A null id is sent as 0, which makes the store assign a new id. Flags 3 mark this single
        // call as both the first and the last part of the put.
        long modifiedId = collect313311(cursor, id != null ? id : 0, 3, __id2, userId, 0, null, 0, null, 0, null,
                __ID_rcvId, entity.getRcvId(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Writes the stored id back so a later put updates the same row.
        entity.setId(modifiedId);
        return modifiedId;
    }

    static final class Factory implements CursorFactory<LostMessage> {
        @Override
        public Cursor<LostMessage> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new LostMessageCursor(tx, cursor, boxStore);
        }
    }
}
