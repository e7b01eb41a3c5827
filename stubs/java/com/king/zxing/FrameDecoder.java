/**
 * Stand-in for ZXingLite (com.king.zxing:zxing-lite:1.1.x), which no registry here serves:
 * reads one frame from the host's camera on the host's handler and decodes it with zxing's
 * MultiFormatReader; a found code goes to the host's handleDecode. At most one read is pending.
 */
package com.king.zxing;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.king.zxing.camera.CameraManager;

import java.util.EnumMap;
import java.util.Map;

final class FrameDecoder {

    /** The time a camera takes to open before its first frame. */
    static final long PREVIEW_START_DELAY_MS = 300L;

    private final ICaptureHandler mHost;
    private boolean mPending;

    private final Runnable mDecodeRunnable = new Runnable() {
        @Override
        public void run() {
            mPending = false;
            CameraManager cameraManager = mHost.getCameraManager();
            Bitmap frame = cameraManager == null ? null : cameraManager.readFrame();
            if (frame == null) {
                return;
            }
            Result result = decode(frame);
            if (result != null) {
                mHost.handleDecode(result, frame, 1f);
            }
        }
    };

    FrameDecoder(ICaptureHandler host) {
        mHost = host;
    }

    /** Reads a frame after {@code delayMs}, unless a read is already pending. */
    void start(long delayMs) {
        if (mPending) {
            return;
        }
        mPending = true;
        mHost.getHandler().postDelayed(mDecodeRunnable, Math.max(0L, delayMs));
    }

    void stop() {
        mHost.getHandler().removeCallbacks(mDecodeRunnable);
        mPending = false;
    }

    static Result decode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        try {
            return new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints);
        } catch (NotFoundException e) {
            return null;
        }
    }
}
