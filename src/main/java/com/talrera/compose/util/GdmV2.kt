/*
 * Adds spacing around grid items in a RecyclerView: outer margins on the left and right of each
 * row, top margin above the first row, bottom margin below the last row, and vertical and
 * horizontal gaps between items. It reads span index and row group from a SpanSizeLookup, which is
 * either the one passed in or a default of one span per item. Items that fill a whole row get no
 * offsets.
 */
package com.talrera.compose.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GdmV2(
    private val side: Int,
    private val top: Int,
    private val mh: Int,
    private val mv: Int,
    private val bottom: Int,
    private val spanLookup: GridLayoutManager.SpanSizeLookup? = null,
) : RecyclerView.ItemDecoration() {

    private val actualSpanLookup: GridLayoutManager.SpanSizeLookup

    init {
        actualSpanLookup = spanLookup ?: object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int = 1
        }

        // Cached span indexes let the lookup answer later positions without recounting spans from
        // position 0 on every offset pass.
        actualSpanLookup.isSpanIndexCacheEnabled = true
    }

    private fun getLayoutManager(parent: RecyclerView): GridLayoutManager {
        // Throws for any other layout manager, because span count is read from GridLayoutManager.
        return (parent.layoutManager as? GridLayoutManager) ?: throw IllegalArgumentException("Only GridLayoutManager is supported")
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val spanCount = this.getLayoutManager(parent).spanCount
        val p1 = parent.getChildAdapterPosition(view)
        if (p1 == RecyclerView.NO_POSITION) {
            return
        }
        val spanSize = actualSpanLookup.getSpanSize(p1)
        val sIndex = actualSpanLookup.getSpanIndex(p1, spanCount)
        val sGroup = actualSpanLookup.getSpanGroupIndex(p1, spanCount)
        // Group index of the adapter's last item marks the bottom row.
        val lastGroup = actualSpanLookup.getSpanGroupIndex(
            (parent.adapter?.itemCount ?: 0) - 1,
            spanCount
        )

        if (spanSize == spanCount) { // 满行直接跳出
            return
        }

        outRect.top = if (sGroup == 0) top else mv
        outRect.bottom = if (sGroup == lastGroup) bottom else 0

        // Example: side 16, mh 8, spanCount 3 gives total 48 and average 16 per column, and
        // itemWidth (16-32)/2 = -8. Left offsets are then 16, 8 and 0 and right offsets 0, 8 and
        // 16. Adjacent right+left sums are 8, which equals mh.
        val totalSpaces = side * 2 + mh * (spanCount - 1)
        val averageSpace = totalSpaces / spanCount
        val itemWidth = (averageSpace - side - side).div(spanCount - 1)

        outRect.left = side + itemWidth * sIndex
        outRect.right = averageSpace - outRect.left
    }
}
