/*
 * Immutable value pairing a count and cost with display text.
 */
package com.ixrora.widget

data class NumberPickerItem(
  val count: Int,
  val cost: Int,
  val display: String
)
