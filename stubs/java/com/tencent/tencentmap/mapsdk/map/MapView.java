/** Stand-in for the Tencent raster map SDK (lbs.qq.com jar), which no registry here serves: a plain map view: draws a plain background with the circles and markers (as dots) around the camera centre; dragging pans the centre. */
package com.tencent.tencentmap.mapsdk.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.tencent.mapsdk.raster.model.CameraPosition;
import com.tencent.mapsdk.raster.model.Circle;
import com.tencent.mapsdk.raster.model.LatLng;
import com.tencent.mapsdk.raster.model.Marker;

import java.util.ArrayList;
import java.util.List;

public class MapView extends View {

    private static final int BACKGROUND = Color.rgb(0xEE, 0xEB, 0xE3);
    private static final int DEFAULT_MARKER = Color.rgb(0xE5, 0x39, 0x35);
    private static final int ICON_MARKER = Color.rgb(0x1E, 0x88, 0xE5);
    private static final int CIRCLE_STROKE = Color.rgb(0x1E, 0x88, 0xE5);

    private final TencentMap map = new TencentMap(this);
    private final UiSettings uiSettings = new UiSettings();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        paint.setTextSize(14 * density);
    }

    public TencentMap getMap() {
        return map;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void onResume() {
        invalidate();
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.destroy();
    }

    public void onDestroyView() {
    }

    public void onLowMemory() {
    }

    /** Saves the camera (centre and zoom) into the host's state. */
    public void onSaveInstanceState(Bundle outState) {
        CameraPosition position = map.getCameraPosition();
        outState.putDouble("tencentmap.latitude", position.getTarget().getLatitude());
        outState.putDouble("tencentmap.longitude", position.getTarget().getLongitude());
        outState.putFloat("tencentmap.zoom", position.getZoom());
    }

    /** Map tiles are 256 dp wide. */
    private float tileSize() {
        return 256 * density;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - lastX;
                float dy = event.getY() - lastY;
                if (dx != 0 || dy != 0) {
                    map.panBy(dx, dy, tileSize());
                    dragging = true;
                    lastX = event.getX();
                    lastY = event.getY();
                    map.cameraChanged(map.getCameraPosition());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    map.cameraChangeFinished(map.getCameraPosition());
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // In this stub the map is only a flat background with circles and markers drawn over it
        // around the camera centre; the Tencent MapView draws map tiles beneath its overlays.
        canvas.drawColor(BACKGROUND);
        LatLng center = map.getMapCenter();
        double world = Mercator.worldSize(map.getZoom(), tileSize());
        double originX = Mercator.x(center.getLongitude(), world) - getWidth() / 2.0;
        double originY = Mercator.y(center.getLatitude(), world) - getHeight() / 2.0;

        List<Circle> circles;
        synchronized (map.circles) {
            circles = new ArrayList<>(map.circles);
        }
        for (Circle circle : circles) {
            if (circle.getCenter() == null) {
                continue;
            }
            float x = (float) (Mercator.x(circle.getCenter().getLongitude(), world) - originX);
            float y = (float) (Mercator.y(circle.getCenter().getLatitude(), world) - originY);
            float r = (float) (circle.getRadius() * Mercator.pixelsPerMetre(circle.getCenter().getLatitude(), world));
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(circle.getFillColor());
            canvas.drawCircle(x, y, r, paint);
            if (circle.getStrokeWidth() > 0) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(circle.getStrokeWidth());
                paint.setColor(CIRCLE_STROKE);
                canvas.drawCircle(x, y, r, paint);
            }
        }

        List<Marker> markers;
        synchronized (map.markers) {
            markers = new ArrayList<>(map.markers);
        }
        paint.setStyle(Paint.Style.FILL);
        for (Marker marker : markers) {
            if (marker.getPosition() == null) {
                continue;
            }
            float x = (float) (Mercator.x(marker.getPosition().getLongitude(), world) - originX);
            float y = (float) (Mercator.y(marker.getPosition().getLatitude(), world) - originY);
            // Each marker is a plain dot, coloured by whether an icon resource is set, where the
            // SDK draws the icon bitmap itself; an open info window shows only the title text.
            paint.setColor(marker.getIcon() != null && marker.getIcon().getResourceId() != 0 ? ICON_MARKER : DEFAULT_MARKER);
            canvas.drawCircle(x, y, 6 * density, paint);
            if (marker.isInfoWindowShown() && marker.getTitle() != null) {
                paint.setColor(Color.BLACK);
                canvas.drawText(marker.getTitle(), x + 8 * density, y - 8 * density, paint);
            }
        }
    }
}
