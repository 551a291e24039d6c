/*
 * Minute arithmetic on Dates; the difference truncates toward zero, so 90 seconds gives 1 and
 * swapped arguments give a negative result.
 */
package br.com.ralretec.android.helper;

import java.util.Date;

public final class DateHelper {
    public static long minutesBetweenDates(Date fromDate, Date toDate) {
        return (long) ((toDate.getTime() - fromDate.getTime()) / 1000.0d / 60.0d);
    }

    public static Date subtractMinutesFromDate(Date date, int minutes) {
        return new Date(date.getTime() - (minutes * 60000L));
    }
}
