/*
 * Writes WithdrawMessageRecord objects into ObjectBox. put passes the entity's id, message id and
 * time to the native collect call, then stores the returned key back on the entity. The factory
 * builds a cursor for a given transaction and native cursor handle.
 */
package com.alveren.service.message.core.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for entity WithdrawMessageRecord.
 */
public final class WithdrawMessageRecordCursor extends Cursor<WithdrawMessageRecord> {
    private static final WithdrawMessageRecord_.WithdrawMessageRecordIdGetter ID_GETTER = WithdrawMessageRecord_.__ID_GETTER;
    /**
     * Column ids copied once from the metadata class: 2 for the message id and 3 for the time.
     */
    private final static int __ID_entireMsgIdNeededWithdraw = WithdrawMessageRecord_.entireMsgIdNeededWithdraw.id;
    private final static int __ID_withdrawTime = WithdrawMessageRecord_.withdrawTime.id;
    
    @Override
    public long getId(WithdrawMessageRecord entity) {
        return ID_GETTER.getId(entity);
    }

    public WithdrawMessageRecordCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, WithdrawMessageRecord_.__INSTANCE, boxStore);
    }

    @Override
    public long put(WithdrawMessageRecord entity) {
        Long id = entity.getId();
        String entireMsgIdNeededWithdraw = entity.getEntireMsgIdNeededWithdraw();
        // A property id of 0 marks an unused slot, so a null message id is written as no value.
        int __id2 = entireMsgIdNeededWithdraw != null ? __ID_entireMsgIdNeededWithdraw : 0;
        // A null id is sent as 0 so the store assigns a new key. The remaining zero and null pairs
        // fill string, byte array, long, int, float and double slots this entity does not use.
        long __key = collect313311(cursor, id != null ? id : 0, 3, __id2, entireMsgIdNeededWithdraw, 0, null, 0, null, 0, null, __ID_withdrawTime, entity.getWithdrawTime(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Writing the key back makes a second put of the same object update its row. For example,
        // a new record goes in with id 0 and gets a key such as 5, and the next put sends 5.
        entity.setId(__key);
        return __key;
    }

    static final class Factory implements CursorFactory<WithdrawMessageRecord> {
        @Override
        public Cursor<WithdrawMessageRecord> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new WithdrawMessageRecordCursor(tx, cursor, boxStore);
        }
    }
}
