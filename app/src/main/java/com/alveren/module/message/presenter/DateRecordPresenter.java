/*
 * Builds calendar month data for one conversation, marking which days have messages so a date
 * picker can jump to records. The constructor runs initData on a cached thread pool. initData
 * loads the messages and walks them in list order through arrangeMonthDataByTime, which uses
 * fillIntermediateData to insert empty months across gaps. It then uses fillEndData to pad months
 * up to the current month and calls onInitDateFinish. The fields currentDay, currentMonth, msgDays
 * and monthDatas are shared mutable state that the helpers pass along between calls, so the
 * helpers depend on being called in this order.
 */
package com.alveren.module.message.presenter;

import com.alveren.coco.widget.calendar.CalendarDay;
import com.alveren.coco.widget.calendar.CalendarMonth;
import com.alveren.module.message.presenter.iview.IDateRecordView;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.model.ICMessageType;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.DateUtil;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ThreadPollUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DateRecordPresenter  {


    /**
     * Months in the order they were appended; getMonthDatas returns this live list, which is
     * filled on the worker thread and is complete only once onInitDateFinish has been called.
     */
    List<CalendarMonth> monthDatas = new ArrayList<>();

    private CalendarDay currentDay = null ;
    CalendarMonth currentMonth = null;


    /**
     * Marked days of the open month: day-of-month maps to the time of the first counted message on
     * that day, and the map is attached to currentMonth when the month is closed.
     */
    private Map<Integer, Long> msgDays =null;

    public List<CalendarMonth> getMonthDatas() {
        return monthDatas;
    }


    private IDateRecordView mIDateRecordView;

    /**
     * Returns at once; the month data is built on a pool thread.
     */
    public DateRecordPresenter(final String uid,IDateRecordView iDateRecordView) {
        mIDateRecordView = iDateRecordView;
        ThreadPollUtils.executeOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                initData(uid);
            }
        });
    }

    private void initData(String uid) {
        List<ICMessage> chatMessages = CocoSDK.get().imOrmMgr().getICMessageOperator().getChatMessages(uid);

        LogUtil.d("   chatMessages.size  =",chatMessages.size());

        long currentTimeMillis = System.currentTimeMillis();

        LogUtil.d(" 当前时间  currentTimeMillis =",DateUtil.getDateStr(currentTimeMillis,"yyyy-MM-dd"));

        // A null previous message means the first counted message opens the first month.
        arrangeMonthDataByTime(chatMessages,null,currentTimeMillis);


        // There are no months when there are no messages, when every message has type 32, or when
        // the first counted message is later than now; the calendar then shows only the current
        // month.
        if(monthDatas.isEmpty()){
            currentDay = new CalendarDay(System.currentTimeMillis());
            currentMonth = new CalendarMonth(currentDay);
            monthDatas.add(currentMonth);
        }else{
            // Starts from day 1 of the last recorded month so fillEndData can add each missing
            // month up to today.
            CalendarMonth endMonth = monthDatas.get(monthDatas.size()-1);
            Calendar instance = Calendar.getInstance();
            instance.set(endMonth.getYear(),endMonth.getMonth(),1);
            fillEndData(currentTimeMillis,instance.getTimeInMillis(),endMonth);
        }

        // This runs on the pool thread, not the caller's thread.
        if (mIDateRecordView != null)
        mIDateRecordView.onInitDateFinish();

    }


    /**
     * Type-32 messages are not counted as days. The first counted message opens a month, and a
     * change of month closes the open month and lets fillIntermediateData open the next one. A
     * counted message later than now closes the open month and stops the walk. Whatever month is
     * open is closed when the last index is reached, even if that entry has type 32.
     */
    private void arrangeMonthDataByTime(List<ICMessage> chatMessages, ICMessage preDate, long currentTimeMillis) {
        ICMessage preMsgData = preDate;
        for (int i = 0; i < chatMessages.size(); i++) {

            if(ICMessageType.hasType(chatMessages.get(i).getMsgType(),32)){
                if (preMsgData != null) {
                    addCurrentMonth(chatMessages, i);
                }
            }else {
                ICMessage currentMsgData = chatMessages.get(i);
                if(preMsgData == null){
                    // A first counted message later than now stops the walk before any month
                    // exists.
                    if(currentMsgData.getTime() > currentTimeMillis){
                        LogUtil.d("消息时间超过当前时间   i=",i,"   ",DateUtil.getDateStr(chatMessages.get(i).getTime(),"yyyy-MM-dd"));
                        return;
                    }else {
                        currentDay = new CalendarDay(currentMsgData.getTime());
                        currentMonth = new CalendarMonth(currentDay);

                        msgDays = new HashMap<>();

                        msgDays.put(currentDay.getDay(),currentMsgData.getTime());

                        addCurrentMonth(chatMessages, i);
                        LogUtil.d("   msgDays.put =",currentDay.getDay(),"   getMonth =",currentDay.getMonth());
                    }
                }else{
                    long currentMsgTime = chatMessages.get(i).getTime();

                    if(currentMsgTime > currentTimeMillis){
                        // The open month is closed here, and the remaining messages are ignored.
                        currentMonth.setMsgDays(msgDays);
                        monthDatas.add(currentMonth);
                        LogUtil.d("消息时间超过当前时间   i=",i,"   ",DateUtil.getDateStr(chatMessages.get(i).getTime(),"yyyy-MM-dd"));
                        return;
                    }
                    boolean isSameDay = DateUtil.isSameDay(preMsgData.getTime(), currentMsgData.getTime());
                    boolean isSameMonth = DateUtil.isSameMonth(preMsgData.getTime(), currentMsgData.getTime());

                    // On a month change this records nothing, because isSameMonth is false; the
                    // new month's first day is recorded in fillIntermediateData instead.
                    putMsgDay(currentMsgData, isSameDay, isSameMonth);

                    if (!isSameMonth) {
                        currentMonth.setMsgDays(msgDays);
                        monthDatas.add(currentMonth);
                        LogUtil.d("   monthDatas.add =",currentMonth.getMsgDays());
                        fillIntermediateData(preMsgData.getTime(),currentMsgData.getTime());
                    }
                    addCurrentMonth(chatMessages, i);
                }
                // Type-32 messages never become preMsgData, so day and month comparisons skip over
                // them.
                preMsgData = currentMsgData;
            }
        }
    }

    private void putMsgDay(ICMessage currentMsgData, boolean isSameDay, boolean isSameMonth) {
       if(!isSameDay){
           currentDay = new CalendarDay(currentMsgData.getTime());
           if(isSameMonth){
               msgDays.put(currentDay.getDay(),currentMsgData.getTime());
               LogUtil.d("   msgDays.put =",currentDay.getDay(),"   getMonth =",currentDay.getMonth());
           }
       }
    }

    /**
     * Closes the open month only at the last index; otherwise the month stays open for more days.
     */
    private void addCurrentMonth(List<ICMessage> imMessageList, int index) {
        if (index == imMessageList.size() - 1) {
            currentMonth.setMsgDays(msgDays);
            monthDatas.add(currentMonth);
            LogUtil.d("   monthDatas.add =",currentMonth.getMsgDays());
        }
    }

    /**
     * Appends one month per recursive call until the end month matches the current month. For
     * example, if the last month is two months before today's month, the first call appends the
     * next month, the second appends today's month, and the third sees the same month and stops.
     * Calendar months are 0-based, and December rolls over to January of the next year.
     */
    private void fillEndData(long currentTimeMillis, long endTimeMillis, CalendarMonth endMonth) {
        boolean sameMonth = DateUtil.isSameMonth(currentTimeMillis, endTimeMillis);
        LogUtil.d("    currentTimeMillis ="  ,currentTimeMillis,"     endTimeMillis",endTimeMillis);

        LogUtil.d("    currentDate =" , DateUtil.getDateStr(currentTimeMillis,"yyyy-MM-dd"), "     endDate =" ,DateUtil.getDateStr(endTimeMillis,"yyyy-MM-dd"));

        LogUtil.d("   isSameMonth =",sameMonth);

        if (!sameMonth && currentTimeMillis > endTimeMillis) {
            int year = 0;
            int month = 0;
            if (endMonth.getMonth() == Calendar.DECEMBER) {
                month = Calendar.JANUARY;
                year = endMonth.getYear() + 1;
            } else {
                month = endMonth.getMonth() + 1;
                year = endMonth.getYear();
            }
            CalendarMonth newEndMoth = new CalendarMonth(year, month);
            monthDatas.add(newEndMoth);
            Calendar instance = Calendar.getInstance();
            instance.set(newEndMoth.getYear(),newEndMoth.getMonth(),1);
            fillEndData(currentTimeMillis,instance.getTimeInMillis(), newEndMoth);
        }
    }

    /**
     * Called after a month change. If the message's month directly follows the last month,
     * including December to January, it opens that month with a fresh map holding the message's
     * day. Otherwise it appends the following month and recurses from that month's first moment,
     * so each skipped month is added. For example, with months 3 and 6 of the same year, empty
     * months 4 and 5 are added and then month 6 is opened.
     */
    private void fillIntermediateData(long lastMonthRecordtime ,long currentMonthMeassageTime){
        LogUtil.d("fillIntermediateData   lastTime =",lastMonthRecordtime,"   currentTime =",currentMonthMeassageTime);

        Calendar lastCalendar = Calendar.getInstance();
        lastCalendar.setTimeInMillis(lastMonthRecordtime);

        int lastRecordMonthLastMonth = lastCalendar.get(Calendar.MONTH);//获取上一个记录的消息月份
        int lastRecordMonthLastYear = lastCalendar.get(Calendar.YEAR);//获取上一个记录的年份

        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.setTimeInMillis(currentMonthMeassageTime);
        int currentRecordMonth = currentCalendar.get(Calendar.MONTH);
        int currentYear = currentCalendar.get(Calendar.YEAR);

        boolean isMonthContinuous = (lastRecordMonthLastYear == currentYear && lastRecordMonthLastMonth + 1 == currentRecordMonth) || //连续月份判断
                (lastRecordMonthLastYear+1 == currentYear && lastRecordMonthLastMonth == Calendar.DECEMBER && currentRecordMonth == Calendar.JANUARY);
        //跨年月判断
        LogUtil.d(
                "   smallerYear ="
                ,lastRecordMonthLastYear
                ,"   smallerMonth ="
                ,lastRecordMonthLastMonth
                ,"    biggerMonth ="
                ,currentRecordMonth
                ,"    biggerYear ="
                ,currentYear
                ,"   isMonthContinuous ="
                ,isMonthContinuous);
        if(isMonthContinuous){
            // currentDay was set by putMsgDay to the current message's day, so the new month is
            // the message's month.
            currentMonth = new CalendarMonth(currentDay);
            msgDays = new LinkedHashMap<>();
            if(!DateUtil.isSameDay(lastMonthRecordtime,currentMonthMeassageTime)){
                msgDays.put(currentDay.getDay(),currentMonthMeassageTime);
                LogUtil.d("   msgDays.put =",currentDay.getDay(),"   getMonth =",currentDay.getMonth());
            }
        }else{
            // Gap months are appended without setMsgDays, so no days are marked in them.
            if(lastRecordMonthLastMonth<Calendar.DECEMBER){
                currentMonth = new CalendarMonth(lastRecordMonthLastYear,lastRecordMonthLastMonth+1);
            }else{
                currentMonth = new CalendarMonth(lastRecordMonthLastYear+1,Calendar.JANUARY);
            }
            monthDatas.add(currentMonth);
            LogUtil.d("  getMonthFirstTime =",DateUtil.getDateStr(currentMonth.getMonthFirstTime(),"yyyy-MM-dd"));
            fillIntermediateData(currentMonth.getMonthFirstTime(),currentMonthMeassageTime);
        }
    }
}
