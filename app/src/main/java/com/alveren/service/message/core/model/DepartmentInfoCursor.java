/*
 * Writes DepartmentInfo entities into an ObjectBox box through the native cursor handle inherited
 * from Cursor. put sends a row in two native calls: the first, flagged PUT_FLAG_FIRST, carries
 * four string columns, and the second, flagged PUT_FLAG_COMPLETE, carries the remaining strings,
 * the converted department list and three int columns, then returns the row id. That id is written
 * back into the entity so later puts of the same object update the same row. Column ids are read
 * once from DepartmentInfo_ into static constants.
 */
package com.alveren.service.message.core.model;

import com.alveren.service.message.cmimlib.orm.objectBox.convert.DepartmentListConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.List;

/**
 * Cursor for DepartmentInfo.
 */
public final class DepartmentInfoCursor extends Cursor<DepartmentInfo> {

    private static final DepartmentInfo_.DepartmentInfoIdGetter ID_GETTER = DepartmentInfo_.__ID_GETTER;
    private static final int __ID_organizeNo = DepartmentInfo_.organizeNo.id;
    private static final int __ID_organizeName = DepartmentInfo_.organizeName.id;
    private static final int __ID_parentDepartment = DepartmentInfo_.parentDepartment.id;
    private static final int __ID_parentOrganizeNo = DepartmentInfo_.parentOrganizeNo.id;
    private static final int __ID_businessUnit = DepartmentInfo_.businessUnit.id;
    private static final int __ID_businessName = DepartmentInfo_.businessName.id;
    private static final int __ID_organizeList = DepartmentInfo_.organizeList.id;
    private static final int __ID_count = DepartmentInfo_.count.id;
    private static final int __ID_level = DepartmentInfo_.level.id;
    private static final int __ID_flag = DepartmentInfo_.flag.id;
    /**
     * One converter per cursor instance; it turns the organizeList List into the String value
     * stored in the organizeList column.
     */
    private final DepartmentListConverter organizeListConverter = new DepartmentListConverter();

    public DepartmentInfoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DepartmentInfo_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DepartmentInfo entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(DepartmentInfo entity) {
        String organizeNo = entity.getOrganizeNo();
        // A null value is sent with property id 0, which marks the slot as unused so nothing is
        // written for that column; the same pattern repeats for every nullable field below.
        int __id1 = organizeNo != null ? __ID_organizeNo : 0;
        String organizeName = entity.getOrganizeName();
        int __id2 = organizeName != null ? __ID_organizeName : 0;
        String parentDepartment = entity.getParentDepartment();
        int __id3 = parentDepartment != null ? __ID_parentDepartment : 0;
        String parentOrganizeNo = entity.getParentOrganizeNo();
        int __id4 = parentOrganizeNo != null ? __ID_parentOrganizeNo : 0;

        // The first call passes 0 as its key because the row is only completed by the later
        // PUT_FLAG_COMPLETE call; these two calls must stay in this order.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, organizeNo, __id2, organizeName, __id3, parentDepartment, __id4, parentOrganizeNo);

        Long id = entity.id;
        String businessUnit = entity.getBusinessUnit();
        int __id5 = businessUnit != null ? __ID_businessUnit : 0;
        String businessName = entity.getBusinessName();
        int __id6 = businessName != null ? __ID_businessName : 0;
        List<DepartmentInfo> organizeList = entity.organizeList;
        int __id7 = organizeList != null ? __ID_organizeList : 0;

        // A null id is sent as 0, which asks ObjectBox to assign a new id; count, level and flag
        // go into the first three numeric slots, and the trailing zero ids leave the remaining
        // numeric, float and double slots empty.
        long __insertedId = collect313311(cursor, id != null ? id : 0, PUT_FLAG_COMPLETE,
                __id5, businessUnit, __id6, businessName, __id7, __id7 != 0 ? organizeListConverter.convertToDatabaseValue(organizeList) : null, 0, null,
                __ID_count, entity.getCount(), __ID_level, entity.getLevel(), __ID_flag, entity.getFlag(),
                0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0);
        entity.id = __insertedId;
        return __insertedId;
    }

    static final class Factory implements CursorFactory<DepartmentInfo> {
        @Override
        public Cursor<DepartmentInfo> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new DepartmentInfoCursor(tx, cursor, boxStore);
        }
    }
}
