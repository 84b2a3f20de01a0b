/*
 * Writes EmotionGroupConfig entities into an ObjectBox box. All three data columns fit in one
 * native collect313311 call flagged PUT_FLAG_COMPLETE, so unlike DepartmentInfoCursor no
 * PUT_FLAG_FIRST call precedes it. The id returned by the store is set back on the entity.
 */
package com.alveren.service.message.core.model;

import com.alveren.service.message.cmimlib.orm.objectBox.convert.EmotionGroupBeanConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.List;

/**
 * Cursor for EmotionGroupConfig.
 */
public final class EmotionGroupConfigCursor extends Cursor<EmotionGroupConfig> {

    private static final EmotionGroupConfig_.EmotionGroupConfigIdGetter ID_GETTER = EmotionGroupConfig_.__ID_GETTER;
    private static final int __ID_code = EmotionGroupConfig_.code.id;
    private static final int __ID_message = EmotionGroupConfig_.message.id;
    private static final int __ID_body = EmotionGroupConfig_.body.id;
    /**
     * Serialises the body list to the String stored in the body column; put invokes it only when
     * body is non-null.
     */
    private final EmotionGroupBeanConverter bodyConverter = new EmotionGroupBeanConverter();

    public EmotionGroupConfigCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, EmotionGroupConfig_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(EmotionGroupConfig entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(EmotionGroupConfig entity) {
        String code = entity.getCode();
        int __id1 = code != null ? __ID_code : 0;
        String message = entity.getMessage();
        int __id2 = message != null ? __ID_message : 0;
        List<EmotionGroupConfig.EmotionGroupBean> body = entity.getBody();
        int __id3 = body != null ? __ID_body : 0;

        // entity.getId() is passed as the key, so an id of 0 inserts a new row and a nonzero id
        // overwrites that row; a null string or list goes with property id 0, leaving that column
        // unwritten, and every numeric slot carries id 0 and stays unused.
        long __insertedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __id1, code, __id2, message, __id3, __id3 != 0 ? bodyConverter.convertToDatabaseValue(body) : null, 0, null,
                0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0);
        entity.setId(__insertedId);
        return __insertedId;
    }

    static final class Factory implements CursorFactory<EmotionGroupConfig> {
        @Override
        public Cursor<EmotionGroupConfig> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new EmotionGroupConfigCursor(tx, cursor, boxStore);
        }
    }
}
