package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu location SDK's com.baidu.location.LocationClient (not served by Maven
 * here; a JVM has no location hardware either). start() reports, on the main thread, the fix the
 * stand-in is set to with {@link #setStandInLocation} (tests and the start driver set it); with
 * none set it reports a failed fix (coordinates 4.9E-324, no city) as the SDK does. It reports one
 * fix a start (the app asks for once-location), unless stop() comes first.
 */
public class LocationClient {
    private static volatile BDLocation standInLocation;
    /**
     * agreePrivacy is stored but never read, so this stub reports fixes whether or not privacy was
     * agreed. The Baidu SDK, by contrast, does not locate unless setAgreePrivacy(true) is called
     * before the client is built.
     */
    private static volatile boolean agreePrivacy;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    /** Sets the fix every LocationClient reports from now on; null reports a failed fix. */
    public static void setStandInLocation(BDLocation location) {
        standInLocation = location;
    }

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    public LocationClient(Context context) {
        // The stand-in reads nothing from the context.
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        synchronized (listeners) {
            if (listener != null && !listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public void start() {
        synchronized (listeners) {
            started = true;
        }
        mainHandler.removeCallbacks(report);
        mainHandler.post(report);
    }

    public void stop() {
        synchronized (listeners) {
            started = false;
        }
        mainHandler.removeCallbacks(report);
    }

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            List<BDAbstractLocationListener> targets;
            synchronized (listeners) {
                if (!started) {
                    return;
                }
                started = false;
                targets = new ArrayList<>(listeners);
            }
            BDLocation location = standInLocation;
            if (location == null) {
                location = new BDLocation(Double.MIN_VALUE, Double.MIN_VALUE, 0f, null, null);
            }
            for (BDAbstractLocationListener listener : targets) {
                listener.onReceiveLocation(location);
            }
        }
    };
}
