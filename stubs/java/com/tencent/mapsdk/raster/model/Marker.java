/** Stand-in for the Tencent raster map SDK (lbs.qq.com jar), which no registry here serves: a marker on the map; changes redraw the map and remove() takes it off. */
package com.tencent.mapsdk.raster.model;

import java.util.Collection;

public final class Marker {

    private final Collection<Marker> owner;
    private final Runnable changed;
    private final String title;
    private final BitmapDescriptor icon;
    private final boolean draggable;
    private LatLng position;
    private float rotation;
    private boolean infoWindowShown;

    /** Made by the map: owner is the map's marker list, changed redraws the map. */
    public Marker(MarkerOptions options, Collection<Marker> owner, Runnable changed) {
        this.owner = owner;
        this.changed = changed;
        this.title = options.getTitle();
        this.icon = options.getIcon();
        this.draggable = options.isDraggable();
        this.position = options.getPosition();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        changed.run();
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
        changed.run();
    }

    public String getTitle() {
        return title;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public boolean isDraggable() {
        return draggable;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
        changed.run();
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public void remove() {
        synchronized (owner) {
            owner.remove(this);
        }
        changed.run();
    }
}
