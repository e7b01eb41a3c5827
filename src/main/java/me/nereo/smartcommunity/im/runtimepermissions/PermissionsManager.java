package me.nereo.smartcommunity.im.runtimepermissions;

import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the outcome of the runtime permission requests the chat pages forward to it, per
 * permission: GRANTED or DENIED, and NOT_FOUND for one never answered.
 */
public class PermissionsManager {

    private static PermissionsManager mInstance = null;

    private final Map<String, Permissions> results = new HashMap<>();

    private PermissionsManager() {
    }

    public static synchronized PermissionsManager getInstance() {
        if (mInstance == null) {
            mInstance = new PermissionsManager();
        }
        return mInstance;
    }

    /**
     * Records the grant results of one request (from onRequestPermissionsResult).
     */
    public synchronized void notifyPermissionsChange(String[] permissions, int[] results) {
        int size = Math.min(permissions.length, results.length);
        for (int i = 0; i < size; i++) {
            this.results.put(permissions[i], results[i] == PackageManager.PERMISSION_GRANTED
                    ? Permissions.GRANTED : Permissions.DENIED);
        }
    }

    synchronized Permissions getResult(String permission) {
        Permissions result = results.get(permission);
        return result == null ? Permissions.NOT_FOUND : result;
    }
}
