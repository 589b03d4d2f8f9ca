/*
 * Routes a click to one of five fragment actions, chosen by the index fixed when the listener is
 * built, so each button gets its own instance. Index 0 goes back and index 1 removes the bet;
 * indices from 2 up also log an analytics event before calling the presenter.
 */
package com.ixrora.ui.pools

import android.view.View
import com.ixrora.analytics.AnalyticEvents

class PoolsClickListener(
        private val fragment: PoolsFragment,
        private val index: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (index) {
            0 -> fragment.handleBackPress()
            1 -> fragment.presenter.onBetRemoved()
            2 -> {
                fragment.analyticsManager.trackEvent(AnalyticEvents.ClickSaveButton("Spor Toto Oynama Sayfas\u0131"))
                fragment.presenter.onViewReady()
                // The flag is set after the presenter call, so the fragment only records the sheet
                // as visible once onViewReady has run.
                fragment.bottomSheetVisible = true
            }
            3 -> {
                fragment.analyticsManager.trackEvent(AnalyticEvents.ClickSportotoPopularSelections())
                fragment.presenter.onCloseClicked()
            }
            else -> {
                // Any index other than 0 to 3 lands here, negative ones included.
                fragment.analyticsManager.trackEvent(AnalyticEvents.ClickSportotoRandomSelections())
                fragment.presenter.onInfoClicked()
            }
        }
    }
}
