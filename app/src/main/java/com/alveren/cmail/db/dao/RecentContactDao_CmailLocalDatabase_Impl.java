package com.alveren.cmail.db.dao;

import androidx.room.RoomDatabase;

/**
 * RecentContactDao for CmailLocalDatabase: same table and statements as for CmailDatabase.
 */
public final class RecentContactDao_CmailLocalDatabase_Impl extends RecentContactDao_CmailDatabase_Impl {
  public RecentContactDao_CmailLocalDatabase_Impl(RoomDatabase __db) {
    super(__db);
  }
}
