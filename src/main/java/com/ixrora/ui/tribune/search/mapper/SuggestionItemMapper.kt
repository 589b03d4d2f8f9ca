/*
 * Injectable mapper typed via BaseMapper from TribuneSearchEvent lists to SuggestionItem lists,
 * declaring no members itself.
 */
package com.ixrora.ui.tribune.search.mapper

import com.ixrora.domain.usecase.tribune.model.TribuneSearchEvent
import com.ixrora.ui.base.mapper.BaseMapper
import com.ixrora.ui.tribune.search.model.SuggestionItem
import javax.inject.Inject

class SuggestionItemMapper
@Inject
constructor() :
    BaseMapper<ArrayList<TribuneSearchEvent>, ArrayList<SuggestionItem>>
