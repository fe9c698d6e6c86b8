package com.umeng.message.api;

/**
 * Stand-in for Umeng push's UPushRegisterCallback (com.umeng.umsdk:push): the answer to
 * PushAgent.register.
 */
public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
