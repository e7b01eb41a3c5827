/** Stand-in for Bugly's upgrade module (com.tencent.bugly:crashreport_upgrade): a published version, as Beta reads it from its setting. */
package com.tencent.bugly.beta;

public class UpgradeInfo {

    public final int versionCode;
    public final String versionName;
    /** The package's size in bytes. */
    public final long fileSize;
    /** Milliseconds since 1970. */
    public final long publishTime;
    /** What is new, shown to the user. */
    public final String newFeature;
    /** The package's address. */
    final String apkUrl;

    UpgradeInfo(int versionCode, String versionName, long fileSize, long publishTime, String newFeature, String apkUrl) {
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.fileSize = fileSize;
        this.publishTime = publishTime;
        this.newFeature = newFeature;
        this.apkUrl = apkUrl;
    }
}
