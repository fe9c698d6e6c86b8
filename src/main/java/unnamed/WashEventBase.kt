/*
 * Interface requiring implementers to expose a list of annotations.
 */
package unnamed

import java.lang.annotation.Annotation

interface WashEventBase {
    val annotations: List<Annotation>
}
