/*
 * Defines a shared RESUME_TOKEN symbol exposed as a plain static field.
 */
package unnamed

import kotlin.jvm.JvmField

@JvmField
internal val RESUME_TOKEN = Symbol("RESUME_TOKEN")
