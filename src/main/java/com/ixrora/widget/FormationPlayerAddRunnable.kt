/*
 * Runnable that adds one PlayerView to the formation's container, placed on a grid computed from
 * the container's current size, and marks it with substitution data when a listed change matches
 * the player. Sizes are read when the runnable runs, so on an unmeasured container they are 0 and
 * the view lands at the top left with zero width.
 */
package com.ixrora.widget

import android.view.ViewGroup
import android.widget.FrameLayout
import com.ixrora.app.R
import com.ixrora.ui.eventcard.eventdetail.model.PlayerChangeItem

class FormationPlayerAddRunnable(private val formationView: FormationView,
                                 private val firstName: String,
                                 private val lastName: String,
                                 private val shirtNumber: Int,
                                 private val substituteItems: ArrayList<PlayerChangeItem>,
                                 private val column: Int,
                                 private val row: Int) : Runnable {

    override fun run() {
        with(formationView) {
            val columnWidth = findViewById<FrameLayout>(R.id.frameLayoutContainer).width / 5
            val rowHeight = findViewById<FrameLayout>(R.id.frameLayoutContainer).height / 13

            val playerView = PlayerView(context)

            playerView.playerFirstName = firstName
            playerView.playerLastName = lastName
            playerView.playerNumber = shirtNumber

            // A match needs item.playerLastName to equal the first and last names joined with no
            // space; if several items match, the last one wins.
            substituteItems.forEach { item ->
                if (item.playerLastName == (firstName + lastName)) {
                    playerView.playerChange = item.iconRes
                    playerView.playerColumn = column
                    playerView.playerMinute = item.playerNumber
                }
            }

            val lpViewGroup = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The grid has five equal columns and thirteen row units, with each row two units tall
            // and the first starting one unit down. A 1000x1300 container with column 3 and row 2
            // gives left 400, top 300 and width 200.
            lpViewGroup.leftMargin = (column - 1) * columnWidth
            lpViewGroup.topMargin = rowHeight + (row - 1) * rowHeight * 2
            lpViewGroup.width = columnWidth

            findViewById<FrameLayout>(R.id.frameLayoutContainer).addView(playerView, lpViewGroup)
        }
    }


}
