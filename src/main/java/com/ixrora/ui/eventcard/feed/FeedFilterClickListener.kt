/*
 * Handles taps on feed controls, choosing what to do from the mode fixed at construction. Mode 0
 * asks the presenter to load more items. Any other mode logs a filter click to analytics and opens
 * a single-choice sort sheet. That sheet takes its items and starting selection from the presenter
 * and reports the pick through the fragment's listener.
 */
package com.ixrora.ui.eventcard.feed

import android.view.View
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsActionCategory
import com.ixrora.app.R
import com.ixrora.dialogs.bottomsheet.selection.ItemAdapter
import com.ixrora.dialogs.bottomsheet.selection.SelectionBottomSheetDialog

class FeedFilterClickListener(
    private val fragment: EventFeedFragment,
    private val mode: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> fragment.presenter.onLoadMore()
            else -> {
                fragment.analyticsManager.trackEvent(AnalyticEvents.Click(AnalyticsActionCategory.TRIBUNE, "Filtre"))
                (SelectionBottomSheetDialog(
                        context = v.context,
                        title = fragment.getString(R.string.tribune_sort_bottomsheet_title),
                        items = fragment.presenter.sortItems,
                        initialPosition = fragment.presenter.feedGroupState.page,
                        listener = fragment.sortBottomSheetListener,
                        selectionType = ItemAdapter.Selection.SINGLE_WITHOUT_OK
                )).show()
            }
        }
    }
}
