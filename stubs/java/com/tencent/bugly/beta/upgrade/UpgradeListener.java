/** Stand-in for Bugly's upgrade module (com.tencent.bugly:crashreport_upgrade): told of a newer version that a check found. */
package com.tencent.bugly.beta.upgrade;

import com.tencent.bugly.beta.UpgradeInfo;

public interface UpgradeListener {

    void onUpgrade(int nType, UpgradeInfo info, boolean isManual, boolean isSilence);
}
