/** Stand-in for the Tencent raster map SDK (lbs.qq.com jar), which no registry here serves: a circle on the map (radius in metres); changes redraw the map. */
package com.tencent.mapsdk.raster.model;

public final class Circle {

    private final Runnable changed;
    private final int fillColor;
    private final float strokeWidth;
    private LatLng center;
    private double radius;

    /** Made by the map: changed redraws the map. */
    public Circle(CircleOptions options, Runnable changed) {
        this.changed = changed;
        this.fillColor = options.getFillColor();
        this.strokeWidth = options.getStrokeWidth();
        this.center = options.getCenter();
        this.radius = options.getRadius();
    }

    public LatLng getCenter() {
        return center;
    }

    public void setCenter(LatLng center) {
        this.center = center;
        changed.run();
    }

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
        changed.run();
    }

    public int getFillColor() {
        return fillColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }
}
