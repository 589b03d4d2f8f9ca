/*
 * Routes every button click in the filter dialog to the fragment and its presenter, with actionId
 * picking the action. The fragment creates one instance per button with ids 0 to 5, and any id
 * above 4 applies the filters and closes the dialog.
 */
package com.ixrora.ui.livescore.filter

import android.view.View
import com.ixrora.app.R
import com.ixrora.ui.livescore.model.CompetitionItem
import com.ixrora.util.extensions.setVisibleOrGone

class FilterClickListener(
    private val fragment: LiveScoreFilterFragment,
    private val actionId: Int
): View.OnClickListener {
    override fun onClick(v: View) {
        when (actionId) {
            0 -> {
                // Back on the options panel cancels and closes the dialog, while back on the
                // competitions panel keeps the chosen competitions and returns to options.
                if (fragment.requireView().findViewById<View>(R.id.layoutOptionsContainer).visibility == View.VISIBLE) {
                    fragment.presenter.cancelFilters()
                    fragment.dismiss()
                } else if (fragment.requireView().findViewById<View>(R.id.layoutCompetitionsContainer).visibility == View.VISIBLE) {
                    fragment.presenter.onCompetitionsSelected(
                        fragment.competitionsAdapter.items as ArrayList<CompetitionItem>
                    )
                    fragment.showOptionsPanel()
                }
            }
            1 -> {
                fragment.presenter.cancelFilters()
                fragment.dismiss()
            }
            2 -> {
                fragment.presenter.onCompetitionsSelected(fragment.competitionsAdapter.items as ArrayList<CompetitionItem>)
                fragment.showOptionsPanel()
            }
            3 -> {
                (fragment.competitionsAdapter.items as ArrayList<CompetitionItem>).forEach { item -> item.selected = false }
                fragment.competitionsAdapter.notifyDataSetChanged()
            }
            4 -> {
                // Swaps the panels so that the competition list replaces the options.
                fragment.requireView().findViewById<View>(R.id.layoutOptionsContainer)
                    .setVisibleOrGone(false)
                fragment.requireView().findViewById<View>(R.id.layoutCompetitionsContainer)
                    .setVisibleOrGone(true)
            }
            else -> {
                fragment.presenter.applyFilters()
                fragment.dismiss()
            }
        }
    }
}
