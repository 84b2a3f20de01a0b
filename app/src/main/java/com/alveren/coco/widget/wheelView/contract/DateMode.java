/*
 * Source-only annotation that groups int constants for date field combinations. NONE is -1, so the
 * three real modes take 0 to 2.
 */
package com.alveren.coco.widget.wheelView.contract;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface DateMode {

    int NONE = -1;

    int YEAR_MONTH_DAY = 0;

    int YEAR_MONTH = 1;

    int MONTH_DAY = 2;


}
