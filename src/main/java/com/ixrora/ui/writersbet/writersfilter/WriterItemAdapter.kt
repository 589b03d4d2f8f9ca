/*
 * Lists WriterFilterItem entries as rows the user can toggle, and reports which are selected. A
 * click on a row flips that item's selected flag in place and asks the adapter to rebind the row.
 * bind then reapplies the check icon, text colour, font and divider colour from the flag.
 * getSelectedItems collects the ids of the flagged items.
 */
package com.ixrora.ui.writersbet.writersfilter

import android.view.ViewGroup
import com.ixrora.app.R
import com.ixrora.ui.writersbet.model.WriterFilterItem
import com.ixrora.util.extensions.setBackgroundColorRes
import com.ixrora.util.extensions.setFontRes
import com.ixrora.util.extensions.setTextColorRes
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.widget.recyclerview.base.BaseRecyclerViewAdapter
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import kotlinx.android.synthetic.main.recycler_item_writer_bottom_sheet.view.*

class WriterItemAdapter : BaseRecyclerViewAdapter<WriterFilterItem>() {

  override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
    return CompetitorItemViewHolder(parent)
  }

  // Keeps list order: items with ids 3, 5 and 8, where only 5 and 8 are selected, give [5, 8], and
  // an empty list gives a new empty list.
  fun getSelectedItems(): ArrayList<Int> =
    if (items.isEmpty()) arrayListOf()
    else items.asSequence().filter {
      it.selected
    }.map {
      it.id
    }.toCollection(ArrayList())

  inner class CompetitorItemViewHolder(parent: ViewGroup) :
    BaseViewHolder<WriterFilterItem>(parent, R.layout.recycler_item_writer_bottom_sheet) {

    override fun bind(writerItem: WriterFilterItem) {
      // The listener is set again on each bind, so it acts on the item now bound to this holder.
      itemView.setOnClickListener {
        writerItem.selected = !writerItem.selected
        // adapterPosition is read at click time, not bind time, so it follows moves made since
        // binding.
        notifyItemChanged(adapterPosition)
      }

      with(itemView) {

        val isItemSelected = writerItem.selected

        textViewItem.text = writerItem.competitionName
        imageViewSelectIcon.setVisibleOrGone(isItemSelected)

        textViewItem.setTextColorRes(if (isItemSelected) R.color.jungle_green else R.color.theme_gri)
        textViewItem.setFontRes(if (isItemSelected) R.font.ubuntu_medium else R.font.ubuntu_regular)
        // The condition is inverted, but the result matches the text colour: jungle_green when
        // selected, theme_gri otherwise.
        viewDivider.setBackgroundColorRes(if (!isItemSelected) R.color.theme_gri else R.color.jungle_green)
      }
    }
  }
}
