/*
 * Provides a nested decoration that paints a fixed divider drawable under laid-out child rows
 * across the list's padded width. It reserves no item offsets, so each divider is drawn over
 * whatever lies directly below its row.
 */
package com.ixrora.widget.recyclerview.base

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixrora.app.R

class RecyclerBackgroundFactory {
    companion object {

        class DividerItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

            private val mDivider: Drawable? = ContextCompat.getDrawable(context, R.drawable.divider_wallet_item)

            override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                val left = parent.paddingLeft
                val right = parent.width - parent.paddingRight

                val childCount = parent.childCount
                if (childCount == 0)
                    return

                // A single child gets no divider. With two or more children, every child gets one,
                // including the last visible child; 3 children draw 3 dividers.
                val decorationCount = childCount - if (childCount == 1) 1 else 0

                for (i in 0 until decorationCount) {
                    val child = parent.getChildAt(i)

                    val params = child.layoutParams as RecyclerView.LayoutParams

                    val top = child.bottom + params.bottomMargin
                    val bottom = top + mDivider!!.intrinsicHeight

                    mDivider!!.setBounds(left, top, right, bottom)
                    mDivider!!.draw(c)
                }
            }
        }
    }
}
