/*
 * Decides whether the Huawei HMS push service is used and, if it is, starts its agent, connects
 * and requests a push token. Use requires the main process, the HMS push class present at runtime
 * and a system EMUI major version of at least 5. initHMSAgent must run first, because getHMSToken
 * does nothing unless it has set isUseHMSPush. A token passed to onReceivePushToken is sent to the
 * chat server through EMClient.
 */
package com.hyphenate.easeui.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.android.hms.agent.common.handler.ConnectHandler;
import com.huawei.android.hms.agent.push.handler.GetTokenHandler;
import com.hyphenate.chat.EMClient;
import com.hyphenate.util.EMLog;

import java.lang.reflect.Method;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HMSPushHelper {
    private static HMSPushHelper instance;

    /**
     * Set only by initHMSAgent and never cleared.
     */
    private boolean isUseHMSPush = false;

    private HMSPushHelper() {}

    /**
     * Created on the first call and shared afterwards.
     */
    public static HMSPushHelper getInstance() {
        if(instance == null) {
            instance = new HMSPushHelper();
        }
        return instance;
    }

    public void initHMSAgent(Application application) {
        if(isMainProcess(application) && isHMSAgentAvailable()) {
            isUseHMSPush = true;
            HMSAgent.init(application);
        }
    }
    /**
     * Finds the entry for this pid among the running processes and compares its name with the
     * package name; returns false when this pid is not listed.
     */
    public boolean isMainProcess(Context context) {
        // 获取当前进程id
        int pid = android.os.Process.myPid();
        // 获取进程管理器
        ActivityManager actManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // 获取所有运行的进程
        List<ActivityManager.RunningAppProcessInfo> allProcesses = actManager.getRunningAppProcesses();
        // 遍历所有进程
        for(ActivityManager.RunningAppProcessInfo process : allProcesses) {
            // 如果当前进程包含在所有进程中
            if(process.pid == pid) {
                // 如果当前进程名字和包名一致，则为主进程
                return context.getApplicationInfo().packageName.equals(process.processName);
            }
        }
        return false;
    }

    private static String TOKEN = "";

    public static Boolean isHMSAgentAvailable() {
        try {
            // A missing class throws, and the catch below turns that into false, so a build
            // without the push SDK reports unavailable.
            Class clazz = Class.forName("com.huawei.hms.support.api.push.HuaweiPush");
            if(clazz != null) {
                Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
                // SystemProperties.get is reached by reflection because it is not part of the
                // public API.
                Method getStringMethod = systemPropertiesClass.getDeclaredMethod("get", new Class[] {String.class});
                String property = (String)getStringMethod.invoke(systemPropertiesClass, new Object[] {"ro.build.version.emui"});
                if(checkEmotionUIVersion(property)) {
                    EMLog.d("HWHMSPush", "huawei hms push is available!");
                    return true;
                } else {
                    EMLog.d("HWHMSPush", "huawei hms push is unavailable!");
                }
            } else {
                EMLog.d("HWHMSPush", "no huawei hms push sdk or mobile is not a huawei phone");
            }
        } catch (Exception e){
            EMLog.d("HWHMSPush", "no huawei hms push sdk or mobile is not a huawei phone");
        }
        return false;
    }

    private static boolean checkEmotionUIVersion(String property) {
        if (TextUtils.isEmpty(property)) {
            return false;
        }

        Pattern p = Pattern.compile("\\d+(\\.\\d+)*");
        Matcher matcher = p.matcher(property);
        if (matcher.find()) {
            // Only the major part of the first numeric run counts: a value such as "v9.1.0" gives
            // 9 and passes, while "v4.1" gives 4 and fails. An empty property, or one with no
            // digits, gives false.
            int emuiVersion = Integer.parseInt(matcher.group().split("\\.")[0]);
            return emuiVersion >= 5;
        }
        return false;
    }

    public void getHMSToken(Activity activityContext) {
        if (isUseHMSPush) {
            HMSAgent.connect(activityContext, new ConnectHandler() {
                @Override
                public void onConnect(int rst) {
                    EMLog.d("HWHMSPush", "huawei hms push connect result code:" + rst);
                    // A token is requested only when the connect result is 0; this callback
                    // receives just a result code, which is logged.
                    if (rst == 0) HMSAgent.Push.getToken(new GetTokenHandler() {
                        @Override
                        public void onResult(int rstCode) {
                            EMLog.d("HWHMSPush", "get huawei hms push token result code:" + rstCode);
                        }
                    });
                }
            });
        }
    }

    public boolean isUseHMSPush() {
        return isUseHMSPush;
    }

    public void onReceivePushToken(String pushToken) {
        // Availability is checked again on each call, so on devices without HMS the token is
        // neither stored nor sent.
        if (!isHMSAgentAvailable()) return;
        TOKEN = pushToken;
        EMClient.getInstance().sendHMSPushTokenToServer(pushToken);
    }

    public static int getHMSVersion(Context context) {
        int versionCode = 0;
        PackageManager pm = context.getPackageManager();
        try {
            // Version code of the installed package; 0 is returned when the package is not found.
            PackageInfo pi = pm.getPackageInfo("com.huawei.hwid", 0);
            if (pi != null) versionCode = pi.versionCode;
        } catch (PackageManager.NameNotFoundException ignored) {
            ignored.printStackTrace();
        }

        return versionCode;
    }
}
