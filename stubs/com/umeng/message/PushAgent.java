package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.api.UPushAliasCallback;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * Stand-in for Umeng push's PushAgent (com.umeng.umsdk:push); Maven serves only 6.0.1, which lacks
 * members the app uses. No push service can be reached here, so nothing is registered remotely:
 * register makes up a device token once and keeps it, setAlias/deleteAlias keep the alias of each
 * type, all in this app's SharedPreferences, and the callbacks answer as the SDK does on success.
 * Only the members the app calls are here.
 */
public class PushAgent {
    private static final String PREFS = "umeng_push_standin";
    private static final String KEY_TOKEN = "device_token";
    private static final String KEY_ALIAS = "alias_";

    private static PushAgent instance;

    private final Context context;
    private UmengMessageHandler messageHandler;

    private PushAgent(Context context) {
        this.context = context;
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new PushAgent(app != null ? app : context);
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** As the SDK, fails while UMConfigure.init has not given an app key. */
    public void register(UPushRegisterCallback callback) {
        if (!UMConfigure.isInit()) {
            if (callback != null) callback.onFailure("-1", "appkey is null, call UMConfigure.init first");
            return;
        }
        String token = prefs().getString(KEY_TOKEN, null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs().edit().putString(KEY_TOKEN, token).apply();
        }
        // The callback runs at once on the calling thread; the SDK calls it later, once its push
        // server has answered.
        if (callback != null) callback.onSuccess(token);
    }

    public String getRegistrationId() {
        return prefs().getString(KEY_TOKEN, "");
    }

    /** Binds alias under type, replacing the alias that type had (the SDK's setAlias, not addAlias). */
    public void setAlias(String alias, String type, UPushAliasCallback callback) {
        if (getRegistrationId().isEmpty()) {
            if (callback != null) callback.onMessage(false, "device token is null");
            return;
        }
        prefs().edit().putString(KEY_ALIAS + type, alias).apply();
        // Answered at once here, while the SDK answers only after its server has bound the alias.
        if (callback != null) callback.onMessage(true, "alias: " + alias + ", type: " + type);
    }

    public void deleteAlias(String alias, String type, UPushAliasCallback callback) {
        if (getRegistrationId().isEmpty()) {
            if (callback != null) callback.onMessage(false, "device token is null");
            return;
        }
        if (alias != null && alias.equals(prefs().getString(KEY_ALIAS + type, null))) {
            prefs().edit().remove(KEY_ALIAS + type).apply();
        }
        if (callback != null) callback.onMessage(true, "alias: " + alias + ", type: " + type);
    }

    /** The alias bound under type, or null. */
    public String getAlias(String type) {
        return prefs().getString(KEY_ALIAS + type, null);
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        this.messageHandler = handler;
    }

    public UmengMessageHandler getMessageHandler() {
        return messageHandler;
    }

    /**
     * Stand-in only (tests, start driver): a message the push server sends to an alias, in Umeng's
     * JSON ({"msg_id", "body": {"title", "text", "set_badge"}, "extra": {...}}). It reaches this
     * device only while the alias is bound here under that type, and then goes to the registered
     * message handler as the SDK hands it an arriving notification. Returns whether it arrived.
     */
    public boolean deliverToAlias(String alias, String type, String messageJson) throws JSONException {
        UmengMessageHandler handler = messageHandler;
        if (handler == null || alias == null || !alias.equals(getAlias(type))) return false;
        handler.dealWithNotificationMessage(context, new UMessage(new JSONObject(messageJson)));
        return true;
    }
}
