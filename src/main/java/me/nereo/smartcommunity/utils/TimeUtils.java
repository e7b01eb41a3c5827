/*
 * Formats epoch timestamps as Chinese-locale date strings and parses two of those formats back
 * into milliseconds, using the device's default time zone. Methods without "Full" in their names,
 * except getString, take seconds and multiply by 1000; the others take milliseconds. A new
 * SimpleDateFormat is built on every call, so no formatter is shared between threads.
 */
package me.nereo.smartcommunity.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    public static String yyyyMMddHHmmSS(Long time) {
        // Zero or negative input gives an empty string, and a null Long throws on unboxing.
        if (time <= 0) {
            return "";
        }
        // Input is in seconds; for example 1500000000 becomes 1500000000000 ms before formatting.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(time * 1000));
    }

    public static String yyyyMMddHHmmSSFull(Long time) {
        if (time <= 0) {
            return "";
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(time));
    }

    /**
     * Takes milliseconds and any SimpleDateFormat pattern, and throws if the pattern is invalid.
     */
    public static String getString(Long time, String pattern) {
        if (time <= 0) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    public static String yyyyMMddHHCN(Long time) {
        if (time <= 0) {
            return "";
        }
        return new SimpleDateFormat("yyyy年MM月dd", Locale.CHINA).format(new Date(time * 1000));
    }

    public static String yyyyMMddSplit(Long time) {
        if (time <= 0) {
            return "";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time * 1000));
    }

    public static String yyyyMMddSplitFull(Long time) {
        if (time <= 0) {
            return "";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
    }

    public static String yyyyMMddDot(Long time) {
        if (time <= 0) {
            return "";
        }
        return new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA).format(new Date(time * 1000));
    }

    /**
     * The result is in milliseconds at local midnight, so it must be divided by 1000 before it
     * goes back into yyyyMMddDot. Empty input gives 0, and a null string throws.
     */
    public static Long yyyyMMddDotToLong(String time) {
        if (time.isEmpty()) {
            return 0L;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);
        try {
            // parse may stop before the end of the text, so any text after a valid date is
            // ignored; text that cannot be parsed gives 0 after the stack trace is printed.
            return simpleDateFormat.parse(time).getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Works like yyyyMMddDotToLong, but with dashes as separators.
     */
    public static Long yyyyMMddSplitToLong(String time) {
        if (time.isEmpty()) {
            return 0L;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            return simpleDateFormat.parse(time).getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }
}
