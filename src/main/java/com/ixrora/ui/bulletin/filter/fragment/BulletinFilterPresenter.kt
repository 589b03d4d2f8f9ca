/*
 * Holds a working copy of one sport group's filter selection while the filter screen is open and
 * writes it back only when the user applies it. loadFilterState lazily copies the option map and
 * time range from the GameListManager state for the view's sport type, or OTHER when there is no
 * view. Select, toggle, group-clear and time-range calls change only that copy and then ask the
 * view to refresh its submit and clear buttons. applyFilters restores the copy into the group
 * state, sets the MBS flag, may send an analytics event and saves the state.
 */
package com.ixrora.ui.bulletin.filter.fragment

import android.util.Log
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsManager
import com.ixrora.domain.usecase.bulletin.FilterOptionState
import com.ixrora.domain.usecase.bulletin.SportGroupDataStore
import com.ixrora.domain.usecase.bulletin.model.BulletinType
import com.ixrora.domain.usecase.bulletin.model.FilterOption
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.bulletin.model.response.FilterGroupType
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.bulletin.GameListManager
import javax.inject.Inject

class BulletinFilterPresenter @Inject constructor(
    private val gameListManager: GameListManager,
    private val sportGroupDataStore: SportGroupDataStore,
    private val analyticsManager: AnalyticsManager
) : BaseAbstractPresenter<BulletinFilterContract.View>(), BulletinFilterContract.Presenter {

    /**
     * Public and set only by clearAllSelections here; hasPendingChanges reports it.
     */
    var refreshRequired: Boolean = false

    /**
     * Null until the first loadFilterState call, then reused by every later read and edit.
     */
    private var cachedFilterState: FilterOptionState? = null

    override fun selectOption(
        filterGroupId: String,
        filterGroupType: String,
        option: FilterOption
    ) {
        // An option already present, under its id or the id with ": " collapsed to ":", is not
        // added again.
        if (isOptionSelected(option)) {
            return
        }
        loadFilterState().filterOptions[option.filterOptionId] = option
        view?.updateSubmitButton()
        view?.updateClearButton()
    }

    /**
     * Does nothing without a sport type on the view header. It clears only the working copy, so
     * the stored group state stays as it is until applyFilters.
     */
    override fun clearAllSelections() {
        view?.sportGroupHeader?.sportType?.let { sportType ->
            if (gameListManager.getSportGroupState(sportType).isTimeFilterActive) {
                // The stored state still has an active time filter, so the caller must refresh
                // even though the cleared copy is not saved yet.
                refreshRequired = true
            }
            val filterState = loadFilterState()
            filterState.filterOptions.clear()
            filterState.timeFilterOption.startTime = null
            filterState.timeFilterOption.endTime = null
            view?.refreshTabs()
        }
    }

    /**
     * Returns false only when both the working copy and the stored group state are empty. A
     * cleared copy over a filtered stored state still counts as active.
     */
    override fun hasActiveFilters(): Boolean {
        if (loadFilterState().isEmpty()) {
            val sportType = view?.sportGroupHeader?.sportType ?: SportType.OTHER
            if (gameListManager.getSportGroupState(sportType).filterOptionState.isEmpty()) {
                return false
            }
        }
        return true
    }

    override fun attachView(view: BaseView) {
        super.attachView(view)
        // super.attachView is expected to set this.view; the header and its sport type must be
        // non-null below, or the !! throws.
        val filterView = this.view ?: return
        // The live bulletin leaves out the first filter group
        if (gameListManager.currentBulletinType === BulletinType.LIVE) {
            val data = sportGroupDataStore.bulletinRepository.getFilters(
                filterView.sportGroupHeader!!.sportType!!.type,
                gameListManager.currentBulletinType
            )
            // For the live bulletin, a list of three groups shows the last two, and an empty list
            // stays empty.
            val dataToShow = ArrayList(data.drop(1))
            filterView.showFilters(dataToShow, true)
        } else {
            filterView.showFilters(
                sportGroupDataStore.bulletinRepository.getFilters(
                    filterView.sportGroupHeader!!.sportType!!.type,
                    gameListManager.currentBulletinType
                ), false
            )
        }
    }

    /**
     * Null values are allowed and clear that end of the range.
     */
    override fun setTimeRange(startTime: String?, endTime: String?) {
        loadFilterState().timeFilterOption.startTime = startTime
        loadFilterState().timeFilterOption.endTime = endTime
        view?.updateSubmitButton()
        view?.updateClearButton()
    }

    override val filterState: FilterOptionState
        get() = loadFilterState()

    /**
     * Only the map entries are copied, so edits to the copy do not change the stored map, but the
     * FilterOption objects are shared.
     */
    fun loadFilterState(): FilterOptionState {
        if (cachedFilterState == null) {
            val target = gameListManager.getSportGroupState(
                view?.sportGroupHeader?.sportType ?: SportType.OTHER
            ).filterOptionState
            val result = FilterOptionState()
            result.filterOptions.putAll(target.filterOptions)
            result.timeFilterOption.startTime = target.timeFilterOption.startTime
            result.timeFilterOption.endTime = target.timeFilterOption.endTime
            cachedFilterState = result
        }

        return cachedFilterState as FilterOptionState
    }


    /**
     * A stored key "a:1" also matches an option whose id is "a: 1".
     */
    override fun isOptionSelected(option: FilterOption): Boolean {
        return loadFilterState().filterOptions.containsKey(option.filterOptionId)
                || loadFilterState().filterOptions.containsKey(option.filterOptionId.replace(": ", ":"))
    }

    /**
     * Returns at once when there is no view or sport type, so nothing is applied or saved.
     */
    override fun applyFilters() {
        val sportGroupState = gameListManager.getSportGroupState(
            view?.sportGroupHeader?.sportType ?: return
        )
        sportGroupState.restoreFilters(loadFilterState())
        // The MBS flag is set when the copy holds the MBS group's option whose key is the MBS type
        // followed by "_1".
        val mbsKey = "${FilterGroupType.MBS.type}_1"
        sportGroupState.isMbsFilterActive = loadFilterState().filterOptions[mbsKey] != null

        // The list event is tracked only when the sport group has filters
        if (sportGroupState.isTimeFilterActive) {
            // Any failure while building or sending the event is only logged, so the state below
            // is still saved.
            try {
                // The event takes its name from the manager's selected sport type, not from the
                // view's header. For the live bulletin a suffix is appended.
                val sportType = gameListManager.selectedSportType
                val sportName = if (gameListManager.currentBulletinType === BulletinType.LIVE) {
                    "${sportType.title} Canlı"
                } else sportType.title
                val event = AnalyticEvents.ViewEventList(
                    sportName,
                    sportGroupState.authorOptions,
                    sportGroupState.liveBroadcastOptions,
                    sportGroupState.sortLabel.orEmpty(),
                    sportGroupState.isPopularSort,
                    sportGroupState.leagueOptions,
                    sportGroupState.dateOptions,
                    sportGroupState.mbsOptions,
                    sportGroupState.isSortAscending,
                    ""
                )
                analyticsManager.trackEvent(event)
            } catch (e: Exception) {
                Log.w(
                    "TrackViewEventList",
                    "trackViewEventList was not track e=${e.message}"
                )
            }
        }

        // Saves under the view's sport type, and skips saving if the view went away during the
        // steps above.
        view?.sportGroupHeader?.sportType?.let { sportType ->
            gameListManager.saveSportGroupState(sportType, sportGroupState)
        }
    }

    /**
     * Only deselects. An option that is not selected is ignored, and the buttons are not refreshed
     * then.
     */
    override fun toggleOption(option: FilterOption) {
        if (isOptionSelected(option)) {
            loadFilterState().filterOptions.remove(option.filterOptionId)
            view?.updateSubmitButton()
            view?.updateClearButton()
        }
    }

    override fun clearGroup(filterGroupType: String) {
        // Keys are collected first because removing entries from a standard map while iterating
        // over it throws ConcurrentModificationException.
        val list = ArrayList<String>()
        for (entry in loadFilterState().filterOptions) {
            if (entry.value.filterGroupType == filterGroupType)
                list.add(entry.key)
        }

        for (item in list) {
            loadFilterState().filterOptions.remove(item)
        }

        view?.updateSubmitButton()
        view?.updateClearButton()
    }

    override fun hasPendingChanges(): Boolean {
        return refreshRequired
    }
}
