/** Stand-in for the Tencent raster map SDK (lbs.qq.com jar), which no registry here serves: keeps the camera (centre, zoom) and the markers and circles the app adds; animateCamera moves the centre and reports the change on the main looper. */
package com.tencent.tencentmap.mapsdk.map;

import android.os.Handler;
import android.os.Looper;

import com.tencent.mapsdk.raster.model.CameraPosition;
import com.tencent.mapsdk.raster.model.Circle;
import com.tencent.mapsdk.raster.model.CircleOptions;
import com.tencent.mapsdk.raster.model.LatLng;
import com.tencent.mapsdk.raster.model.Marker;
import com.tencent.mapsdk.raster.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class TencentMap {

    static final float MIN_ZOOM = 3f;
    static final float MAX_ZOOM = 19f;

    private final MapView view;
    private final Handler main = new Handler(Looper.getMainLooper());
    final List<Marker> markers = new ArrayList<>();
    final List<Circle> circles = new ArrayList<>();
    private final Runnable redraw = new Runnable() {
        @Override
        public void run() {
            view.postInvalidate();
        }
    };
    private OnMapCameraChangeListener cameraChangeListener;
    /** The map opens on central Beijing at city zoom until the app moves it. */
    private LatLng center = new LatLng(39.908823, 116.397470);
    private float zoom = 11f;
    private boolean destroyed;

    TencentMap(MapView view) {
        this.view = view;
    }

    public void setOnMapCameraChangeListener(OnMapCameraChangeListener listener) {
        this.cameraChangeListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers, redraw);
        synchronized (markers) {
            markers.add(marker);
        }
        redraw.run();
        return marker;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options, redraw);
        synchronized (circles) {
            circles.add(circle);
        }
        redraw.run();
        return circle;
    }

    /** Moves the camera at once and reports onCameraChange then onCameraChangeFinish on the main looper. */
    public void animateCamera(CameraUpdate update) {
        CameraPosition target = update.position;
        if (target.getTarget() != null) {
            center = target.getTarget();
        }
        if (!Float.isNaN(target.getZoom())) {
            zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, target.getZoom()));
        }
        redraw.run();
        final CameraPosition position = getCameraPosition();
        main.post(new Runnable() {
            @Override
            public void run() {
                cameraChanged(position);
                cameraChangeFinished(position);
            }
        });
    }

    public LatLng getMapCenter() {
        return center;
    }

    CameraPosition getCameraPosition() {
        return new CameraPosition(center, zoom);
    }

    float getZoom() {
        return zoom;
    }

    /** Moves the centre by a drag of (dx, dy) pixels, as the view reports it. */
    void panBy(float dx, float dy, float tileSize) {
        double world = Mercator.worldSize(zoom, tileSize);
        double x = Mercator.x(center.getLongitude(), world) - dx;
        double y = Mercator.y(center.getLatitude(), world) - dy;
        center = Mercator.latLng(x, y, world);
        redraw.run();
    }

    void cameraChanged(CameraPosition position) {
        if (!destroyed && cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(position);
        }
    }

    void cameraChangeFinished(CameraPosition position) {
        if (!destroyed && cameraChangeListener != null) {
            cameraChangeListener.onCameraChangeFinish(position);
        }
    }

    void destroy() {
        destroyed = true;
        main.removeCallbacksAndMessages(null);
    }

    public interface OnMapCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }
}
