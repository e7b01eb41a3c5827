/**
 * Stand-in for Stetho (com.facebook.stetho:stetho:1.5.1), which no registry here serves:
 * the Chrome DevTools bridge is a debugging server, so initializing it starts nothing.
 */
package com.facebook.stetho;

import android.content.Context;

public class Stetho {

    private Stetho() {
    }

    public static void initializeWithDefaults(Context context) {
        // No DevTools server in the stand-in.
    }
}
