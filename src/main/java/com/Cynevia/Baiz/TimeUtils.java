/*
 * Clock and calendar helpers built on the system clock and the default time zone. formatTime reads
 * the current moment, and weekdayName reads a given Calendar.
 */
package com.Cynevia.Baiz;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    private static final String[] WEEKDAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    public static long nowMillis() {
        return System.currentTimeMillis();
    }

    /**
     * The current time in a SimpleDateFormat pattern, e.g. "yyyy-MM-dd H:m:s".
     */
    public static String formatTime(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    public static Calendar newCalendar() {
        return Calendar.getInstance();
    }

    /**
     * The Chinese weekday name ("星期六"), whatever the device locale.
     */
    public static String weekdayName(Calendar calendar) {
        // DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7), so subtracting SUNDAY gives indices 0
        // to 6. For Saturday, 7 - 1 = 6.
        return WEEKDAYS[calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY];
    }
}
