/*
 * Feeds the highlights list by mapping each HighlightItem's highlightRowType to a view type and
 * creating a matching holder. Home and away rows get the click listener, so their play icons
 * report positions back to it. Items are read from highlightItems, which callers replace and then
 * notify.
 */
package com.ixrora.ui.eventcard.eventhighlights

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixrora.ui.eventcard.eventhighlights.model.HighlightItem
import com.ixrora.ui.eventcard.eventhighlights.model.HighlightRowType
import com.ixrora.ui.eventcard.eventhighlights.viewholder.AwayViewHolder
import com.ixrora.ui.eventcard.eventhighlights.viewholder.HeaderViewHolder
import com.ixrora.ui.eventcard.eventhighlights.viewholder.HomeViewHolder
import com.ixrora.ui.eventcard.eventhighlights.viewholder.WhistleViewHolder

class EventHighlightsAdapter(val eventHighlightsItemClickListener: EventHighlightsItemClickListener) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  companion object {
    private const val TYPE_ROW_HOME = 1
    private const val TYPE_ROW_AWAY = 2
    private const val TYPE_ROW_START = 3
    private const val TYPE_ROW_HEADER = 4
  }

  /**
   * Indexed by adapter position. Replace it as a whole and call a notify method afterwards,
   * because the adapter keeps no diff of its own.
   */
  var highlightItems: ArrayList<HighlightItem> = arrayListOf()

  override fun getItemCount() = highlightItems.size

  /**
   * Any row type other than HOME, AWAY or START, for example a header, maps to TYPE_ROW_HEADER.
   */
  override fun getItemViewType(position: Int) = when (highlightItems[position].highlightRowType) {
    HighlightRowType.HOME -> TYPE_ROW_HOME
    HighlightRowType.AWAY -> TYPE_ROW_AWAY
    HighlightRowType.START -> TYPE_ROW_START
    else -> TYPE_ROW_HEADER
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val item = highlightItems[position]

    // Header rows are left unbound, so their layout shows static content only.
    when (holder) {
      is WhistleViewHolder -> holder.bind(item)
      is HomeViewHolder -> holder.bind(item)
      is AwayViewHolder -> holder.bind(item)
      is HeaderViewHolder -> {}
    }
  }

  /**
   * TYPE_ROW_START has no branch of its own, so it falls to else and becomes a WhistleViewHolder.
   * START rows therefore render as whistle rows.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
    TYPE_ROW_HOME -> HomeViewHolder(parent, eventHighlightsItemClickListener)
    TYPE_ROW_AWAY -> AwayViewHolder(parent, eventHighlightsItemClickListener)
    TYPE_ROW_HEADER -> HeaderViewHolder(parent)
    else -> WhistleViewHolder(parent)
  }
}
