/*
 * Room DAO for the recentContacts table. It looks up one contact by address and batch-inserts
 * contacts, and an insert that conflicts replaces the existing row.
 */
package com.alveren.cmail.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.alveren.cmail.db.model.RecentContactModel;

import java.util.List;

@Dao
public interface RecentContactDao {
    @Query("select * from recentContacts where address == :address")
    RecentContactModel query(String address);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<RecentContactModel> contacts);
}
