package unnamed

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Singleton instance of Gson built with `serializeNulls()`, so null values
 * are written to the resulting JSON.
 *
 * This lazy value is only initialized on first access, and it is then
 * reused for the entire session.
 */
@JvmField
val nullSerializingGson: Lazy<Gson> = lazy(NullSerializingGsonProvider)

/**
 * Singleton instance of Gson with the default settings, so null values are
 * left out of the resulting JSON.
 *
 * This lazy value is only initialized on first access, and it is then
 * reused for the entire session.
 */
@JvmField
val plainGson: Lazy<Gson> = lazy(PlainGsonProvider)

/**
 * Singleton instance of Gson that pretty-prints the resulting JSON.
 *
 * This lazy value is only initialized on first access, and it is then
 * reused for the entire session.
 */
@JvmField
val prettyGson: Lazy<Gson> = lazy(PrettyGsonProvider)

/**
 * Gets a [Gson] with the plain settings. A plain gson leaves null values
 * out of the resulting JSON.
 *
 * @return A [Gson] with the plain settings.
 */
fun getPlainGson(): Gson {
    return plainGson.value
}

/**
 * Gets a [Gson] with settings such that null values are serialized in the
 * resulting JSON.
 *
 * @return A [Gson] with null serialization enabled.
 */
fun getNullSerializingGson(): Gson {
    return nullSerializingGson.value
}

/**
 * Gets a [Gson] based on the parameters passed in.
 *
 * @param includeNulls `true` selects [getPlainGson], `false` selects [getNullSerializingGson].
 * @return The selected [Gson].
 */
fun getGson(includeNulls: Boolean): Gson {
    return if (includeNulls) {
        getPlainGson()
    } else {
        getNullSerializingGson()
    }
}

/**
 * Creates a [JsonObject] from the [Pair] arguments passed in.
 *
 * Important: Nothing will be added if the value represented by the key is
 * null. This follows a "If present, include it" criteria with null values
 * being the same as "not there."
 *
 * @param args A collection of [String] - [Any] pairs.
 * @return A new [JsonObject] with the correct types embedded into its members.
 */
fun jsonObjectOf(vararg args: Pair<String, Any?>): JsonObject {
    // Null values are dropped, so jsonObjectOf("a" to null) yields an empty object rather than
    // {"a": null}.
    return JsonObject().addAllProperties(*args)
}

/**
 * Adds a member to the calling [JsonObject] if the `value` parameter is
 * not null.
 *
 * @param name The name of the member to add.
 * @param value The value of the member to be added.
 * @return This instance of [JsonObject] is returned.
 */
fun JsonObject.addElementIfNotNull(name: String, value: JsonElement?) = this.apply {
    if (value != null) {
        this.add(name, value)
    }
}

fun JsonObject.addBooleanIfNotNull(name: String, value: Boolean?) = this.apply {
    if (value != null) {
        this.addProperty(name, value)
    }
}

fun JsonObject.addCharIfNotNull(name: String, value: Char?) = this.apply {
    if (value != null) {
        this.addProperty(name, value)
    }
}

fun JsonObject.addNumberIfNotNull(name: String, value: Number?) = this.apply {
    if (value != null) {
        this.addProperty(name, value)
    }
}

fun JsonObject.addStringIfNotNull(name: String, value: String?) = this.apply {
    if (value != null) {
        this.addProperty(name, value)
    }
}

/**
 * Pairs are applied in order, so a repeated key ends with the later non-null value. Types not
 * matched below are stored as their toString() text.
 */
fun JsonObject.addAllProperties(vararg args: Pair<String, Any?>): JsonObject {
    for (pair in args) {
        val key = pair.first
        when (val value = pair.second) {
            is String -> addStringIfNotNull(key, value)
            is Number -> addNumberIfNotNull(key, value)
            is Boolean -> addBooleanIfNotNull(key, value)
            is Char -> addCharIfNotNull(key, value)
            is JsonElement -> addElementIfNotNull(key, value)
            // A null pair value adds nothing, and any earlier member with that key stays.
            null -> { }
            else -> addStringIfNotNull(key, value.toString())
        }
    }
    return this
}

/**
 * Returns null instead of throwing when the element is not a single primitive, such as an object,
 * an array or JsonNull.
 */
fun JsonElement.asStringOrNull(): String? {
    return runCatching { asString }.getOrNull()
}

/**
 * Only a top-level object or array counts as valid. A bare scalar such as "42" or "\"x\"" returns
 * false.
 */
fun String.isValidJson(): Boolean {
    try {
        JSONObject(this)
    } catch (ex: JSONException) {
        try {
            // Tried only after object parsing fails, so "[1,2]" passes here.
            JSONArray(this)
        } catch (ex1: JSONException) {
            return false
        }
    }
    return true
}

/**
 * Converts a [String] to a [HashMap<String, Any>] object. This is a shortcut to set
 * up the correct [TypeToken] for you to perform the correct cast operations.
 *
 * @return A [HashMap] object.
 */
fun String.toHashMap(): HashMap<String, Any> {
    // The anonymous TypeToken subclass keeps the generic HashMap<String, Any> type at runtime for
    // Gson.
    val typeOfHashMap = object : TypeToken<HashMap<String, Any>>() {}.type
    return getPlainGson().fromJson(this, typeOfHashMap)
}

/**
 * Convenience for using Gson to convert a [Any] object to a [String] object.
 *
 * @param includeNulls Passed to [getGson] to pick the [Gson] used.
 * @return A [String] object obtained by using the Gson library.
 */
fun Any.toJsonString(includeNulls: Boolean = true): String {
    return getGson(includeNulls).toJson(this)
}

/**
 * Attempts to parse a [String] to a [JsonElement].
 *
 * @return A generic parsed [JsonElement] object, or null if the text is not valid JSON.
 */
fun String.parseJsonElement(): JsonElement? {
    if (!this.isValidJson()) {
        return null
    }
    // The text is parsed twice: once by org.json for the check, then again by Gson to build the
    // element.
    return JsonParser().parse(this)
}

/**
 * Attempts to parse a [String] to a [JsonObject].
 *
 * @return A representation of this [String] as a [JsonObject].
 */
fun String.parseJsonObject(): JsonObject? {
    // A valid JSON array passes the check, but asJsonObject then throws rather than returning
    // null.
    return this.parseJsonElement()?.asJsonObject
}
