/*
 * Builds the tab list for the league card from localized strings, tagging each tab with the sport
 * type and a tab kind. It keeps no state besides the injected resource repository.
 */
package com.ixrora.ui.eventcard.league

import com.ixrora.app.R
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.injection.scopes.PerActivity
import com.ixrora.ui.eventcard.league.model.TabItemType
import com.ixrora.ui.eventcard.model.TabItem
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

@PerActivity
class TabItemFactory @Inject constructor(private val resourceRepository: ResourceRepository) {

    /** The league card's tabs: standings, form status and fixture; only the fixture when the league has no standings. */
    fun createTabItemsForLeague(hideStandings: Boolean, sportType: SportType): List<TabItem> {
        // Created before the check because both branches use it; it is the last tab in the full
        // list.
        val fixture = TabItem(resourceRepository.getString(R.string.league_tab_fixture), sportType, TabItemType.LEAGUE_FIXTURE)
        if (hideStandings) return listOf(fixture)
        return listOf(
            TabItem(resourceRepository.getString(R.string.league_tab_standings), sportType, TabItemType.LEAGUE_TABLE),
            TabItem(resourceRepository.getString(R.string.league_tab_form_status), sportType, TabItemType.FORM_STATUS),
            fixture
        )
    }
}
