/** Stand-in for Bugly's crash reporting (com.tencent.bugly:crashreport_upgrade), whose service can't be had here: a caught exception the app posts goes to the log. */
package com.tencent.bugly.crashreport;

import android.util.Log;

public final class CrashReport {

    private CrashReport() {
    }

    public static void postCatchedException(Throwable error) {
        Log.e("CrashReport", "caught exception", error);
    }
}
