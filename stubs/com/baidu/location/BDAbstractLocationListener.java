package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's com.baidu.location.BDAbstractLocationListener (not served
 * by Maven here): the callback a LocationClient reports its fixes to.
 */
public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);

    public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
    }
}
