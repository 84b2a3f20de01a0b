/*
 * A plain mutable record of one calendar event, with one getter and setter per field;
 * SystemCalendarHandler fills one per provider row in queryEvents and returns them as lists.
 */
package com.alveren.module.message.model;

/**
 * Calendar events sent back to the light app as "CalendarEvents"; the fields carry the meaning of
 * CalendarEventReceiveInfo.AndroidBean, and eventId is the system calendar's event id.
 */
public class CalendarEventSendInfo {

    /**
     * A new instance starts with null strings, zero times, allDay false, repeatType 0 and
     * remindMinutes -1, so any field queryEvents does not set keeps these values.
     */
    public static class CalendarEventBean {
        private String eventId;
        private String title;
        private String description;
        private String location;
        private long startTime;
        private long endTime;
        private boolean allDay;
        /**
         * Starts at -1, the no-reminder value; queryEvents always overwrites it with the stored
         * reminder minutes or -1.
         */
        private int remindMinutes = -1;
        /**
         * No repeat end time is carried back, only the type; 0 also covers a stored rule that
         * matches none of the known forms.
         */
        private int repeatType;

        public String getEventId() {
            return eventId;
        }

        /**
         * queryEvents sets this from the provider's _ID column read as a string.
         */
        public void setEventId(String eventId) {
            this.eventId = eventId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public boolean isAllDay() {
            return allDay;
        }

        public void setAllDay(boolean allDay) {
            this.allDay = allDay;
        }

        public int getRemindMinutes() {
            return remindMinutes;
        }

        public void setRemindMinutes(int remindMinutes) {
            this.remindMinutes = remindMinutes;
        }

        public int getRepeatType() {
            return repeatType;
        }

        public void setRepeatType(int repeatType) {
            this.repeatType = repeatType;
        }
    }
}
