/** Stand-in for Bugly (com.tencent.bugly:crashreport_upgrade), whose crash and update services can't be had here: init keeps the application, and the upgrade module (beta.Beta) starts afresh for each application it is given. */
package com.tencent.bugly;

import android.content.Context;

public final class Bugly {

    /** The application given to init; null before it. */
    public static Context applicationContext;

    private Bugly() {
    }

    public static void init(Context context, String appId, boolean debug) {
        applicationContext = context.getApplicationContext();
    }
}
