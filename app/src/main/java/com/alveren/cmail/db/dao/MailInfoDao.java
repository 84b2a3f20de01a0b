/*
 * Declares the database operations for stored mail rows: replacing one row, looking up one row by
 * account, folder and uid, and loading one row together with its attachment rows inside a single
 * transaction.
 */
package com.alveren.cmail.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.alveren.cmail.db.model.MailDetail;
import com.alveren.cmail.db.model.MailInfo;

@Dao
public interface MailInfoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insert(MailInfo mailInfo);

    @Transaction
    @Query("select * from mail_info where id = :id")
    public MailDetail getMailAllInfo(String id);

    @Query("SELECT * FROM mail_info WHERE mailUid == :uid AND folderName ==:folderName AND mailAccount ==:mailAccount ")
    public MailInfo getMailInfo(String mailAccount, int uid, String folderName);
}
