/*
 * Each method forwards to the package-level function or String extension with the same name.
 * toJsonString always passes true to getGson.
 */
package unnamed

import com.google.gson.Gson

/**
 * Object form of the top-level helpers in JsonUtils.kt, as most callers write them.
 */
object BoJsonUtils {

    fun getGson(includeNulls: Boolean): Gson = unnamed.getGson(includeNulls)

    fun toJsonString(any: Any?): String = getGson(true).toJson(any)

    fun toHashMap(json: String): HashMap<String, Any> = json.toHashMap()

    fun isValidJson(json: String): Boolean = json.isValidJson()
}
