/*
 * Starts Xiaomi push for the app and keeps the resulting state. init registers with MiPushClient
 * only when it runs in the app's main process and the device reports a MIUI version name, which is
 * read reflectively from system properties; only then does the singleton report that Xiaomi push
 * is in use. The registration token arrives later and MiPushReceiver stores it in the static TOKEN
 * field. As a result, getTOKEN returns the empty string until a result arrives and null after a
 * failed registration.
 */
package com.hyphenate.easeui.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.hyphenate.util.EMLog;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Properties;

public class MiPushHelper {

    private static final String TAG = "MIPUSH";
    /**
     * Set to true only after registerPush returns without throwing. If any check fails or an
     * exception is thrown, it stays false.
     */
    private boolean isUseMiPush = false;

    private static MiPushHelper instance;

    private static final String KEY_MIUI_VERSION_CODE = "ro.miui.ui.version.code";
    private static final String KEY_MIUI_INTERNAL_STORAGE = "ro.miui.internal.storage";
    private static final String KEY_MIUI_VERSION_NAME = "ro.miui.ui.version.name";

    private MiPushHelper(){

    }

    /**
     * Lazily creates one shared instance on first call, so isUseMiPush reflects the first init
     * call made on it.
     */
    public static MiPushHelper getInstance(){

        if (instance == null){
            instance = new MiPushHelper();
        }

        return instance;
    }

    public static String getTOKEN() {
        return TOKEN;
    }

    public static void setTOKEN(String TOKEN) {
        MiPushHelper.TOKEN = TOKEN;
    }

    /**
     * Static and shared with MiPushReceiver, which overwrites it with the token or with null. It
     * starts out empty.
     */
    private static String TOKEN = "";

    public  void init (Application application, String appId, String appKey){

        try{

            // Both checks must pass. Registering from a secondary process, such as one declared
            // for a service, is skipped, so registration happens once per app.
            if(shouldInit(application) && isMIAgentAvailable()){
                EMLog.d("MIPush", "初始化小米推送服务");
                MiPushClient.registerPush(application, appId, appKey);
                isUseMiPush = true;
            }

        } catch (Exception e){
            // Errors are logged and swallowed, so init never throws and isUseMiPush stays false.
            e.printStackTrace();
            EMLog.e(TAG, e.getMessage());
        }
    }

    /**
     * Returns true only if the running process list holds an entry with this process's pid whose
     * process name equals the package name. That is the default name of an app's main process.
     */
    private boolean shouldInit(Context applicationContext) {
        ActivityManager am = ((ActivityManager) applicationContext.getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = applicationContext.getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    public boolean isUseMiPush(){
        return isUseMiPush;
    }

    /**
     * 判断是否是小米手机
     */
    public static Boolean isMIAgentAvailable() {
        // Reads the MIUI version-name property through the hidden SystemProperties.get(String). A
        // non-empty value counts as a Xiaomi device. A missing property or any reflection failure
        // gives false.
        Boolean isMIPush = false;

        Properties prop = new Properties();
        boolean miuiFlag = false;
        try {
            Class<?> spCls = Class.forName("android.os.SystemProperties");
            Method getMethod =  spCls.getDeclaredMethod("get", String.class);
            String codeStr = getLowerCaseName(prop, getMethod, KEY_MIUI_VERSION_NAME);
            if (!TextUtils.isEmpty(codeStr)){
                miuiFlag = true;
                EMLog.d("MIPush","xiaomi push is available!");
            }else{

                EMLog.d("MIPush","xiaomi push is unavailable!");
            }
        }catch (Exception e) {
            e.printStackTrace();
        }

        isMIPush = miuiFlag;
        System.out.println("is xiaomi=" + miuiFlag);


        return isMIPush;
    }

    /**
     * Looks the key up in the given Properties first, then calls the static get method with a null
     * receiver. Here the Properties object is newly created and empty, so the reflective call
     * always decides. Returns the value lower-cased, or null if invocation failed.
     */
    private static String getLowerCaseName(Properties p,Method get,String key) {
        String name = p.getProperty(key);
        if (name == null) {
            try {
                name = (String) get.invoke(null, key);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        if (name != null) name = name.toLowerCase();
        return name;
    }


}
