/*
 * Exposes five tag-and-message logging methods, verbose through error; their bodies are empty, so
 * calls produce no output.
 */
package unnamed

class Logger {

    fun verbose(tag: String, msg: String) {}

    fun debug(tag: String, msg: String) {}

    fun info(tag: String, msg: String) {}

    fun warning(tag: String, msg: String) {}

    fun error(tag: String, msg: String) {}
}
