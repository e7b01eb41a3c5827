/**
 * Stand-in for Bugly's upgrade module (Beta, com.tencent.bugly:crashreport_upgrade), whose update service can't be had
 * here: the published version is read from the SharedPreferences file "bugly-upgrade.pref" (strings: version_code,
 * version_name, new_feature, publish_time in ms, file_size in bytes, apk_url). checkUpgrade compares it with the
 * installed app's version code and tells the app's listeners; startDownload fetches the package from apk_url into the
 * app's files (upgrade/<version code>.apk), pauses it when under way, and once it is complete hands it to the installer
 * (ACTION_VIEW through the app's FileProvider "<package>.fileprovider"). Listeners are called on the main thread. It
 * checks only when asked, and shows no dialog or notification of its own: the app turns the automatic check off and
 * opens its own screen from upgradeListener, so the settings below are only kept.
 */
package com.tencent.bugly.beta;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.download.DownloadListener;
import com.tencent.bugly.beta.download.DownloadTask;
import com.tencent.bugly.beta.upgrade.UpgradeListener;
import com.tencent.bugly.beta.upgrade.UpgradeStateListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public final class Beta {

    public static final String PREFS = "bugly-upgrade.pref";

    public static boolean autoCheckUpgrade = true;
    public static long upgradeCheckPeriod;
    public static long initDelay;
    public static int largeIconId;
    public static int smallIconId;
    public static boolean enableNotification;
    public static final List<Class<? extends Activity>> canShowUpgradeActs = new ArrayList<>();
    public static UpgradeListener upgradeListener;
    public static UpgradeStateListener upgradeStateListener;

    private static Context context;
    private static Handler main;
    private static UpgradeInfo upgradeInfo;
    private static Download task;
    private static DownloadListener downloadListener;

    private Beta() {
    }

    /** Starts afresh for a new application (a new process): nothing checked or downloaded yet. */
    private static void forApplication() {
        if (context != Bugly.applicationContext) {
            context = Bugly.applicationContext;
            main = new Handler(Looper.getMainLooper());
            upgradeInfo = null;
            task = new Download(null);
            downloadListener = null;
        }
    }

    /** A check the user asked for: the listeners hear of a newer version, of none, or of a setting it can't read. */
    public static void checkUpgrade() {
        forApplication();
        if (upgradeStateListener != null) upgradeStateListener.onUpgrading(true);
        UpgradeInfo published;
        int installed;
        try {
            published = readPublished();
            installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (IllegalArgumentException | ClassCastException | PackageManager.NameNotFoundException e) {
            if (upgradeStateListener != null) upgradeStateListener.onUpgradeFailed(true);
            return;
        }
        if (published == null || published.versionCode <= installed) {
            if (upgradeStateListener != null) upgradeStateListener.onUpgradeNoVersion(true);
            return;
        }
        // The same package keeps its download; another one replaces it.
        if (upgradeInfo == null || upgradeInfo.versionCode != published.versionCode
                || !upgradeInfo.apkUrl.equals(published.apkUrl)) {
            task.pause();
            task = new Download(published);
        }
        upgradeInfo = published;
        // Type 1: the one kind of update published here; a manual check, not a silent one.
        if (upgradeListener != null) upgradeListener.onUpgrade(1, published, true, false);
        if (upgradeStateListener != null) upgradeStateListener.onUpgradeSuccess(true);
    }

    /** The version in the setting; null when none is published. Throws when a value is missing or not a number. */
    private static UpgradeInfo readPublished() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String code = prefs.getString("version_code", null);
        if (code == null) return null;
        String url = prefs.getString("apk_url", null);
        if (url == null) throw new IllegalArgumentException("apk_url missing");
        return new UpgradeInfo(Integer.parseInt(code.trim()), prefs.getString("version_name", ""),
                Long.parseLong(prefs.getString("file_size", "0").trim()),
                Long.parseLong(prefs.getString("publish_time", "0").trim()),
                prefs.getString("new_feature", ""), url);
    }

    /** The download of the version last found; status 0 before any. */
    public static DownloadTask getStrategyTask() {
        forApplication();
        return task;
    }

    /** The version last found; null before a check finds one. */
    public static UpgradeInfo getUpgradeInfo() {
        forApplication();
        return upgradeInfo;
    }

    /** Starts or resumes the download, pauses it when under way, installs the package once complete. */
    public static DownloadTask startDownload() {
        forApplication();
        if (task.info == null) return task;
        switch (task.getStatus()) {
            case DownloadTask.DOWNLOADING:
                task.pause();
                break;
            case DownloadTask.COMPLETE:
                task.install();
                break;
            default:
                task.start();
        }
        return task;
    }

    /** Pauses a download under way. */
    public static void cancelDownload() {
        forApplication();
        task.pause();
    }

    public static void registerDownloadListener(DownloadListener listener) {
        forApplication();
        downloadListener = listener;
    }

    public static void unregisterDownloadListener() {
        forApplication();
        downloadListener = null;
    }

    /** Fetches the package on a thread of its own; a pause or a new start makes an earlier fetch stop and go unheard. */
    private static final class Download extends DownloadTask {
        final UpgradeInfo info;
        private volatile int runs;

        Download(UpgradeInfo info) {
            this.info = info;
        }

        File file() {
            return new File(context.getFilesDir(), "upgrade/" + info.versionCode + ".apk");
        }

        void start() {
            status = DOWNLOADING;
            final int current = ++runs;
            final File file = file();
            Thread fetch = new Thread(new Runnable() {
                @Override
                public void run() {
                    fetch(current, file);
                }
            }, "beta-download");
            fetch.setDaemon(true);
            fetch.start();
        }

        void pause() {
            if (status == DOWNLOADING) {
                runs++;
                status = PAUSED;
            }
        }

        void install() {
            Intent intent = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider",
                            file()), "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
        }

        /** Runs on the fetch thread; a paused download starts again from the beginning. */
        private void fetch(int current, File file) {
            File part = new File(file.getPath() + ".part");
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(info.apkUrl).openConnection();
                int code = connection.getResponseCode();
                if (code != HttpURLConnection.HTTP_OK) {
                    connection.disconnect();
                    onMain(current, FAILED, code, "HTTP " + code);
                    return;
                }
                part.getParentFile().mkdirs();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[16 * 1024];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        if (runs != current) return;
                        out.write(buffer, 0, n);
                        onMain(current, DOWNLOADING, 0, null);
                    }
                }
                if (runs != current) return;
                if (!part.renameTo(file)) throw new IOException("cannot save " + file);
                onMain(current, COMPLETE, 0, null);
            } catch (IOException e) {
                part.delete();
                onMain(current, FAILED, -1, String.valueOf(e.getMessage()));
            }
        }

        /** Sets the status and tells the listeners on the main thread, unless the fetch has been paused or replaced. */
        private void onMain(final int current, final int newStatus, final int code, final String message) {
            final Download download = this;
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (task != download || runs != current) return;
                    status = newStatus;
                    DownloadListener listener = downloadListener;
                    if (newStatus == COMPLETE) {
                        if (listener != null) listener.onCompleted(download);
                        if (upgradeStateListener != null) upgradeStateListener.onDownloadCompleted(true);
                    } else if (newStatus == FAILED) {
                        if (listener != null) listener.onFailed(download, code, message);
                    } else if (listener != null) {
                        listener.onReceive(download);
                    }
                }
            });
        }
    }
}
