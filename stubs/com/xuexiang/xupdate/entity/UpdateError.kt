package com.xuexiang.xupdate.entity

/**
 * Stand-in for XUpdate's com.xuexiang.xupdate.entity.UpdateError (not served by Maven here): a
 * failed check, download or install, with XUpdate's error code.
 */
class UpdateError(val code: Int, message: String?, cause: Throwable? = null) : Throwable(message, cause) {
    companion object {
        const val CHECK_JSON_EMPTY = 2005
        const val CHECK_PARSE = 2006
        const val DOWNLOAD_FAILED = 4000
        const val INSTALL_FAILED = 5000
    }
}
