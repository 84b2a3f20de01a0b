/*
 * Stores each mail account's folders through Room: inserts replace on key conflict,
 * deleteMailFolders clears one account's folders and returns how many rows went, and the queries
 * find folders by account, by folderKey or by aliasName.
 */
package com.alveren.cmail.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.alveren.cmail.db.model.MailFolder;

import java.util.List;

@Dao
public interface MailFolderDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertFolder(MailFolder folder);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insertFolder(List<MailFolder> folderList);

    @Delete
    void deleteFolder(MailFolder folder);

    @Update
    void updateFolderList(MailFolder folder);

    @Query("delete from MailFolder where mailAccount ==:mailAccount")
    int deleteMailFolders(String mailAccount);

    @Query("select * from MailFolder")
    List<MailFolder> queryAll();

    @Query("select * from MailFolder where mailAccount ==:mailAccount")
    List<MailFolder> queryByMailAccount(String mailAccount);

    /**
     * Room expands the list into one placeholder per address; an empty list matches no folder.
     */
    @Query("select * from MailFolder where mailAccount in (:mailAccounts)")
    List<MailFolder> queryByMailAccounts(List<String> mailAccounts);

    /**
     * Despite the plural name, this overload returns one folder, or null when the account has no
     * folder with that key.
     */
    @Query("select * from MailFolder where mailAccount ==:mailAccount and folderKey ==:folderKey")
    MailFolder queryByMailAccounts(String mailAccount, String folderKey);

    @Query("select * from MailFolder where mailAccount ==:mailAccount and aliasName ==:aliasName")
    MailFolder queryFolderKey(String mailAccount, String aliasName);

    @Query("select * from MailFolder where mailAccount ==:mailAccount and (folderKey like  '%' || :folderKeys || '%' or aliasName  like '%' || :aliasName || '%')")
    MailFolder queryFolderKey(String mailAccount, String aliasName, String... folderKeys);
}
