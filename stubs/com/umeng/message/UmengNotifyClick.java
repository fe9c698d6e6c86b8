package com.umeng.message;

import android.app.Activity;
import android.content.Intent;

import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Umeng push's UmengNotifyClick (com.umeng.umsdk:push), the helper of the vendor
 * channel's click activity: it reads the message JSON that the vendor channel puts in the
 * launching intent's "body" extra and hands it to onMessage. An intent without one is ignored.
 */
public abstract class UmengNotifyClick {
    public static final String MESSAGE_BODY = "body";

    public void onCreate(Activity activity, Intent intent) {
        handle(intent);
    }

    public void onNewIntent(Intent intent) {
        handle(intent);
    }

    private void handle(Intent intent) {
        String body = intent == null ? null : intent.getStringExtra(MESSAGE_BODY);
        if (body == null || body.isEmpty()) return;
        try {
            onMessage(new UMessage(new JSONObject(body)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public abstract void onMessage(UMessage msg);
}
