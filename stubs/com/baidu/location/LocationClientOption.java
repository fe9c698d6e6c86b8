package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's com.baidu.location.LocationClientOption (not served by
 * Maven here): the options a LocationClient is started with. The stand-in client has one source
 * of fixes and reports one fix a start, so it reads none of them; they are only kept.
 */
public class LocationClientOption {
    public int scanSpan = 0;
    public boolean openGps = false;
    public boolean isIgnoreCacheException = true;
    public boolean isIgnoreKillProcess = true;

    private String coorType = "gcj02";
    private LocationMode locationMode = LocationMode.Hight_Accuracy;
    private boolean isNeedAddress = false;
    private boolean onceLocation = false;
    private boolean openGnss = false;
    private FirstLocType firstLocType = FirstLocType.ACCURACY_IN_FIRST_LOC;
    private boolean isNeedLocationDescribe = false;
    private boolean needDeviceDirect = false;
    private boolean isNeedLocationPoiList = false;

    public enum LocationMode {
        Hight_Accuracy
    }

    public enum FirstLocType {
        ACCURACY_IN_FIRST_LOC, SPEED_IN_FIRST_LOC
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public LocationMode getLocationMode() {
        return locationMode;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setIsNeedLocationDescribe(boolean isNeedLocationDescribe) {
        this.isNeedLocationDescribe = isNeedLocationDescribe;
    }

    public void setNeedDeviceDirect(boolean needDeviceDirect) {
        this.needDeviceDirect = needDeviceDirect;
    }

    public void setIgnoreKillProcess(boolean ignoreKillProcess) {
        this.isIgnoreKillProcess = ignoreKillProcess;
    }

    public void setIsNeedLocationPoiList(boolean isNeedLocationPoiList) {
        this.isNeedLocationPoiList = isNeedLocationPoiList;
    }

    /** Spelled with a capital S, as in the SDK. */
    public void SetIgnoreCacheException(boolean ignoreCacheException) {
        this.isIgnoreCacheException = ignoreCacheException;
    }

    public void setLocationMode(LocationMode mode) {
        this.locationMode = mode;
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    public void setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
    }

    public void setOpenGnss(boolean openGnss) {
        this.openGnss = openGnss;
    }

    public void setFirstLocType(FirstLocType firstLocType) {
        this.firstLocType = firstLocType;
    }
}
