/*
 * Writes MsgExtensionImg objects to an ObjectBox store. put passes the twenty-three non-id fields
 * to the native cursor in five collect calls. Two calls carry four strings each, and one carries
 * two strings with six numbers. The last two carry booleans as 1 or 0, and the first of these also
 * carries originalImgH. Only the first call sets flag 1, and only the last sets flag 2 with the
 * entity id, so the five calls form a single put and must stay in this order. Property ids come
 * from MsgExtensionImg_ and do not run in sequence.
 */
package com.alveren.service.message.core.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class MsgExtensionImgCursor extends Cursor<MsgExtensionImg> {
    private final static MsgExtensionImg_.MsgExtensionImgIdGetter ID_GETTER = MsgExtensionImg_.__ID_GETTER;

    /**
     * These are property ids, not positions, and they skip numbers: clickedGif resolves to 31 and
     * extraInfo to 30.
     */
    private static final int __ID_imgFile = MsgExtensionImg_.imgFile.id;
    private static final int __ID_fileId = MsgExtensionImg_.fileId.id;
    private static final int __ID_taskFinished = MsgExtensionImg_.taskFinished.id;
    private static final int __ID_taskFailed = MsgExtensionImg_.taskFailed.id;
    private static final int __ID_direction = MsgExtensionImg_.direction.id;
    private static final int __ID_taskNum = MsgExtensionImg_.taskNum.id;
    private static final int __ID_clickedGif = MsgExtensionImg_.clickedGif.id;
    private static final int __ID_locaFileInvaid = MsgExtensionImg_.locaFileInvaid.id;
    private static final int __ID_normalTaskResult = MsgExtensionImg_.normalTaskResult.id;
    private static final int __ID_originTaskResult = MsgExtensionImg_.originTaskResult.id;
    private static final int __ID_normalImgId = MsgExtensionImg_.normalImgId.id;
    private static final int __ID_originalImgId = MsgExtensionImg_.originalImgId.id;
    private static final int __ID_normalImgFile = MsgExtensionImg_.normalImgFile.id;
    private static final int __ID_originImgFile = MsgExtensionImg_.originImgFile.id;
    private static final int __ID_normalImgW = MsgExtensionImg_.normalImgW.id;
    private static final int __ID_normalImgH = MsgExtensionImg_.normalImgH.id;
    private static final int __ID_originalImgW = MsgExtensionImg_.originalImgW.id;
    private static final int __ID_originalImgH = MsgExtensionImg_.originalImgH.id;
    private static final int __ID_originalImgSize = MsgExtensionImg_.originalImgSize.id;
    private static final int __ID_smallImgUrl = MsgExtensionImg_.smallImgUrl.id;
    private static final int __ID_normalImgUrl = MsgExtensionImg_.normalImgUrl.id;
    private static final int __ID_originalImgUrl = MsgExtensionImg_.originalImgUrl.id;
    private static final int __ID_extraInfo = MsgExtensionImg_.extraInfo.id;

    public MsgExtensionImgCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MsgExtensionImg_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(MsgExtensionImg entity) {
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
    public final long put(MsgExtensionImg entity) {
        String imgFile = entity.imgFile;
        // A null string pairs with id 0, which the collect call skips, so that property stays
        // absent. The same pattern repeats for every string below.
        int __id1 = imgFile != null ? __ID_imgFile : 0;
        String fileId = entity.fileId;
        int __id2 = fileId != null ? __ID_fileId : 0;
        String normalImgId = entity.normalImgId;
        int __id8 = normalImgId != null ? __ID_normalImgId : 0;
        String originalImgId = entity.originalImgId;
        int __id9 = originalImgId != null ? __ID_originalImgId : 0;

        // Flag 1 opens the put; the key of 0 is not used until the closing call.
        collect400000(cursor, 0, 1,
                __id1, imgFile,
                __id2, fileId,
                __id8, normalImgId,
                __id9, originalImgId);

        String normalImgFile = entity.normalImgFile;
        int __id10 = normalImgFile != null ? __ID_normalImgFile : 0;
        String originImgFile = entity.originImgFile;
        int __id11 = originImgFile != null ? __ID_originImgFile : 0;
        String smallImgUrl = entity.smallImgUrl;
        int __id21 = smallImgUrl != null ? __ID_smallImgUrl : 0;
        String normalImgUrl = entity.normalImgUrl;
        int __id22 = normalImgUrl != null ? __ID_normalImgUrl : 0;

        // Flag 0 continues the open put. Each collect400000 call takes four string pairs, so the
        // next four strings need this second call.
        collect400000(cursor, 0, 0,
                __id10, normalImgFile,
                __id11, originImgFile,
                __id21, smallImgUrl,
                __id22, normalImgUrl);

        String originalImgUrl = entity.originalImgUrl;
        int __id24 = originalImgUrl != null ? __ID_originalImgUrl : 0;
        String extraInfo = entity.extraInfo;
        int __id30 = extraInfo != null ? __ID_extraInfo : 0;

        // This call fills two string slots and leaves the third string slot and the byte-array
        // slot empty with id 0. It sends originalImgSize, direction and taskNum in the long slots
        // and the two widths and normalImgH in the int slots. The float and double slots stay
        // unused.
        collect313311(cursor, 0, 0,
                __id24, originalImgUrl,
                __id30, extraInfo,
                0, null, 0, null, __ID_originalImgSize, entity.originalImgSize,
                __ID_direction, entity.direction,
                __ID_taskNum, entity.taskNum,
                __ID_normalImgW, entity.normalImgW,
                __ID_normalImgH, entity.normalImgH,
                __ID_originalImgW, entity.originalImgW,
                0, 0, 0, 0);

        // Each collect004000 call has four long slots. This one takes originalImgH plus three
        // booleans turned into 1 or 0, still within the open put.
        collect004000(cursor, 0, 0,
                __ID_originalImgH, entity.originalImgH,
                __ID_taskFinished, entity.taskFinished ? 1 : 0,
                __ID_taskFailed, entity.taskFailed ? 1 : 0,
                __ID_clickedGif, entity.clickedGif ? 1 : 0);

        // This is the closing call: flag 2 ends the put, and entity.id is the key, with 0 for a
        // new object. Only three booleans remain, so the fourth slot is 0, 0.
        long __assignedId = collect004000(cursor, entity.id, 2,
                __ID_locaFileInvaid, entity.locaFileInvaid ? 1 : 0,
                __ID_normalTaskResult, entity.normalTaskResult ? 1 : 0,
                __ID_originTaskResult, entity.originTaskResult ? 1 : 0,
                0, 0);

        // Storing the returned id makes a later put of the same object an update.
        entity.id = __assignedId;

        return __assignedId;
    }

    /**
     * The store calls createCursor with a transaction and a native cursor handle. MsgExtensionImg_
     * holds one shared instance as __CURSOR_FACTORY.
     */
    static final class Factory implements CursorFactory<MsgExtensionImg> {
        @Override
        public Cursor<MsgExtensionImg> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new MsgExtensionImgCursor(tx, cursor, boxStore);
        }
    }
}
