/*
 * Spinner listener that logs an analytics event naming the selected game when the dropdown opens;
 * closing it does nothing.
 */
package com.ixrora.ui.jaldaRix

import com.ixrora.analytics.AnalyticEvents
import com.ixrora.domain.usecase.jaldaRix.model.DigitalGame
import com.ixrora.widget.JaldaRixSpinner

class JaldaRixActivityShowGamesClosure(
        val games: ArrayList<DigitalGame>,
        val activity: JaldaRixActivity
) : JaldaRixSpinner.OnSpinnerEventsListener {
    override fun onDropdownOpened() {
        val index = games.indexOfFirst { it.gameType == activity.selectedGameType }
        // With no matching game the index is -1, which getOrNull turns into null, so no event is
        // sent.
        games.getOrNull(index)?.let {
            activity.analyticsManager.sendEvent(AnalyticEvents.JaldaRix.ClickHeaderJaldaRix(it.name))
        }
    }

    override fun onDropdownClosed() {}
}
