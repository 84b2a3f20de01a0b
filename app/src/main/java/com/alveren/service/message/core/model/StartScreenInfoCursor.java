/*
 * Writes StartScreenInfo entities into ObjectBox. put converts the data list to a string with
 * SplashScreenDataListConverter and hands the id and that string to the native collect call. It
 * then copies the id the store assigned back onto the entity. The Factory lets StartScreenInfo_
 * create a cursor for each transaction.
 */
package com.alveren.service.message.core.model;

import com.alveren.service.message.cmimlib.orm.objectBox.convert.SplashScreenDataListConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.List;

/**
 * Cursor implementation for {@link StartScreenInfo}.
 */
public final class StartScreenInfoCursor extends Cursor<StartScreenInfo> {
    private final static StartScreenInfo_.StartScreenInfoIdGetter ID_GETTER = StartScreenInfo_.__ID_GETTER;

    private final static int __ID_data = StartScreenInfo_.data.id;

    private final SplashScreenDataListConverter dataConverter = new SplashScreenDataListConverter();


    public StartScreenInfoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, StartScreenInfo_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(StartScreenInfo entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(StartScreenInfo entity) {

        List<StartScreenDataBean> dataIds = entity.getData();
        // A property id of 0 marks the string slot as unused, so a null list writes no value and
        // the converter is never called with null.
        int __id0 = dataIds != null ? __ID_data : 0;
        String data = __id0 != 0 ? dataConverter.convertToDatabaseValue(dataIds) : null;

        // flags 3 = first and complete put
        long __assignedId = collect313311(cursor, entity.getId(), 3,
                __id0, data, 0,
                null, 0, null, 0, null, 0,
                0L, 0,
                0L, 0,
                0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);

        // Writing the assigned id back means an entity saved with id 0 carries its new id
        // afterwards, so a later put updates that row instead of inserting another.
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<StartScreenInfo> {
        @Override
        public Cursor<StartScreenInfo> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new StartScreenInfoCursor(tx, cursor, boxStore);
        }
    }

}
