/*
 * Receives only the parsed entity.
 */
package unnamed

import com.xuexiang.xupdate.entity.UpdateEntity

/**
 * Stand-in for XUpdate's IUpdateParseCallback (com.xuexiang.xupdate.listener.IUpdateParseCallback,
 * not served by Maven here): where an async parser hands its UpdateEntity.
 */
interface UpdateResultCallback {
    fun onResult(updateEntity: UpdateEntity)
}
