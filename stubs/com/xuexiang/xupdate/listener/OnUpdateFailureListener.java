package com.xuexiang.xupdate.listener;

import com.xuexiang.xupdate.entity.UpdateError;

/**
 * Stand-in for XUpdate's com.xuexiang.xupdate.listener.OnUpdateFailureListener (not served by
 * Maven here): told of a failed check, download or install.
 */
public interface OnUpdateFailureListener {
    void onFailure(UpdateError error);
}
