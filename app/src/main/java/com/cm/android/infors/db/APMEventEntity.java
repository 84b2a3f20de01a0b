/*
 * Room entity for the Infors_APM table, read and written through APMEventDao. Each row holds a
 * report's JSON text, its type and a timestamp; the DATE column is indexed and kept as epoch
 * milliseconds through DateConverter.
 */
package com.cm.android.infors.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import java.util.Date;

/**
 * One stored report in the Infors_APM table: its JSON content, its type and when it was made.
 */
@Entity(tableName = "Infors_APM", indices = {@Index("DATE")})
@TypeConverters(DateConverter.class)
public class APMEventEntity {

  // The three-argument constructor leaves this at 0; with autoGenerate, Room treats 0 as unset and
  // assigns the next row id on insert.
  @PrimaryKey(autoGenerate = true)
  private int id;

  @ColumnInfo(name = "CONTENT")
  private String content;

  @ColumnInfo(name = "EVENT_TYPE")
  private String eventType;

  // Saved as epoch milliseconds by DateConverter; a null Date is saved as null.
  @ColumnInfo(name = "DATE")
  private Date time;

  public APMEventEntity() {
  }

  public APMEventEntity(String content, String eventType, Date time) {
    this.content = content;
    this.eventType = eventType;
    this.time = time;
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public String getEventType() {
    return eventType;
  }

  public void setEventType(String eventType) {
    this.eventType = eventType;
  }

  public Date getTime() {
    return time;
  }

  public void setTime(Date time) {
    this.time = time;
  }

  @Override
  public String toString() {
    return "APMEventEntity{id=" + id + ", eventType=" + eventType + ", time=" + time + ", content=" + content + "}";
  }
}
