/*
 * Turns domain writer records into rows for the writers list adapter, using zero or empty strings
 * in place of missing values.
 */
package com.ixrora.ui.writersbet.writerslist.mapper

import com.ixrora.domain.usecase.writersbet.model.content.WriterBetItemInfo
import com.ixrora.domain.usecase.writersbet.model.content.WritersBetContentResponse
import com.ixrora.ui.base.mapper.BaseMapper
import com.ixrora.ui.writersbet.writerslist.model.WriterListItem
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

class WritersListMapper @Inject constructor(private val resourceRepository: ResourceRepository) :
    BaseMapper<WritersBetContentResponse, ArrayList<WriterListItem>> {

    /** The writers of one tab, in the order the service sends them, under a clear-filter row while a filter is on. */
    fun mapToWritersUiModel(items: List<WriterBetItemInfo>?, isFilterVisible: Boolean): ArrayList<WriterListItem> {
        val writers = ArrayList<WriterListItem>()
        // A null or empty list gives no rows at all, not even the clear-filter row.
        if (items.isNullOrEmpty()) return writers
        // The clear-filter row goes first, so three writers with the filter on give four rows,
        // with position 0 as the reset button.
        if (isFilterVisible) writers.add(WriterListItem.WriterClearFilter("clear_filter"))
        // mapTo appends to the same list, after any clear-filter row; professionIcon is not set
        // here and keeps its empty default.
        items.mapTo(writers) {
            WriterListItem.WriterInfo(
                id = it.id,
                activeComments = it.activeComments ?: 0,
                avatar = it.avatar.orEmpty(),
                leagues = it.leagues.orEmpty(),
                name = it.name.orEmpty(),
                profile = it.profile.orEmpty(),
                profession = it.profession,
                isProf = it.isProf
            )
        }
        return writers
    }

}
