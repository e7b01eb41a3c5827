/** Stand-in for Bugly's upgrade module (com.tencent.bugly:crashreport_upgrade): told how a check, and then a download, ended. */
package com.tencent.bugly.beta.upgrade;

public interface UpgradeStateListener {

    /** A newer version was found. */
    void onUpgradeSuccess(boolean isManual);

    /** A check has started. */
    void onUpgrading(boolean isManual);

    void onDownloadCompleted(boolean isManual);

    /** The published version could not be read. */
    void onUpgradeFailed(boolean isManual);

    /** None is published, or none newer than the installed app. */
    void onUpgradeNoVersion(boolean isManual);
}
