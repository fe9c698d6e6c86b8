/*
 * Unchecked exception type with no message or members of its own.
 */
package unnamed

import kotlin.PublishedApi
import kotlin.SinceKotlin

@PublishedApi
@SinceKotlin("1.4")
internal class FlowInternalException : RuntimeException()
