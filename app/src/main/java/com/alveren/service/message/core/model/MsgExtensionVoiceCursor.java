/*
 * Writes MsgExtensionVoice entities into an ObjectBox store. put reads the entity's
 * package-private fields and passes each one with its property id from MsgExtensionVoice_. It then
 * writes the id the store returns back into the entity. Factory lets the store create these
 * cursors for a transaction.
 */
package com.alveren.service.message.core.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox Cursor class for MsgExtensionVoice. Implements entity specific IDs access for object
 * properties.
 *
 *
 * Note: this is a GENERATED class; DO NOT modify.
 */
public final class MsgExtensionVoiceCursor extends Cursor<MsgExtensionVoice> {
    //region ID_ and Factory
    private final static MsgExtensionVoice_.MsgExtensionVoiceIdGetter ID_GETTER =
            MsgExtensionVoice_.__ID_GETTER;
    /**
     * Property ids are read once from the MsgExtensionVoice_ metadata when the class loads.
     */
    private final static int __ID_fileName = MsgExtensionVoice_.fileName.id;
    private final static int __ID_taskFinished = MsgExtensionVoice_.taskFinished.id;
    private final static int __ID_taskFailed = MsgExtensionVoice_.taskFailed.id;
    private final static int __ID_direction = MsgExtensionVoice_.direction.id;
    private final static int __ID_fileUrl = MsgExtensionVoice_.fileUrl.id;
    private final static int __ID_hasPlayed = MsgExtensionVoice_.hasPlayed.id;
    private final static int __ID_showVoiceText = MsgExtensionVoice_.showVoiceText.id;
    private final static int __ID_hasConverted = MsgExtensionVoice_.hasConverted.id;

    //endregion
    public MsgExtensionVoiceCursor(
            Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MsgExtensionVoice_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(MsgExtensionVoice entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(MsgExtensionVoice entity) {
        String fileName = entity.fileName;
        // A null string is passed with id 0 instead of its property id, which marks the slot as
        // unset. fileUrl below is handled the same way.
        int __id1 = fileName != null ? __ID_fileName : 0;
        String fileUrl = entity.fileUrl;
        int __id10 = fileUrl != null ? __ID_fileUrl : 0;

        // Strings go by reference, direction goes as an int and each boolean as 1 or 0. Slots this
        // entity does not use get id 0 with null or 0 values.
        long __assignedId = collect313311(cursor, entity.id, 3, __id1, fileName, __id10,
                fileUrl, 0, null, 0, null, __ID_direction, entity.direction,
                __ID_taskFinished, entity.taskFinished ? 1 : 0, __ID_taskFailed,
                entity.taskFailed ? 1 : 0, __ID_hasPlayed, entity.hasPlayed ? 1 : 0,
                __ID_showVoiceText, entity.showVoiceText ? 1 : 0, __ID_hasConverted,
                entity.hasConverted ? 1 : 0, 0, 0, 0, 0);
        // Writing the returned id back means the next put of this object updates the same record
        // instead of adding one.
        entity.id = __assignedId;
        return __assignedId;
    }

    static final class Factory implements CursorFactory<MsgExtensionVoice> {
        @Override
        public Cursor<MsgExtensionVoice> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new MsgExtensionVoiceCursor(tx, cursor, boxStore);
        }
    }
}
