/*
 * Renders the rows of the missing-players list. Each MissingViewItem's itemType is translated into
 * a private integer view type, and that integer picks the view holder to create. Binding then
 * dispatches on the holder's class rather than on the integer. Title and empty-state rows are
 * filled by setting text on a child view found by id, while player rows pass their item to the
 * holder's bind. getItemViewType and createItemViewHolder must stay in step, because an integer
 * with no branch in createItemViewHolder throws IllegalArgumentException.
 */
package com.ixrora.ui.eventcard.missings

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.ui.eventcard.missings.model.MissingViewItem
import com.ixrora.ui.eventcard.missings.model.MissingsItemType
import com.ixrora.ui.eventcard.missings.viewholder.HeaderGroupBasketballViewHolder
import com.ixrora.ui.eventcard.missings.viewholder.HeaderGroupViewHolder
import com.ixrora.ui.eventcard.missings.viewholder.MissingBasketballPlayerViewHolder
import com.ixrora.ui.eventcard.missings.viewholder.MissingPlayerViewHolder
import com.ixrora.ui.eventcard.missings.viewholder.TeamTitleViewHolder
import com.ixrora.ui.eventcard.statistics.viewholder.EmptyStateViewHolder
import com.ixrora.widget.recyclerview.base.BaseRecyclerViewAdapter
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import javax.inject.Inject

class MissingsRecyclerAdapter @Inject constructor() :
  BaseRecyclerViewAdapter<MissingViewItem>() {

  /**
   * These integers are the RecyclerView view types. Each MissingsItemType maps to exactly one of
   * them, and the values only need to be distinct.
   */
  companion object {
    private const val TYPE_TEAM_TITLE = 0
    private const val TYPE_HEADER_GROUP = 1
    private const val TYPE_MISSING_PLAYER = 2
    private const val TYPE_EMPTY_STATE = 3
    private const val TYPE_HEADER_GROUP_BASKETBALL = 4
    private const val TYPE_MISSING_PLAYER_BASKETBALL = 5
  }

  /**
   * The non-null assertion makes a missing item throw here instead of passing null to the callers
   * below.
   */
  override fun getItem(index: Int): MissingViewItem = super.getItem(index)!!

  override fun getItemViewType(index: Int): Int {
    // The when is an expression over an enum, so it must be exhaustive. A new MissingsItemType
    // will not compile until it is given a view type here.
    return when (getItem(index).itemType) {
      MissingsItemType.TYPE_TITLE -> TYPE_TEAM_TITLE
      MissingsItemType.TYPE_HEADER -> TYPE_HEADER_GROUP
      MissingsItemType.TYPE_MISSING_PLAYER -> TYPE_MISSING_PLAYER
      MissingsItemType.TYPE_EMPTY_STATE -> TYPE_EMPTY_STATE
      MissingsItemType.TYPE_HEADER_BASKETBALL -> TYPE_HEADER_GROUP_BASKETBALL
      MissingsItemType.TYPE_MISSING_PLAYER_BASKETBALL -> TYPE_MISSING_PLAYER_BASKETBALL
    }
  }

  override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
    return when (viewType) {
      TYPE_TEAM_TITLE -> TeamTitleViewHolder(parent)
      TYPE_HEADER_GROUP -> HeaderGroupViewHolder(parent)
      TYPE_MISSING_PLAYER -> MissingPlayerViewHolder(parent)
      TYPE_EMPTY_STATE -> EmptyStateViewHolder(parent)
      TYPE_HEADER_GROUP_BASKETBALL -> HeaderGroupBasketballViewHolder(parent)
      TYPE_MISSING_PLAYER_BASKETBALL -> MissingBasketballPlayerViewHolder(parent)
      else -> throw IllegalArgumentException("Invalid view type!")
    }
  }

  override fun onBindViewHolder(viewHolder: BaseViewHolder<*>, index: Int) {
    // Each holder class has exactly one branch. A holder class not listed here is left unbound
    // without any error.
    when (viewHolder) {
      is TeamTitleViewHolder -> {
        val viewItem = items[index] as MissingViewItem
        // The title row's text view is looked up by id on every bind and given the item's
        // teamTitle.
        viewHolder.itemView.findViewById<AppCompatTextView>(R.id.textViewTeamTitle).text = viewItem.teamTitle
      }
      is HeaderGroupViewHolder -> {
        val viewItem = items[index] as MissingViewItem
      }
      is MissingPlayerViewHolder -> {
        viewHolder.bind(items[index] as MissingViewItem)
      }
      is HeaderGroupBasketballViewHolder -> {
        val viewItem = items[index] as MissingViewItem
      }
      is MissingBasketballPlayerViewHolder -> {
        viewHolder.bind(items[index] as MissingViewItem)
      }
      is EmptyStateViewHolder -> {
        val viewItem = items[index] as MissingViewItem
        // The !! requires every empty-state item to carry spannedText. A null value throws a
        // NullPointerException during binding.
        viewHolder.itemView.findViewById<AppCompatTextView>(R.id.textViewEmptyState).text = viewItem.spannedText!!
      }
    }
  }
}
