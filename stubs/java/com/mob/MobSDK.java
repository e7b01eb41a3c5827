/** Stand-in for MobSDK (Mob's repository), which no registry here serves: keeps the application context for MobPush and ShareSDK. */
package com.mob;

import android.app.ActivityThread;
import android.content.Context;

public class MobSDK {

    private static Context context;

    public static void init(Context context) {
        MobSDK.context = context;
    }

    /** The context given to init, or the running application when init has not been called yet. */
    public static Context getContext() {
        if (context != null) {
            return context;
        }
        return ActivityThread.currentApplication();
    }
}
