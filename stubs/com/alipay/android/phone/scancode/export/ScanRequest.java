package com.alipay.android.phone.scancode.export;

/** Stand-in for the mPaaS scan SDK's request (the SDK is not served): the kind of code to look for. */
public class ScanRequest {
    public enum ScanType { QRCODE, BARCODE }

    private ScanType scanType = ScanType.QRCODE;

    public ScanType getScanType() { return scanType; }

    public void setScanType(ScanType scanType) { this.scanType = scanType; }
}
