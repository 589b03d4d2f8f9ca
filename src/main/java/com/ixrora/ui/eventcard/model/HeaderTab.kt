/*
 * Pairs the resource ids a header tab uses when selected and unselected.
 */
package com.ixrora.ui.eventcard.model

data class HeaderTab(
    val selectedResource: Int,
    val unselectedResource: Int
)
