/*
 * Plain key and value string pair; it is not a data class, so its equality is by reference.
 */
package com.ixrora.ui.betslip.model

class SpecialBetItem constructor(
    val key: String,
    val value: String
)
