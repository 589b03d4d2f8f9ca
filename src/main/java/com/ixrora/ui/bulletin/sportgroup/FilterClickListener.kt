/*
 * Handles clicks on the sport group's filter and sort controls by editing the presenter's shared
 * SportGroupState and saving it back through the presenter. The type given at construction picks
 * the action: clear everything, remove the sort label, toggle popular sort, or toggle the date
 * filter. Only the remove-sort action also asks the presenter to reload events.
 */
package com.ixrora.ui.bulletin.sportgroup

import android.view.View
import com.ixrora.ui.bulletin.model.RefreshType

class FilterClickListener(private val fragment: SportGroupFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            // Resets the live, MBS, league and popular flags, the sort direction, the filter
            // options and the time range, then saves. No refresh is requested here.
            TYPE_CLOSE -> {
                val sportGroupState = fragment.presenter.state

                sportGroupState.isLiveFilterActive = false
                sportGroupState.isMbsFilterActive = false
                sportGroupState.isSortAscending = false

                sportGroupState.filterOptionState.filterOptions.clear()
                sportGroupState.filterOptionState.timeFilterOption.startTime = null
                sportGroupState.filterOptionState.timeFilterOption.endTime = null

                sportGroupState.isPopularSort = false
                sportGroupState.isLeagueFilterActive = false

                fragment.presenter.saveState(sportGroupState)

            }

            TYPE_REMOVE_SORT -> {
                val sportGroupState = fragment.presenter.state

                sportGroupState.sortLabel = null

                fragment.presenter.saveState(sportGroupState)
                // Runs after saveState, so the refresh is requested only once the cleared label
                // has been saved.
                fragment.presenter.refreshEvents(RefreshType.NONE)
            }

            TYPE_POPULAR_SORT -> {
                val sportGroupState = fragment.presenter.state
                sportGroupState.isPopularSort = !sportGroupState.isPopularSort
                fragment.presenter.saveState(sportGroupState)
            }

            else -> {
                // Any type other than 0, 1 or 2 lands here and flips the date filter flag.
                val sportGroupState = fragment.presenter.state
                sportGroupState.isDateFilterActive = !sportGroupState.isDateFilterActive
                fragment.presenter.saveState(sportGroupState)
            }
        }
    }

    companion object {
        private const val TYPE_CLOSE = 0
        private const val TYPE_REMOVE_SORT = 1
        private const val TYPE_POPULAR_SORT = 2
    }
}
