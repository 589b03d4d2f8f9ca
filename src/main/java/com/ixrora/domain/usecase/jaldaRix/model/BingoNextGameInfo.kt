/*
 * Public model with all fields nullable, which BingoNextGameBody copies its private fields into.
 */
package com.ixrora.domain.usecase.jaldaRix.model

data class BingoNextGameInfo (
    val nextGameTime: Long? = null,
    val nextGameTimeValue: String? = null,
    val nextGameDate: String? = null
)
