package com.tbruyelle.rxpermissions3

/**
 * Stand-in for RxPermissions' Permission (the library is not served): the outcome of one request,
 * or of several combined (names joined, granted only when all are).
 */
class Permission(
    @JvmField val name: String,
    @JvmField val granted: Boolean,
    @JvmField val shouldShowRequestPermissionRationale: Boolean
)
