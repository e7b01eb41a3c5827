/**
 * Stand-in for Stetho (com.facebook.stetho:stetho:1.5.1), which no registry here serves:
 * logs a line under the tag "stetho" through {@link LogRedirector}. With arguments the message
 * is a String.format pattern; without, it is logged as it is.
 */
package com.facebook.stetho.common;

import android.util.Log;

import java.util.Locale;

public class LogUtil {

    private static final String TAG = "stetho";

    private LogUtil() {
    }

    public static void d(String format, Object... args) {
        LogRedirector.log(Log.DEBUG, TAG, format(format, args));
    }

    public static void e(String format, Object... args) {
        LogRedirector.log(Log.ERROR, TAG, format(format, args));
    }

    private static String format(String format, Object... args) {
        if (args == null || args.length == 0) {
            return String.valueOf(format);
        }
        return String.format(Locale.US, format, args);
    }
}
