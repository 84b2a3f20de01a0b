/*
 * Writes one CollectEmotion to ObjectBox in a single native put call. Null fields are passed with
 * property id 0. The list of paths is stored as the string that StringListConverter makes, and the
 * id the store returns is copied back onto the entity.
 */
package com.alveren.database;

import com.alveren.service.message.cmimlib.orm.objectBox.convert.StringListConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

import java.util.List;

/**
 * Cursor for CollectEmotion: writes uid and the JSON form of imagePaths.
 */
public final class CollectEmotionCursor extends Cursor<CollectEmotion> {
    /**
     * Each cursor has its own converter instance, which turns the path list into the stored
     * string.
     */
    private final StringListConverter imagePathsConverter = new StringListConverter();
    private static final CollectEmotion_.CollectEmotionIdGetter ID_GETTER = CollectEmotion_.__ID_GETTER;

    /**
     * These property ids are read from CollectEmotion_, where uid is 2 and imagePaths is 3.
     */
    private static final int __ID_uid = CollectEmotion_.uid.id;
    private static final int __ID_imagePaths = CollectEmotion_.imagePaths.id;

    @Internal
    static final class Factory implements CursorFactory<CollectEmotion> {
        @Internal
        public Cursor<CollectEmotion> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new CollectEmotionCursor(tx, cursor, boxStoreForEntities);
        }
    }

    public CollectEmotionCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CollectEmotion_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(CollectEmotion entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(CollectEmotion entity) {
        Long id = entity.id;

        String uid = entity.uid;
        // Passing property id 0 leaves that property unset, so a null uid or null list is stored
        // as null.
        int __id_uid = uid != null ? __ID_uid : 0;
        List<String> imagePaths = entity.imagePaths;
        int __id_imagePaths = imagePaths != null ? __ID_imagePaths : 0;
        // The converter runs only when the list is non-null.
        String imagePathsStr = __id_imagePaths != 0 ? imagePathsConverter.convertToDatabaseValue(imagePaths) : null;

        // An id of 0 makes the store assign a new id, and the two flags mark this single
        // collect313311 call as the entity's whole put; the unused value slots are filled with 0
        // or null.
        long __assignedId = collect313311(
                cursor, id != null ? id : 0, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id_uid, uid,
                __id_imagePaths, imagePathsStr, 0, null, 0, null, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);

        // Writing the assigned id back means that a later put of the same object updates its
        // record rather than inserting another one, which CollectionEmotionManager depends on.
        entity.id = __assignedId;
        return __assignedId;
    }
}
