/** Stand-in for Bugly's upgrade module (com.tencent.bugly:crashreport_upgrade): hears a download's progress on the main thread. */
package com.tencent.bugly.beta.download;

public interface DownloadListener {

    void onReceive(DownloadTask task);

    void onCompleted(DownloadTask task);

    /** code: the HTTP status the server answered, or -1 when the package could not be fetched or saved. */
    void onFailed(DownloadTask task, int code, String extMsg);
}
