package me.nereo.smartcommunity.web;

import android.content.Context;
import android.hardware.Camera;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;

/**
 * The phone's camera for the tests: the camera is a device, so what it "sees" is the picture file whose path the
 * SharedPreferences file {@code picture-camera.pref} holds under {@code picture_path}; takePicture hands that file's
 * JPEG bytes to the JPEG callback. The phone has two cameras: 0 at the back and 1 at the front, mounted as most
 * phones mount them (sensor turned 90 and 270 degrees).
 */
@Implements(Camera.class)
public class ShadowPictureCamera extends ShadowCamera {

    public static final String PREFS_NAME = "picture-camera.pref";
    public static final String KEY_PICTURE_PATH = "picture_path";

    @RealObject
    private Camera camera;

    @Implementation
    protected static int getNumberOfCameras() {
        return 2;
    }

    @Implementation
    protected static void getCameraInfo(int cameraId, Camera.CameraInfo info) {
        boolean front = cameraId == 1;
        info.facing = front ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        info.orientation = front ? 270 : 90;
    }

    @Implementation
    @Override
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
        String path = RuntimeEnvironment.getApplication()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(KEY_PICTURE_PATH, null);
        if (path == null) {
            throw new RuntimeException("takePicture failed: the camera sees nothing (no " + KEY_PICTURE_PATH + " set)");
        }
        byte[] bytes;
        try {
            bytes = Files.readAllBytes(Paths.get(path));
        } catch (IOException e) {
            throw new RuntimeException("takePicture failed: " + e.getMessage(), e);
        }
        if (shutter != null) {
            shutter.onShutter();
        }
        if (raw != null) {
            raw.onPictureTaken(null, camera);
        }
        if (jpeg != null) {
            jpeg.onPictureTaken(bytes, camera);
        }
    }
}
