package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK's com.baidu.mapapi.map.MapStatusUpdate (not served by Maven
 * here): a change to the map status, made by MapStatusUpdateFactory.
 */
public abstract class MapStatusUpdate {
    static final float MIN_ZOOM = 4f, MAX_ZOOM = 21f;

    MapStatusUpdate() {
    }

    /** The status the map has after this change is applied to {@code current}. */
    abstract MapStatus apply(MapStatus current);

    static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }
}
