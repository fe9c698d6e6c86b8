package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu map SDK's com.baidu.mapapi.map.BaiduMap (not served by Maven here): the
 * map a MapView shows. It keeps the map status (centre and zoom), the overlays added to it and the
 * location layer's data; its MapView draws them. A status change is applied at once and reported
 * to the status listener on the main thread (start, change, finish), as the SDK reports the end of
 * an animation. A tap on a marker goes to the marker listener ({@link #performMarkerClick}).
 */
public class BaiduMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    /** The reason the SDK gives for a change the app made. */
    public static final int REASON_DEVELOPER_ANIMATION = 3;

    private final MapView view;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Overlay> overlays = new ArrayList<>();
    /** The SDK opens on Beijing at zoom level 12. */
    private MapStatus status = new MapStatus(12f, new LatLng(39.914935, 116.403119));
    private boolean myLocationEnabled;
    private MyLocationData myLocationData;
    private MyLocationConfiguration myLocationConfiguration;
    private OnMarkerClickListener markerClickListener;
    private OnMapStatusChangeListener statusChangeListener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public void setMapStatus(MapStatusUpdate update) {
        animateMapStatus(update);
    }

    public void animateMapStatus(MapStatusUpdate update) {
        if (update == null) return;
        final MapStatus next = update.apply(status);
        final OnMapStatusChangeListener listener = statusChangeListener;
        if (listener != null) {
            listener.onMapStatusChangeStart(status);
            listener.onMapStatusChangeStart(status, REASON_DEVELOPER_ANIMATION);
        }
        status = next;
        changed();
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onMapStatusChange(next);
                listener.onMapStatusChangeFinish(next);
            }
        });
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.create();
        overlay.map = this;
        overlays.add(overlay);
        changed();
        return overlay;
    }

    public List<Overlay> addOverlays(List<? extends OverlayOptions> options) {
        List<Overlay> added = new ArrayList<>();
        if (options != null) for (OverlayOptions o : options) added.add(addOverlay(o));
        return added;
    }

    /** Removes every overlay (the location layer stays). */
    public void clear() {
        for (Overlay o : overlays) o.map = null;
        overlays.clear();
        changed();
    }

    /** The markers inside the bounds; null bounds give null, as the SDK gives. */
    public List<Marker> getMarkersInBounds(LatLngBounds bounds) {
        if (bounds == null) return null;
        List<Marker> markers = new ArrayList<>();
        for (Overlay o : overlays) {
            if (o instanceof Marker && bounds.contains(((Marker) o).getPosition())) markers.add((Marker) o);
        }
        return markers;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusChangeListener = listener;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        changed();
    }

    public MyLocationData getLocationData() {
        return myLocationData;
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
        follow();
        changed();
    }

    public MyLocationConfiguration getLocationConfiguration() {
        return myLocationConfiguration;
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration;
        follow();
        changed();
    }

    /** What a tap on the marker does (the stand-in's way in for a user's tap): true when the listener took it. */
    public boolean performMarkerClick(Marker marker) {
        return markerClickListener != null && markerClickListener.onMarkerClick(marker);
    }

    /** In the following modes the map centres on the location layer's position. */
    private void follow() {
        MyLocationConfiguration c = myLocationConfiguration;
        if (myLocationEnabled && myLocationData != null && c != null
                && c.locationMode != MyLocationConfiguration.LocationMode.NORMAL) {
            status = new MapStatus(status.zoom, new LatLng(myLocationData.latitude, myLocationData.longitude));
        }
    }

    List<Overlay> overlays() {
        return overlays;
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
        changed();
    }

    int topZIndex() {
        int top = 0;
        for (Overlay o : overlays) top = Math.max(top, o.zIndex);
        return top;
    }

    void changed() {
        if (view != null) view.postInvalidate();
    }
}
