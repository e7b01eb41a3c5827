/**
 * Stand-in for ZXingLite (com.king.zxing:zxing-lite:1.1.x), which no registry here serves:
 * a scan screen showing getLayoutId() (its optional {@code viewfinderView} is looked up by id
 * name). Each time it resumes, the camera ({@link CameraManager}) opens and a frame is read
 * and decoded shortly after; {@link #restartPreviewAfterDelay(long)} reads another. A decoded
 * code goes to {@link #handleDecode(Result, Bitmap, float)}, which by default returns its text
 * as the extra {@link #KEY_RESULT} with RESULT_OK and finishes.
 */
package com.king.zxing;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.zxing.Result;
import com.king.zxing.camera.CameraManager;

public class CaptureActivity extends AppCompatActivity implements ICaptureHandler {

    public static final String KEY_RESULT = "SCAN_RESULT";

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final FrameDecoder mDecoder = new FrameDecoder(this);
    private CameraManager mCameraManager;
    private ViewfinderView mViewfinderView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        mCameraManager = new CameraManager(this);
        int viewfinderId = getResources().getIdentifier("viewfinderView", "id", getPackageName());
        View viewfinder = viewfinderId == 0 ? null : findViewById(viewfinderId);
        mViewfinderView = viewfinder instanceof ViewfinderView ? (ViewfinderView) viewfinder : null;
    }

    /** The library's own layout, {@code zxl_capture}; subclasses give theirs. */
    public int getLayoutId() {
        return getResources().getIdentifier("zxl_capture", "layout", getPackageName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        mCameraManager.openDriver();
        if (mCameraManager.isOpen()) {
            mDecoder.start(FrameDecoder.PREVIEW_START_DELAY_MS);
        }
    }

    @Override
    protected void onPause() {
        mDecoder.stop();
        mCameraManager.closeDriver();
        super.onPause();
    }

    /** Reads and decodes another frame after {@code delayMS}. */
    public void restartPreviewAfterDelay(long delayMS) {
        mDecoder.start(delayMS);
    }

    @Override
    public Handler getHandler() {
        return mHandler;
    }

    @Override
    public CameraManager getCameraManager() {
        return mCameraManager;
    }

    @Override
    public ViewfinderView getViewfinderView() {
        return mViewfinderView;
    }

    @Override
    public void handleDecode(Result rawResult, Bitmap barcode, float scaleFactor) {
        Intent data = new Intent();
        data.putExtra(KEY_RESULT, rawResult.getText());
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void drawViewfinder() {
        if (mViewfinderView != null) {
            mViewfinderView.drawViewfinder();
        }
    }
}
