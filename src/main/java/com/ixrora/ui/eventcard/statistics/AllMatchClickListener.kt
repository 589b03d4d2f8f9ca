/*
 * Callback fired when an all-matches link is tapped, reporting that row's Side.
 */
package com.ixrora.ui.eventcard.statistics

import com.ixrora.domain.usecase.eventcard.team.model.Side

interface AllMatchClickListener {
    fun onAllMatchesClicked(side: Side)
}
