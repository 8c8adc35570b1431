/*
 * Turns times into text and back with SimpleDateFormat under the default locale. Most of the
 * pattern constants name the same few patterns.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts of the screens. Times are milliseconds since the epoch or Dates, in the device's time
 * zone. The screens show dates with dots; the server takes dashes.
 */
public class DateFormatUtils {

    public static final String FORMAT_DOT = "yyyy.MM.dd";
    public static final String FORMAT_DASH = "yyyy-MM-dd";
    public static final String DATE_FORMAT = FORMAT_DOT;
    public static final String DATE_PATTERN = FORMAT_DOT;
    public static final String DATE_PATTERN_DATE = FORMAT_DOT;
    public static final String SIMPLE_DATE_FORMAT_DOT = FORMAT_DOT;
    public static final String FORMAT_DATE = FORMAT_DOT;
    public static final String dateFormat = FORMAT_DOT;
    /**
     * Unlike the similarly named dateFormat above it, this one uses dashes.
     */
    public static final String datePattern = FORMAT_DASH;
    public static final String FORMAT_DATE_TIME = "yyyy.MM.dd HH:mm";
    public static final String DETAIL_DATE_FORMAT = FORMAT_DATE_TIME;
    public static final String TIME_FORMAT = FORMAT_DATE_TIME;
    public static final String pattern = FORMAT_DATE_TIME;
    /**
     * The only pattern with seconds, and it uses the dashed form.
     */
    public static final String DATE_PATTERN_DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    public static String format(Date date, String pattern) {
        // A new formatter is built on each call, so no formatter instance is shared between
        // callers.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String format(long millis, String pattern) {
        // Millis pass through java.util.Date, so the output follows the device's default time
        // zone.
        return format(new Date(millis), pattern);
    }

    public static String formatDate(Date date, String pattern) {
        return format(date, pattern);
    }

    public static String formatDate(long millis, String pattern) {
        return format(millis, pattern);
    }

    public static String formatTime(long millis, String pattern) {
        return format(millis, pattern);
    }

    public static String currentDate(String pattern) {
        return format(new Date(), pattern);
    }

    /**
     * Returns null when the text does not match the pattern.
     */
    public static Date parse(String text, String pattern) {
        try {
            // parse(String) reads from the start of the text and ignores anything after a match.
            // The formatter is lenient by default, so an out-of-range month rolls over into the
            // next year instead of failing.
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
