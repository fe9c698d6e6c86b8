package com.baidu.mapapi.model;

/**
 * Stand-in for the Baidu map SDK's com.baidu.mapapi.model.LatLngBounds (not served by Maven here):
 * the rectangle spanned by the points given to its builder.
 */
public class LatLngBounds {
    public final LatLng northeast;
    public final LatLng southwest;

    LatLngBounds(LatLng northeast, LatLng southwest) {
        this.northeast = northeast;
        this.southwest = southwest;
    }

    public boolean contains(LatLng point) {
        return point != null
                && point.latitude >= southwest.latitude && point.latitude <= northeast.latitude
                && point.longitude >= southwest.longitude && point.longitude <= northeast.longitude;
    }

    public static final class Builder {
        private double north = -90, south = 90, east = -180, west = 180;
        private boolean any;

        public Builder include(LatLng point) {
            if (point == null) return this;
            any = true;
            north = Math.max(north, point.latitude);
            south = Math.min(south, point.latitude);
            east = Math.max(east, point.longitude);
            west = Math.min(west, point.longitude);
            return this;
        }

        /** Null when no point was included, as there is no rectangle then. */
        public LatLngBounds build() {
            return any ? new LatLngBounds(new LatLng(north, east), new LatLng(south, west)) : null;
        }
    }
}
