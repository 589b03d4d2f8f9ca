/*
 * Keeps a pending filter for one tab in the manager's filtered state, updates it on each user
 * change and re-renders the view after every update. applyFilters copies the manager's
 * currentState into the applied state and publishes it, while cancelFilters only clears
 * currentState. The Apply button is enabled by comparing the filtered state with the applied one.
 */
package com.ixrora.ui.livescore.filter

import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.livescore.LiveScoreManager
import com.ixrora.ui.livescore.model.CompetitionItem
import com.ixrora.ui.livescore.model.LiveScoreState
import com.ixrora.ui.livescore.model.StateChangeType
import com.ixrora.ui.livescore.model.TabItemType

class LiveScoreFilterPresenter(
    private val tabItemType: TabItemType,
    private val liveScoreManager: LiveScoreManager
) : BaseAbstractPresenter<LiveScoreFilterContract.View>(),
    LiveScoreFilterContract.Presenter {

    override fun onOpenToLiveBetChanged(selected: Boolean) {
        val filteredState = liveScoreManager.getFilteredState(tabItemType)
        filteredState.featuredOnly = selected
        renderState(filteredState)
    }

    override fun applyFilters() {
        val context = tabItemType
        val currentState = liveScoreManager.currentState
        // Runs only when a pending state exists for this same tab; otherwise nothing is written or
        // published.
        if (currentState != null && currentState.tabItemType == context) {
            val state = liveScoreManager.getState(context)
            // A new list is made, but its CompetitionItem objects are the same ones currentState
            // holds.
            state.availableCompetitions = ArrayList(liveScoreManager.currentState!!.availableCompetitions)
            state.streamOnly = liveScoreManager.currentState!!.streamOnly
            state.featuredOnly = liveScoreManager.currentState!!.featuredOnly
            liveScoreManager.publishState(liveScoreManager.currentState!!, StateChangeType.FILTER_OPTIONS)
            // Clearing after publishing means a second apply does nothing until currentState is
            // set again.
            liveScoreManager.currentState = null
        }
    }

    private fun renderState(state: LiveScoreState) {
        // Counts the items whose selected flag is true, so an empty list shows 0.
        view?.showSelectedLeagueCount(ArrayList(state.availableCompetitions).filter { it.selected }.size)
        view?.showCompetitions(ArrayList(state.availableCompetitions))
        view?.showLiveStreamOnIxroraTv(state.streamOnly)
        view?.showOpenToLiveBet(state.featuredOnly)
        view?.let {
            // Apply is enabled only when the pending filter differs from the applied one
            val appliedState = liveScoreManager.getState(state.tabItemType)
            val filteredState = liveScoreManager.getFilteredState(state.tabItemType)
            it.setApplyButtonEnabled(
                filteredState.streamOnly != appliedState.streamOnly ||
                    filteredState.featuredOnly != appliedState.featuredOnly ||
                    filteredState.getSelectedCompetitionIds() != appliedState.getSelectedCompetitionIds()
            )
        }
    }

    override fun onLiveStreamChanged(selected: Boolean) {
        val filteredState = liveScoreManager.getFilteredState(tabItemType)
        filteredState.streamOnly = selected
        renderState(filteredState)
    }

    override fun cancelFilters() {
        liveScoreManager.currentState = null
    }

    override fun refreshView() {
        renderState(liveScoreManager.getFilteredState(tabItemType))
    }

    override fun onCompetitionsSelected(selectedCompetitions: ArrayList<CompetitionItem>) {
        val filteredState = liveScoreManager.getFilteredState(tabItemType)
        filteredState.availableCompetitions = ArrayList(selectedCompetitions)
        renderState(filteredState)
    }
}
