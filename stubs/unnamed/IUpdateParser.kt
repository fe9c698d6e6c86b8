package unnamed

import com.xuexiang.xupdate.entity.UpdateEntity

/**
 * Stand-in for XUpdate's IUpdateParser (com.xuexiang.xupdate.proxy.IUpdateParser, not served by
 * Maven here): turns the version JSON into an UpdateEntity. An async parser answers through
 * [parseJson]'s callback, a sync one returns it from [parseUpdateInfo].
 */
interface IUpdateParser {
    fun parseJson(json: String?, callback: UpdateResultCallback?)

    @Throws(Exception::class)
    fun parseUpdateInfo(json: String): UpdateEntity?

    fun isAsync(): Boolean
}
