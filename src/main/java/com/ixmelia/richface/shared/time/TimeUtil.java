package com.ixmelia.richface.shared.time;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Formats times and durations for the face's labels. Numbers use Locale.US, so the digits stay
 * ASCII whatever the device locale; day names use the default locale.
 */
public final class TimeUtil {

    private TimeUtil() {
    }

    /**
     * The short day name of the time, e.g. "Mon". The calendar is reused: it is set to the time,
     * so pass one that nothing else reads.
     */
    public static String getWeekName(long timeInMillis, Calendar calendar) {
        calendar.setTimeInMillis(timeInMillis);
        String name = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault());
        return name != null ? name : "";
    }

    /**
     * A duration in milliseconds as hours and minutes, h:mm: 65 minutes give "1:05", 45 minutes
     * "0:45". Seconds are dropped and a negative duration counts as 0.
     */
    public static String formatTimeUnit(long millis) {
        long minutes = TimeUnit.MILLISECONDS.toMinutes(Math.max(millis, 0));
        return String.format(Locale.US, "%d:%02d", minutes / 60, minutes % 60);
    }

    /**
     * The number with at least two digits: 7 gives "07", 12 gives "12".
     */
    public static String formatTwoDigitNumber(int number) {
        return String.format(Locale.US, "%02d", number);
    }
}
