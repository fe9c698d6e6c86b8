package com.umeng.message.api;

/**
 * Stand-in for Umeng push's UPushAliasCallback (com.umeng.umsdk:push): the answer to
 * PushAgent.setAlias and deleteAlias.
 */
public interface UPushAliasCallback {
    void onMessage(boolean isSuccess, String message);
}
