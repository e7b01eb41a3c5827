/** Stand-in for the EaseUI kit's EaseUI singleton (the kit's source module, not served by any registry): tells the main process from the push processes, follows which activity is on top, holds the app's UserInfoHelper and the new-message notifier. */
package com.hyphenate.easeui;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.os.Vibrator;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.UserInfoHelper;

import java.util.List;

public class EaseUI {
    private static final EaseUI instance = new EaseUI();

    private Context appContext;
    private volatile String topActivity;
    private UserInfoHelper userInfoHelper;
    private final EaseNotifier notifier = new EaseNotifier();

    private EaseUI() {
    }

    public static EaseUI getInstance() {
        return instance;
    }

    /**
     * True when this process is named after the package (the app's main process). The application
     * context is kept, and its activities followed, since every start path calls this first.
     */
    public synchronized boolean isMainProcess(Context context) {
        if (appContext == null) {
            appContext = context.getApplicationContext();
            if (appContext instanceof Application) {
                ((Application) appContext).registerActivityLifecycleCallbacks(new ActivityTracker());
            }
        }
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) {
                    return context.getPackageName().equals(info.processName);
                }
            }
        }
        // The system lists no entry for this pid: a single-process app.
        return true;
    }

    /** The application context kept by isMainProcess, or null before it ran. */
    public Context getContext() {
        return appContext;
    }

    /** Where EaseUserUtils looks users and groups up; the app's IM helper sets it. */
    public void setUserInfoHelper(UserInfoHelper userInfoHelper) {
        this.userInfoHelper = userInfoHelper;
    }

    public UserInfoHelper getUserInfoHelper() {
        return userInfoHelper;
    }

    /** Class name of the app's activity resumed last, or null when none has been seen. */
    public String getTopActivity() {
        return topActivity;
    }

    public EaseNotifier getNotifier() {
        return notifier;
    }

    /** Vibrates and plays the default notification sound for a new message, at most once a second. */
    public class EaseNotifier {
        private long lastNotifyTime;

        public synchronized void vibrateAndPlayTone(EMMessage message) {
            if (message == null || appContext == null || message.getFrom() == null
                    || message.getFrom().equals(EMClient.getInstance().getCurrentUser())) {
                return;
            }
            long now = System.currentTimeMillis();
            if (now - lastNotifyTime < 1000) {
                return;
            }
            lastNotifyTime = now;
            AudioManager audio = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
            if (audio != null && audio.getRingerMode() == AudioManager.RINGER_MODE_SILENT) {
                return;
            }
            Vibrator vibrator = (Vibrator) appContext.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(new long[]{0, 180, 80, 120}, -1);
            }
            if (audio == null || audio.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
                Ringtone ringtone = RingtoneManager.getRingtone(appContext, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                if (ringtone != null) {
                    ringtone.play();
                }
            }
        }
    }

    private class ActivityTracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityResumed(Activity activity) {
            topActivity = activity.getClass().getName();
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (activity.getClass().getName().equals(topActivity)) {
                topActivity = null;
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }
}
