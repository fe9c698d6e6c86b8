package com.baidu.mapapi.map;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Stand-in for the Baidu map SDK's com.baidu.mapapi.map.BitmapDescriptor (not served by Maven
 * here): a marker's picture, drawn from a view or read from a resource (read when first drawn,
 * with the map view's resources).
 */
public final class BitmapDescriptor {
    private Bitmap bitmap;
    private final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }

    /** The picture's resource id, or 0 when it was drawn from a view. */
    public int getResourceId() {
        return resourceId;
    }

    /**
     * Null for a picture read from a resource until the map first draws it, while the SDK's
     * descriptor holds its bitmap from the start.
     */
    public Bitmap getBitmap() {
        return bitmap;
    }

    Bitmap bitmap(Resources resources) {
        if (bitmap == null && resourceId != 0) bitmap = BitmapFactory.decodeResource(resources, resourceId);
        return bitmap;
    }

    public void recycle() {
        if (bitmap != null) bitmap.recycle();
    }
}
