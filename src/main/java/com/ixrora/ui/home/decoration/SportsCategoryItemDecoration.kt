/*
 * Gives each RecyclerView row left and right insets equal to the toolbar horizontal margin, adds a
 * top inset only to the first row, and sets row backgrounds that alternate by adapter position.
 * Backgrounds are set here because this runs on every layout pass.
 */
package com.ixrora.ui.home.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixrora.app.R

class SportsCategoryItemDecoration: RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val itemPosition = parent.getChildAdapterPosition(view)
        val horizontalSpacing = view.context.resources.getDimensionPixelSize(R.dimen.toolbar_default_margin_horizontal)
        outRect.left = horizontalSpacing
        outRect.right = horizontalSpacing

        // Only position 0 gets a top inset, so the list starts below the edge while the rows stay
        // flush with each other.
        if (itemPosition == 0) {
            outRect.top = horizontalSpacing
        }

        // Alternate row background colours
        when {
            // Even positions (0, 2, 4) use white_seven and odd positions use white_four; position
            // 3 gives 3 % 2 = 1, so it gets white_four.
            itemPosition % 2 == 0 -> view.setBackgroundColor(
                view.context.resources.getColor(
                    R.color.white_seven
                )
            )
            else -> view.setBackgroundColor(view.context.resources.getColor(R.color.white_four))
        }
    }

}
