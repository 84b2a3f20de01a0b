/*
 * Backs CalendarContract.AUTHORITY with a provider over three in-memory SQLite tables, then drives
 * SystemCalendarHandler through insert, unfiltered query, modify, ranged query and delete. A row
 * in calendar 99, which has no calendar row of its own, is inserted first. The test checks that
 * this foreign row is never listed and still exists after the handler's delete.
 */
package com.alveren.module.message.model.calendarHandler;

import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.CalendarContract;

import com.alveren.module.message.model.CalendarEventReceiveInfo;
import com.alveren.module.message.model.CalendarEventSendInfo;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * coco.getCalendarEvent on the system calendar: a light app's event is added with its repeat and
 * reminder, found, changed and deleted in the app's own calendar; another calendar's event is
 * neither listed nor deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemCalendarHandlerTest {

    /** The calendar provider of a device, kept in an in-memory SQLite database. */
    public static class CalendarProvider extends ContentProvider {
        /**
         * Created in onCreate and lives as long as this provider instance, so every test run
         * starts with empty tables.
         */
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // A null path makes SQLiteDatabase.create build a database in memory only.
            db = SQLiteDatabase.create(null);
            // The columns have no declared type, which SQLite accepts. The test itself inserts no
            // calendar row.
            db.execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY AUTOINCREMENT, account_name, account_type, name,"
                    + " calendar_displayName, calendar_access_level, ownerAccount, visible, sync_events, calendar_timezone)");
            db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY AUTOINCREMENT, calendar_id INTEGER, title, description,"
                    + " eventLocation, dtstart INTEGER, dtend INTEGER, duration, allDay INTEGER, hasAlarm INTEGER, rrule, eventTimezone)");
            db.execSQL("CREATE TABLE reminders (_id INTEGER PRIMARY KEY AUTOINCREMENT, event_id INTEGER, minutes INTEGER, method INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The first path segment names the table: for Events.CONTENT_URI, getPathSegments() is
            // ["events"]. The same mapping is used by insert, delete and update.
            return db.query(uri.getPathSegments().get(0), projection, selection, args, null, null, sortOrder);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The id is the new row id, or -1 if SQLite rejects the insert.
            long id = db.insert(uri.getPathSegments().get(0), null, values);
            // Any query parameters on the incoming URI are dropped before the id is appended, so
            // the result is base path plus "/id", e.g. …/events/2.
            return ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), id);
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return db.delete(uri.getPathSegments().get(0), selection, args);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return db.update(uri.getPathSegments().get(0), values, selection, args);
        }
    }

    /**
     * Gson fills only the fields present in the JSON; the others keep the bean's defaults.
     */
    private static CalendarEventReceiveInfo.AndroidBean bean(String json) {
        return new Gson().fromJson(json, CalendarEventReceiveInfo.AndroidBean.class);
    }

    @Test
    public void lightAppEventIsAddedFoundChangedAndDeleted() {
        // Registers the provider so content-resolver calls on CalendarContract URIs reach it.
        Robolectric.setupContentProvider(CalendarProvider.class, CalendarContract.AUTHORITY);
        android.content.Context context = RuntimeEnvironment.getApplication();
        ContentValues foreign = new ContentValues();
        foreign.put(CalendarContract.Events.CALENDAR_ID, 99);
        foreign.put(CalendarContract.Events.TITLE, "dentist");
        foreign.put(CalendarContract.Events.DTSTART, 1_700_000_000_000L);
        context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, foreign);

        // A one-hour event (1700003600000 − 1700000000000 = 3,600,000 ms) with repeat type 3, a
        // 15-minute reminder and a repeat end time.
        List<CalendarEventSendInfo.CalendarEventBean> added = SystemCalendarHandler.insertCalendar(context,
                bean("{\"title\":\"周会\",\"startTime\":1700000000000,\"endTime\":1700003600000,"
                        + "\"remindMinutes\":15,\"repeatType\":3,\"repeatEndTime\":1710000000000}"));
        assertEquals(1, added.size());
        CalendarEventSendInfo.CalendarEventBean event = added.get(0);
        assertEquals("周会", event.getTitle());
        assertEquals(1_700_003_600_000L, event.getEndTime());
        assertEquals(3, event.getRepeatType());
        assertEquals(15, event.getRemindMinutes());

        // A null bean asks without a time range; one result shows the foreign event is left out.
        List<CalendarEventSendInfo.CalendarEventBean> all = SystemCalendarHandler.queryCalendarEvent(context, null);
        assertEquals(1, all.size());

        // The change gives only an id, a title and new times, with no repeat or reminder fields.
        SystemCalendarHandler.modifyCalendar(context, bean("{\"eventId\":\"" + event.getEventId() + "\",\"title\":\"月会\","
                + "\"startTime\":1700100000000,\"endTime\":1700103600000}"));
        // The range 1700050000000–1700200000000 holds the moved event (start 1700100000000, end
        // 1700103600000).
        List<CalendarEventSendInfo.CalendarEventBean> inRange = SystemCalendarHandler.queryCalendarEvent(context,
                bean("{\"startTime\":1700050000000,\"endTime\":1700200000000}"));
        assertEquals(1, inRange.size());
        assertEquals("月会", inRange.get(0).getTitle());
        // After the change the event reports repeat type 0 and reminder -1, since the change gave
        // neither.
        assertEquals(0, inRange.get(0).getRepeatType());
        assertEquals(-1, inRange.get(0).getRemindMinutes());

        SystemCalendarHandler.deleteCalendarEvent(context, bean("{\"eventId\":\"" + event.getEventId() + "\"}"));
        assertEquals(0, SystemCalendarHandler.queryCalendarEvent(context, null).size());
        // A raw resolver query bypasses the handler: the one row left is the foreign event.
        try (Cursor left = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI, null, null, null, null)) {
            assertEquals(1, left.getCount());
        }
    }
}
