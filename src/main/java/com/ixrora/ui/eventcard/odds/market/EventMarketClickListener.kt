/*
 * Handles clicks from market-group views, and the integer type given at construction picks the
 * action. For types 0 to 4, the untyped target is cast to the host fragment; for any other type,
 * it is cast to the popular-bets view holder. The actions are: turn on search mode, move the
 * parent odds fragment's market-group pager back to its first page, start login or registration,
 * or run an empty-state action chosen by the fragment's button text key.
 */
package com.ixrora.ui.eventcard.odds.market

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.ixrora.app.R
import com.ixrora.ui.eventcard.odds.EventOddsFragment

/**
 * The target must match the type, because each branch uses an unchecked cast and a wrong pairing
 * throws ClassCastException when the view is clicked.
 */
class EventMarketClickListener(
    private val target: Any,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val fragment = target as EventMarketGroupFragment
                // Search is turned on in this order: the session records approval, the presenter
                // switches into search mode, and then the fragment refreshes its personalization
                // state.
                fragment.sessionManager.updateApproval(true)
                fragment.presenter.setSearchMode(true)
                fragment.updatePersonalizationState()
            }
            1 -> {
                val fragment = target as EventMarketGroupFragment
                // If the parent is not an EventOddsFragment or the pager view is not cached, the
                // click does nothing; otherwise the pager moves to page 0.
                val parentFragment = fragment.parentFragment as? EventOddsFragment
                parentFragment?.let {
                    val viewPagerMarketGroups =
                        it.findCachedViewById(R.id.viewPagerMarketGroups) as ViewPager?
                    viewPagerMarketGroups?.currentItem = 0
                }
            }
            2 -> {
                val fragment = target as EventMarketGroupFragment
                fragment.navigator.createLoginNavigation().start()
            }
            3 -> {
                val fragment = target as EventMarketGroupFragment
                fragment.navigator.createRegisterNavigationDefault().start()
            }
            4 -> {
                val fragment = target as EventMarketGroupFragment
                // A key other than the three listed produces no action.
                when (fragment.buttonTextKey) {
                    "button_populer_bets_empty_state" -> {
                        val parentFragment = fragment.parentFragment as? EventOddsFragment
                        parentFragment?.let {
                            // This is the same move to page 0 as type 1, but here the pager lookup
                            // is a non-null cast.
                            val viewPagerMarketGroups =
                                it.findCachedViewById(R.id.viewPagerMarketGroups) as ViewPager
                            viewPagerMarketGroups.currentItem = 0
                        }
                    }
                    "button_go_bulletin" -> {
                        // Each bulletin key opens its own fixed deeplink through the navigator.
                        fragment.navigator.navigateToDeeplink("https://www.sportsbook.example/bulten/1")
                    }
                    "button_go_live_bulletin" -> {
                        fragment.navigator.navigateToDeeplink("https://www.sportsbook.example/canli-iddaa/1")
                    }
                }
            }
            else -> {
                // Any type outside 0 to 4 forwards the click to the holder's show-all-odds
                // callback.
                val holder = target as EventOddsAdapter.ShowPopularBetsViewHolder
                holder.clickListener.onShowAllOddsClicked()
            }

        }
    }

}
