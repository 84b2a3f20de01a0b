package com.cm.android.infors.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/**
 * Access to the Infors_APM table (implemented by APMEventDao_Impl).
 */
@Dao
public interface APMEventDao {

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insertAll(List<APMEventEntity> events);

  /**
   * Returns the new row id.
   */
  @Insert
  long insert(APMEventEntity events);

  @Delete
  void delete(APMEventEntity user);

  /**
   * Returns the number of rows deleted.
   */
  @Delete
  int deleteAll(List<APMEventEntity> user);

  @Query("SELECT * FROM Infors_APM")
  List<APMEventEntity> getAll();

  @Query("SELECT * FROM Infors_APM LIMIT :count")
  List<APMEventEntity> getTopListEvents(int count);
}
