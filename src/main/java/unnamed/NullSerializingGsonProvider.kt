/*
 * Supplies a Gson that writes null fields into its output.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.GsonBuilder

internal object NullSerializingGsonProvider : (() -> Gson) {
    override fun invoke(): Gson = GsonBuilder().serializeNulls().create()
}
