/*
 * Maps an int repeat code to a new Rule instance: 1 gives DayRule, 2 WeekRule, 3 TowWeekRule, 4
 * MonthRule and 5 YearRule.
 */
package com.alveren.module.message.model.calendarHandler;

/**
 * 规则 .
 */
public class RuleFactory {
    /**
     * 创建规则 .
     * @param type 重复规则
     * @return Rule
     */
    public static Rule createRepeatRule(final int type) {
        Rule rule = null;
        switch (type) {
            case 1:
                rule = new DayRule();
                break;
            case 2:
                rule = new WeekRule();
                break;
            case 3:
                rule = new TowWeekRule();
                break;
            case 4:
                rule = new MonthRule();
                break;
            case 5:
                rule = new YearRule();
                break;
            // Any other code, including 0 or a negative value, falls through and returns null, so
            // callers must check the result before using it.
            default:
                break;
        }
        return rule;
    }
}
