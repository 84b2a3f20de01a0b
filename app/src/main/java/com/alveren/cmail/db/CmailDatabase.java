/*
 * Declares the eight tables of the mail database at schema version 8 and hands out one DAO per
 * table, with Room generating the implementation. Converters lets entity fields of list type be
 * stored as text columns.
 */
package com.alveren.cmail.db;

import androidx.room.Database;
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

/**
 * 邮件库（schema 8，见 CmailDatabase_Impl）
 */
@Database(entities = {MailAccount.class, MailFolder.class, MailInfo.class, MailPhrases.class, MailAttachment.class,
        MailHeader.class, RecentContactModel.class, TobeSend.class}, version = 8, exportSchema = false)
@TypeConverters(Converters.class)
public abstract class CmailDatabase extends RoomDatabase {
    // Each accessor returns a DAO bound to this database instance, which CmailCenter.getDatabase
    // builds once under the file name cmail.db.
    public abstract MailAccountDao getMailAccountDao();

    public abstract MailFolderDao getMailFolderDao();

    public abstract MailInfoDao getMailInfoDao();

    public abstract MailPhrasesDao mailPhrasesDao();

    public abstract MailAttachmentDao mailAttachmentDao();

    public abstract MailHeaderDao getMailHeaderDao();

    public abstract RecentContactDao getRecentContactDao();

    public abstract TobeSendDao getTobeSendDao();
}
