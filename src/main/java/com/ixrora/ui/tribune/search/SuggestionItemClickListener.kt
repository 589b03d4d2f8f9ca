/*
 * Callback fired when a search suggestion, given as its TribuneSearchEvent, is clicked.
 */
package com.ixrora.ui.tribune.search

import com.ixrora.domain.usecase.tribune.model.TribuneSearchEvent

interface SuggestionItemClickListener {

    fun onSuggestionClicked(item: TribuneSearchEvent)

}
