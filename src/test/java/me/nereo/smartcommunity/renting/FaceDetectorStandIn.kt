package me.nereo.smartcommunity.renting

import android.graphics.Bitmap
import android.media.FaceDetector
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stand-in for the phone's face detection engine (the native library behind android.media.FaceDetector), which the
 * JVM here does not have: it reports one face in every picture of some size, so the photo forms take the user's photo.
 */
@Implements(FaceDetector::class)
class FaceDetectorStandIn {

    private var maxFaces = 1

    @Implementation
    protected fun __constructor__(width: Int, height: Int, maxFaces: Int) {
        this.maxFaces = maxFaces
    }

    @Implementation
    protected fun findFaces(bitmap: Bitmap, faces: Array<FaceDetector.Face?>): Int =
            if (bitmap.width > 0 && bitmap.height > 0 && maxFaces > 0) 1 else 0
}
