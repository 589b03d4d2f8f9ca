package com.ixrora.ui.bulletin.sportgroup

import com.ixrora.app.R
import com.ixrora.widget.masterpager.MasterSwipeRefreshLayout

/**
 * Runnable that acts on a SportGroupFragment according to its type. The resume type calls the
 * presenter's onResume first and then reloads the events. Any other type switches off the
 * swipe-refresh indicator. If the fragment has no view or the layout is missing, that step is
 * skipped.
 */
class SportGroupRunnable(private val fragment: SportGroupFragment, private val type: Int) :
    Runnable {

    override fun run() {
        when (type) {
            TYPE_RESUME -> {
                fragment.presenter.onResume()
                fragment.reloadEvents()
            }

            else -> fragment.view?.findViewById<MasterSwipeRefreshLayout>(R.id.swipeRefreshLayout)
                ?.isRefreshing = false

        }
    }

    companion object {
        const val TYPE_RESUME = 0
        const val TYPE_SWIPE = 1
    }
}
