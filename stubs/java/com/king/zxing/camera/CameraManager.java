/**
 * Stand-in for ZXingLite (com.king.zxing:zxing-lite:1.1.x), which no registry here serves:
 * the camera is a device, so a frame is the picture file whose path the SharedPreferences file
 * {@code zxing-camera.pref} holds under {@code frame_path}. The camera opens only when the app
 * holds the CAMERA permission; a closed camera gives no frame. The torch state is kept.
 */
package com.king.zxing.camera;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.content.ContextCompat;

import java.io.File;

public final class CameraManager {

    public static final String PREFS_NAME = "zxing-camera.pref";
    public static final String KEY_FRAME_PATH = "frame_path";

    private final Context mContext;
    private boolean mOpen;
    private boolean mTorch;

    public CameraManager(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void openDriver() {
        mOpen = ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED;
    }

    public boolean isOpen() {
        return mOpen;
    }

    public void closeDriver() {
        mOpen = false;
        mTorch = false;
    }

    /** Turns the torch on or off; an unopened camera has no torch. */
    public void setTorch(boolean on) {
        mTorch = mOpen && on;
    }

    /** The current frame, or null when the camera is closed or no readable picture is set. */
    public Bitmap readFrame() {
        if (!mOpen) {
            return null;
        }
        String path = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(KEY_FRAME_PATH, null);
        if (path == null || path.isEmpty() || !new File(path).isFile()) {
            return null;
        }
        return BitmapFactory.decodeFile(path);
    }
}
