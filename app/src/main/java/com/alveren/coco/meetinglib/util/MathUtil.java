package com.alveren.coco.meetinglib.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MathUtil {
    /** a / b rounded half-up to scale decimal places. */
    public static double div(int a, int b, int scale) {
        return new BigDecimal(a).divide(new BigDecimal(b), scale, RoundingMode.HALF_UP).doubleValue();
    }
}
