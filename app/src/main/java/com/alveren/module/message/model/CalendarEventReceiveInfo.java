package com.alveren.module.message.model;

/**
 * Calendar request of a light app (coco.getCalendarEvent), read from the "data" of its JSON.
 * Times are milliseconds since 1970; repeatType is 0 for none, else 1 day, 2 week, 3 two weeks,
 * 4 month, 5 year (as RuleFactory); remindMinutes below 0 means no reminder.
 */
public class CalendarEventReceiveInfo {

    public static class AndroidBean {
        private String eventId;
        private String title;
        private String description;
        private String location;
        private long startTime;
        private long endTime;
        private boolean allDay;
        private int remindMinutes = -1;
        private int repeatType;
        private long repeatEndTime;

        public String getEventId() {
            return eventId;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getLocation() {
            return location;
        }

        public long getStartTime() {
            return startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public boolean isAllDay() {
            return allDay;
        }

        public int getRemindMinutes() {
            return remindMinutes;
        }

        public int getRepeatType() {
            return repeatType;
        }

        public long getRepeatEndTime() {
            return repeatEndTime;
        }
    }
}
