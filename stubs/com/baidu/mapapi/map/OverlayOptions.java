package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK's com.baidu.mapapi.map.OverlayOptions (not served by Maven here):
 * what BaiduMap.addOverlay makes an overlay from.
 */
public abstract class OverlayOptions {
    abstract Overlay create();
}
