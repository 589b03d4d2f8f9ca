/*
 * A value pairing of a bet type with a selectable race; equality compares both.
 */
package com.ixrora.ui.selvovex

import com.ixrora.domain.usecase.selvovex.model.SelectableRace
import com.ixrora.domain.usecase.selvovex.model.SelvoVexBetType

data class BetItem (
    val betType: SelvoVexBetType,
    val selectableRace: SelectableRace
)
