/*
 * Builds a live score event's caption from its time and title, chosen by sport type. The named
 * companion with JvmStatic gives Kotlin and Java callers a static entry point.
 */
package com.ixrora.ui.eventcard.header.mapper

import com.ixrora.domain.interactor.score.model.ScoreSocketEvent
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.util.extensions.isNotNullOrEmpty
import com.ixrora.util.extensions.orEmptyString
import javax.inject.Inject

class ScoreMapper @Inject constructor() {

    companion object ScoreTitle {
        @JvmStatic
        fun formatScore(event: ScoreSocketEvent, type: SportType?): String {

            return when (type) {
                // Football shows the time if present, else the title, else an empty string.
                SportType.FOOTBALL -> event.time.takeIf { it.isNotNullOrEmpty() }
                    ?: event.title.takeIf { it.isNotNullOrEmpty() }.orEmptyString()
                // Example: title "Q2" with time "05:12" gives "Q2 05:12", and no title gives
                // "05:12". Any other or null sport type yields "".
                SportType.BASKETBALL, SportType.VOLLEYBALL -> {
                    val title = if (event.title.isNotNullOrEmpty()) event.title.orEmptyString() else ""
                    // the time is separated by a space only when a title precedes it
                    title + if (title.isNotEmpty() && event.time.isNotNullOrEmpty()) " " + event.time.orEmptyString()
                    else event.time.orEmptyString()
                }
                else -> ""
            }
        }
    }
}
