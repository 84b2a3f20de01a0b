/*
 * Cursor that stores MsgExtensionTextUrl entities in ObjectBox. It writes the three string
 * properties in one collect call and reads the entity id through MsgExtensionTextUrl_. Its Factory
 * builds one such cursor for a given transaction and cursor handle.
 */
package com.alveren.service.message.core.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class MsgExtensionTextUrlCursor extends Cursor<MsgExtensionTextUrl> {
    private static final MsgExtensionTextUrl_.MsgExtensionTextUrlIdGetter ID_GETTER = MsgExtensionTextUrl_.__ID_GETTER;



    private static final int __ID_title = MsgExtensionTextUrl_.title.id;
    private static final int __ID_iconUrl = MsgExtensionTextUrl_.iconUrl.id;
    private static final int __ID_url = MsgExtensionTextUrl_.url.id;

    public MsgExtensionTextUrlCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MsgExtensionTextUrl_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(MsgExtensionTextUrl entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Writes the entity to the database and resolves its ID.
     *
     * @param entity entity to put.
     * @return ID of the entity (new if it was not yet stored).
     */
    @Override
    public long put(MsgExtensionTextUrl entity) {
        String title = entity.title;
        // A null string is paired with id 0 instead of its property id, so only non-null strings
        // are written. For example, a null url sends 0 and null in the url slot.
        int __id5 = title != null ? __ID_title : 0;
        String iconUrl = entity.iconUrl;
        int __id6 = iconUrl != null ? __ID_iconUrl : 0;
        String url = entity.url;
        int __id7 = url != null ? __ID_url : 0;
        long __assignedId =  collect313311(cursor,entity.id, 3, __id5, title,__id6,iconUrl,__id7,url, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0);
        // The id is written back to the entity, so an entity stored for the first time carries its
        // id afterwards, and a later put targets the same record.
        entity.id = __assignedId;
        return __assignedId;

}
        static final class Factory implements CursorFactory<MsgExtensionTextUrl> {
            @Override
            public Cursor<MsgExtensionTextUrl> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
                return new MsgExtensionTextUrlCursor(tx, cursorHandle, boxStoreForEntities);
            }
        }

    }
