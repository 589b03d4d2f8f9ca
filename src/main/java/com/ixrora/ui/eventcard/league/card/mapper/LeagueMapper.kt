package com.ixrora.ui.eventcard.league.card.mapper

import com.ixrora.dialogs.bottomsheet.selection.Item
import com.ixrora.domain.usecase.eventcard.team.model.Season
import com.ixrora.ui.base.mapper.BaseMapper
import javax.inject.Inject

class LeagueMapper @Inject constructor() : BaseMapper<List<Season>, ArrayList<Item>> {

    /** One selectable item per season: its id, shown by its display name. */
    fun mapSeasonItems(seasons: List<Season>?): ArrayList<Item> =
        seasons.orEmpty().mapTo(arrayListOf()) { season ->
            Item(season.id, season.displayName)
        }
}
