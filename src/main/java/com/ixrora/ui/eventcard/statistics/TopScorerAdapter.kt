/*
 * Displays the flat list of top-scorer rows built by the presenter: titles, scorer rows and
 * empty-state messages. getItemViewType maps each item's viewType to an int code, and
 * onCreateViewHolder inflates the layout for that code. onBindViewHolder then dispatches on the
 * holder's class to bind the item at that position.
 */
package com.ixrora.ui.eventcard.statistics

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixrora.app.R
import com.ixrora.ui.eventcard.statistics.model.TopScorerItem
import com.ixrora.ui.eventcard.statistics.model.ViewType
import com.ixrora.ui.eventcard.statistics.viewholder.TitleViewHolder
import com.ixrora.ui.eventcard.statistics.viewholder.TopScorerEmptyViewHolder
import com.ixrora.ui.eventcard.statistics.viewholder.TopScorerViewHolder

class TopScorerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * A plain property with no change notification, so callers must notify the adapter after
   * assigning a new list.
   */
  var items = emptyList<TopScorerItem>()

  override fun getItemCount() = items.size

  override fun getItemViewType(position: Int): Int {
    // These codes must match onCreateViewHolder: TITLE is 0, SCORER_EMPTY is 2, and everything
    // else, including SCORER, is 1.
    return when (items[position].viewType) {
      ViewType.TITLE -> 0
      ViewType.SCORER_EMPTY -> 2
      else -> 1
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // A holder of any other class is left unbound.
    when (holder) {
      is TopScorerViewHolder -> {
        holder.bind(items[position])
      }
      is TitleViewHolder -> {
        holder.bind(items[position])
      }
      is TopScorerEmptyViewHolder -> {
        holder.bind(items[position])
      }
    }
  }

  override fun onCreateViewHolder(
      parent: ViewGroup,
      viewType: Int
  ): RecyclerView.ViewHolder {
    // Any code other than 0 or 2 gets the scorer layout, mirroring the else branch in
    // getItemViewType.
    return when (viewType) {
      0 -> TitleViewHolder(
          LayoutInflater.from(parent.context).inflate(R.layout.recycler_item_title, parent, false))
      2 -> TopScorerEmptyViewHolder(
          LayoutInflater.from(parent.context).inflate(R.layout.recycler_item_top_scorer_empty,
              parent, false))
      else -> TopScorerViewHolder(
          LayoutInflater.from(parent.context).inflate(R.layout.recycler_item_top_scorer, parent,
              false))
    }
  }
}
