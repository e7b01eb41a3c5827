/**
 * Stand-in for Stetho (com.facebook.stetho:stetho:1.5.1), which no registry here serves:
 * where Stetho's log lines go. With a Logger set, a line is passed to it when its isLoggable
 * says so; without one, lines go to android.util.Log.
 */
package com.facebook.stetho.common;

import android.util.Log;

public class LogRedirector {

    private static volatile Logger sLogger;

    private LogRedirector() {
    }

    public static void setLogger(Logger logger) {
        sLogger = logger;
    }

    static void log(int priority, String tag, String message) {
        Logger logger = sLogger;
        if (logger != null) {
            if (logger.isLoggable(tag, priority)) {
                logger.log(priority, tag, message);
            }
        } else {
            Log.println(priority, tag, message);
        }
    }

    public interface Logger {
        boolean isLoggable(String tag, int priority);

        void log(int priority, String tag, String message);
    }
}
