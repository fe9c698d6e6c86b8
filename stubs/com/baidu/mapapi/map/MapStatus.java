package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu map SDK's com.baidu.mapapi.map.MapStatus (not served by Maven here): the
 * map's centre and zoom level (4 to 21). A status built without a target or zoom leaves that part
 * of the map as it is when it is applied.
 */
public final class MapStatus {
    public final float zoom;
    public final LatLng target;

    MapStatus(float zoom, LatLng target) {
        this.zoom = zoom;
        this.target = target;
    }

    @Override
    public String toString() {
        return "target: " + target + ", zoom: " + zoom;
    }

    public static final class Builder {
        private float zoom = Float.NaN;
        private LatLng target;

        public Builder() {
        }

        public Builder(MapStatus status) {
            zoom = status.zoom;
            target = status.target;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public MapStatus build() {
            return new MapStatus(zoom, target);
        }
    }
}
