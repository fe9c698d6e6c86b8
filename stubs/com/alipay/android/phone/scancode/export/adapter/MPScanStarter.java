package com.alipay.android.phone.scancode.export.adapter;

/** Stand-in for the mPaaS scan SDK's handle on a running scan, which the result callback is given. */
public interface MPScanStarter {
}
