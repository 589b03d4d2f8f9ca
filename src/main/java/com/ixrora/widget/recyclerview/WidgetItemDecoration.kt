/*
 * Adds a bottom gap under list rows and paints a divider drawable at the top of that gap. Both
 * getItemOffsets and onDrawOver ask shouldDrawDivider with the row's bindingAdapterPosition, so
 * the spacing and the drawing agree on which rows qualify. The gap height comes from bottomOffset,
 * while the painted divider uses the drawable's intrinsic height, so the two fill the same space
 * only when those values are equal.
 */
package com.ixrora.widget.recyclerview

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class WidgetItemDecoration(@JvmField val divider: Drawable? = null,
                           @JvmField val bottomOffset: Int = 0,
                           @JvmField val excludedViewTypes: MutableList<Int>? = null) : RecyclerView.ItemDecoration() {

    /**
     * Returns false for unbound rows (NO_POSITION), for a missing adapter and for the last row;
     * with 5 items, position 4 gets no divider. Otherwise the position must be below both the
     * adapter count and state.itemCount.
     */
    private fun shouldDrawDivider(position: Int, state: RecyclerView.State, recyclerView: RecyclerView): Boolean {
        if (position == RecyclerView.NO_POSITION) {
            return false
        }
        val adapter = recyclerView.adapter ?: return false

        val itemCount = adapter.itemCount

        if (itemCount == position + 1) {
            return false// last item
        }

        // With an exclusion list, the next row's view type is checked as well as this row's, so no
        // divider sits directly above an excluded row.
        excludedViewTypes?.let {es->
            return (position < adapter.itemCount && position < state.itemCount)
                && !es.contains(adapter.getItemViewType(position))
                && !es.contains(adapter.getItemViewType(position + 1))
        } ?: return (position < adapter.itemCount && position < state.itemCount)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val position = (view.layoutParams as RecyclerView.LayoutParams).bindingAdapterPosition

        if (shouldDrawDivider(position,state, parent)) {
            outRect.bottom = bottomOffset
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.childCount == 0 || divider == null ) {
            return
        }

        val childrenCount = parent.childCount

        for (i in 0 until childrenCount) {
            val childView = parent.getChildAt(i)
                val position = (childView.layoutParams as RecyclerView.LayoutParams).bindingAdapterPosition

            if (shouldDrawDivider(position,state, parent)) {
                val left = parent.paddingLeft
                val right = parent.width - parent.paddingRight
                // The divider starts just past the child's bottom margin, inside the gap that
                // getItemOffsets reserved.
                val top = childView.bottom + (childView.layoutParams as RecyclerView.LayoutParams).bottomMargin


                divider.setBounds(left, top, right, top + divider.intrinsicHeight)

                divider.draw(c)
            }
        }
    }
}
