/*
 * Writes MsgExtensionFile objects to an ObjectBox store. put reads the four string fields, then
 * sends them to the native cursor, with the four numeric and boolean fields, in two collect calls.
 * The first call opens the put and the second closes it with the entity's id. The Factory builds
 * this cursor for the store, and the property ids it writes under come from MsgExtensionFile_.
 */
package com.alveren.service.message.core.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class MsgExtensionFileCursor extends Cursor<MsgExtensionFile> {
    private final static MsgExtensionFile_.MsgExtensionFileIdGetter ID_GETTER = MsgExtensionFile_.__ID_GETTER;

    public MsgExtensionFileCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MsgExtensionFile_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(MsgExtensionFile entity) {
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
    public final long put(MsgExtensionFile entity) {
        String fileName = entity.fileName;
        // A null string pairs with property id 0, and the collect call skips a pair whose id is 0,
        // so the property is left unset rather than stored. For example, a null fileUrl sends 0,
        // null in its pair.
        int __id1 = fileName != null ? __ID_fileName : 0;
        String fileUrl = entity.fileUrl;
        int __id6 = fileUrl != null ? __ID_fileUrl : 0;
        String suffixName = entity.suffixName;
        int __id7 = suffixName != null ? __ID_suffixName : 0;
        String fileType = entity.fileType;
        int __id8 = fileType != null ? __ID_fileType : 0;

        // Flag 1 opens the put; the key of 0 is not used until the closing call. All four string
        // slots of this call are filled.
        collect400000(cursor, 0, 1,
                __id1, fileName,
                __id6, fileUrl,
                __id7, suffixName,
                __id8, fileType);

        // Booleans are sent as 1 or 0 in the long slots. Flag 2 closes the put, and entity.id is
        // the key: 0 asks the store for a new id, and any other value updates that object.
        long __assignedId = collect004000(cursor, entity.id, 2,
                __ID_fileSize, entity.fileSize,
                __ID_direction, entity.direction,
                __ID_taskFinished, entity.taskFinished ? 1 : 0,
                __ID_taskFailed, entity.taskFailed ? 1 : 0);

        // Writing the id back means a later put of the same object updates its stored copy instead
        // of inserting another.
        entity.id = __assignedId;

        return __assignedId;
    }

    static final class Factory implements CursorFactory<MsgExtensionFile> {
        @Override
        public Cursor<MsgExtensionFile> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new MsgExtensionFileCursor(tx, cursor, boxStore);
        }
    }

    /**
     * Each constant is the property id, which is the third Property constructor argument in
     * MsgExtensionFile_, not the property's position: fileName is 2 and taskFinished is 4.
     */
    private static final int __ID_fileName = MsgExtensionFile_.fileName.id;
    private static final int __ID_taskFinished = MsgExtensionFile_.taskFinished.id;
    private static final int __ID_taskFailed = MsgExtensionFile_.taskFailed.id;
    private static final int __ID_fileSize = MsgExtensionFile_.fileSize.id;
    private static final int __ID_direction = MsgExtensionFile_.direction.id;
    private static final int __ID_fileUrl = MsgExtensionFile_.fileUrl.id;
    private static final int __ID_suffixName = MsgExtensionFile_.suffixName.id;
    private static final int __ID_fileType = MsgExtensionFile_.fileType.id;
}
