/*
 * Wraps a Job2 state, exposed as a plain JVM field.
 */
package unnamed

import kotlin.jvm.JvmField

internal class StateHolder(@JvmField val state: Job2)
