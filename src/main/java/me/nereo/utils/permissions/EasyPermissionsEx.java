/*
 * Static helpers for Android runtime permissions whose host is an Activity or a support Fragment.
 * Each public method first runs checkHost. The private helpers then branch on the host's type, so
 * requests, rationale checks and settings launches go through the matching Fragment or Activity
 * API, and their results come back to that same host. The class keeps no state.
 */
package me.nereo.utils.permissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

/**
 * Runtime permission helpers. The host is an Activity or a support Fragment; the result of a
 * request arrives in the host's onRequestPermissionsResult.
 */
public class EasyPermissionsEx {

    /**
     * The private constructor leaves only the static methods in use.
     */
    private EasyPermissionsEx() {
    }

    /**
     * Whether every permission is granted.
     */
    public static boolean hasPermissions(Context context, String... perms) {
        // An empty perms array skips the loop and yields true; otherwise the first permission not
        // granted ends the check with false.
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks for the permissions. When the system says a reason should be shown first, the
     * rationale is shown in a dialog: OK asks, cancel reports every permission as denied to the
     * host's onRequestPermissionsResult.
     */
    public static void requestPermissions(final Object host, String rationale, final int requestCode, final String... perms) {
        // A host of the wrong type fails here with IllegalArgumentException, before any dialog or
        // request is made.
        checkHost(host);
        boolean showRationale = false;
        for (String perm : perms) {
            // The OR short-circuits, so once one permission wants a rationale the rest are not
            // queried; a single such permission puts the whole set behind the dialog.
            showRationale = showRationale || shouldShowRationale(host, perm);
        }
        if (!showRationale) {
            executeRequest(host, requestCode, perms);
            return;
        }
        // For a Fragment host, the dialog needs its activity, which requireActivity gives only
        // while the Fragment is attached; the dialog cannot be cancelled, so one of its two
        // buttons always decides.
        new AlertDialog.Builder(getActivity(host))
                .setMessage(rationale)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        executeRequest(host, requestCode, perms);
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The denial array matches perms index for index, so two permissions give
                        // two PERMISSION_DENIED entries; the host's callback runs directly, with
                        // no system request.
                        int[] results = new int[perms.length];
                        for (int i = 0; i < perms.length; i++) {
                            results[i] = PackageManager.PERMISSION_DENIED;
                        }
                        if (host instanceof Fragment) {
                            ((Fragment) host).onRequestPermissionsResult(requestCode, perms, results);
                        } else {
                            ((Activity) host).onRequestPermissionsResult(requestCode, perms, results);
                        }
                    }
                })
                .show();
    }

    /**
     * Whether any of the permissions is denied and the system would no longer ask for it
     * ("don't ask again"). Meant for after a request was denied.
     */
    public static boolean somePermissionPermanentlyDenied(Object host, String... perms) {
        checkHost(host);
        Activity activity = getActivity(host);
        for (String perm : perms) {
            // A permission counts only when it is not granted and the system reports no rationale
            // for it; the system also reports no rationale for a permission never requested, which
            // is why a prior denial matters.
            if (ContextCompat.checkSelfPermission(activity, perm) != PackageManager.PERMISSION_GRANTED
                    && !shouldShowRationale(host, perm)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shows msg in a dialog whose button (labelled button) opens this app's settings screen for
     * a result with requestCode.
     */
    public static void goSettings2Permissions(final Object host, String msg, String button, final int requestCode) {
        checkHost(host);
        final Activity activity = getActivity(host);
        new AlertDialog.Builder(activity)
                .setMessage(msg)
                .setPositiveButton(button, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The package URI built from the host activity's package name opens this
                        // app's own details page in system settings.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null));
                        // Starting from the Fragment routes the result, with requestCode, to the
                        // Fragment's onActivityResult instead of the activity's.
                        if (host instanceof Fragment) {
                            ((Fragment) host).startActivityForResult(intent, requestCode);
                        } else {
                            activity.startActivityForResult(intent, requestCode);
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * Fragment.requestPermissions delivers the outcome to that Fragment's
     * onRequestPermissionsResult and ActivityCompat delivers it to the activity's, so the callback
     * lands on the host that asked.
     */
    private static void executeRequest(Object host, int requestCode, String... perms) {
        if (host instanceof Fragment) {
            ((Fragment) host).requestPermissions(perms, requestCode);
        } else {
            ActivityCompat.requestPermissions((Activity) host, perms, requestCode);
        }
    }

    private static boolean shouldShowRationale(Object host, String perm) {
        if (host instanceof Fragment) {
            return ((Fragment) host).shouldShowRequestPermissionRationale(perm);
        }
        return ActivityCompat.shouldShowRequestPermissionRationale((Activity) host, perm);
    }

    private static Activity getActivity(Object host) {
        // requireActivity throws IllegalStateException when the Fragment is not attached to an
        // activity.
        return host instanceof Fragment ? ((Fragment) host).requireActivity() : (Activity) host;
    }

    /**
     * The private helpers cast any non-Fragment host to Activity, so each public entry runs this
     * check first; only the support Fragment type passes, not android.app.Fragment.
     */
    private static void checkHost(Object host) {
        if (!(host instanceof Activity) && !(host instanceof Fragment)) {
            throw new IllegalArgumentException("host must be an Activity or a support Fragment: " + host);
        }
    }
}
