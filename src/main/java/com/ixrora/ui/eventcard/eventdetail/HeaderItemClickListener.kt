/*
 * Callback contract for header row taps and detail taps, handed to HeaderViewHolder.
 */
package com.ixrora.ui.eventcard.eventdetail

interface HeaderItemClickListener {
    fun onHeaderClick()
    fun onDetailClick()
}
