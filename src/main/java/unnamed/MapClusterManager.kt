/*
 * Keeps a list of items. On each cluster() call it removes every marker it drew before and draws a
 * new set computed for the current zoom. drawn maps each marker back to its Cluster, and both
 * MarkerCollection.clear and the tap handler read it. Adding or clearing items changes nothing on
 * screen until cluster() runs again. A finished status change redraws by itself only when no
 * screen listener is set.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import kotlin.math.PI
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.sin
import lvcc.chargepile.cloud.framework.R
import lvcc.chargepile.cloud.map.R as MapR

/**
 * 点聚合: draws the items given to it on the Baidu map, joining the items that lie within 100
 * pixels of each other at the map's zoom level into one cluster marker that shows their count
 * (as the SDK's clustering utility does). An item is a MarkerOptions (drawn as it is when it stands
 * alone) or a LatLng. As the map's status listener it draws the clusters again when the zoom
 * changes, or hands the new status to the screen's own listener when the screen set one.
 */
class MapClusterManager<T>(private val context: Context, private val baiduMap: BaiduMap?) :
    BaiduMap.OnMapStatusChangeListener {

    /** Items drawn as one marker, at the position of the first of them. */
    class Cluster<T>(val position: LatLng, val items: List<T>) {
        val size: Int get() = items.size
    }

    fun interface OnClusterClickListener<T> {
        fun onClusterClick(cluster: Cluster<T>): Boolean
    }

    fun interface OnMapStatusChangeListener {
        fun onMapStatusChange(mapStatus: MapStatus?)
    }

    /** The markers this manager drew on the map. */
    inner class MarkerCollection {
        /**
         * Removes from the map only the markers this manager added, then forgets them, so later
         * taps on them find no cluster.
         */
        fun clear() {
            drawn.keys.forEach { it.remove() }
            drawn.clear()
        }
    }

    /** Hands a tap on a cluster marker this manager drew to the cluster listener. */
    inner class MarkerManager : BaiduMap.OnMarkerClickListener {
        override fun onMarkerClick(marker: Marker?): Boolean {
            val cluster = drawn[marker] ?: return false
            // A marker not drawn here, or one holding a single item, returns false even when a
            // cluster listener is set.
            if (cluster.size < 2) return false
            return clusterClickListener?.onClusterClick(cluster) ?: false
        }
    }

    /**
     * Items are kept in the order they were added, and that order decides which item anchors each
     * cluster.
     */
    private val items = mutableListOf<T>()
    private val drawn = LinkedHashMap<Marker, Cluster<T>>()
    private val markerCollection = MarkerCollection()
    private val markerManager = MarkerManager()
    private var clusterClickListener: OnClusterClickListener<T>? = null
    private var statusChangeListener: OnMapStatusChangeListener? = null
    /**
     * Zoom of the last cluster() run. It starts as NaN, and since NaN equals nothing, the first
     * finished status change always clusters.
     */
    private var clusteredZoom = Float.NaN

    /**
     * Appends without redrawing or checking for duplicates, so an item added twice is counted
     * twice.
     */
    fun addItems(items: Collection<T>) {
        this.items.addAll(items)
    }

    fun clearItems() {
        items.clear()
    }

    fun getMarkerCollection(): MarkerCollection = markerCollection

    fun getMarkerManager(): MarkerManager = markerManager

    fun setOnClusterClickListener(listener: OnClusterClickListener<T>?) {
        clusterClickListener = listener
    }

    fun setOnMapStatusChangeListener(listener: OnMapStatusChangeListener?) {
        statusChangeListener = listener
    }

    /** Draws the items again as clusters for the map's present zoom level. */
    fun cluster() {
        // With a null map nothing happens, not even removal of the old markers.
        val map = baiduMap ?: return
        markerCollection.clear()
        val zoom = map.mapStatus.zoom
        clusteredZoom = zoom
        for (cluster in clusters(zoom)) {
            val single = cluster.items.singleOrNull()
            // Only a lone MarkerOptions keeps its own look. A lone LatLng gets a count circle
            // showing 1, and every larger group gets a count circle at its first item's position.
            val options = if (single is MarkerOptions) single else MarkerOptions()
                .position(cluster.position)
                .icon(BitmapDescriptorFactory.fromView(countView(cluster.size)))
            val marker = map.addOverlay(options) as Marker
            drawn[marker] = cluster
        }
    }

    /** The items grouped: each item not yet taken takes the untaken items within 100 px of it. */
    private fun clusters(zoom: Float): List<Cluster<T>> {
        // The span is 100 px in world units, taking the world as 256·2^zoom px wide. At zoom 12
        // that is 100/1048576 ≈ 0.0000954, about 0.0343 degrees of longitude.
        val span = MAX_DISTANCE_PX / (256 * 2.0.pow(zoom.toDouble()))
        // Items that are neither a MarkerOptions nor a LatLng are dropped here and never drawn.
        val placed = items.mapNotNull { item -> positionOf(item)?.let { item to it } }
        val taken = BooleanArray(placed.size)
        val out = mutableListOf<Cluster<T>>()
        for (i in placed.indices) {
            if (taken[i]) continue
            val (cx, cy) = world(placed[i].second)
            val members = mutableListOf<T>()
            // j starts at i, so the anchor joins its own cluster and every cluster has at least
            // one member.
            for (j in i until placed.size) {
                if (taken[j]) continue
                val (x, y) = world(placed[j].second)
                // This is a square test: a member lies within half the span, 50 px, of the anchor
                // on each axis, so at zoom 12 longitudes may differ by up to about 0.0172 degrees.
                // Members are matched to the anchor, not to each other, so nearby items can split
                // between clusters depending on which anchor comes first.
                if (kotlin.math.abs(x - cx) <= span / 2 && kotlin.math.abs(y - cy) <= span / 2) {
                    taken[j] = true
                    members.add(placed[j].first)
                }
            }
            out.add(Cluster(placed[i].second, members))
        }
        return out
    }

    private fun positionOf(item: T): LatLng? = when (item) {
        is MarkerOptions -> item.position
        is LatLng -> item
        else -> null
    }

    /** The point in Web Mercator world units (0 to 1 each way). */
    private fun world(point: LatLng): Pair<Double, Double> {
        // Mercator y: latitude 0 gives 0.5 and northern latitudes give smaller values. For x,
        // longitude 0 gives 0.5 and longitude 180 gives 1.
        val s = sin(point.latitude * PI / 180)
        return (point.longitude / 360 + 0.5) to (0.5 - ln((1 + s) / (1 - s)) / (4 * PI))
    }

    private fun countView(count: Int) = TextView(context).apply {
        TextViewCompat.setTextAppearance(this, MapR.style.ClusterIcon_TextAppearance)
        text = count.toString()
        gravity = Gravity.CENTER
        // The circle is 40 dp, so at density 3 both minimums are 120 px.
        val size = (40 * context.resources.displayMetrics.density).toInt()
        minWidth = size
        minHeight = size
        background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(ResourceUtils.getColor(R.color.app_theme_text_color_30BF62))
        }
    }

    /**
     * Only the finish callback acts, so nothing is redrawn in the middle of a gesture.
     */
    override fun onMapStatusChangeStart(status: MapStatus?) {
    }

    override fun onMapStatusChangeStart(status: MapStatus?, reason: Int) {
    }

    override fun onMapStatusChange(status: MapStatus?) {
    }

    override fun onMapStatusChangeFinish(status: MapStatus?) {
        val listener = statusChangeListener
        // A screen listener takes over completely: this manager then never re-clusters on its own,
        // and redrawing is up to the screen calling cluster().
        if (listener != null) {
            listener.onMapStatusChange(status)
        } else if (status != null && status.zoom != clusteredZoom) {
            cluster()
        }
    }

    companion object {
        private const val MAX_DISTANCE_PX = 100.0
    }
}
