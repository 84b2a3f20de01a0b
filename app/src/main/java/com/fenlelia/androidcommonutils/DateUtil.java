/*
 * Formats epoch-millisecond timestamps as strings using SimpleDateFormat patterns in the device's
 * default time zone. It also places a timestamp relative to now: today, yesterday, this week, this
 * month or this year. getShowDate is the main path. It calls getDateInfo to fill a DateInfo with
 * localized weekday and day-period text from ApplicationUtils resources, plus hour-minute and
 * month-day strings. The isToday, isYesterDay, isInWeek and isInYear checks then choose which of
 * those fields to show. getOffsetDays underlies the today and yesterday tests by comparing
 * whole-day numbers built with a fixed offset. No state is kept between calls, and each method
 * reads the clock itself, so results depend on when they run.
 */
package com.fenlelia.androidcommonutils;

import android.content.Context;
import android.text.TextUtils;

import com.alveren.androidcommonutils.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class DateUtil {

    /**
     * HH is the 24-hour field (00–23). FileUtil.writeErrorFile uses this pattern for the timestamp
     * after each entry and YMD_FORMAT for its daily file name.
     */
    public static final String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String YMDHMS_FORMAT = "yyyy-MM-dd_HHmmss";
    public static final String YMD_FORMAT = "yyyy-MM-dd";
    public static final String YMD_FORMAT_2 = "yyyyMMdd";
    public static final String YMDHM_FORMAT_2 = "yyyyMMddHHmmss";
    /**
     * Milliseconds in one day: 60*60*24*1000 = 86,400,000. This fits in int before widening to
     * long. getOffsetDays divides by it to get day numbers, and isThisWeek uses eight of it as its
     * distance bound.
     */
    static final long ONEDAY_SECONDS = 60 * 60 * 24 * 1000;

    private static final int[] DAY_ARR = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24,
            23, 22};

    /**
     * 星座  根据出生日期获得 该星座的起始日期才行
     *
     * @param context
     * @param month
     * @return
     */
    private static String getConstellation(Context context, int month) {
        switch (month) {
            case 0:
                return ApplicationUtils.getResources()
                        .getString(R.string.capricorn);

            case 1:
                return ApplicationUtils.getResources()
                        .getString(R.string.aquarius);

            case 2:
                return ApplicationUtils.getResources()
                        .getString(R.string.pisces);
            case 3:
                return ApplicationUtils.getResources().getString(R.string.aries);
            case 4:
                return ApplicationUtils.getResources().getString(R.string.taurus);
            case 5:
                return ApplicationUtils.getResources().getString(R.string.gemini);
            case 6:
                return ApplicationUtils.getResources().getString(R.string.cancer);
            case 7:
                return ApplicationUtils.getResources().getString(R.string.leo);
            case 8:
                return ApplicationUtils.getResources().getString(R.string.virgo);
            case 9:
                return ApplicationUtils.getResources().getString(R.string.libra);
            case 10:
                return ApplicationUtils.getResources()
                        .getString(R.string.scorpio);
            case 11:
                return ApplicationUtils.getResources()
                        .getString(R.string.sagittarius);
            case 12:
                return ApplicationUtils.getResources()
                        .getString(R.string.capricorn);

            default:
                return "";
        }
    }

    /**
     * 毫秒值  转成 时间格式 yyyy-MM-dd HH:mm:ss 其它格式
     *
     * @param milliseconds
     * @param format
     * @return
     */
    public static String getDateFormat(long milliseconds, String format) {
        Date date = new Date(milliseconds);
        // A new SimpleDateFormat is built per call with the default locale and time zone. An
        // invalid pattern makes this constructor throw IllegalArgumentException.
        SimpleDateFormat formatters = new SimpleDateFormat(format);
        return formatters.format(date);
    }

    /**
     * 返回 days 天到 今天的时间字符串
     *
     * @param days
     * @return
     */
    public static String getDataSinceToday(int days) {
        Calendar startDay = Calendar.getInstance();
        // 24L makes the product long before multiplying, so large counts don't overflow int. For
        // example, days = 30 subtracts 2,592,000,000 ms, which is above Integer.MAX_VALUE.
        // Negative days give a future date, and only the date part is returned.
        long timeStamp = startDay.getTimeInMillis() - days * 24L * 3600 * 1000;
        return getDateFormat(timeStamp, YMD_FORMAT);
    }

    /**
     * 时间戳 转换成为 此计 时间集合
     *
     * @param nowTime
     * @return
     */
    public static DateInfo getDateInfo(long nowTime) {
        // A fresh DateInfo is built on each call. time keeps the raw input so getShowDate can run
        // the relative-day checks on it.
        DateInfo dateInfo = new DateInfo();
        dateInfo.time = nowTime;
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(nowTime);

        int nHour = now.get(Calendar.HOUR_OF_DAY);// 时
        // Hours 0–5 are early morning, 6–11 morning, exactly 12 noon, 13–17 afternoon and 18–23
        // night. HOUR_OF_DAY is always 0–23, so exactly one branch sets timePeriod.
        if (nHour >= 0 && nHour < 6) {
            dateInfo.timePeriod = ApplicationUtils.getResources()
                    .getString(R.string.early_morning);
        } else if (nHour >= 6 && nHour < 12) {
            dateInfo.timePeriod = ApplicationUtils.getResources()
                    .getString(R.string.morning);
        } else if (nHour == 12) {
            dateInfo.timePeriod = ApplicationUtils.getResources()
                    .getString(R.string.noon);
        } else if (nHour > 12 && nHour < 18) {
            dateInfo.timePeriod = ApplicationUtils.getResources()
                    .getString(R.string.afternoon);
        } else if (nHour >= 18) {
            dateInfo.timePeriod = ApplicationUtils.getResources()
                    .getString(R.string.night);
        }

        // DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7, so subtracting 1 maps it onto
        // getWeekDayName's 0 (Sunday) to 6 (Saturday). For example, Wednesday 4 becomes 3.
        dateInfo.week = getWeekDayName(now.get(Calendar.DAY_OF_WEEK) - 1);
        dateInfo.hmTime = getHourAndMin(nowTime);// 时分

        dateInfo.year = now.get(Calendar.YEAR) + "";
        String month = ApplicationUtils.getResources().getString(R.string.month);
        String day = ApplicationUtils.getResources().getString(R.string.day);
        // MONTH is zero-based, hence the +1. Neither part is zero-padded, so the fifth of March
        // gives "3-5", not "03-05".
        dateInfo.mdDate = (now.get(Calendar.MONTH) + 1) + "-" + now.get(Calendar.DAY_OF_MONTH);

        return dateInfo;
    }

    /**
     * 返回星期三  或 Wednesday
     * <p/>
     * week 时间的哪一天
     *
     * @return
     */
    private static String getWeekDayName(int week) {

        // Index 0 is Sunday, matching getDateInfo's DAY_OF_WEEK - 1. Any value outside 0–6 yields
        // an empty string.
        switch (week) {
            case 0:
                return ApplicationUtils.getResources().getString(R.string.sunday);
            case 1:
                return ApplicationUtils.getResources().getString(R.string.monday);
            case 2:
                return ApplicationUtils.getResources()
                        .getString(R.string.tuesday);
            case 3:
                return ApplicationUtils.getResources()
                        .getString(R.string.wednesday);
            case 4:
                return ApplicationUtils.getResources()
                        .getString(R.string.thursday);
            case 5:
                return ApplicationUtils.getResources().getString(R.string.friday);
            case 6:
                return ApplicationUtils.getResources().getString(R.string.saturday);

            default:
                return "";
        }
    }

    /**
     * 聊天列表专用时间格式 返回需要显示的 日期
     * <p/>
     * time 日期毫秒 timeInMillis
     * hasFull  是否在日期后附加时分
     *
     * @return
     */
    public static String getShowDate(long nowTime, boolean hasFull) {
        // The checks run from most recent to oldest and the first match wins. A time from today is
        // therefore never shown in the weekday form, even though isInWeek would also accept it.
        DateInfo dateInfo = getDateInfo(nowTime);
        if (isToday(dateInfo.time)) {
            // Today always shows only HH:mm, whatever hasFull says.
            return dateInfo.hmTime;
        }
        if (isYesterDay(dateInfo.time)) {
            String yesterDay = ApplicationUtils.getResources()
                    .getString(R.string.yesterday);
            if (hasFull) {
                return yesterDay + " " + dateInfo.hmTime;
            }
            return yesterDay;
        }
        // Reached only when the time is neither today nor yesterday. For example, a Monday time
        // viewed on the Wednesday of the same week shows the localized Monday name.
        if (isInWeek(dateInfo.time)) {
            if (hasFull) {
                return dateInfo.week + " " + dateInfo.hmTime;
            }
            return dateInfo.week;
        }
        // Older times within the current calendar year use the month-day form, such as "3-5 09:30"
        // when hasFull is set.
        if (isInYear(dateInfo.time)) {
            if (hasFull) {
                return dateInfo.mdDate + " " + dateInfo.hmTime;
            }
            return dateInfo.mdDate;
        }
        String ye = ApplicationUtils.getResources().getString(R.string.year);
        if (hasFull) {
            // Times from other years prefix the four-digit year and a hyphen to mdDate.
            return dateInfo.year + "-" + dateInfo.mdDate + " " + dateInfo.hmTime;
        }
        return dateInfo.year + "-" + dateInfo.mdDate;
    }

    /**
     * A plain holder filled only by getDateInfo. All fields are public and mutable. week and
     * timePeriod hold localized text, and hmTime holds HH:mm.
     */
    public static class DateInfo {
        public long time;
        public String week;
        public String timePeriod;
        public String hmTime;
        public String mdDate;
        public String year;
    }

    /**
     * 某时间是不是 今天
     * <p/>
     * time 时间毫秒
     *
     * @return
     */
    public static boolean isToday(long time) {
        // True only when the shifted day number of time equals today's.
        if (getOffsetDays(time) == 0) {
            return true;
        }
        return false;
    }

    /**
     * 某时间是不是 昨天
     * <p/>
     * time 时间毫秒
     *
     * @return
     */
    public static boolean isYesterDay(long time) {
        // True for exactly one day number before now. A future time gives a negative offset, so it
        // never counts as yesterday.
        if (getOffsetDays(time) == 1) {
            return true;
        }
        return false;
    }

    /**
     * 计算出日期相差多少天
     * <p/>
     * time 1970.1.1 00:00:00 到现在的毫秒值
     *
     * @return
     */
    public static long getOffsetDays(long time) {
        // The same offset is subtracted from both timestamps before dividing by ONEDAY_SECONDS.
        // Both day numbers therefore start at the same boundary, independent of the device's time
        // zone setting.
        long offset = 316800000L;// 使日期按东八时区零点划分
        long untilTime = (time - offset) / ONEDAY_SECONDS;

        Calendar startDay = Calendar.getInstance();
        long nowTime = (startDay.getTimeInMillis() - offset) / ONEDAY_SECONDS;
        // The result is positive for past days, 0 for the same day and negative for future ones.
        // For example, a time 36 hours ago gives 2 when now is early in its day (now at 0.3 of a
        // day puts it at -1.2) and 1 when now is late (0.7 puts it at -0.8).
        return nowTime - untilTime;
    }

    /**
     * 是不是 这周
     * <p/>
     *
     * @return
     */
    public static boolean isInWeek(long time) {
        Calendar systemCal = Calendar.getInstance();
        Calendar timeCal = Calendar.getInstance();
        timeCal.setTimeInMillis(time);
        long dayOffset = getOffsetDays(time);
        // Only times at most seven day numbers back are compared by WEEK_OF_YEAR. Future times,
        // whose offset is negative, pass this test too. Week numbering follows the default
        // locale's first day of week.
        if (dayOffset <= 7) {
            int targetWeekOfYear = timeCal.get(Calendar.WEEK_OF_YEAR);
            int currentWeekOfYear = systemCal.get(Calendar.WEEK_OF_YEAR);
            // When today is Sunday, the week-number match is skipped, so only times from today
            // count as this week. For example, on a Sunday a time from the previous Friday returns
            // false even if the locale puts both in one week.
            if ((systemCal.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY)
                    && targetWeekOfYear == currentWeekOfYear) {
                return true;
            }
            return isToday(time);
        }
        return false;
    }

    /**
     * 是不是在本年内
     *
     * @return
     */
    public static boolean isInYear(long time) {
        Calendar now = Calendar.getInstance();
        Calendar targetTime = Calendar.getInstance();
        targetTime.setTimeInMillis(time);
        int nowYear = now.get(Calendar.YEAR);
        int targetYear = targetTime.get(Calendar.YEAR);
        // Only the calendar year fields are compared. A time in the last hour of the previous year
        // gives offset 1 and returns false.
        int offset = nowYear - targetYear;
        if (offset == 0) {
            return true;
        }
        return false;
    }

    /**
     * 小时分钟
     *
     * @param time
     * @return
     */
    public static String getHourAndMin(long time) {
        // Formats as HH:mm in 24-hour form, such as 09:05. getDateInfo stores this as hmTime.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        Date date = new Date(time);
        return format.format(date);
    }

    /**
     * Formats like getDateFormat. isThisYear passes "yyyy" to get just the year text.
     */
    public static String getYearTime(long time, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date date = new Date(time);
        return sdf.format(date);
    }

    /**
     * 判断 本年 还是 次年
     *
     * @param thatTime
     * @return
     */
    public static boolean isThisYear(long thatTime) {
        // Both years are rendered as "yyyy" strings and compared as text. The two values are also
        // sent to the debug log.
        String currentYear = getYearTime(System.currentTimeMillis(), "yyyy");
        String thatYear = getYearTime(thatTime, "yyyy");
        LogUtil.d(" isThisYear   currentYear =", currentYear, "    thatYear=", thatYear);
        return TextUtils.equals(currentYear, thatYear);
    }

    // 这一周
    public static boolean isThisWeek(long thatTime) {
        // The calendar first reads the current week and is then reused for thatTime through
        // setTime. Reading currentWeek after setTime would compare thatTime with itself.
        Calendar calendar = Calendar.getInstance();
        long currentTime = calendar.getTimeInMillis();
        int currentWeek = calendar.get(Calendar.WEEK_OF_YEAR);
        calendar.setTime(new Date(thatTime));
        int paramWeek = calendar.get(Calendar.WEEK_OF_YEAR);
        // The 8-day bound keeps equal week numbers from other years from matching, while still
        // allowing a week that spans the new year.
        return paramWeek == currentWeek && Math.abs(thatTime - currentTime) < 8 * ONEDAY_SECONDS;
    }

    // 这一个月
    public static boolean isThisMonth(long thatTime) {
        // Equal "yyyy-MM" strings mean the same year and month as now. The same month of another
        // year does not match.
        return isThisTime(thatTime, "yyyy-MM");
    }

    public static boolean isSameMonth(long time1, long time2) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        // DateFormat.format(Object) accepts the long as a Number and treats it as epoch
        // milliseconds. Both values must fall in the same month of the same year.
        String t1 = format.format(time1);
        String t2 = format.format(time2);
        return TextUtils.equals(t1, t2);
    }

    // biggerTime 所在月是否为 smallerTime 所在月的下一个月（跨年也算）
    public static boolean isMonthContinuous(long smallerTime, long biggerTime) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(smallerTime);
        int month = calendar.get(Calendar.MONTH); // 0-11
        int year = calendar.get(Calendar.YEAR);
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(biggerTime);
        int month1 = calendar1.get(Calendar.MONTH);
        int year1 = calendar1.get(Calendar.YEAR);
        // Months are 0–11, so December is 11 and January is 0. The second branch covers the year
        // boundary: month 11 of year Y and month 0 of year Y+1 return true. The order of arguments
        // matters, since swapping them or passing equal months gives false.
        if (year == year1 && month + 1 == month1) { // 同年 下一月
            return true;
        } else if (year + 1 == year1 && month == 11 && month1 == 0) {
            return true;// 上一年 12 到新的一年1月 相差一个月
        }
        return false;
    }

    public static boolean isSameDay(long time1, long time2) {
        // yyyyMMdd compares year, month and day together. Two times one minute apart across local
        // midnight give false.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        String t1 = format.format(time1);
        String t2 = format.format(time2);
        return TextUtils.equals(t1, t2);
    }

    // 按 pattern 格式化后，判断某时间与当前时间是否相同
    private static boolean isThisTime(long thatTime, String pattern) {
        Date date = new Date(thatTime);
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        // Both times are formatted with the same pattern, so any field missing from the pattern is
        // ignored. isThisMonth passes "yyyy-MM" to compare only year and month.
        String param = sdf.format(date);// 参数时间
        String now = sdf.format(new Date());// 当前时间
        if (param.equals(now)) {
            return true;
        }
        return false;
    }


    /**
     * 时间戳 转成时间格式字符串
     *
     * @param millisecond
     * @return
     */
    public static String getDateStr(long millisecond, String format) {
        Date date = new Date(millisecond);
        // Gives the same result as getDateFormat for the same arguments.
        SimpleDateFormat formatters = new SimpleDateFormat(format);
        return formatters.format(date);
    }


}
