package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu map SDK's com.baidu.mapapi.map.MapView (not served by Maven here; no map
 * tiles can be had either): a real View holding a {@link BaiduMap}. It draws a plain background,
 * the markers at their places around the map centre (Web Mercator at the map's zoom level) and
 * the location layer's dot. Like the SDK's, it has the map surface, the logo and the zoom
 * controls as its first three children.
 */
public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(0xF2, 0xEF, 0xE9));
        addView(new View(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        TextView logo = new TextView(context);
        logo.setText("Baidu 地图");
        logo.setTextColor(Color.GRAY);
        addView(logo, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
        TextView zoom = new TextView(context);
        zoom.setText("+ −");
        addView(zoom, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * Does nothing here; the SDK's map view resumes its rendering here, and pauses it in onPause.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    /**
     * Only removes the overlays; the SDK's onDestroy also frees the map's native resources.
     */
    public void onDestroy() {
        map.clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        MapStatus status = map.getMapStatus();
        double[] centre = project(status.target, status.zoom);
        List<Overlay> overlays = new ArrayList<>(map.overlays());
        overlays.sort((a, b) -> Integer.compare(a.zIndex, b.zIndex));
        for (Overlay o : overlays) {
            // Only markers are drawn here; the SDK draws every kind of overlay.
            if (!(o instanceof Marker)) continue;
            Marker m = (Marker) o;
            double[] p = project(m.getPosition(), status.zoom);
            float x = (float) (p[0] - centre[0]) + getWidth() / 2f, y = (float) (p[1] - centre[1]) + getHeight() / 2f;
            Bitmap b = m.getIcon() == null ? null : m.getIcon().bitmap(getResources());
            if (b != null) {
                canvas.drawBitmap(b, x - b.getWidth() / 2f, y - b.getHeight(), null);
            } else {
                paint.setColor(Color.rgb(0xE5, 0x39, 0x35));
                canvas.drawCircle(x, y, 12 * getResources().getDisplayMetrics().density, paint);
            }
        }
        MyLocationData here = map.getLocationData();
        // A plain dot only: accuracy, direction and the configured marker are not drawn, which the
        // SDK's location layer shows.
        if (map.isMyLocationEnabled() && here != null) {
            double[] p = project(new LatLng(here.latitude, here.longitude), status.zoom);
            float x = (float) (p[0] - centre[0]) + getWidth() / 2f, y = (float) (p[1] - centre[1]) + getHeight() / 2f;
            paint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
            canvas.drawCircle(x, y, 8 * getResources().getDisplayMetrics().density, paint);
        }
    }

    /** Pixel position of a point in a world 256 * 2^zoom pixels wide (Web Mercator). */
    private double[] project(LatLng point, float zoom) {
        double world = 256 * Math.pow(2, zoom) * getResources().getDisplayMetrics().density / 2;
        double sin = Math.sin(Math.toRadians(point.latitude));
        double x = (point.longitude + 180) / 360 * world;
        double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * world;
        return new double[] {x, y};
    }
}
