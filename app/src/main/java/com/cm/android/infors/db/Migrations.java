/*
 * Holds the single schema step from version 2 to 3, which adds the Infors_APM table and its DATE
 * index and leaves Infors unchanged.
 */
package com.cm.android.infors.db;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

public class Migrations {

  public static final Migration MIGRATION_2_3 =
      new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

          // Column types, nullability and the index name must match what validateMigration in
          // InforsDatabase_Impl expects, or opening fails right after migrating. IF NOT EXISTS
          // lets a database that already has the table or index pass without error.
          if ((Object) database instanceof SQLiteDatabase) {
            NBSSQLiteInstrumentation.execSQL(
                (SQLiteDatabase) (Object) database,
                "CREATE TABLE  IF NOT EXISTS Infors_APM (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                    + "CONTENT TEXT, "
                    + "EVENT_TYPE TEXT, "
                    + "DATE INTEGER)");
          } else {
            database.execSQL(
                "CREATE TABLE  IF NOT EXISTS Infors_APM (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                    + "CONTENT TEXT, "
                    + "EVENT_TYPE TEXT, "
                    + "DATE INTEGER)");
          }
          if ((Object) database instanceof SQLiteDatabase) {
            NBSSQLiteInstrumentation.execSQL(
                (SQLiteDatabase) (Object) database,
                "CREATE  INDEX IF NOT EXISTS `index_Infors_APM_DATE` ON `Infors_APM` (`DATE`)");
          } else {
            database.execSQL(
                "CREATE  INDEX IF NOT EXISTS `index_Infors_APM_DATE` ON `Infors_APM` (`DATE`)");
          }
        }
      };
}
