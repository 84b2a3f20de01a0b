/*
 * Stores TabConfigInfo objects in a ten-column SQLite table keyed by an auto-incremented _id,
 * through greenDAO. Most fields map directly to INTEGER or TEXT columns, but the List of
 * MultiLanguage entries is turned into one text value by a MultiLanguageConverter when bound and
 * turned back when read, so the list never has its own table. bindValues writes fields at 1-based
 * parameter indexes, readEntity reads them at 0-based cursor offsets, and updateKeyAfterInsert
 * copies a new row id into the entity after an insert. Column order in Properties, createTable,
 * bindValues and readEntity must stay the same in all four.
 */
package com.alveren.waltz.core.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.alveren.waltz.model.bean.MultiLanguage;
import com.alveren.waltz.model.bean.TabConfigInfo;
import com.alveren.waltz.model.converter.MultiLanguageConverter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.List;

/**
 * DAO for table "TAB_CONFIG_INFO".
 */
public class TabConfigInfoDao extends AbstractDao<TabConfigInfo, Long> {

    public static final String TABLENAME = "TAB_CONFIG_INFO";

    /**
     * Properties of entity TabConfigInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only key property (true); a boxed Long on SQLite's _id column, so an entity not yet
         * inserted can have a null id.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Primitive int fields, here and for tabIndex and tabLappType, become NOT NULL columns
         * because they always hold a value.
         */
        public static final Property TabType = new Property(1, int.class, "tabType", false, "TAB_TYPE");
        public static final Property TabName = new Property(2, String.class, "tabName", false, "TAB_NAME");
        public static final Property TabId = new Property(3, String.class, "tabId", false, "TAB_ID");
        public static final Property TabIndex = new Property(4, int.class, "tabIndex", false, "TAB_INDEX");
        public static final Property TabLappType = new Property(5, int.class, "tabLappType", false, "TAB_LAPP_TYPE");
        public static final Property TabLappCode = new Property(6, String.class, "tabLappCode", false, "TAB_LAPP_CODE");
        public static final Property IconNormal = new Property(7, String.class, "iconNormal", false, "ICON_NORMAL");
        public static final Property IconSelected = new Property(8, String.class, "iconSelected", false, "ICON_SELECTED");
        /**
         * Declared as String because that is the column's stored type; the entity itself holds a
         * List of MultiLanguage, and the converter bridges the two.
         */
        public static final Property MultiLanguage = new Property(9, String.class, "multiLanguage", false, "MULTI_LANGUAGE");
    }

    /**
     * One converter per DAO serves both directions: convertToDatabaseValue in the two bindValues
     * overloads and convertToEntityProperty in readEntity, so both must agree on the text format.
     */
    private final MultiLanguageConverter multiLanguageConverter = new MultiLanguageConverter();

    public TabConfigInfoDao(DaoConfig config) {
        super(config);
    }

    public TabConfigInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The MULTI_LANGUAGE column holds the converter's text form of the list, not one value per
        // language.
        db.execSQL("CREATE TABLE " + constraint + "\"TAB_CONFIG_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TAB_TYPE\" INTEGER NOT NULL," + // 1: tabType
                "\"TAB_NAME\" TEXT," + // 2: tabName
                "\"TAB_ID\" TEXT," + // 3: tabId
                "\"TAB_INDEX\" INTEGER NOT NULL," + // 4: tabIndex
                "\"TAB_LAPP_TYPE\" INTEGER NOT NULL," + // 5: tabLappType
                "\"TAB_LAPP_CODE\" TEXT," + // 6: tabLappCode
                "\"ICON_NORMAL\" TEXT," + // 7: iconNormal
                "\"ICON_SELECTED\" TEXT," + // 8: iconSelected
                "\"MULTI_LANGUAGE\" TEXT);"); // 9: multiLanguage
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there raises no SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TAB_CONFIG_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TabConfigInfo entity) {
        // Bindings are cleared so that a field skipped as null below cannot keep a value bound for
        // an earlier entity.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id is left unbound, so SQLite receives NULL for _id and assigns a new row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Primitive fields are bound without a null check; each bind index is the Property ordinal
        // plus one, so tabType, ordinal 1, goes to index 2.
        stmt.bindLong(2, entity.getTabType());

        String tabName = entity.getTabName();
        if (tabName != null) {
            stmt.bindString(3, tabName);
        }

        String tabId = entity.getTabId();
        if (tabId != null) {
            stmt.bindString(4, tabId);
        }
        // tabIndex and tabLappType, ordinals 4 and 5, take indexes 5 and 6 in the same way.
        stmt.bindLong(5, entity.getTabIndex());
        stmt.bindLong(6, entity.getTabLappType());

        String tabLappCode = entity.getTabLappCode();
        if (tabLappCode != null) {
            stmt.bindString(7, tabLappCode);
        }

        String iconNormal = entity.getIconNormal();
        if (iconNormal != null) {
            stmt.bindString(8, iconNormal);
        }

        String iconSelected = entity.getIconSelected();
        if (iconSelected != null) {
            stmt.bindString(9, iconSelected);
        }

        // A null list is left unbound and stored as NULL; only a non-null list, even an empty one,
        // goes through the converter.
        List<MultiLanguage> multiLanguage = entity.getMultiLanguage();
        if (multiLanguage != null) {
            stmt.bindString(10, multiLanguageConverter.convertToDatabaseValue(multiLanguage));
        }
    }

    /**
     * Same binding as the overload above, for Android's SQLiteStatement; both overloads, including
     * the converter call, must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TabConfigInfo entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getTabType());

        String tabName = entity.getTabName();
        if (tabName != null) {
            stmt.bindString(3, tabName);
        }

        String tabId = entity.getTabId();
        if (tabId != null) {
            stmt.bindString(4, tabId);
        }
        stmt.bindLong(5, entity.getTabIndex());
        stmt.bindLong(6, entity.getTabLappType());

        String tabLappCode = entity.getTabLappCode();
        if (tabLappCode != null) {
            stmt.bindString(7, tabLappCode);
        }

        String iconNormal = entity.getIconNormal();
        if (iconNormal != null) {
            stmt.bindString(8, iconNormal);
        }

        String iconSelected = entity.getIconSelected();
        if (iconSelected != null) {
            stmt.bindString(9, iconSelected);
        }

        List<MultiLanguage> multiLanguage = entity.getMultiLanguage();
        if (multiLanguage != null) {
            stmt.bindString(10, multiLanguageConverter.convertToDatabaseValue(multiLanguage));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the _id at this entity's first column; NULL gives null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TabConfigInfo readEntity(Cursor cursor, int offset) {
        TabConfigInfo entity = new TabConfigInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TabConfigInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // NOT NULL integer columns are read directly, without the isNull check used for the
        // nullable text columns.
        entity.setTabType(cursor.getInt(offset + 1));
        entity.setTabName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTabId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTabIndex(cursor.getInt(offset + 4));
        entity.setTabLappType(cursor.getInt(offset + 5));
        entity.setTabLappCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIconNormal(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIconSelected(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // A NULL column gives a null list, and only a non-NULL string is passed to the converter,
        // mirroring bindValues, where only a non-null list is converted.
        entity.setMultiLanguage(cursor.isNull(offset + 9) ? null : multiLanguageConverter.convertToEntityProperty(cursor.getString(offset + 9)));
    }

    @Override
    protected final Long updateKeyAfterInsert(TabConfigInfo entity, long rowId) {
        // For example, inserting an entity with a null id that SQLite stores as row 3 sets the
        // entity's id to 3 and returns 3 as its key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TabConfigInfo entity) {
        // A null entity gives a null key instead of an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TabConfigInfo entity) {
        // True once the entity has an id, either set by the caller or written back after an insert
        // by updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets greenDAO's update calls rewrite an existing row, matched by its _id.
        return true;
    }

}
