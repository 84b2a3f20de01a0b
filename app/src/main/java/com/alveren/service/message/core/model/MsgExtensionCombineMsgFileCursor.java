/*
 * Writes MsgExtensionCombineMsgFile objects into an ObjectBox store. put splits the object's
 * fields across two native collect calls, because the entity has more string properties than
 * either call accepts. The Factory is what MsgExtensionCombineMsgFile_ exposes as its cursor
 * factory, so the store can create this cursor for each transaction.
 */
package com.alveren.service.message.core.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class MsgExtensionCombineMsgFileCursor extends Cursor<MsgExtensionCombineMsgFile> {
    private static final MsgExtensionCombineMsgFile_.MsgExtensionCombineMsgFileIdGetter ID_GETTER = MsgExtensionCombineMsgFile_.__ID_GETTER;

    /**
     * Property ids cached from the entity info; put tags each value it writes with one of them.
     */
    private static final int __ID_fileName = MsgExtensionCombineMsgFile_.fileName.id;
    private static final int __ID_fileEncrytPath = MsgExtensionCombineMsgFile_.fileEncrytPath.id;
    private static final int __ID_fileDecyptPath = MsgExtensionCombineMsgFile_.fileDecyptPath.id;
    private static final int __ID_taskFinished = MsgExtensionCombineMsgFile_.taskFinished.id;
    private static final int __ID_taskFailed = MsgExtensionCombineMsgFile_.taskFailed.id;
    private static final int __ID_fileEncypted = MsgExtensionCombineMsgFile_.fileEncypted.id;
    private static final int __ID_fileSize = MsgExtensionCombineMsgFile_.fileSize.id;
    private static final int __ID_direction = MsgExtensionCombineMsgFile_.direction.id;
    private static final int __ID_fileUrl = MsgExtensionCombineMsgFile_.fileUrl.id;
    private static final int __ID_suffixName = MsgExtensionCombineMsgFile_.suffixName.id;
    private static final int __ID_fileType = MsgExtensionCombineMsgFile_.fileType.id;

    public MsgExtensionCombineMsgFileCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MsgExtensionCombineMsgFile_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(MsgExtensionCombineMsgFile entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(MsgExtensionCombineMsgFile entity) {
        String fileName = entity.fileName;
        // A null string gets property id 0, so its slot is skipped and that property is not
        // written.
        int __id2 = fileName != null ? __ID_fileName : 0;
        String fileEncrytPath = entity.fileEncrytPath;
        int __id3 = fileEncrytPath != null ? __ID_fileEncrytPath : 0;
        String fileDecyptPath = entity.fileDecyptPath;
        int __id4 = fileDecyptPath != null ? __ID_fileDecyptPath : 0;
        String fileUrl = entity.fileUrl;
        int __id8 = fileUrl != null ? __ID_fileUrl : 0;

        // Flag 1 starts the put without a key, and these four strings are buffered until the
        // completing call below.
        collect400000(cursor, 0, 1, __id2, fileName, __id3, fileEncrytPath, __id4, fileDecyptPath, __id8, fileUrl);
        String suffixName = entity.suffixName;
        int __id9 = suffixName != null ? __ID_suffixName : 0;
        String fileType = entity.fileType;
        int __id10 = fileType != null ? __ID_fileType : 0;

        // Flag 2 completes the put with entity.id as the key, where 0 asks the store for a new id.
        // The slots are three strings, one byte array, three longs, three ints, a float and a
        // double, and unused slots pass id 0. direction rides in a long slot, and each boolean is
        // passed as 1 or 0.
        long __key = collect313311(cursor, entity.id, 2, __id9, suffixName, __id10, fileType, 0, null, 0, null,
                __ID_fileSize, entity.fileSize, __ID_direction, entity.direction, __ID_taskFinished, entity.taskFinished ? 1L : 0L,
                __ID_taskFailed, entity.taskFailed ? 1 : 0, __ID_fileEncypted, entity.fileEncypted ? 1 : 0, 0, 0, 0, 0.0F, 0, 0.0);
        // Writing the key back lets a later put of the same object update it instead of inserting
        // a copy.
        entity.id = __key;
        return __key;
    }

    static final class Factory implements CursorFactory<MsgExtensionCombineMsgFile> {
        @Override
        public Cursor<MsgExtensionCombineMsgFile> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new MsgExtensionCombineMsgFileCursor(tx, cursor, boxStore);
        }
    }
}
