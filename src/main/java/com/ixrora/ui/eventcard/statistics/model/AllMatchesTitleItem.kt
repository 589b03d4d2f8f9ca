/*
 * Holds a team name, an all-matches title and a side, each optional and null by default.
 */
package com.ixrora.ui.eventcard.statistics.model

import com.ixrora.domain.usecase.eventcard.team.model.Side

data class AllMatchesTitleItem(
        val teamName: String? = null,
        val allMatchesTitle: String? = null,
        val side: Side? = null
)
