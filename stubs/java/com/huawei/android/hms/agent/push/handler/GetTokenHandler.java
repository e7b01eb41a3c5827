/** Stand-in for Huawei HMSAgent (com.huawei.android.hms:push 2.6.x + HMSAgent source), which no registry here serves: the callback of HMSAgent.Push.getToken (0 = request accepted; the token itself goes to the PushReceiver). */
package com.huawei.android.hms.agent.push.handler;

public interface GetTokenHandler {
    void onResult(int rst);
}
