/*
 * Unchecked exception with a no-argument and a message-only constructor.
 */
package unnamed

class AppRuntimeException2 : RuntimeException {
    constructor() : super()
    constructor(message: String?) : super(message)
}
