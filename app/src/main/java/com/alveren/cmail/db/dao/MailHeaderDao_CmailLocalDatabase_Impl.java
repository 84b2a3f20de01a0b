package com.alveren.cmail.db.dao;

import androidx.room.RoomDatabase;

/**
 * MailHeaderDao for CmailLocalDatabase: same table and statements as for CmailDatabase.
 */
public final class MailHeaderDao_CmailLocalDatabase_Impl extends MailHeaderDao_CmailDatabase_Impl {
  public MailHeaderDao_CmailLocalDatabase_Impl(RoomDatabase __db) {
    super(__db);
  }
}
