/*
 * Item state that a single-select button binds: its title, a selection flag and an enabled flag.
 */
package com.ixrora.ui.eventcard.matchcardfilter

interface SelectableItem {
    val title: String
    var isSelected: Boolean
    val isEnabled: Boolean
}
