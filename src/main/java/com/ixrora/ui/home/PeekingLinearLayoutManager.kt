/*
 * Linear layout manager that sizes each child along the scroll axis to a fixed share of the
 * RecyclerView's inner space, so part of the next item stays in view. All three layout-params
 * factories pass their result through applyPeekSize, which sets width in horizontal mode and
 * height in vertical mode.
 */
package com.ixrora.ui.home

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PeekingLinearLayoutManager(
    context: Context,
    attributeSet: AttributeSet,
    defStyleAttr: Int,
    defStyleRes: Int
) : LinearLayoutManager(context, attributeSet, defStyleAttr, defStyleRes) {

    // Share of the available space an item takes, so the next item peeks in
    val peekRatio: Float = 0.88f

    fun applyPeekSize(layoutParams: RecyclerView.LayoutParams) {
        val currentOrientation = orientation
        val f = peekRatio
        if (currentOrientation == RecyclerView.HORIZONTAL) {
            // Example: 400 px wide with 16 px padding on each side gives (400 - 32) * 0.88 =
            // 323.84, truncated to 323.
            layoutParams.width = ((width - paddingStart - paddingEnd) * f).toInt()
        } else {
            // Any orientation other than horizontal or vertical leaves the params as they are.
            if (currentOrientation != RecyclerView.VERTICAL) {
                return
            }
            layoutParams.height = ((height - paddingTop - paddingBottom) * f).toInt()
        }
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        val layoutParams = super.generateDefaultLayoutParams()
        applyPeekSize(layoutParams)
        return layoutParams
    }

    override fun generateLayoutParams(context: Context?, attrs: AttributeSet?): RecyclerView.LayoutParams {
        val layoutParams = RecyclerView.LayoutParams(context, attrs)
        applyPeekSize(layoutParams)
        return layoutParams
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): RecyclerView.LayoutParams {
        val layoutParams = super.generateLayoutParams(lp)
        applyPeekSize(layoutParams)
        return layoutParams
    }
}
