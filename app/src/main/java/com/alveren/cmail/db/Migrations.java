/*
 * Holds Room schema migrations; MIGRATION_2_3 moves the version from 2 to 3 without running SQL.
 */
package com.alveren.cmail.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class Migrations {
    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
        }
    };
}
