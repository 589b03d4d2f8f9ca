/*
 * Turns a live score header response into a HeaderItem that holds the response date and the mapped
 * tabs. Each tab is matched to a TabItemType by its tabType string before it is numbered.
 */
package com.ixrora.ui.livescore.mapper

import com.ixrora.domain.usecase.livescore.model.header.LiveScoreHeaderResponse
import com.ixrora.injection.scopes.PerFragment
import com.ixrora.ui.base.mapper.BaseMapper
import com.ixrora.ui.livescore.model.HeaderItem
import com.ixrora.ui.livescore.model.TabItem
import com.ixrora.ui.livescore.model.TabItemType
import javax.inject.Inject

@PerFragment
class HeaderMapper @Inject constructor() :
    BaseMapper<LiveScoreHeaderResponse, HeaderItem> {

    // The tabs the live score header offers, in its order; tabs of unknown types are left out
    fun transformHeader(response: LiveScoreHeaderResponse): HeaderItem {
        val tabs = response.availableTabs.orEmpty()
            .mapNotNull { tab -> TabItemType.values().firstOrNull { it.type == tab.tabType }?.let { it to tab } }
            .mapIndexed { index, (type, tab) -> TabItem(type, tab.tabTitle, index, tab.badgeCount ?: 0) }
        return HeaderItem(response.date, tabs)
    }
}
