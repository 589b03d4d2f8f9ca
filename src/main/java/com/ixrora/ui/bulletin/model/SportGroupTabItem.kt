/*
 * A SelectableItem that is never enabled, with a selection flag that starts off false.
 */
package com.ixrora.ui.bulletin.model

import com.ixrora.ui.eventcard.matchcardfilter.SelectableItem

class SportGroupTabItem: SelectableItem {

    override val title: String = ""

    override val isEnabled = false

    override var isSelected: Boolean = false
}
