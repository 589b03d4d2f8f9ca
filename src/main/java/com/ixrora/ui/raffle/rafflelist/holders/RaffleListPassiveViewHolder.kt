/*
 * Binds one ended raffle into a passive list row. It fills the title, draw date, price,
 * sold-ticket and prize-count texts from a RaffleListResponseItem and from strings in
 * ResourceRepository, then sets which layers and buttons show. Whether the user holds tickets
 * decides the main branch: either the ticket layer, the enabled button and active amount styling,
 * or the prize-count layer, the plain button and passive styling. The final prize-count check
 * reads the ticket layer's visibility, so it has to stay after that branch. Taps on the row and on
 * the enabled button go to the adapter's listener with the item.
 */
package com.ixrora.ui.raffle.rafflelist.holders

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.ixrora.app.R
import com.ixrora.domain.number.Money
import com.ixrora.ui.raffle.model.RaffleListResponseItem
import com.ixrora.ui.raffle.rafflelist.RaffleListAdapter
import com.ixrora.util.ResourceRepository
import com.ixrora.util.SpannableStringUtil
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.util.extensions.orDefault
import com.ixrora.util.extensions.orZero
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import com.bumptech.glide.Glide

import kotlinx.android.synthetic.main.recycler_item_passive_ended_raffle.view.*

class RaffleListPassiveViewHolder(
    parent: ViewGroup,
    private val resourceRepository: ResourceRepository,
    val listener: RaffleListAdapter.RaffleListListener
) : BaseViewHolder<Any>(parent, R.layout.recycler_item_passive_ended_raffle) {

    override fun bind(item: Any) {
        // The adapter must pass a RaffleListResponseItem; any other type throws ClassCastException
        // here.
        item as RaffleListResponseItem

        // This is the minimum sold percentage for showing the progress bar, read from a string
        // resource. If the text isn't an integer or the lookup throws, 1 is used.
        val journeyProgressValue = try {
            resourceRepository.getString("raffle_sold_tickets_percentage").toInt()
        } catch (e: Exception) {
            1
        }

        itemView.textViewRafflePassiveEndedTitle.text = item.title
        itemView.textViewRafflePassiveDateTitle.text = resourceRepository.getString("description_raffle_date")
        itemView.textViewRafflePassiveDate.text = " ${item.drawDate}"
        // The price goes through toMoneyString with decimalsWhenFractional on and alwaysDecimals
        // off, then gets the U+20BA sign appended.
        itemView.textViewRafflePassiveAmount.text =
            item.columnPrice?.let { Money.fromDouble(it.toDouble()).toMoneyString(decimalsWhenFractional = true, alwaysDecimals = false) } + "\u20BA"
        itemView.buttonRafflePassive.text = resourceRepository.getString("button_expired_raffle_tickets_detail")
        itemView.buttonRafflePassiveEnabled.text = resourceRepository.getString("button_expired_raffle_tickets_detail")

        val context = itemView.textViewRafflePassiveSoldTicket.context

        // The same formatted count fills the %@ slot of the template and is handed to
        // createSpannable as the text the span styles.
        val soldTicketCount = Money.fromString(item.prizeInfo?.soldTicketCount.toString()).toMoneyString(decimalsWhenFractional = true, alwaysDecimals = false)
        val htmlMessage = resourceRepository.getString("description_raffle_total_sold_tickets")
                .replace(oldValue = "%@", newValue = soldTicketCount)

        // The span is used only for its drawing style, which is bold font, no underline and
        // black_five color; its onClick is empty.
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {

            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.typeface = ResourcesCompat.getFont(context, R.font.ubuntu_bold)
                ds.color = ContextCompat.getColor(context, R.color.black_five)
            }
        }

        itemView.textViewRafflePassiveSoldTicket.text = SpannableStringUtil.createSpannable(htmlMessage, soldTicketCount, clickableSpan)

        val prizeInfo = item.prizeInfo

        // When prizeInfo is null, the progress bar and percent layer keep whatever visibility they
        // already had.
        if (prizeInfo != null) {
            val percent = prizeInfo.soldTicketPercentage
            // Example: with a threshold of 1, a percentage of 0.5 hides the bar, and 42.7 shows it
            // at progress 42, because toInt truncates.
            if (percent >= 1.0 && percent >= journeyProgressValue) {
                ViewUtil.setVisible(itemView.progressRafflePassive)
                ViewUtil.setVisible(itemView.layoutRafflePassivePercentLayer)
                itemView.progressRafflePassive.progress = percent.toInt()
            } else {
                ViewUtil.setGone(itemView.progressRafflePassive)
                ViewUtil.setGone(itemView.layoutRafflePassivePercentLayer)
            }
        }

        itemView.buttonRafflePassiveEnabled.setOnClickListener { listener.onPassiveRaffleTicketsClick(item) }

        item.prizeDetails?.let {
            if (it.isNotEmpty()) {
                // Only the first prize detail's numberOfPrize fills the %@ slot.
                itemView.textViewRafflePassiveCountText.text = resourceRepository.getString("description_raffle_count").replace("%@", it.first()?.numberOfPrize.orZero().toString())
            }
        }

        item.drawImageUrl?.let {
            val imageView = itemView.imageViewRafflePassive
            Glide.with(imageView.context)
                    .load(it)
                    .into(imageView)

            // A zero-saturation color matrix draws the loaded image in grayscale.
            val matrix = ColorMatrix()
            matrix.setSaturation(0f)
            val filter = ColorMatrixColorFilter(matrix)
            itemView.imageViewRafflePassive.colorFilter = filter
        } ?: let {
            // Without an image URL, the default raffle drawable is shown instead.
            ViewUtil.setImageResWithTint(itemView.imageViewRafflePassive, R.drawable.ic_raffle_list_default, 0)
        }

        // A non-null userTicketCount shows the user's ticket count, swaps in the enabled details
        // button and uses the active amount styling. Otherwise the prize-count layer, the plain
        // button and the passive styling are shown.
        item.userTicketCount?.let {
            ViewUtil.setVisible(itemView.layoutRafflePassiveTicketLayer)
            ViewUtil.setGone(itemView.layoutRafflePassiveCount)
            itemView.textViewRafflePassiveTicketCount.text = resourceRepository.getString("description_raffle_my_tickets")
                    .replace("%@", Money.fromString(it).toMoneyString(decimalsWhenFractional = true, alwaysDecimals = false))

            ViewUtil.setGone(itemView.buttonRafflePassive)
            ViewUtil.setVisible(itemView.buttonRafflePassiveEnabled)

            itemView.layoutRafflePassiveAmount.setBackgroundResource(R.drawable.background_raffle_active_amount)
            itemView.textViewRafflePassiveAmount.setTextColor(
                itemView.textViewRafflePassiveAmount.resources.getColor(R.color.colorPrimary))

        } ?: let {
            ViewUtil.setGone(itemView.layoutRafflePassiveTicketLayer)
            ViewUtil.setVisible(itemView.layoutRafflePassiveCount)

            ViewUtil.setVisible(itemView.buttonRafflePassive)
            ViewUtil.setGone(itemView.buttonRafflePassiveEnabled)

            itemView.layoutRafflePassiveAmount.setBackgroundResource(R.drawable.background_raffle_passive_amount)
            itemView.textViewRafflePassiveAmount.setTextColor(
                itemView.textViewRafflePassiveAmount.resources.getColor(R.color.black_five))

        }

        itemView.layoutRafflePassiveLayer.setOnClickListener { listener.onPassiveRaffleClick(item) }

        itemView.buttonRafflePassive.setOnClickListener { }

        // This block must run after the userTicketCount branch, because it reads the ticket
        // layer's visibility. Example: numberOfPrize 3 with no user tickets shows the count layer,
        // while numberOfPrize 1, or any user tickets, hides it. A null or empty list leaves the
        // branch's choice as it was.
        item.prizeDetails?.let {
            if (it.isNotEmpty()) {
                ViewUtil.setVisibleOrGone(
                    itemView.layoutRafflePassiveCount,
                    it.first()?.numberOfPrize.orDefault(0L) > 1L && !itemView.layoutRafflePassiveTicketLayer.isVisible
                )
            }
        }


    }

    // Formats the amount through the money format builder
    private fun Money.toMoneyString(decimalsWhenFractional: Boolean, alwaysDecimals: Boolean): String {
        // A new builder is made on each call, so these flags don't carry over to other formatted
        // values.
        val builder = Money.MoneyFormatBuilder(this)
        builder.decimalsWhenFractional = decimalsWhenFractional
        builder.alwaysDecimals = alwaysDecimals
        return builder.toString()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
