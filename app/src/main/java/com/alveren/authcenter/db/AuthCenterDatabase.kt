/*
 * Room database holding three entity tables, with list and JSON columns mapped through Converters.
 * One instance is kept per process. Asking for a different file name builds the new database and
 * closes the old one, so a DAO taken from the old instance is then tied to a closed database.
 */
package com.alveren.authcenter.db

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.alveren.appst.bean.AdvertisingData
import com.alveren.appst.bean.ApplicationVersion
import com.alveren.appst.bean.NavigationAppInfo

@Database(
        entities = [ApplicationVersion::class, NavigationAppInfo::class, AdvertisingData::class],
        version = 3,
        exportSchema = false
)
@TypeConverters(Converters::class)
abstract class AuthCenterDatabase : RoomDatabase() {
    abstract fun getAppInfoDao(): AppInfoDao
    abstract fun getNavigationAppInfoDao(): NavigationDao
    abstract fun getAdvertisingDao(): AdvertisingDao

    companion object {
        @Volatile
        private var instance: AuthCenterDatabase? = null

        /** The database at name; the one open at another name (another user's) is closed. */
        fun getInstance(context: Context, name: String): AuthCenterDatabase {
            // The unlocked read handles the common case of a matching name. The second check
            // inside the lock stops two threads from both building the same database.
            return instance?.takeIf { it.openHelper.databaseName == name } ?: synchronized(this) {
                instance?.takeIf { it.openHelper.databaseName == name } ?: buildDatabase(context, name).also {
                    instance?.close()
                    instance = it
                }
            }
        }

        private fun buildDatabase(context: Context, name: String): AuthCenterDatabase {
            return Room.databaseBuilder(context.applicationContext, AuthCenterDatabase::class.java, name)
                    .addCallback(object : RoomDatabase.Callback() {
                    }).apply {
                        // Databases at versions 1 and 2 are dropped and recreated on upgrade,
                        // losing their rows. Any other version gap without a migration makes Room
                        // fail when the database opens.
                        fallbackToDestructiveMigrationFrom(1, 2)
                    }.build()
        }
    }
}
