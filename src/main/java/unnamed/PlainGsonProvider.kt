/*
 * Supplies a Gson built with GsonBuilder's default settings.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.GsonBuilder

internal object PlainGsonProvider : (() -> Gson) {
    override fun invoke(): Gson = GsonBuilder().create()
}
