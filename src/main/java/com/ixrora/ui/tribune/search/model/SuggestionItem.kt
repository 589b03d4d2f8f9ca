/*
 * Pairs a search event with a drawable resource id used as its icon.
 */
package com.ixrora.ui.tribune.search.model

import androidx.annotation.DrawableRes
import com.ixrora.domain.usecase.tribune.model.TribuneSearchEvent

class SuggestionItem(
    @DrawableRes val iconRes: Int,
    val tribuneSearchEvent: TribuneSearchEvent
)
