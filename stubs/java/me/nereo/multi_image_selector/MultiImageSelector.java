/**
 * Stand-in for MultiImageSelector (com.github.lovetuzitong:MultiImageSelector:1.2), which no registry here serves:
 * collects the pick settings and starts {@link MultiImageSelectorActivity} for a result from an
 * Activity or a support Fragment. The result's extra {@link #EXTRA_RESULT} is an
 * {@code ArrayList<String>} of the chosen files' paths.
 */
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

public class MultiImageSelector {

    public static final String EXTRA_RESULT = MultiImageSelectorActivity.EXTRA_RESULT;

    private boolean mShowCamera = true;
    private int mMaxCount = 9;
    private int mMode = MultiImageSelectorActivity.MODE_MULTI;

    private MultiImageSelector() {
    }

    public static MultiImageSelector create() {
        return new MultiImageSelector();
    }

    public MultiImageSelector showCamera(boolean show) {
        mShowCamera = show;
        return this;
    }

    public MultiImageSelector count(int count) {
        mMaxCount = count;
        return this;
    }

    public MultiImageSelector single() {
        mMode = MultiImageSelectorActivity.MODE_SINGLE;
        return this;
    }

    public MultiImageSelector multi() {
        mMode = MultiImageSelectorActivity.MODE_MULTI;
        return this;
    }

    /** {@code host} is the Activity or support Fragment that receives the result. */
    public void start(Object host, int requestCode) {
        if (host instanceof Activity) {
            Activity activity = (Activity) host;
            activity.startActivityForResult(createIntent(activity), requestCode);
        } else if (host instanceof Fragment) {
            Fragment fragment = (Fragment) host;
            fragment.startActivityForResult(createIntent(fragment.requireContext()), requestCode);
        } else {
            throw new IllegalArgumentException("host must be an Activity or a support Fragment: " + host);
        }
    }

    private Intent createIntent(Context context) {
        Intent intent = new Intent(context, MultiImageSelectorActivity.class);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, mShowCamera);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, mMaxCount);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, mMode);
        return intent;
    }
}
