/*
 * Lets highlight rows report a tapped play icon by its adapter position.
 */
package com.ixrora.ui.eventcard.eventhighlights

interface EventHighlightsItemClickListener {

  fun onPlayIconClick(position: Int)
}
