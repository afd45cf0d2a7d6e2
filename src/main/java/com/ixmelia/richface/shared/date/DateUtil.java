package com.ixmelia.richface.shared.date;

import java.util.Calendar;
import java.util.Locale;

/**
 * Reads the parts of a date the face draws from a Calendar. Day and month names are in the
 * device's default locale, as they are shown to the user; numbers are plain ints or ASCII
 * digits.
 */
public final class DateUtil {

    private DateUtil() {
    }

    public static int getSeconds(Calendar calendar) {
        return calendar.get(Calendar.SECOND);
    }

    public static int getMinutes(Calendar calendar) {
        return calendar.get(Calendar.MINUTE);
    }

    /**
     * The full day name, e.g. "Thursday".
     */
    public static String getDayOfWeek(Calendar calendar) {
        return getDisplayName(calendar, Calendar.DAY_OF_WEEK, Calendar.LONG);
    }

    /**
     * The short day name, e.g. "Thu"; some locales give more than three characters.
     */
    public static String getDayOfWeekShort(Calendar calendar) {
        return getDisplayName(calendar, Calendar.DAY_OF_WEEK, Calendar.SHORT);
    }

    /**
     * The day of the month without padding, e.g. "7".
     */
    public static String getDayOfMonthAsString(Calendar calendar) {
        return String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * The full month name, e.g. "March".
     */
    public static String getMonth(Calendar calendar) {
        return getDisplayName(calendar, Calendar.MONTH, Calendar.LONG);
    }

    /**
     * The short month name, e.g. "Mar".
     */
    public static String getMonthShort(Calendar calendar) {
        return getDisplayName(calendar, Calendar.MONTH, Calendar.SHORT);
    }

    /**
     * The month as Calendar counts it: 0 for January to 11 for December.
     */
    public static int getMonthAsIndex(Calendar calendar) {
        return calendar.get(Calendar.MONTH);
    }

    /**
     * The hour to show: 0 to 23 with use24h, otherwise 1 to 12 (midnight and noon give 12).
     */
    public static int getHoursForDigital(Calendar calendar, boolean use24h) {
        if (use24h) {
            return calendar.get(Calendar.HOUR_OF_DAY);
        }
        int hour = calendar.get(Calendar.HOUR);
        return hour == 0 ? 12 : hour;
    }

    /**
     * "AM" or "PM" for the 12-hour clock; empty with use24h.
     */
    public static String getHourFormat(Calendar calendar, boolean use24h) {
        if (use24h) {
            return "";
        }
        return calendar.get(Calendar.AM_PM) == Calendar.AM ? "AM" : "PM";
    }

    private static String getDisplayName(Calendar calendar, int field, int style) {
        String name = calendar.getDisplayName(field, style, Locale.getDefault());
        return name != null ? name : "";
    }
}
