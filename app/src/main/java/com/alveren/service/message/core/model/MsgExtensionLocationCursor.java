/*
 * Writes MsgExtensionLocation objects to an ObjectBox store, reading values through the entity's
 * getters; only id is read and written as a field. put sends the three strings and latitude in one
 * collect313311 call and longitude in a second, because each call has a single double slot. The
 * first call opens the put and the second closes it with the entity id. The Factory builds this
 * cursor, and the property ids come from MsgExtensionLocation_.
 */
package com.alveren.service.message.core.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class MsgExtensionLocationCursor extends Cursor<MsgExtensionLocation> {
    private final static MsgExtensionLocation_.MsgExtensionLocationIdGetter ID_GETTER = MsgExtensionLocation_.__ID_GETTER;
    private static final int __ID_name = MsgExtensionLocation_.name.id;
    private static final int __ID_address = MsgExtensionLocation_.address.id;
    private static final int __ID_latitude = MsgExtensionLocation_.latitude.id;
    private static final int __ID_longitude = MsgExtensionLocation_.longitude.id;
    private static final int __ID_locationImgPath = MsgExtensionLocation_.locationImgPath.id;

    public MsgExtensionLocationCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MsgExtensionLocation_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(MsgExtensionLocation entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts the given entity in the database (insert or update).
     * <p>
     * When a new entity is inserted, its ID (property annotated as {@code @Id}) will be set on the entity object.
     *
     * @param entity The entity to put.
     * @return The ID of the entity (newly inserted or updated).
     */
    @SuppressWarnings("unchecked")
    @Override
    public final long put(MsgExtensionLocation entity) {
        String name = entity.getName();
        // A null string maps to id 0, which the collect call skips, leaving that property unset.
        int __id1 = name != null ? __ID_name : 0;
        String address = entity.getAddress();
        int __id2 = address != null ? __ID_address : 0;
        String locationImgPath = entity.getLocationImgPath();
        int __id5 = locationImgPath != null ? __ID_locationImgPath : 0;

        // Flag 1 opens the put. Every slot except the three strings and the last one carries id 0
        // and is ignored, and latitude goes in the final double slot.
        collect313311(cursor, 0, 1,
                __id1, name,
                __id2, address,
                __id5, locationImgPath,
                0, null, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0,
                0, 0, 0, 0,
                __ID_latitude, entity.getLatitude());

        // Flag 2 closes the put and passes entity.id as the key, with 0 for a new object. Only the
        // double slot is used, for longitude.
        long __assignedId = collect313311(cursor, entity.id, 2,
                0, null, 0, null, 0, null, 0, null, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                __ID_longitude, entity.getLongitude());

        // Writing back the returned id makes the next put of this object an update.
        entity.id = __assignedId;

        return __assignedId;
    }

    static final class Factory implements CursorFactory<MsgExtensionLocation> {
        @Override
        public Cursor<MsgExtensionLocation> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new MsgExtensionLocationCursor(tx, cursor, boxStore);
        }
    }
}
