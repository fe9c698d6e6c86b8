/*
 * Named zoom levels. zoom only converts level; for example MAP_ZOOM_LEVEL_14 gives 14.0f.
 */
package unnamed

/**
 * Zoom levels of the Baidu map (4 far out to 21 close in) that the map screens switch on: at level
 * 12 or lower the car piles are drawn as clusters, above it as single markers; locating zooms to
 * 14. [level] is the whole level the screens compare the map's zoom with, [zoom] the same level as
 * MapStatus takes it.
 */
enum class MapZoomLevel(val level: Int) {
    MAP_ZOOM_LEVEL_12(12),
    MAP_ZOOM_LEVEL_13(13),
    MAP_ZOOM_LEVEL_14(14),
    MAP_ZOOM_LEVEL_17(17);

    val zoom: Float get() = level.toFloat()
}
