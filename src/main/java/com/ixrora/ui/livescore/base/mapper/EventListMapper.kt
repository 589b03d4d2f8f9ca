/*
 * Holds helpers for building live score rows: a live-status rule that subclasses may override,
 * which by default returns its argument, and the text style for played or unplayed events.
 */
package com.ixrora.ui.livescore.base.mapper

import com.ixrora.app.R
import com.ixrora.ui.bulletin.GameListManager
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

open class EventListMapper @Inject constructor(
    val gameListManager: GameListManager?,
    val resourceRepository: ResourceRepository?
) {

    open fun allowsLiveStatus(hasCurrentOrNestedCompetitions: Boolean): Boolean = hasCurrentOrNestedCompetitions

    fun isPlayedStyle(isPlayed: Boolean): Int =
        if (isPlayed) R.style.TextStyle_UbuntuMedium_WhiteFour_14 else R.style.TextStyle_UbuntuMedium_BlackTwo_14
}
