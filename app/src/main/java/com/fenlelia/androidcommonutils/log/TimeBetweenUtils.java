/*
 * Computes the start and end instants, as epoch milliseconds in the default time zone, of calendar
 * ranges around the current moment: the current hour, a day, a week, a month, a quarter, a half
 * year or a year, plus rolling windows and the periods just before and after the current one.
 * Day-based ranges run from 00:00:00.000 of their first day, set by setStartTimeOfDay, to
 * 23:59:59.999 of their last day, set by setEndTimeOfDay, so the end is an inclusive bound.
 * Results come back in a TimeBetweenVo, which is either created and returned or passed in and
 * filled by the void overloads that calcDays(DayCount) dispatches to. The one instance comes from
 * getInstance. The static begin and end fields are shared by all callers and are overwritten by
 * the calcCurrentHour, calcToday, calcYesterday and calcTomorrow methods.
 */
package com.fenlelia.androidcommonutils.log;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Each method builds a fresh Calendar from the current time, so results depend on the moment of
 * the call and on the default time zone. The only state kept between calls is the static begin and
 * end fields.
 */
public class TimeBetweenUtils {

    /**
     * Used as the Log.d tag in getNextWeekDay(vo) and getNextMonthDate(vo). The other helpers
     * print to standard output instead.
     */
    public static final String TAG = "TimeBetweenUtils";

    /**
     * Holds the last result of calcCurrentHour, calcToday, calcYesterday or calcTomorrow; calcDays
     * and the period helpers leave it alone. It is separate from the fields of the same name in
     * TimeBetweenVo.
     */
    public static long begin;
    public static long end;

    /**
     * Range selector for calcDays. LAST_n and NEXT_n constants are rolling windows that include
     * today; LAST_/NEXT_ with WEEK, MONTH, QUARTER, HALF_YEAR or YEAR are whole calendar periods
     * beside the current one; CUR_ is the period containing today.
     */
    public enum DayCount {
        // 前
        LAST_3_DAY,
        LAST_WEEK,
        /**
         * Unlike LAST_WEEK, this is the seven days ending today. On Wednesday 12th it is 6th to
         * 12th, not Monday 3rd to Sunday 9th.
         */
        LAST_7_DAY,
        LAST_30_DAY,
        LAST_MONTH,
        LAST_3_MONTH,
        LAST_QUARTER,
        LAST_6_MONTH,
        LAST_HALF_YEAR,
        LAST_12_MONTH,
        LAST_YEAR,
        /**
         * Runs from the start of the local day containing epoch 0 to the end of today.
         */
        LAST_TIME,

        // 后
        NEXT_WEEK,
        NEXT_7_DAY,
        NEXT_30_DAY,
        NEXT_MONTH,
        NEXT_3_MONTH,
        NEXT_QUARTER,
        NEXT_6_MONTH,
        NEXT_HALF_YEAR,
        NEXT_12_MONTH,
        NEXT_YEAR,

        // 当前
        CUR_WEEK,
        CUR_MONTH,
        CUR_QUARTER,
        CUR_HALF_YEAR,
        CUR_YEAR,
    }

    /**
     * getInstance is the first code to touch this holder, which creates the instance at that
     * point; class initialization runs once, so every caller gets the same object.
     */
    private static class TimeBetweenUtilsHolder {
        private static final TimeBetweenUtils INSTANCE = new TimeBetweenUtils();
    }

    /**
     * Private, so the holder is the only place an instance is made.
     */
    private TimeBetweenUtils() {
    }

    public static TimeBetweenUtils getInstance() {
        return TimeBetweenUtilsHolder.INSTANCE;
    }

    /**
     * The window is `days` whole days ending with today. With days = 7 on the 12th, end is the
     * 12th at 23:59:59.999 and the calendar moves back 6 days, so begin is the 6th at 00:00. With
     * days = 1 it is today only. With days = 0 the step is +1, so begin lands on tomorrow, after
     * end.
     */
    public TimeBetweenVo calcDays(int days){
        Calendar calendar = Calendar.getInstance();
        TimeBetweenVo vo = new TimeBetweenUtils.TimeBetweenVo();
        // End is read first because the same calendar is then moved back. setStartTimeOfDay later
        // overwrites every time field set here, so the earlier values do not leak into begin.
        setEndTimeOfDay(calendar);
        vo.end = calendar.getTime().getTime();
        calendar.add(Calendar.DATE, -(days-1));
        setStartTimeOfDay(calendar);
        vo.begin = calendar.getTime().getTime();
        return vo;
    }

    /**
     * Cases either compute inline or delegate to a helper that fills vo. A null count makes the
     * enum switch throw NullPointerException before any calendar work.
     */
    public TimeBetweenVo calcDays(DayCount count) {
        Calendar calendar = java.util.Calendar.getInstance();
        TimeBetweenVo vo = new TimeBetweenUtils.TimeBetweenVo();
        switch (count) {
            case LAST_3_DAY:
                setEndTimeOfDay(calendar);
                vo.end = calendar.getTime().getTime();
                // Two days back plus today makes three days. On the 12th this gives the 10th 00:00
                // to the 12th 23:59:59.999.
                calendar.add(Calendar.DATE, -2);
                setStartTimeOfDay(calendar);
                vo.begin = calendar.getTime().getTime();
                break;
            case LAST_WEEK:
                getLastWeekDay(vo);
                break;
            case LAST_7_DAY:
                setEndTimeOfDay(calendar);
                vo.end = calendar.getTime().getTime();
                calendar.add(Calendar.DATE, -6);

                setStartTimeOfDay(calendar);
                vo.begin = calendar.getTime().getTime();
                break;
            case LAST_30_DAY:
                setEndTimeOfDay(calendar);
                vo.end = calendar.getTime().getTime();
                // The length follows the calendar month, not a fixed 30 days. On 15 March it goes
                // back to 15 February and forward to the 16th. On 31 March of a non-leap year, add
                // clamps to 28 February, so the next day is 1 March and the range is all of March.
                calendar.add(Calendar.MONTH, -1);
                calendar.add(Calendar.DATE, 1);
                setStartTimeOfDay(calendar);
                vo.begin = calendar.getTime().getTime();
                break;
            case LAST_MONTH:
                getLastMonthDate(vo);
                break;
            case LAST_3_MONTH:
                setEndTimeOfDay(calendar);
                vo.end = calendar.getTime().getTime();
                // Same pattern over three months: on 20 June it goes back to 20 March, so begin is
                // 21 March.
                calendar.add(Calendar.MONTH, -3);
                calendar.add(Calendar.DATE, 1);
                setStartTimeOfDay(calendar);
                vo.begin = calendar.getTime().getTime();
                break;
            case LAST_QUARTER:
                getLastQuarterDate(vo);
                break;
            case LAST_6_MONTH:
                setEndTimeOfDay(calendar);
                vo.end = calendar.getTime().getTime();
                // Six months back plus one day; on 10 September begin is 11 March.
                calendar.add(Calendar.MONTH, -6);
                calendar.add(Calendar.DATE, 1);
                setStartTimeOfDay(calendar);
                vo.begin = calendar.getTime().getTime();
                break;
            case LAST_HALF_YEAR:
                getLastHalfYearDate(vo);
                break;
            case LAST_12_MONTH:
                setEndTimeOfDay(calendar);
                vo.end = calendar.getTime().getTime();
                // On 5 May 2024 this gives 6 May 2023 to 5 May 2024.
                calendar.add(Calendar.MONTH, -12);
                calendar.add(Calendar.DATE, 1);
                setStartTimeOfDay(calendar);
                vo.begin = calendar.getTime().getTime();
                break;
            case LAST_YEAR:
                // The day is set to 1 before the month changes to December, so December cannot
                // overflow, and getActualMaximum then gives 31. In 2024 the range is 1 January
                // 2023 to 31 December 2023.
                calendar.add(Calendar.YEAR, -1);
                calendar.set(Calendar.MONTH, Calendar.JANUARY);
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                setStartTimeOfDay(calendar);
                vo.begin = calendar.getTime().getTime();
                calendar.set(Calendar.MONTH, Calendar.DECEMBER);
                calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                setEndTimeOfDay(calendar);
                vo.end = calendar.getTime().getTime();
                break;
            case LAST_TIME:
                // Epoch 0 is taken in the default zone and then cut to midnight, so west of UTC
                // begin falls on 31 December 1969 local.
                calendar.setTimeInMillis(0);
                setStartTimeOfDay(calendar);
                vo.begin = calendar.getTime().getTime();
                // The calendar is reset to now because it was left at epoch 0.
                calendar.setTimeInMillis(System.currentTimeMillis());
                setEndTimeOfDay(calendar);
                vo.end = calendar.getTime().getTime();
                break;
            case NEXT_WEEK:
                getNextWeekDay(vo);
                break;
            case NEXT_7_DAY:
                // Starts today, not tomorrow. On the 12th this gives the 12th to the 18th.
                setStartTimeOfDay(calendar);
                vo.begin = calendar.getTime().getTime();
                calendar.add(Calendar.DATE, +6);
                setEndTimeOfDay(calendar);
                vo.end = calendar.getTime().getTime();
                break;
            case NEXT_30_DAY:
                setStartTimeOfDay(calendar);
                vo.begin = calendar.getTime().getTime();
                // One month ahead and one day back: from 15 January the range ends on 14 February.
                calendar.add(Calendar.MONTH, 1);
                calendar.add(Calendar.DATE, -1);
                setEndTimeOfDay(calendar);
                vo.end = calendar.getTime().getTime();
                break;
            case NEXT_MONTH:
                getNextMonthDate(vo);
                break;
            case NEXT_3_MONTH:
                setStartTimeOfDay(calendar);
                vo.begin = calendar.getTime().getTime();
                // From 15 January this ends on 14 April.
                calendar.add(Calendar.MONTH, 3);
                calendar.add(Calendar.DATE, -1);
                setEndTimeOfDay(calendar);
                vo.end = calendar.getTime().getTime();
                break;
            case NEXT_QUARTER:
                getNextQuarterDate(vo);
                break;
            case NEXT_6_MONTH:
                setStartTimeOfDay(calendar);
                vo.begin = calendar.getTime().getTime();
                // From 15 January this ends on 14 July.
                calendar.add(Calendar.MONTH, 6);
                calendar.add(Calendar.DATE, -1);
                setEndTimeOfDay(calendar);
                vo.end = calendar.getTime().getTime();
                break;
            case NEXT_HALF_YEAR:
                getNextHalfYearDate(vo);
                break;
            case NEXT_12_MONTH:
                setStartTimeOfDay(calendar);
                vo.begin = calendar.getTime().getTime();
                // From 15 January 2024 this ends on 14 January 2025.
                calendar.add(Calendar.MONTH, 12);
                calendar.add(Calendar.DATE, -1);
                setEndTimeOfDay(calendar);
                vo.end = calendar.getTime().getTime();
                break;
            case NEXT_YEAR:
                // Same steps as LAST_YEAR, shifted forward: in 2024 the range is 1 January to 31
                // December 2025.
                calendar.add(Calendar.YEAR, +1);
                calendar.set(Calendar.MONTH, Calendar.JANUARY);
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                setStartTimeOfDay(calendar);
                vo.begin = calendar.getTime().getTime();
                calendar.set(Calendar.MONTH, Calendar.DECEMBER);
                calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                setEndTimeOfDay(calendar);
                vo.end = calendar.getTime().getTime();
                break;
            case CUR_WEEK:
                getWeekTime(vo);
                break;
            case CUR_MONTH:
                getMonthDate(vo);
                break;
            case CUR_QUARTER:
                getQuarterDate(vo);
                break;
            case CUR_HALF_YEAR:
                getHalfYearDate(vo);
                break;
            case CUR_YEAR:
                getYearDate(vo);
                break;
        }
        // Each DayCount constant has a case. A constant added without one would return a vo with
        // begin and end still 0.
        return vo;
    }

    /**
     * 设置一天的开始时间
     */
    private void setStartTimeOfDay(Calendar calendar) {
        // HOUR_OF_DAY is used so the AM/PM field does not matter. The date fields are untouched,
        // so callers move the date before or after this call.
        calendar.set(java.util.Calendar.HOUR_OF_DAY, 0);
        calendar.set(java.util.Calendar.MINUTE, 0);
        calendar.set(java.util.Calendar.SECOND, 0);
        calendar.set(java.util.Calendar.MILLISECOND, 0);
    }

    /**
     * 设置一天的结束时间
     */
    private void setEndTimeOfDay(Calendar calendar) {
        // 999 ms makes end the last millisecond of the day, so callers comparing times should use
        // <= end.
        calendar.set(java.util.Calendar.HOUR_OF_DAY, 23);
        calendar.set(java.util.Calendar.MINUTE, 59);
        calendar.set(java.util.Calendar.SECOND, 59);
        calendar.set(java.util.Calendar.MILLISECOND, 999);
    }

    /**
     * Keeps HOUR_OF_DAY, so only the current hour is bounded.
     */
    private void setStartTimeOfHour(Calendar calendar) {
        calendar.set(java.util.Calendar.MINUTE, 0);
        calendar.set(java.util.Calendar.SECOND, 0);
        calendar.set(java.util.Calendar.MILLISECOND, 0);
    }

    private void setEndTimeOfHour(Calendar calendar) {
        calendar.set(java.util.Calendar.MINUTE, 59);
        calendar.set(java.util.Calendar.SECOND, 59);
        calendar.set(java.util.Calendar.MILLISECOND, 999);
    }

    /**
     * One calendar is cut to the start of the hour, read, then pushed to its end. At 14:37 this
     * gives 14:00:00.000 to 14:59:59.999. The static fields are written before being copied into
     * vo.
     */
    public TimeBetweenVo calcCurrentHour() {
        Calendar calendar = Calendar.getInstance();
        TimeBetweenUtils.TimeBetweenVo vo = new TimeBetweenUtils.TimeBetweenVo();
        setStartTimeOfHour(calendar);
        begin = calendar.getTime().getTime();
        setEndTimeOfHour(calendar);
        end = calendar.getTime().getTime();
        vo.setBegin(begin);
        vo.setEnd(end);
        return vo;
    }

    /**
     * The setters on the same calendar only change time fields, so begin and end fall on the same
     * date.
     */
    public TimeBetweenVo calcToday() {
        Calendar calendar = java.util.Calendar.getInstance();
        TimeBetweenUtils.TimeBetweenVo vo = new TimeBetweenUtils.TimeBetweenVo();
        setStartTimeOfDay(calendar);
        begin = calendar.getTime().getTime();
        setEndTimeOfDay(calendar);
        end = calendar.getTime().getTime();
        vo.setBegin(begin);
        vo.setEnd(end);
        return vo;
    }

    /**
     * Bounds the local day containing the given instant rather than the current day, and also
     * overwrites the static fields.
     */
    public TimeBetweenVo calcToday(Date today) {
        Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTime(today);
        TimeBetweenUtils.TimeBetweenVo vo = new TimeBetweenUtils.TimeBetweenVo();
        setStartTimeOfDay(calendar);
        begin = calendar.getTime().getTime();
        setEndTimeOfDay(calendar);
        end = calendar.getTime().getTime();
        vo.setBegin(begin);
        vo.setEnd(end);
        return vo;
    }

    /**
     * Adding to DATE crosses month and year ends, so on 1 March 2024 this gives 29 February.
     */
    public TimeBetweenVo calcYesterday() {
        Calendar calendar = java.util.Calendar.getInstance();
        TimeBetweenUtils.TimeBetweenVo vo = new TimeBetweenUtils.TimeBetweenVo();
        calendar.add(java.util.Calendar.DATE, -1);
        setStartTimeOfDay(calendar);
        begin = calendar.getTime().getTime();
        setEndTimeOfDay(calendar);
        end = calendar.getTime().getTime();
        vo.setBegin(begin);
        vo.setEnd(end);
        return vo;
    }

    /**
     * On 31 December this gives 1 January of the next year.
     */
    public TimeBetweenVo calcTomorrow() {
        Calendar calendar = java.util.Calendar.getInstance();
        TimeBetweenUtils.TimeBetweenVo vo = new TimeBetweenUtils.TimeBetweenVo();
        calendar.add(java.util.Calendar.DATE, 1);
        setStartTimeOfDay(calendar);
        begin = calendar.getTime().getTime();
        setEndTimeOfDay(calendar);
        end = calendar.getTime().getTime();
        vo.setBegin(begin);
        vo.setEnd(end);
        return vo;
    }

    /**
     * 获得本周星期一的日期
     */
    public TimeBetweenVo getWeekTime() {
        // Returns the Monday-to-Sunday week containing today, in a new vo.
        TimeBetweenUtils.TimeBetweenVo vo = new TimeBetweenUtils.TimeBetweenVo();
        Calendar calendar = java.util.Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

        // 获取本周一的日期
        calendar.setFirstDayOfWeek(java.util.Calendar.MONDAY);
        // With Monday as the first day, MONDAY resolves inside the Monday-first week, so on Sunday
        // 16th begin is Monday 10th rather than Monday 17th.
        calendar.set(java.util.Calendar.DAY_OF_WEEK, java.util.Calendar.MONDAY);
        setStartTimeOfDay(calendar);
        vo.setBegin(calendar.getTime().getTime());
        System.out.print("********得到本周一的日期*******" + sdf.format(calendar.getTime()));

        // 获取本周日的日期
        calendar.setFirstDayOfWeek(java.util.Calendar.SUNDAY);
        calendar.set(java.util.Calendar.DAY_OF_WEEK, java.util.Calendar.SUNDAY);
        // Where weeks start on Sunday, setting SUNDAY moves back to the first day of this week,
        // and this extra week makes it the Sunday after the Monday above. On Wednesday the 12th
        // that gives Monday 10th to Sunday 16th. Weeks are taken to start on Sunday for this
        // step, whatever the default locale.
        calendar.add(java.util.Calendar.WEEK_OF_YEAR, 1);
        setEndTimeOfDay(calendar);
        vo.setEnd(calendar.getTime().getTime());
        System.out.print("********得到本周天的日期*******" + sdf.format(calendar.getTime()));

        return vo;
    }

    /**
     * 获得本周星期一的日期
     */
    public void getWeekTime(TimeBetweenVo vo) {
        // Same steps as getWeekTime(), but fills the caller's vo. calcDays(CUR_WEEK) uses it.
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

        // 获取本周一的日期
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        setStartTimeOfDay(cal);
        vo.setBegin(cal.getTime().getTime());
        System.out.print("********得到本周一的日期*******" + sdf.format(cal.getTime()));

        // 获取本周日的日期
        cal.setFirstDayOfWeek(Calendar.SUNDAY);
        cal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        cal.add(Calendar.WEEK_OF_YEAR, 1);
        setEndTimeOfDay(cal);
        vo.setEnd(cal.getTime().getTime());
        System.out.print("********得到本周天的日期*******" + sdf.format(cal.getTime()));
    }

    /**
     * 获得上周星期日的日期
     */
    public TimeBetweenVo getLastWeekDay() {
        TimeBetweenUtils.TimeBetweenVo vo = new TimeBetweenUtils.TimeBetweenVo();
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

        // Weeks are taken to start on Sunday here, whatever the default locale. The step back of
        // one day makes a Sunday, which ends the current week, give the Sunday before. On
        // Wednesday the 12th, as on Sunday the 16th, this is Sunday the 9th. One week back and
        // then Monday gives the 3rd, so the range is Monday 3rd to Sunday 9th.
        cal.setFirstDayOfWeek(Calendar.SUNDAY);
        cal.add(Calendar.DATE, -1);
        cal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        setEndTimeOfDay(cal);
        vo.setEnd(cal.getTime().getTime());
        System.out.println("********得到上周日的日期*******" + sdf.format(cal.getTime()));

        // 这样才能返回上一周
        cal.add(Calendar.WEEK_OF_MONTH, -1);
        // Sunday is still the first day, so the week of Sunday 2nd runs from the 2nd to the 8th,
        // and MONDAY lands on the day after that Sunday.
        cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        setStartTimeOfDay(cal);
        vo.setBegin(cal.getTime().getTime());
        System.out.println("********得到上周一的日期*******" + sdf.format(cal.getTime()));
        return vo;
    }

    /**
     * 获得上周星期日的日期
     */
    private void getLastWeekDay(TimeBetweenVo vo) {
        // Same steps as getLastWeekDay(), writing into the caller's vo; calcDays(LAST_WEEK) uses
        // it.
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

        // Weeks are taken to start on Sunday here, whatever the default locale. The step back of
        // one day makes a Sunday, which ends the current week, give the Sunday before. On
        // Wednesday the 12th, as on Sunday the 16th, this is the 9th and the range becomes
        // Monday 3rd to Sunday 9th.
        cal.setFirstDayOfWeek(Calendar.SUNDAY);
        cal.add(Calendar.DATE, -1);
        cal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        setEndTimeOfDay(cal);
        vo.setEnd(cal.getTime().getTime());
        System.out.println("********得到上周日的日期*******" + sdf.format(cal.getTime()));

        // 这样才能返回上一周
        cal.add(Calendar.WEEK_OF_MONTH, -1);
        cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        setStartTimeOfDay(cal);
        vo.setBegin(cal.getTime().getTime());
        System.out.println("********得到上周一的日期*******" + sdf.format(cal.getTime()));
    }

    /**
     * 获得下周星期一的日期
     */
    public TimeBetweenVo getNextWeekDay() {
        // The week is added first, then Monday is picked in a Monday-first week. On Wednesday 12th
        // that is the 19th, then Monday 17th. On Sunday 16th it is the 23rd, then again the 17th.
        TimeBetweenUtils.TimeBetweenVo vo = new TimeBetweenUtils.TimeBetweenVo();
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

        // 获取下周一的日期
        cal.add(Calendar.WEEK_OF_YEAR, 1);
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        setStartTimeOfDay(cal);
        vo.setBegin(cal.getTime().getTime());
        System.out.print("********得到下周一的日期*******" + sdf.format(cal.getTime()));

        // 获取下周日的日期
        cal.setFirstDayOfWeek(Calendar.SUNDAY);
        // From Monday 17th in a Sunday-first week, SUNDAY is the 16th, and the week added next
        // makes the end Sunday 23rd.
        cal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        cal.add(Calendar.WEEK_OF_YEAR, 1);
        setEndTimeOfDay(cal);
        vo.setEnd(cal.getTime().getTime());
        System.out.print("********得到下周天的日期*******" + sdf.format(cal.getTime()));
        return vo;
    }

    /**
     * 获得下周星期一的日期
     */
    public void getNextWeekDay(TimeBetweenVo vo) {
        // Fills the caller's vo for calcDays(NEXT_WEEK). The Sunday step adds the week before
        // setting SUNDAY: from Monday 17th it goes to Monday 24th, whose Sunday-first week starts
        // on the 23rd. The range is 17th to 23rd, as in getNextWeekDay().
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

        // 获取下周一的日期
        cal.add(Calendar.WEEK_OF_YEAR, 1);
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        setStartTimeOfDay(cal);
        vo.setBegin(cal.getTime().getTime());
        Log.d(TAG, "********得到下周一的日期*******" + sdf.format(cal.getTime()));

        // 获取下周日的日期
        cal.setFirstDayOfWeek(Calendar.SUNDAY);
        cal.add(Calendar.WEEK_OF_YEAR, 1);
        cal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        setEndTimeOfDay(cal);
        vo.setEnd(cal.getTime().getTime());
        Log.d(TAG, "********得到下周天的日期*******" + sdf.format(cal.getTime()));
    }

    /**
     * 取得当前日期：本月最小日期和本月最大日期
     */
    public TimeBetweenVo getMonthDate() {
        // getActualMinimum(DATE) is 1. Because the day is 1 when getActualMaximum runs, the
        // maximum is for the current month, so in February 2024 the range is 1st to 29th.
        TimeBetweenUtils.TimeBetweenVo vo = new TimeBetweenUtils.TimeBetweenVo();
        Calendar calendar = java.util.Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

        // 获取本月的第一天
        calendar.set(java.util.Calendar.DAY_OF_MONTH, calendar.getActualMinimum(java.util.Calendar.DATE));
        setStartTimeOfDay(calendar);
        vo.setBegin(calendar.getTime().getTime());
        System.out.print("*********得到本月的最小日期**********" + simpleDateFormat.format(calendar.getTime()));

        // 获取本月的最后一天
        calendar.set(java.util.Calendar.DAY_OF_MONTH, calendar.getActualMaximum(java.util.Calendar.DATE));
        setEndTimeOfDay(calendar);
        vo.setEnd(calendar.getTime().getTime());
        System.out.print("*********得到本月的最大日期**********" + simpleDateFormat.format(calendar.getTime()));
        return vo;
    }

    /**
     * 取得当前日期：本月最小日期和本月最大日期
     */
    public void getMonthDate(TimeBetweenVo vo) {
        // Same steps as getMonthDate(), filling the caller's vo for calcDays(CUR_MONTH).
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

        // 获取本月的第一天
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DATE));
        setStartTimeOfDay(calendar);
        vo.setBegin(calendar.getTime().getTime());
        System.out.print("*********得到本月的最小日期**********" + simpleDateFormat.format(calendar.getTime()));

        // 获取本月的最后一天
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DATE));
        setEndTimeOfDay(calendar);
        vo.setEnd(calendar.getTime().getTime());
        System.out.print("*********得到本月的最大日期**********" + simpleDateFormat.format(calendar.getTime()));
    }

    /**
     * 取得上月最小日期和上月最大日期
     */
    public TimeBetweenVo getLastMonthDate() {
        // The first day and the last day come from two separate calendars. In January, adding -1
        // month moves to December of the previous year, so begin is 1 December. Day 0 of January
        // resolves to 31 December, so end matches.
        TimeBetweenUtils.TimeBetweenVo vo = new TimeBetweenUtils.TimeBetweenVo();
        Map<String, String> map = new HashMap<String, String>();
        // 获得当前日期
        Calendar calendar = java.util.Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // 月份减一并设为1号，即上月第一天
        calendar.add(java.util.Calendar.MONTH, -1);
        calendar.set(java.util.Calendar.DAY_OF_MONTH, 1);
        setStartTimeOfDay(calendar);
        vo.setBegin(calendar.getTime().getTime());
        map.put("monthF", simpleDateFormat.format(calendar.getTime()));
        System.out.print("*********得到上月的最小日期**********" + simpleDateFormat.format(calendar.getTime()));

        // 获得当前日期
        Calendar endCalendar = java.util.Calendar.getInstance();
        // 日期设为0号，即上月最后一天
        endCalendar.set(java.util.Calendar.DAY_OF_MONTH, 0);
        // Day 0 is resolved only on the next read, because Calendar is lenient by default. On any
        // day of March 2024 it becomes 29 February, which the end-of-day fields then finish.
        setEndTimeOfDay(endCalendar);
        vo.setEnd(endCalendar.getTime().getTime());
        map.put("monthL", simpleDateFormat.format(endCalendar.getTime()));
        System.out.print("*********得到上月的最大日期**********" + endCalendar.getTime().getTime());
        return vo;
    }

    /**
     * 取得上月最小日期和上月最大日期
     */
    public void getLastMonthDate(TimeBetweenVo vo) {
        // Same steps as getLastMonthDate(), filling the caller's vo for calcDays(LAST_MONTH).
        Map<String, String> map = new HashMap<String, String>();
        // 获得当前日期
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // 月份减一并设为1号，即上月第一天
        calendar.add(Calendar.MONTH, -1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        setStartTimeOfDay(calendar);
        vo.setBegin(calendar.getTime().getTime());
        map.put("monthF", simpleDateFormat.format(calendar.getTime()));
        System.out.print("*********得到上月的最小日期**********" + simpleDateFormat.format(calendar.getTime()));

        // 获得当前日期
        Calendar endCalendar = Calendar.getInstance();
        // 日期设为0号，即上月最后一天
        endCalendar.set(Calendar.DAY_OF_MONTH, 0);
        setEndTimeOfDay(endCalendar);
        vo.setEnd(endCalendar.getTime().getTime());
        map.put("monthL", simpleDateFormat.format(endCalendar.getTime()));
        System.out.print("*********得到上月的最大日期**********" + endCalendar.getTime().getTime());
    }

    /**
     * 取得下月最小日期和下月最大日期
     */
    public TimeBetweenVo getNextMonthDate() {
        // Both calendars add one month to today, so they land in the same month. On 31 January
        // 2024 add clamps to 29 February, and getActualMaximum gives 29, so the range is 1 to 29
        // February.
        TimeBetweenUtils.TimeBetweenVo vo = new TimeBetweenUtils.TimeBetweenVo();
        Map<String, String> map = new HashMap<String, String>();
        // 获得当前日期
        Calendar calendar = java.util.Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // 设置为月份加上一,并且设为该月第一天，即1号
        calendar.add(java.util.Calendar.MONTH, 1);
        calendar.set(java.util.Calendar.DAY_OF_MONTH, 1);
        setStartTimeOfDay(calendar);
        vo.setBegin(calendar.getTime().getTime());
        map.put("monthF", simpleDateFormat.format(calendar.getTime()));
        System.out.print("*********得到上月的最小日期**********" + simpleDateFormat.format(calendar.getTime()));

        // 获得下月最后一天
        Calendar endCalendar = java.util.Calendar.getInstance();
        endCalendar.add(java.util.Calendar.MONTH, 1);
        endCalendar.set(java.util.Calendar.DAY_OF_MONTH, endCalendar.getActualMaximum(java.util.Calendar.DAY_OF_MONTH));
        setEndTimeOfDay(endCalendar);
        vo.setEnd(endCalendar.getTime().getTime());
        map.put("monthL", simpleDateFormat.format(endCalendar.getTime()));
        System.out.print("*********得到上月的最大日期**********" + endCalendar.getTime().getTime());
        return vo;
    }

    /**
     * 取得下月最小日期和下月最大日期
     */
    public void getNextMonthDate(TimeBetweenVo vo) {
        // A single calendar is used. Because the day is already 1 in the next month,
        // getActualMaximum on it gives that month's length. calcDays(NEXT_MONTH) uses this.
        Map<String, String> map = new HashMap<String, String>();
        // 获得当前日期
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // 设置为月份加上一,并且设为该月第一天，即1号
        calendar.add(Calendar.MONTH, 1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        setStartTimeOfDay(calendar);
        vo.setBegin(calendar.getTime().getTime());
        map.put("monthF", simpleDateFormat.format(calendar.getTime()));
        Log.d(TAG, "*********得到上月的最小日期**********" + simpleDateFormat.format(calendar.getTime()));

        // 设为下月最后一天
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DATE));
        setEndTimeOfDay(calendar);
        vo.setEnd(calendar.getTime().getTime());
        map.put("monthL", simpleDateFormat.format(calendar.getTime()));
        Log.d(TAG, "*********得到上月的最大日期**********" + calendar.getTime().getTime());
    }

    /**
     * 取得季度月
     */
    public TimeBetweenVo getQuarterDate() {
        // The month is turned into 1 to 12. Its quarter's first month (index 0, 3, 6 or 9) gives
        // begin, and its last month (index 2, 5, 8 or 11) gives end. In August the range is 1 July
        // to 30 September.
        TimeBetweenUtils.TimeBetweenVo vo = new TimeBetweenUtils.TimeBetweenVo();
        Calendar calendar = java.util.Calendar.getInstance();
        int month = calendar.get(java.util.Calendar.MONTH) + 1;
        // The four ranges cover 1 to 12, so exactly one branch runs for any month.
        if (month >= 1 && month <= 3) {
            calendar.set(java.util.Calendar.MONTH, 0);
        } else if (month >= 4 && month <= 6) {
            calendar.set(java.util.Calendar.MONTH, 3);
        } else if (month >= 7 && month <= 9) {
            calendar.set(java.util.Calendar.MONTH, 6);
        } else if (month >= 10 && month <= 12) {
            calendar.set(java.util.Calendar.MONTH, 9);
        }
        // Month and day are set together before the next read, so on 31 May the pending April 31
        // resolves to 1 April, not to 1 May.
        calendar.set(java.util.Calendar.DATE, 1);
        setStartTimeOfDay(calendar);
        vo.setBegin(calendar.getTime().getTime());

        if (month >= 1 && month <= 3) {
            calendar.set(java.util.Calendar.MONTH, 2);
        } else if (month >= 4 && month <= 6) {
            calendar.set(java.util.Calendar.MONTH, 5);
        } else if (month >= 7 && month <= 9) {
            calendar.set(java.util.Calendar.MONTH, 8);
        } else if (month >= 10 && month <= 12) {
            calendar.set(java.util.Calendar.MONTH, 11);
        }
        // The day is still 1 from the begin step, so switching to the quarter's last month cannot
        // spill into the next month before getActualMaximum reads it.
        calendar.set(java.util.Calendar.DATE, calendar.getActualMaximum(java.util.Calendar.DATE));
        setEndTimeOfDay(calendar);
        vo.setEnd(calendar.getTime().getTime());
        return vo;
    }

    /**
     * 取得季度月
     */
    public void getQuarterDate(TimeBetweenVo vo) {
        // Same steps as getQuarterDate(), filling the caller's vo for calcDays(CUR_QUARTER).
        Calendar calendar = java.util.Calendar.getInstance();
        int month = calendar.get(java.util.Calendar.MONTH) + 1;
        if (month >= 1 && month <= 3) {
            calendar.set(java.util.Calendar.MONTH, 0);
        } else if (month >= 4 && month <= 6) {
            calendar.set(java.util.Calendar.MONTH, 3);
        } else if (month >= 7 && month <= 9) {
            calendar.set(java.util.Calendar.MONTH, 6);
        } else if (month >= 10 && month <= 12) {
            calendar.set(java.util.Calendar.MONTH, 9);
        }
        calendar.set(java.util.Calendar.DATE, 1);
        setStartTimeOfDay(calendar);
        vo.setBegin(calendar.getTime().getTime());

        if (month >= 1 && month <= 3) {
            calendar.set(java.util.Calendar.MONTH, 2);
        } else if (month >= 4 && month <= 6) {
            calendar.set(java.util.Calendar.MONTH, 5);
        } else if (month >= 7 && month <= 9) {
            calendar.set(java.util.Calendar.MONTH, 8);
        } else if (month >= 10 && month <= 12) {
            calendar.set(java.util.Calendar.MONTH, 11);
        }
        calendar.set(java.util.Calendar.DATE, calendar.getActualMaximum(java.util.Calendar.DATE));
        setEndTimeOfDay(calendar);
        vo.setEnd(calendar.getTime().getTime());
    }

    /**
     * 取得上季度月
     */
    private void getLastQuarterDate(TimeBetweenVo vo) {
        // Three months are subtracted before the quarter is found, so the year rolls back when
        // needed. In February 2024 the month becomes November 2023, and the range is 1 October to
        // 31 December 2023.
        Calendar calendar = java.util.Calendar.getInstance();
        calendar.add(java.util.Calendar.MONTH, -3);
        int month = calendar.get(java.util.Calendar.MONTH) + 1;
        if (month >= 1 && month <= 3) {
            calendar.set(java.util.Calendar.MONTH, 0);
        } else if (month >= 4 && month <= 6) {
            calendar.set(java.util.Calendar.MONTH, 3);
        } else if (month >= 7 && month <= 9) {
            calendar.set(java.util.Calendar.MONTH, 6);
        } else if (month >= 10 && month <= 12) {
            calendar.set(java.util.Calendar.MONTH, 9);
        }
        calendar.set(java.util.Calendar.DATE, 1);
        setStartTimeOfDay(calendar);
        vo.setBegin(calendar.getTime().getTime());

        if (month >= 1 && month <= 3) {
            calendar.set(java.util.Calendar.MONTH, 2);
        } else if (month >= 4 && month <= 6) {
            calendar.set(java.util.Calendar.MONTH, 5);
        } else if (month >= 7 && month <= 9) {
            calendar.set(java.util.Calendar.MONTH, 8);
        } else if (month >= 10 && month <= 12) {
            calendar.set(java.util.Calendar.MONTH, 11);
        }
        calendar.set(java.util.Calendar.DATE, calendar.getActualMaximum(java.util.Calendar.DATE));
        setEndTimeOfDay(calendar);
        vo.setEnd(calendar.getTime().getTime());
    }

    /**
     * 取得下一季度月
     */
    private void getNextQuarterDate(TimeBetweenVo vo) {
        // Three months are added first. In November 2024 the month becomes February 2025, and the
        // range is 1 January to 31 March 2025.
        Calendar calendar = java.util.Calendar.getInstance();
        calendar.add(java.util.Calendar.MONTH, 3);
        int month = calendar.get(java.util.Calendar.MONTH) + 1;
        if (month >= 1 && month <= 3) {
            calendar.set(java.util.Calendar.MONTH, 0);
        } else if (month >= 4 && month <= 6) {
            calendar.set(java.util.Calendar.MONTH, 3);
        } else if (month >= 7 && month <= 9) {
            calendar.set(java.util.Calendar.MONTH, 6);
        } else if (month >= 10 && month <= 12) {
            calendar.set(java.util.Calendar.MONTH, 9);
        }
        calendar.set(java.util.Calendar.DATE, 1);
        setStartTimeOfDay(calendar);
        vo.setBegin(calendar.getTime().getTime());

        if (month >= 1 && month <= 3) {
            calendar.set(java.util.Calendar.MONTH, 2);
        } else if (month >= 4 && month <= 6) {
            calendar.set(java.util.Calendar.MONTH, 5);
        } else if (month >= 7 && month <= 9) {
            calendar.set(java.util.Calendar.MONTH, 8);
        } else if (month >= 10 && month <= 12) {
            calendar.set(java.util.Calendar.MONTH, 11);
        }
        calendar.set(java.util.Calendar.DATE, calendar.getActualMaximum(java.util.Calendar.DATE));
        setEndTimeOfDay(calendar);
        vo.setEnd(calendar.getTime().getTime());
    }

    /**
     * 获取本半年最小时间和最大时间
     */
    private void getHalfYearDate(TimeBetweenVo vo) {
        // Months 1 to 6 give 1 January to 30 June, and months 7 to 12 give 1 July to 31 December.
        // The day is 1 when the end month is set, so it cannot overflow.
        Calendar calendar = java.util.Calendar.getInstance();
        int month = calendar.get(java.util.Calendar.MONTH) + 1;
        if (month >= 1 && month <= 6) {
            calendar.set(java.util.Calendar.MONTH, 0);
        } else if (month >= 7 && month <= 12) {
            calendar.set(java.util.Calendar.MONTH, 6);
        }
        calendar.set(java.util.Calendar.DATE, 1);
        setStartTimeOfDay(calendar);
        vo.setBegin(calendar.getTime().getTime());

        if (month >= 1 && month <= 6) {
            calendar.set(java.util.Calendar.MONTH, 5);
        } else if (month >= 7 && month <= 12) {
            calendar.set(java.util.Calendar.MONTH, 11);
        }
        calendar.set(java.util.Calendar.DATE, calendar.getActualMaximum(java.util.Calendar.DATE));
        setEndTimeOfDay(calendar);
        vo.setEnd(calendar.getTime().getTime());
    }

    /**
     * 获取上一个半年的最小时间和最大时间
     */
    private void getLastHalfYearDate(TimeBetweenVo vo) {
        // In March 2024 six months back is September 2023, so the range is 1 July to 31 December
        // 2023.
        Calendar calendar = java.util.Calendar.getInstance();
        calendar.add(java.util.Calendar.MONTH, -6);
        int month = calendar.get(java.util.Calendar.MONTH) + 1;
        if (month >= 1 && month <= 6) {
            calendar.set(java.util.Calendar.MONTH, 0);
        } else if (month >= 7 && month <= 12) {
            calendar.set(java.util.Calendar.MONTH, 6);
        }
        calendar.set(java.util.Calendar.DATE, 1);
        setStartTimeOfDay(calendar);
        vo.setBegin(calendar.getTime().getTime());

        if (month >= 1 && month <= 6) {
            calendar.set(java.util.Calendar.MONTH, 5);
        } else if (month >= 7 && month <= 12) {
            calendar.set(java.util.Calendar.MONTH, 11);
        }
        calendar.set(java.util.Calendar.DATE, calendar.getActualMaximum(java.util.Calendar.DATE));
        setEndTimeOfDay(calendar);
        vo.setEnd(calendar.getTime().getTime());
    }

    /**
     * 获取下一个半年的最小时间和最大时间
     */
    private void getNextHalfYearDate(TimeBetweenVo vo) {
        // In October 2024 six months on is April 2025, so the range is 1 January to 30 June 2025.
        Calendar calendar = java.util.Calendar.getInstance();
        calendar.add(java.util.Calendar.MONTH, +6);
        int month = calendar.get(java.util.Calendar.MONTH) + 1;
        if (month >= 1 && month <= 6) {
            calendar.set(java.util.Calendar.MONTH, 0);
        } else if (month >= 7 && month <= 12) {
            calendar.set(java.util.Calendar.MONTH, 6);
        }
        calendar.set(java.util.Calendar.DATE, 1);
        setStartTimeOfDay(calendar);
        vo.setBegin(calendar.getTime().getTime());

        if (month >= 1 && month <= 6) {
            calendar.set(java.util.Calendar.MONTH, 5);
        } else if (month >= 7 && month <= 12) {
            calendar.set(java.util.Calendar.MONTH, 11);
        }
        calendar.set(java.util.Calendar.DATE, calendar.getActualMaximum(java.util.Calendar.DATE));
        setEndTimeOfDay(calendar);
        vo.setEnd(calendar.getTime().getTime());
    }

    /**
     * 取得本年最小日期和本年最大日期
     */
    public TimeBetweenVo getYearDate() {
        // DAY_OF_YEAR runs from 1 to 365, or 366 in a leap year, so in 2024 the end falls on day
        // 366, which is 31 December.
        TimeBetweenUtils.TimeBetweenVo vo = new TimeBetweenUtils.TimeBetweenVo();
        Calendar calendar = java.util.Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        calendar.set(java.util.Calendar.DAY_OF_YEAR, calendar.getActualMinimum(java.util.Calendar.DAY_OF_YEAR));
        setStartTimeOfDay(calendar);
        vo.setBegin(calendar.getTime().getTime());
        calendar.set(java.util.Calendar.DAY_OF_YEAR, calendar.getActualMaximum(java.util.Calendar.DAY_OF_YEAR));
        setEndTimeOfDay(calendar);
        vo.setEnd(calendar.getTime().getTime());
        return vo;
    }

    /**
     * 取得本年最小日期和本年最大日期
     */
    public void getYearDate(TimeBetweenVo vo) {
        // Same steps as getYearDate(), filling the caller's vo for calcDays(CUR_YEAR).
        Calendar calendar = java.util.Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        calendar.set(java.util.Calendar.DAY_OF_YEAR, calendar.getActualMinimum(java.util.Calendar.DAY_OF_YEAR));
        setStartTimeOfDay(calendar);
        vo.setBegin(calendar.getTime().getTime());
        calendar.set(java.util.Calendar.DAY_OF_YEAR, calendar.getActualMaximum(java.util.Calendar.DAY_OF_YEAR));
        setEndTimeOfDay(calendar);
        vo.setEnd(calendar.getTime().getTime());
    }

    /**
     * 时间区间的bean
     */
    public class TimeBetweenVo {
        /**
         * 开始时间
         */
        private long begin;
        /**
         * 结束时间
         */
        private long end;

        /**
         * TimeBetweenVo is an inner class, not a static nested one, so it is created only through
         * a TimeBetweenUtils instance, as the methods above do. Begin is epoch milliseconds of the
         * first instant in the range, and stays 0 until set.
         */
        public long getBegin() {
            return begin;
        }

        /**
         * No check is made against end; calcDays(0) stores a begin later than its end.
         */
        public void setBegin(long begin) {
            this.begin = begin;
        }

        /**
         * End is the inclusive last millisecond, such as 23:59:59.999 for day-based ranges or
         * :59:59.999 for calcCurrentHour.
         */
        public long getEnd() {
            return end;
        }

        /**
         * Stored as given, with no ordering check against begin.
         */
        public void setEnd(long end) {
            this.end = end;
        }
    }
}
