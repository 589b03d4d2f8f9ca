/*
 * Sealed row models for the games list; each subclass passes a fixed type constant to the base
 * itemType, so rows can be told apart by it alone.
 */
package com.ixrora.ui.jaldaRix.games.adapter

import com.ixrora.domain.usecase.jaldaRix.model.DigitalGame

sealed class JaldaRixItem(val itemType: Int) {

    data class HelpGame(val game: DigitalGame, val isFirstItem: Boolean, val isLastItem: Boolean) : JaldaRixItem(JaldaRixItemType.TYPE_HELP_DIYALOG_GAME)

    data class Description(val description: String) : JaldaRixItem(JaldaRixItemType.TYPE_DESCRIPTION)

    data class Game(val game: DigitalGame) : JaldaRixItem(JaldaRixItemType.TYPE_GAME)

    /**
     * Carries no data and is a plain class, so two instances are never equal.
     */
    class AgreementDescription : JaldaRixItem(JaldaRixItemType.TYPE_AGREEMENT_DESCRIPTION)
}
