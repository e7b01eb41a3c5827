/** Stand-in for the Huawei push SDK (com.huawei.android.hms:push 2.6.x), which no registry here serves: marks the SDK as present for the app's Class.forName check (the device check still decides). */
package com.huawei.hms.support.api.push;

public final class HuaweiPush {
    private HuaweiPush() {
    }
}
