/*
 * Renders the raffle results list: position 0 is a title row and every later position is a full
 * result row. getItemViewType turns the position into a view type, createItemViewHolder picks the
 * holder from that type, and the result holder fills labels, image and a nested list from one
 * Result. The nested list uses RaffleTicketAdapter in a grid when a result has one prize and
 * RaffleMultipleAdapter in a vertical list when it has several. Row 0 is expected to be the header
 * Result that RaffleResultsPresenter prepends.
 */
package com.ixrora.ui.raffle.results

import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import app.clicks.ActionClickListener
import com.ixrora.app.R
import com.ixrora.domain.usecase.raffle.model.result.Result
import com.ixrora.ui.raffle.results.multiple.RaffleMultipleAdapter
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.isNotEmpty
import com.ixrora.util.extensions.setImageResWithTint
import com.ixrora.widget.recyclerview.base.BaseRecyclerViewAdapter
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.recycler_item_raffle_result_footer.view.*
import kotlinx.android.synthetic.main.recycler_item_raffle_result_title.view.*

/**
 * Adapter for the raffle results list; the row at position 0 is the title row.
 */
class AdapterRaffleResults(val resourceRepository: ResourceRepository) :
    BaseRecyclerViewAdapter<Result>() {

  companion object {
    /**
     * Used both as a position and as a view type: position 0 maps to this type, and this type
     * builds the title holder.
     */
    private const val footerViewType = 0
  }
  override fun getItemCount(): Int {
    return items.size
  }

  override fun getItemViewType(position: Int): Int {
    return when (position) {
      // Any other position becomes its own view type, e.g. position 3 gives type 3, which
      // createItemViewHolder turns into a RaffleResultViewHolder.
      footerViewType -> footerViewType
      else -> position
    }
  }

  override fun createItemViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): BaseViewHolder<Result> {
    return when (viewType) {
      footerViewType -> RaffleResultTitleViewHolder(parent)
      else -> RaffleResultViewHolder(parent)
    }
  }

  inner class RaffleResultViewHolder(parent: ViewGroup) :
    BaseViewHolder<Result>(parent, R.layout.recycler_item_raffle_result_footer) {

    /**
     * Each adapter is created on the first bind that needs it and kept for the holder's lifetime,
     * so rebinding reuses the same instance.
     */
    private val ticketAdapter = lazy { RaffleTicketAdapter() }
    private val multipleRaffleAdapter = lazy { RaffleMultipleAdapter() }

    override fun bind(t: Result) {
      // The label gets a trailing space after the localized text.
      itemView.textViewRaffleResultsText.text =
          "${resourceRepository.getString("description_raffle_date")} "
      itemView.textViewRaffleResultsDate.text = t.drawDate
      itemView.textViewRaffleResultsTextTitle.text = t.title

      // Falls back to the bundled default drawable when the image URL is empty.
      if (t.drawImageUrl.isNotEmpty()) {
        Glide.with(itemView.imageViewRaffleResults.context)
                .load(t.drawImageUrl).into(itemView.imageViewRaffleResults)
      } else {
        itemView.imageViewRaffleResults.setImageResWithTint(R.drawable.ic_raffle_list_default, 0)
      }

      when {
        // One prize puts its ticket numbers in a three-column grid. Several prizes get one row
        // each. With no prizes, neither branch runs and the nested list keeps its earlier setup.
        t.prizes.size == 1 -> {
          ticketAdapter.value.replaceItems(t.prizes.first().ticketNos)

          itemView.recyclerViewRaffleResultsBottom?.let {
            it.layoutManager = GridLayoutManager(itemView.context, 3)
            it.adapter = ticketAdapter.value
          }
        }
        t.prizes.size > 1 -> {
          multipleRaffleAdapter.value.replaceItems(t.prizes)

          itemView.recyclerViewRaffleResultsBottom?.let {
            it.layoutManager = LinearLayoutManager(itemView.context)
            it.adapter = multipleRaffleAdapter.value
          }
        }
      }

      // The click listener receives this row's Result and the holder itself.
      itemView.layoutRaffleResultsTop.setOnClickListener(
          ActionClickListener(
              17, t, this))
    }
  }

  inner class RaffleResultTitleViewHolder(parent: ViewGroup) :
    BaseViewHolder<Result>(parent, R.layout.recycler_item_raffle_result_title) {
    override fun bind(t: Result) {
      // Only the title is read, which suits the header placeholder built by the presenter.
      itemView.raffle_result_title.text = t.title
    }
  }
}
