/*
 * Opens a per-user database with the same eight tables, converters and migrations as
 * CmailDatabase, kept as a process-wide singleton. The file name comes from the signed-in user id
 * when the instance is first built, and every later getInstance call returns that same instance
 * whatever the current user id is.
 */
package com.alveren.cmail.db;

import android.content.Context;
import android.text.TextUtils;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.alveren.cmail.db.dao.MailAccountDao;
import com.alveren.cmail.db.dao.MailAttachmentDao;
import com.alveren.cmail.db.dao.MailFolderDao;
import com.alveren.cmail.db.dao.MailHeaderDao;
import com.alveren.cmail.db.dao.MailInfoDao;
import com.alveren.cmail.db.dao.MailPhrasesDao;
import com.alveren.cmail.db.dao.RecentContactDao;
import com.alveren.cmail.db.dao.TobeSendDao;
import com.alveren.cmail.db.model.MailAccount;
import com.alveren.cmail.db.model.MailAttachment;
import com.alveren.cmail.db.model.MailFolder;
import com.alveren.cmail.db.model.MailHeader;
import com.alveren.cmail.db.model.MailInfo;
import com.alveren.cmail.db.model.MailPhrases;
import com.alveren.cmail.db.model.RecentContactModel;
import com.alveren.cmail.db.model.TobeSend;
import com.alveren.cmail.utils.CmailInfoSp;

/**
 * 本地邮件库（与 CmailDatabase 同一 schema 8，见 CmailLocalDatabase_Impl）
 */
@Database(entities = {MailAccount.class, MailFolder.class, MailInfo.class, MailPhrases.class, MailAttachment.class,
        MailHeader.class, RecentContactModel.class, TobeSend.class}, version = 8, exportSchema = false)
@TypeConverters(Converters.class)
public abstract class CmailLocalDatabase extends RoomDatabase {
    private static volatile CmailLocalDatabase sInstance;

    /**
     * 本地库名：当前登录用户 id（无用户时为 "local"）；同一进程只开一个
     */
    public static CmailLocalDatabase getInstance(Context context) {
        if (sInstance == null) {
            synchronized (CmailLocalDatabase.class) {
                if (sInstance == null) {
                    // Double-checked locking on the volatile sInstance builds the database once;
                    // the application Context is used so the singleton holds no Activity. A user
                    // id of u42 gives the file u42.db. Only migration 2 to 3 is supplied, so other
                    // old versions are dropped and recreated.
                    sInstance = Room.databaseBuilder(context.getApplicationContext(), CmailLocalDatabase.class, getDbName(context) + ".db")
                            .addMigrations(Migrations.MIGRATION_2_3)
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return sInstance;
    }

    public static String getDbName(Context context) {
        String userId = CmailInfoSp.getUserId();
        // TextUtils.isEmpty treats null and the empty string alike, so both fall back to local and
        // the file local.db.
        return TextUtils.isEmpty(userId) ? "local" : userId;
    }

    public abstract MailAccountDao getMailAccountDao();

    public abstract MailFolderDao getMailFolderDao();

    public abstract MailInfoDao getMailInfoDao();

    public abstract MailPhrasesDao mailPhrasesDao();

    public abstract MailAttachmentDao mailAttachmentDao();

    public abstract MailHeaderDao getMailHeaderDao();

    public abstract RecentContactDao getRecentContactDao();

    public abstract TobeSendDao getTobeSendDao();
}
