/*
 * Holds six padding values for a view, each defaulting to zero.
 */
package com.ixrora.util.extensions

data class ViewPaddingState(
    val left: Int = 0,
    val top: Int = 0,
    val right: Int = 0,
    val bottom: Int = 0,
    val start: Int = 0,
    val end: Int = 0,
)
