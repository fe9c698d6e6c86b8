/*
 * Supplies a Gson that writes indented, multi-line JSON.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.GsonBuilder

internal object PrettyGsonProvider : (() -> Gson) {
    override fun invoke(): Gson = GsonBuilder().setPrettyPrinting().create()
}
