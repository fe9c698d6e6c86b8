package com.umeng.message.entity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Stand-in for Umeng push's UMessage (com.umeng.umsdk:push): a push message read from its JSON
 * ({"msg_id", "body": {"title", "text", "set_badge"}, "extra": {...}}). Only the fields the app
 * reads are here.
 */
public class UMessage {
    public String msg_id;
    public String title;
    public String content;
    public int badgeSet;
    public Map<String, String> extra;
    public JSONObject raw;

    public UMessage(JSONObject json) throws JSONException {
        raw = json;
        msg_id = json.optString("msg_id");
        JSONObject body = json.optJSONObject("body");
        if (body != null) {
            title = body.optString("title");
            content = body.optString("text");
            badgeSet = body.optInt("set_badge", 0);
        }
        JSONObject extraJson = json.optJSONObject("extra");
        if (extraJson != null) {
            extra = new HashMap<>();
            for (Iterator<String> keys = extraJson.keys(); keys.hasNext(); ) {
                String key = keys.next();
                extra.put(key, extraJson.getString(key));
            }
        }
    }

    public JSONObject getRaw() {
        return raw;
    }
}
