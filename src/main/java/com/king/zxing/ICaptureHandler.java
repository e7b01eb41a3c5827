/*
 * Defines what a capture screen exposes to decoding code: its handler, camera manager and
 * viewfinder, plus callbacks for decoded results and viewfinder redraws.
 */
package com.king.zxing;

import android.graphics.Bitmap;
import android.os.Handler;

import com.google.zxing.Result;
import com.king.zxing.camera.CameraManager;

interface ICaptureHandler {

    Handler getHandler();

    CameraManager getCameraManager();

    ViewfinderView getViewfinderView();

    void handleDecode(Result rawResult,Bitmap barcode, float scaleFactor);

    void drawViewfinder();

}
