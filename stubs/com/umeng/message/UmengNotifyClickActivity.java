package com.umeng.message;

import android.app.Activity;

/**
 * Stand-in for Umeng push's UmengNotifyClickActivity (com.umeng.umsdk:push), the base of the
 * activity a vendor channel opens on a notification click; the app's subclass does the work
 * through UmengNotifyClick.
 */
public class UmengNotifyClickActivity extends Activity {
}
