package com.ixrora.ui.selvovex

data class BetItem (
    val betType: HorseBetType,
    val selectableRace: SelectableRace
)
