/*
 * A marker type that declares nothing beyond BaseMarker.
 */
package unnamed

interface TypedMarker : BaseMarker
