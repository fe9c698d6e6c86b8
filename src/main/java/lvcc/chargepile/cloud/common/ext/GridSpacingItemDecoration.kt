/*
 * Sets RecyclerView item offsets by splitting one spacing value across each group of spanCount
 * positions. getItemOffsets reads the adapter position and passes it to getVerticalOffsets when
 * orientation is 0, otherwise to getHorizontalOffsets; both use the same formulas on swapped axes.
 */
package lvcc.chargepile.cloud.common.ext

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration : RecyclerView.ItemDecoration() {
    var spanCount = 0
    var spacing = 0
    var includeEdge = false
    var orientation = 0

    /**
     * Here "column" is position % spanCount, the index within a group of spanCount items, from 0
     * to spanCount - 1.
     */
    fun getVerticalOffsets(outRect: Rect, position: Int) {
        val column = position % spanCount
        if (includeEdge) {
            // Each item's top plus bottom is spacing plus spacing/spanCount, and neighbours meet
            // at a full gap; with spanCount 3 and spacing 12, columns 0, 1, 2 get top/bottom 12/4,
            // 8/8, 4/12.
            outRect.top = spacing - column * spacing / spanCount
            outRect.bottom = (column + 1) * spacing / spanCount
            if (position < spanCount) {
                outRect.left = spacing
            }
            outRect.right = spacing
        } else {
            // Without edges the ends get 0 and the inner gaps stay full: spanCount 3 and spacing
            // 12 give 0/8, 4/4, 8/0.
            outRect.top = column * spacing / spanCount
            outRect.bottom = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) {
                outRect.left = spacing
            }
        }
    }

    fun getHorizontalOffsets(outRect: Rect, position: Int) {
        val column = position % spanCount
        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            if (position < spanCount) {
                outRect.top = spacing
            }
            outRect.bottom = spacing
        } else {
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) {
                outRect.top = spacing
            }
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view) // item position
        if (orientation == 0) {
            getVerticalOffsets(outRect, position)
        } else {
            getHorizontalOffsets(outRect, position)
        }
    }
}
