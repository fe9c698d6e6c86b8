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

    public enum LocationMode {
        Hight_Accuracy
    }

    public enum FirstLocType {
        ACCURACY_IN_FIRST_LOC
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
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
