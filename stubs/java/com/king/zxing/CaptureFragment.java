/**
 * Stand-in for ZXingLite (com.king.zxing:zxing-lite:1.1.x), which no registry here serves:
 * a support Fragment that scans like {@link CaptureActivity}: it shows getLayoutId(), opens the
 * camera and decodes a frame shortly after each resume, and reads another on
 * {@link #restartPreviewAfterDelay(long)}. A decoded code goes to
 * {@link #handleDecode(Result, Bitmap, float)}; by default nothing more happens until the
 * next restart.
 */
package com.king.zxing;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.zxing.Result;
import com.king.zxing.camera.CameraManager;

public class CaptureFragment extends Fragment implements ICaptureHandler {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final FrameDecoder mDecoder = new FrameDecoder(this);
    private CameraManager mCameraManager;
    private ViewfinderView mViewfinderView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCameraManager = new CameraManager(requireContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int viewfinderId = getResources().getIdentifier("viewfinderView", "id", requireContext().getPackageName());
        View viewfinder = viewfinderId == 0 ? null : view.findViewById(viewfinderId);
        mViewfinderView = viewfinder instanceof ViewfinderView ? (ViewfinderView) viewfinder : null;
    }

    /** The library's own layout, {@code zxl_capture}; subclasses give theirs. */
    public int getLayoutId() {
        return getResources().getIdentifier("zxl_capture", "layout", requireContext().getPackageName());
    }

    @Override
    public void onResume() {
        super.onResume();
        mCameraManager.openDriver();
        if (mCameraManager.isOpen()) {
            mDecoder.start(FrameDecoder.PREVIEW_START_DELAY_MS);
        }
    }

    @Override
    public void onPause() {
        mDecoder.stop();
        mCameraManager.closeDriver();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        mViewfinderView = null;
        super.onDestroyView();
    }

    /** Reads and decodes another frame after {@code delayMS}. */
    /** Keys the host activity passes on: the stand-in has no camera keys to handle, so none is consumed. */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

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
        // The scan stops here; restartPreviewAfterDelay starts the next one.
    }

    @Override
    public void drawViewfinder() {
        if (mViewfinderView != null) {
            mViewfinderView.drawViewfinder();
        }
    }
}
