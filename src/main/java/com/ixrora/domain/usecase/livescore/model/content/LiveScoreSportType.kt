/*
 * Names the sport branches, each carrying a lower-case Turkish label in title.
 */
package com.ixrora.domain.usecase.livescore.model.content

/**
 * Spor branslarinin listesi
 */
enum class LiveScoreSportType(val title: String) {
    SOCCER("futbol"),
    BASKETBALL("basketbol"),
    TENNIS("tenis"),
    ICE_HOKEY("buz hokeyi"),
    OTHER("diğer");
}
