/** Stand-in for the Hyphenate IM SDK (Easemob; not served by any registry here): SDK logging, handed on to android.util.Log. */
package com.hyphenate.util;

import android.util.Log;

public class EMLog {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
