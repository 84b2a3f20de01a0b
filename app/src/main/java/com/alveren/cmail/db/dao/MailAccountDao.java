/*
 * Reads and writes MailAccount rows through Room: inserts replace any row with the same key,
 * updates and deletes match on the primary key, and the queries select accounts by address, user
 * id, master flag or state.
 */
package com.alveren.cmail.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.alveren.cmail.db.model.MailAccount;

import java.util.List;

@Dao
public interface MailAccountDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertMailAccount(MailAccount account);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insertMailAccount(List<MailAccount> mailAccountList);

    @Delete
    void deleteMailAccount(MailAccount account);

    @Update
    int updateMailAccount(MailAccount account);

    @Update
    void updateMailAccounts(List<MailAccount> accounts);

    @Query("SELECT * FROM MailAccount WHERE mailAccount == :mailAccount")
    MailAccount queryByMailAccount(String mailAccount);

    /**
     * Room stores the boolean as 0 or 1; when several rows match, the first is returned, and null
     * when none does.
     */
    @Query("SELECT * FROM MailAccount WHERE masterAccount == :masterAccount")
    MailAccount getMasterAccount(boolean masterAccount);

    @Query("SELECT * FROM MailAccount WHERE userId == :userId")
    List<MailAccount> queryByUserId(String userId);

    @Query("select mailSign from MailAccount where mailAccount ==:mailAccount")
    String getMailSign(String mailAccount);

    @Query("select mailAccount from MailAccount where userId == :userId")
    List<String> getMailListByUserId(String userId);

    /**
     * Returns addresses rather than rows, and an empty list when no account has state 1.
     */
    @Query("select mailAccount from MailAccount where accountState == 1")
    List<String> queryActiveAccount();

    @Query("select * from MailAccount")
    List<MailAccount> queryAllAccount();
}
