package com.cm.android.infors.db;

import androidx.room.TypeConverter;

import java.util.Date;

/**
 * Stores a Date in the DATE column as epoch milliseconds; null stays null both ways.
 */
public class DateConverter {

  @TypeConverter
  public static Date toDate(Long timestamp) {
    return timestamp == null ? null : new Date(timestamp);
  }

  @TypeConverter
  public static Long toTimestamp(Date date) {
    return date == null ? null : date.getTime();
  }
}
