/**
 * Stand-in for MultiImageSelector (com.github.lovetuzitong:MultiImageSelector:1.2), which no registry here serves:
 * file helpers.
 */
package me.nereo.multi_image_selector.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class FileUtils {

    private FileUtils() {
    }

    /**
     * The app's external cache directory when {@code preferExternal} and external storage is
     * mounted, else (or when that is unavailable) its internal cache directory.
     */
    public static File getCacheDirectory(Context context, boolean preferExternal) {
        File dir = null;
        if (preferExternal && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = context.getExternalCacheDir();
        }
        if (dir == null) {
            dir = context.getCacheDir();
        }
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
