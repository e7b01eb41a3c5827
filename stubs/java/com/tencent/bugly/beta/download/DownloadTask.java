/** Stand-in for Bugly's upgrade module (com.tencent.bugly:crashreport_upgrade): the download of a published package, run by Beta. */
package com.tencent.bugly.beta.download;

public class DownloadTask {

    public static final int INIT = 0;
    public static final int COMPLETE = 1;
    public static final int DOWNLOADING = 2;
    public static final int PAUSED = 3;
    public static final int FAILED = 5;

    /** One of the values above; changed on the main thread only. */
    protected volatile int status = INIT;

    protected DownloadTask() {
    }

    public int getStatus() {
        return status;
    }
}
