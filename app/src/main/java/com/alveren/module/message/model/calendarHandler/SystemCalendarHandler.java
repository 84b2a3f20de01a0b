/*
 * Maps light-app calendar requests onto the Android calendar provider: the public calls insert,
 * update, query or delete rows in CalendarContract.Events and keep at most one alert reminder per
 * event in CalendarContract.Reminders. Each call first resolves the app calendar id through
 * getCalendarId, which may insert that calendar, and event rows are only selected within that id.
 * Writes go through eventValues, which turns the repeat type into an RRULE plus DURATION or else a
 * fixed DTEND. Reads go through queryEvents, which turns rows back into beans, reversing the RRULE
 * and DURATION and looking up each row's reminder.
 */
package com.alveren.module.message.model.calendarHandler;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import com.alveren.module.message.model.CalendarEventReceiveInfo;
import com.alveren.module.message.model.CalendarEventSendInfo;
import com.fenlelia.androidcommonutils.LogUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Light-app events in the system calendar. They live in one local calendar of the app's own,
 * made on first use, so light apps read and change only the events they put there. The calendar
 * permissions must already be granted.
 */
public class SystemCalendarHandler {

    /**
     * The order here fixes the cursor indexes used in queryEvents: 0 id, 1 title, 2 description, 3
     * location, 4 start, 5 end, 6 duration, 7 all-day, 8 rule; reordering it breaks those reads.
     */
    private static final String[] EVENT_PROJECTION = {
            CalendarContract.Events._ID, CalendarContract.Events.TITLE, CalendarContract.Events.DESCRIPTION,
            CalendarContract.Events.EVENT_LOCATION, CalendarContract.Events.DTSTART, CalendarContract.Events.DTEND,
            CalendarContract.Events.DURATION, CalendarContract.Events.ALL_DAY, CalendarContract.Events.RRULE};
    /**
     * RRULE per repeat type 1..5 (day, week, two weeks, month, year), as RuleFactory numbers them.
     */
    private static final String[] REPEAT_RULES = {null, "FREQ=DAILY", "FREQ=WEEKLY", "FREQ=WEEKLY;INTERVAL=2",
            "FREQ=MONTHLY", "FREQ=YEARLY"};

    /**
     * Adds the event (and its reminder) and returns it as stored; empty when bean is null or the
     * calendar refuses it.
     */
    public static List<CalendarEventSendInfo.CalendarEventBean> insertCalendar(Context context, CalendarEventReceiveInfo.AndroidBean bean) {
        List<CalendarEventSendInfo.CalendarEventBean> result = new ArrayList<>();
        // getCalendarId runs before the null check on bean, so even a null bean can create the app
        // calendar.
        long calendarId = getCalendarId(context);
        if (bean == null || calendarId < 0) {
            return result;
        }
        ContentValues values = eventValues(bean);
        values.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        // Calendar id and time zone are set only on insert; modifyCalendar sends eventValues
        // alone, so an update keeps both.
        values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        Uri uri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, values);
        // A null Uri means the provider refused the row; otherwise the new event id is parsed from
        // the Uri's last segment.
        if (uri == null) {
            return result;
        }
        long eventId = ContentUris.parseId(uri);
        // The reminder needs the new event id, so it is written after the insert; negative minutes
        // leave the event without one.
        setReminder(context, eventId, bean.getRemindMinutes());
        // Reads the row back so the caller gets the stored values, including the end rebuilt from
        // DURATION and the reminder, not an echo of the request.
        return queryEvents(context, CalendarContract.Events._ID + "=?", new String[]{String.valueOf(eventId)});
    }

    /**
     * Replaces the fields of the app's event bean.getEventId() and returns it as stored; empty when
     * there is no such event.
     */
    public static List<CalendarEventSendInfo.CalendarEventBean> modifyCalendar(Context context, CalendarEventReceiveInfo.AndroidBean bean) {
        // getCalendarId runs here and again for the where arguments, each a provider query; if the
        // calendar is missing, the first call creates it and the second finds it.
        if (bean == null || TextUtils.isEmpty(bean.getEventId()) || getCalendarId(context) < 0) {
            return new ArrayList<>();
        }
        // The calendar id in the filter means an eventId from another calendar matches 0 rows and
        // yields an empty result.
        String where = CalendarContract.Events._ID + "=? AND " + CalendarContract.Events.CALENDAR_ID + "=?";
        String[] args = {bean.getEventId(), String.valueOf(getCalendarId(context))};
        // eventValues nulls the columns of the form not used, so switching between a repeating and
        // a single event replaces RRULE, DURATION and DTEND together.
        int rows = context.getContentResolver().update(CalendarContract.Events.CONTENT_URI, eventValues(bean), where, args);
        if (rows <= 0) {
            return new ArrayList<>();
        }
        // The old reminder is replaced, or only removed when remindMinutes is below 0.
        setReminder(context, Long.parseLong(bean.getEventId()), bean.getRemindMinutes());
        return queryEvents(context, CalendarContract.Events._ID + "=?", new String[]{bean.getEventId()});
    }

    /**
     * The app's events: all of them for a null bean, the one with bean's eventId, or else those
     * starting in [startTime, endTime] (an end of 0 leaves the range open).
     */
    public static List<CalendarEventSendInfo.CalendarEventBean> queryCalendarEvent(Context context, CalendarEventReceiveInfo.AndroidBean bean) {
        if (bean == null) {
            return queryEvents(context, null, null);
        }
        // A non-empty eventId takes precedence over the time range.
        if (!TextUtils.isEmpty(bean.getEventId())) {
            return queryEvents(context, CalendarContract.Events._ID + "=?", new String[]{bean.getEventId()});
        }
        // Only the start is compared: with startTime 1000 and endTime 5000, events with DTSTART
        // from 1000 to 5000 inclusive are returned, and one that began at 900 and is still running
        // is not.
        if (bean.getEndTime() > 0) {
            return queryEvents(context, CalendarContract.Events.DTSTART + ">=? AND " + CalendarContract.Events.DTSTART + "<=?",
                    new String[]{String.valueOf(bean.getStartTime()), String.valueOf(bean.getEndTime())});
        }
        // With endTime 0 or below the range is open-ended, so startTime 0 returns every event
        // starting at or after the epoch.
        return queryEvents(context, CalendarContract.Events.DTSTART + ">=?", new String[]{String.valueOf(bean.getStartTime())});
    }

    /**
     * Deletes the app's event bean.getEventId(); events of other calendars are never touched.
     */
    public static void deleteCalendarEvent(Context context, CalendarEventReceiveInfo.AndroidBean bean) {
        long calendarId = getCalendarId(context);
        if (bean == null || TextUtils.isEmpty(bean.getEventId()) || calendarId < 0) {
            return;
        }
        // The calendar filter means an eventId from any other calendar deletes nothing.
        int rows = context.getContentResolver().delete(CalendarContract.Events.CONTENT_URI,
                CalendarContract.Events._ID + "=? AND " + CalendarContract.Events.CALENDAR_ID + "=?",
                new String[]{bean.getEventId(), String.valueOf(calendarId)});
        // Reminders are removed only when an event row was deleted, so a foreign id never loses
        // its reminders.
        if (rows > 0) {
            context.getContentResolver().delete(CalendarContract.Reminders.CONTENT_URI,
                    CalendarContract.Reminders.EVENT_ID + "=?", new String[]{bean.getEventId()});
        }
    }

    /**
     * The calendar filter is put first and the caller's args after it, so the caller's
     * placeholders must follow in that order; selection "_id=?" with args {"7"} becomes
     * "calendar_id=? AND _id=?" with {calendarId, "7"}.
     */
    private static List<CalendarEventSendInfo.CalendarEventBean> queryEvents(Context context, String selection, String[] args) {
        List<CalendarEventSendInfo.CalendarEventBean> result = new ArrayList<>();
        long calendarId = getCalendarId(context);
        if (calendarId < 0) {
            return result;
        }
        String where = CalendarContract.Events.CALENDAR_ID + "=?" + (selection == null ? "" : " AND " + selection);
        List<String> whereArgs = new ArrayList<>();
        whereArgs.add(String.valueOf(calendarId));
        if (args != null) {
            for (String arg : args) {
                whereArgs.add(arg);
            }
        }
        // Rows come sorted by start ascending; a null cursor skips the loop and the resource block
        // closes the cursor either way.
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI, EVENT_PROJECTION,
                where, whereArgs.toArray(new String[0]), CalendarContract.Events.DTSTART + " ASC")) {
            while (cursor != null && cursor.moveToNext()) {
                CalendarEventSendInfo.CalendarEventBean event = new CalendarEventSendInfo.CalendarEventBean();
                event.setEventId(cursor.getString(0));
                event.setTitle(cursor.getString(1));
                event.setDescription(cursor.getString(2));
                event.setLocation(cursor.getString(3));
                event.setStartTime(cursor.getLong(4));
                // A repeating event has a duration instead of an end.
                event.setEndTime(cursor.isNull(5) ? event.getStartTime() + durationMillis(cursor.getString(6)) : cursor.getLong(5));
                event.setAllDay(cursor.getInt(7) == 1);
                // An RRULE not written by eventValues, or one with extra parts, maps to 0.
                event.setRepeatType(repeatType(cursor.getString(8)));
                // Each row costs one more provider query for its reminder.
                event.setRemindMinutes(reminderMinutes(context, cursor.getLong(0)));
                result.add(event);
            }
        } catch (Exception e) {
            LogUtil.e("queryEvents", e);
        }
        return result;
    }

    private static ContentValues eventValues(CalendarEventReceiveInfo.AndroidBean bean) {
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.TITLE, bean.getTitle());
        values.put(CalendarContract.Events.DESCRIPTION, bean.getDescription());
        values.put(CalendarContract.Events.EVENT_LOCATION, bean.getLocation());
        values.put(CalendarContract.Events.DTSTART, bean.getStartTime());
        values.put(CalendarContract.Events.ALL_DAY, bean.isAllDay() ? 1 : 0);
        // The alarm flag follows the same sign test as setReminder, which stores a reminder only
        // for minutes of 0 or more.
        values.put(CalendarContract.Events.HAS_ALARM, bean.getRemindMinutes() >= 0 ? 1 : 0);
        int type = bean.getRepeatType();
        // A type of 0, below 0 or 6 and up counts as no repeat, because REPEAT_RULES has slots 0
        // to 5 only.
        if (type > 0 && type < REPEAT_RULES.length) {
            // The calendar wants a duration, not an end, on a repeating event.
            String rule = REPEAT_RULES[type];
            if (bean.getRepeatEndTime() > 0) {
                // The repeat end is written in UTC with a trailing Z in the basic form an RRULE
                // UNTIL uses; Locale.ROOT keeps the digits ASCII.
                SimpleDateFormat until = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.ROOT);
                until.setTimeZone(TimeZone.getTimeZone("UTC"));
                rule += ";UNTIL=" + until.format(bean.getRepeatEndTime());
            }
            values.put(CalendarContract.Events.RRULE, rule);
            // Whole seconds only: start 0 and end 5,400,000 give "P5400S", any millisecond
            // remainder is dropped, and an end before the start gives "P0S".
            values.put(CalendarContract.Events.DURATION, "P" + Math.max(0, (bean.getEndTime() - bean.getStartTime()) / 1000) + "S");
            values.putNull(CalendarContract.Events.DTEND);
        } else {
            // Nulling the repeat columns clears a rule left from an earlier save when an event is
            // modified.
            values.putNull(CalendarContract.Events.RRULE);
            values.putNull(CalendarContract.Events.DURATION);
            values.put(CalendarContract.Events.DTEND, bean.getEndTime());
        }
        return values;
    }

    private static void setReminder(Context context, long eventId, int minutes) {
        // All reminders of the event go first, so repeated calls never leave more than one.
        context.getContentResolver().delete(CalendarContract.Reminders.CONTENT_URI,
                CalendarContract.Reminders.EVENT_ID + "=?", new String[]{String.valueOf(eventId)});
        if (minutes < 0) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Reminders.EVENT_ID, eventId);
        values.put(CalendarContract.Reminders.MINUTES, minutes);
        values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, values);
    }

    /**
     * Reads only the first reminder row; no row or a null cursor gives -1, and exceptions are left
     * to the caller.
     */
    private static int reminderMinutes(Context context, long eventId) {
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Reminders.CONTENT_URI,
                new String[]{CalendarContract.Reminders.MINUTES}, CalendarContract.Reminders.EVENT_ID + "=?",
                new String[]{String.valueOf(eventId)}, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getInt(0) : -1;
        }
    }

    private static int repeatType(String rrule) {
        if (TextUtils.isEmpty(rrule)) {
            return 0;
        }
        // The UNTIL part is cut off before matching, so "FREQ=WEEKLY;INTERVAL=2" with an UNTIL
        // suffix still gives 3.
        String rule = rrule.split(";UNTIL=")[0];
        // Starts at 1 because slot 0 holds null, and calling equals on it would throw.
        for (int i = 1; i < REPEAT_RULES.length; i++) {
            if (REPEAT_RULES[i].equals(rule)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * "P3600S" gives 3,600,000; other forms count as 0.
     */
    private static long durationMillis(String duration) {
        if (duration == null || !duration.startsWith("P") || !duration.endsWith("S")) {
            return 0;
        }
        try {
            // "PT3600S" passes the prefix and suffix checks but fails the parse on "T3600", so it
            // counts as 0 like other unhandled forms.
            return Long.parseLong(duration.substring(1, duration.length() - 1)) * 1000;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Id of the app's local calendar, made on first use; -1 when the calendar provider refuses.
     */
    private static long getCalendarId(Context context) {
        // The package name serves as account name, owner and calendar name, so the lookup below
        // finds the calendar this method creates.
        String account = context.getPackageName();
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID},
                CalendarContract.Calendars.ACCOUNT_NAME + "=? AND " + CalendarContract.Calendars.ACCOUNT_TYPE + "=?",
                new String[]{account, CalendarContract.ACCOUNT_TYPE_LOCAL}, null)) {
            // The first matching calendar is used when there is more than one.
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        } catch (Exception e) {
            // A failed lookup returns -1 without trying to create a calendar, so a refused query
            // never goes on to an insert.
            LogUtil.e("getCalendarId", e);
            return -1;
        }
        // Reaching here means no app calendar was found, or the cursor was null.
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, account);
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        values.put(CalendarContract.Calendars.NAME, account);
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, context.getApplicationInfo().loadLabel(context.getPackageManager()).toString());
        // Owner access lets the app write events into the calendar.
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, account);
        values.put(CalendarContract.Calendars.VISIBLE, 1);
        values.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        // A local calendar can only be made as its sync adapter.
        Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, account)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build();
        try {
            Uri created = context.getContentResolver().insert(uri, values);
            // The new calendar's id is read from the returned Uri; a null Uri gives -1.
            return created == null ? -1 : ContentUris.parseId(created);
        } catch (Exception e) {
            LogUtil.e("getCalendarId", e);
            return -1;
        }
    }
}
