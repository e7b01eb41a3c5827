/** Stand-in for Huawei HMSAgent (com.huawei.android.hms:push 2.6.x + HMSAgent source), which no registry here serves: the callback of HMSAgent.connect (0 = connected). */
package com.huawei.android.hms.agent.common.handler;

public interface ConnectHandler {
    void onConnect(int rst);
}
