/*
 * Converts between Date and the text forms of dates, building a new SimpleDateFormat with
 * Locale.CHINA on each call. reformat parses full date-time text and prints it in a narrower
 * pattern, falling back to the input text.
 */
package talsaren.soft.liliduo.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates travel as text: a date-time as "yyyy-MM-dd HH:mm:ss", a query date as "yyyy-MM-dd".
 */
public class DateUtil {

    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String DATE = "yyyy-MM-dd";
    private static final String TIME = "HH:mm:ss";

    public static String format(Date date) {
        // Keeps only the date part and drops the time of day.
        return new SimpleDateFormat(DATE, Locale.CHINA).format(date);
    }

    public static String getCurrentTime() {
        // Full date-time text for now, the same form that formatDate and formatTime parse.
        return new SimpleDateFormat(DATE_TIME, Locale.CHINA).format(new Date());
    }

    /**
     * The date part of a date-time text; text that does not parse is shown as it is.
     */
    public static String formatDate(String dateTime) {
        return reformat(dateTime, DATE);
    }

    /**
     * The time part of a date-time text; text that does not parse is shown as it is.
     */
    public static String formatTime(String dateTime) {
        return reformat(dateTime, TIME);
    }

    /**
     * Any exception is caught, including one for null input or for text without the seconds field,
     * so the input comes back unchanged.
     */
    private static String reformat(String dateTime, String pattern) {
        try {
            Date date = new SimpleDateFormat(DATE_TIME, Locale.CHINA).parse(dateTime);
            return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
        } catch (Exception e) {
            return dateTime;
        }
    }
}
