/*
 * Writes User entities into ObjectBox. put reads the boxed id, token, uid and isCachedV1, passes
 * them to one native collect call and stores the assigned id back into the entity's id field. The
 * Factory builds a cursor for each transaction.
 */
package com.alveren.service.message.core.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for {@link User}.
 */
@SuppressWarnings("unused")
public final class UserCursor extends Cursor<User> {
    private static final User_.UserIdGetter ID_GETTER = User_.__ID_GETTER;

    private final static int __ID_token = User_.token.id;
    private final static int __ID_uid = User_.uid.id;
    private final static int __ID_isCachedV1 = User_.isCachedV1.id;


    public UserCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, User_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(User entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(User entity) {
        // A null id is sent as 0, which ObjectBox treats as a new object and gives a fresh id.
        Long pkId = entity.id;

        String token = entity.getToken();
        // Property id 0 leaves the slot unused, so a null token or uid writes no value.
        int __id0 = token != null ? __ID_token : 0;

        String uid = entity.getUid();
        int __id1 = uid != null ? __ID_uid : 0;

        // flags 3 = first and complete put
        long __assignedId = collect313311(cursor, pkId != null ? pkId.longValue() : 0L, 3,
                __id0, token, __id1,
                uid, 0, null, 0, null, __ID_isCachedV1,
                entity.isCachedV1() ? 1L : 0L, 0,
                0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // The boolean goes in as 1 or 0 through the long slot tagged __ID_isCachedV1. The returned
        // id is written back so a later put updates the same row.
        entity.id = __assignedId;

        return __assignedId;
    }

    static final class Factory implements CursorFactory<User> {
        @Override
        public Cursor<User> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new UserCursor(tx, cursor, boxStore);
        }
    }

}
