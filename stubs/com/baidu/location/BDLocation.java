package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's com.baidu.location.BDLocation (not served by Maven here):
 * one location fix as the SDK reports it. A failed fix carries 4.9E-324 (Double.MIN_VALUE) as its
 * coordinates, as the SDK's does, and no city.
 */
public class BDLocation {
    private final double latitude;
    private final double longitude;
    private final float radius;
    private final String city;
    private final String province;

    public BDLocation(double latitude, double longitude, float radius, String city, String province) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.city = city;
        this.province = province;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }
}
