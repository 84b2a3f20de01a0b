/*
 * Room DAO for pending outgoing messages in the TobeSend table, located by mail account and
 * originUid. An insert that conflicts replaces the existing row and returns its row id.
 */
package com.alveren.cmail.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.alveren.cmail.db.model.TobeSend;

import java.util.List;

@Dao
public interface TobeSendDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertTobeSend(TobeSend message);

    @Delete
    void deleteTobeSend(TobeSend item);

    /**
     * Removes every row matching both the account and the originUid.
     */
    @Query("delete from TobeSend where mailAccount ==:account and originUid ==:originUid")
    void delete(String account, long originUid);

    /**
     * Room returns the first matching row, or null when none matches.
     */
    @Query("select * from TobeSend where mailAccount ==:mailAccount and originUid ==:originUid")
    TobeSend queryTobeSend(String mailAccount, long originUid);

    @Query("select * from TobeSend where mailAccount ==:mailAccount")
    List<TobeSend> queryTobeSendByMail(String mailAccount);

    /**
     * Returns only rows whose originUid is above the given value, ordered newest mailTime first.
     */
    @Query("select * from TobeSend where mailAccount ==:mailAccount and originUid > :originUid ORDER BY mailTime DESC")
    List<TobeSend> queryAllTobeSendByMail(String mailAccount, long originUid);
}
