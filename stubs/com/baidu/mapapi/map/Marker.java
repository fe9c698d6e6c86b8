package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu map SDK's com.baidu.mapapi.map.Marker (not served by Maven here): a
 * picture at a point of the map, which the user can tap.
 */
public final class Marker extends Overlay {
    private LatLng position;
    private BitmapDescriptor icon;

    Marker(LatLng position, BitmapDescriptor icon) {
        this.position = position;
        this.icon = icon;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        if (map != null) map.changed();
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        if (map != null) map.changed();
    }

    /** Draws this marker above every other one. */
    public void setToTop() {
        if (map != null) {
            zIndex = map.topZIndex() + 1;
            map.changed();
        }
    }
}
