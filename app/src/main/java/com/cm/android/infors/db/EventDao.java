package com.cm.android.infors.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/**
 * Access to the Infors table (implemented by EventDao_Impl).
 */
@Dao
public interface EventDao {

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insertAll(List<EventEntity> events);

  /**
   * Returns the new row id.
   */
  @Insert
  long insert(EventEntity events);

  @Delete
  void delete(EventEntity user);

  /**
   * Returns the number of rows deleted.
   */
  @Delete
  int deleteAll(List<EventEntity> user);

  @Query("SELECT * FROM Infors")
  List<EventEntity> getAll();

  @Query("SELECT * FROM Infors LIMIT :count")
  List<EventEntity> getTopListEvents(int count);
}
