package com.alveren.module.message.model.calendarHandler;

import java.util.Calendar;

/**
 * 规则 .
 */
public interface  Rule {
     /**
      * 获取下次的时间 毫秒数.
      * @param cal 当前日期对象
      * @return Calendar
      */
    Calendar getNextCalendar(Calendar cal);

}
