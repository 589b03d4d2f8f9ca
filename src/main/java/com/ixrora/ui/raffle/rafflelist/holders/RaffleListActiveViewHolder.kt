/*
 * Binds one active raffle row in a list. It reads the item as a RaffleListResponseItem and finds
 * views through an id-keyed cache. It then sets visibility, texts, sold-ticket progress, price,
 * image and click handlers. Visibility is set in a fixed order, so later steps override earlier
 * ones: expiry first, then sold-out, then ticket availability. Labels and two numeric settings
 * come from resourceRepository keys. The ticket-count box opens a bottom-sheet list of 1..n, and
 * the chosen value is written into the count text.
 */
package com.ixrora.ui.raffle.rafflelist.holders

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.ixrora.app.R
import com.ixrora.dialogs.bottomsheet.selection.ItemAdapter
import com.ixrora.dialogs.bottomsheet.selection.SelectionBottomSheetDialog
import com.ixrora.dialogs.bottomsheet.selection.SelectionBottomSheetListener
import com.ixrora.dialogs.bottomsheet.selection.SelectionDialogClickListener
import com.ixrora.domain.number.Money
import com.ixrora.ui.raffle.model.RaffleListResponseItem
import com.ixrora.ui.raffle.rafflelist.RaffleListAdapter
import com.ixrora.util.ResourceRepository
import com.ixrora.util.SpannableStringUtil
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.util.extensions.longOrZero
import com.ixrora.util.extensions.orDefault
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import com.ixrora.widget.textview.AutoSizeTextView
import com.bumptech.glide.Glide

import raffle.click.RaffleActiveClickListener

class RaffleListActiveViewHolder(
    parent: ViewGroup,
    val resourceRepository: ResourceRepository,
    val raffleListListener: RaffleListAdapter.RaffleListListener
) : BaseViewHolder<Any>(parent, R.layout.recycler_item_active_raffle) {

    /**
     * Default for a missing prize count, so a null numberOfPrize counts as 0 and the count label
     * stays hidden.
     */
    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Each step sets both the shown and hidden state of its views because the holder is reused for
     * other rows. Each call looks views up by id through getViewById, which caches them.
     */
    override fun bind(item: Any) {
        val raffleItem = item as RaffleListResponseItem

        val raffleSoldTicketsPercentageConfig: String =
            resourceRepository.getString("raffle_sold_tickets_percentage")

        // Threshold for showing the progress bar, read from a config string; any value that is not
        // an integer falls back to 1, so "30" gives 30 and "abc" gives 1.
        val raffleSoldTicketsPercentage: Int = if (raffleSoldTicketsPercentageConfig.toIntOrNull() != null)
            raffleSoldTicketsPercentageConfig.toInt()
        else
            1

        if (raffleItem.prizeDetails != null && raffleItem.prizeDetails.isNotEmpty()) {
            val prizeDetail = raffleItem.prizeDetails.first()
                // The count label appears only when the first prize's numberOfPrize is above 1,
                // e.g. 3 shows it, while 1 or null (treated as 0) hides it.
                ViewUtil.setVisibleOrGone(
                    getViewById(
                        R.id.textViewRaffleActiveCount
                    ) as AppCompatTextView,
                    prizeDetail?.numberOfPrize.orDefault(INITIAL_VALUE.toLong()) > 1
                )
        }

        // An expired raffle turns the sold-out button into a non-clickable closed label and hides
        // the ticket picker and buy button. Otherwise that button is hidden and the picker and buy
        // button are shown again.
        if(raffleItem.isExpired == true){
            ViewUtil.setVisible(getViewById(R.id.buttonRaffleActiveSoldOut) as AppCompatButton)
            (getViewById(R.id.buttonRaffleActiveSoldOut) as AppCompatButton).isClickable = false
            ViewUtil.setGone(getViewById(R.id.layoutRaffleActiveSpinner) as ConstraintLayout)
            ViewUtil.setGone(getViewById(R.id.buttonRaffleActiveBuyTicket) as AppCompatButton)
            (getViewById(R.id.buttonRaffleActiveSoldOut) as AppCompatButton).text =
                resourceRepository.getString("button_raffle_closed_to_sale")
        }else{
            ViewUtil.setGone(getViewById(R.id.buttonRaffleActiveSoldOut) as AppCompatButton)
            ViewUtil.setVisible(getViewById(R.id.layoutRaffleActiveSpinner) as ConstraintLayout)
            ViewUtil.setVisible(getViewById(R.id.buttonRaffleActiveBuyTicket) as AppCompatButton)
        }

        // Runs after the expiry step, so a sold-out raffle overrides it. The sold-out button gets
        // the no-tickets-left text and a click listener built with code 2. The picker and buy
        // button are hidden.
        raffleItem.prizeInfo?.let {
            val isSodOut: Boolean = it.soldOut
            if (isSodOut) {
                ViewUtil.setVisibleOrGone(
                    getViewById(
                        R.id.buttonRaffleActiveSoldOut
                    ) as AppCompatButton, isSodOut
                )
	            ViewUtil.setVisibleOrGone(
                    getViewById(
                        R.id.layoutRaffleActiveSpinner
                    ) as ConstraintLayout, !isSodOut
                )
	            ViewUtil.setVisibleOrGone(
                    getViewById(
                        R.id.buttonRaffleActiveBuyTicket
                    ) as AppCompatButton, !isSodOut
                )
                (getViewById(R.id.buttonRaffleActiveSoldOut) as AppCompatButton).text =
                    resourceRepository.getString("button_raffle_no_ticket_left")
                (getViewById(R.id.buttonRaffleActiveSoldOut) as AppCompatButton).setOnClickListener(
                    RaffleActiveClickListener(
                        this,
                        raffleItem,
                        2
                    )
                )
            }
        }

        // A non-empty drawDate shows the numeric date view; otherwise the formatted-date view is
        // shown instead. Both texts are filled below with a leading space.
        if (raffleItem.drawDate.isNullOrEmpty()) {
            ViewUtil.setGone(getViewById(R.id.textViewRaffleActiveDateNumeric) as AppCompatTextView)
            ViewUtil.setVisible(getViewById(R.id.textViewRaffleActiveDate) as AppCompatTextView)
        } else {
            ViewUtil.setVisible(getViewById(R.id.textViewRaffleActiveDateNumeric) as AppCompatTextView)
            ViewUtil.setGone(getViewById(R.id.textViewRaffleActiveDate) as AppCompatTextView)
        }

        (getViewById(R.id.textViewRaffleActiveTitle) as AppCompatTextView).text = raffleItem.title

        (getViewById(R.id.textViewRaffleActiveDateTitle) as AppCompatTextView).text =
            resourceRepository.getString("description_raffle_date")
        (getViewById(R.id.textViewRaffleActiveDate) as AppCompatTextView).text =
            " ".plus(raffleItem.formattedDate)

        (getViewById(R.id.textViewRaffleActiveDateNumeric) as AppCompatTextView).text =
            " ".plus(raffleItem.drawDate)


        // Fills the "%@" placeholder of the count string with the first prize's numberOfPrize,
        // using 0 when it is null.
        if (raffleItem.prizeDetails != null && raffleItem.prizeDetails.isNotEmpty()) {
            val prizeDetail = raffleItem.prizeDetails.first()
            (getViewById(R.id.textViewRaffleActiveCount) as AppCompatTextView).text =
                resourceRepository.getString("description_raffle_count").replace(
                    "%@",
                    prizeDetail?.numberOfPrize.longOrZero().toString()
                )
        }

        // The bar and percent text show only when the sold percentage is at least 1 and at least
        // the configured threshold. With threshold 30, 45.7 shows a bar at 45, while 0.5 or 20
        // hides both. Nothing changes when prizeInfo is null.
        raffleItem.prizeInfo?.let {
            val percentage: Double = it.soldTicketPercentage
            if (it.soldTicketPercentage >= 1 && percentage >= raffleSoldTicketsPercentage) {
                ViewUtil.setVisible(getViewById(R.id.progressRaffleActive) as ProgressBar)
                ViewUtil.setVisible(getViewById(R.id.layoutRaffleActivePercentText) as LinearLayoutCompat)
                (getViewById(R.id.progressRaffleActive) as ProgressBar).progress =
                    it.soldTicketPercentage.toInt()
            } else {
                ViewUtil.setGone(getViewById(R.id.progressRaffleActive) as ProgressBar)
                ViewUtil.setGone(getViewById(R.id.layoutRaffleActivePercentText) as LinearLayoutCompat)
            }
        }

        val textViewRaffleActiveSoldTicket =
            getViewById(R.id.textViewRaffleActiveSoldTicket) as AppCompatTextView
        val context: Context = textViewRaffleActiveSoldTicket.context
        // Replaces "%@" with "%" plus the truncated percentage, e.g. 45.7 gives "%45". That same
        // substring is passed as the part the span styles.
        textViewRaffleActiveSoldTicket.text =
            SpannableStringUtil.buildSpannable(
                resourceRepository.getString("description_raffle_sold_tickets").replace(
                    "%@",
                    "%".plus(raffleItem.prizeInfo?.soldTicketPercentage?.toInt().toString())
                ),
                "%".plus(raffleItem.prizeInfo?.soldTicketPercentage?.toInt().toString()),
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        //Click listener can be added if needed
                    }

                    // Drops the default link underline and draws the percentage in the bold font
                    // and the black_five color.
                    override fun updateDrawState(graphicsDrawable: TextPaint) {
                        super.updateDrawState(graphicsDrawable)
                        graphicsDrawable.isUnderlineText = false
                        graphicsDrawable.typeface =
                            ResourcesCompat.getFont(context, R.font.ubuntu_bold)
                        graphicsDrawable.color = ContextCompat.getColor(
                            context,
                            R.color.black_five
                        )
                    }
                })

        (getViewById(R.id.buttonRaffleActiveBuyTicket) as AppCompatButton).text =
            resourceRepository.getString("button_buy_raffle_tickets")
        (getViewById(R.id.textViewRaffleActiveAmount) as AutoSizeTextView).text =
            (raffleItem.columnPrice?.toDouble()?.let {
                // Formats columnPrice with decimalsWhenFractional on and alwaysDecimals off, then
                // appends the ₺ sign.
                Money.MoneyFormatBuilder(Money.fromDouble(it)).apply {
                    decimalsWhenFractional = true
                    alwaysDecimals = false
                }.toString()
            }) + "₺"

        val layoutRaffleActiveSpinner =
            getViewById(R.id.layoutRaffleActiveSpinner) as ConstraintLayout
        val textViewRaffleActiveTicketCount =
            getViewById(R.id.textViewRaffleActiveTicketCount) as AppCompatTextView

        // The picker needs a positive ticket count. A null or non-positive count hides the picker
        // and buy button, overriding the expiry and sold-out steps.
        val numberOfTicket: Int? = raffleItem.prizeInfo?.numberOfTicket?.toInt()
        if (numberOfTicket != null && numberOfTicket > 0) {
            val bottomSheetElementsList = arrayListOf<Int>()
            val raffleDrawDropdownCount: Int =
                resourceRepository.getString("raffle_draw_dropdown_count").toInt()


            // The options are capped at the configured dropdown size. With 50 tickets and a size
            // of 10 the list is 1..10; with 3 tickets it is 1..3.
            if (numberOfTicket > raffleDrawDropdownCount) {
                for (number in 1..raffleDrawDropdownCount) {
                    bottomSheetElementsList.add(number)
                }
            } else {
                for (number in 1..numberOfTicket) {
                    bottomSheetElementsList.add(number)
                }
            }

            val dialog = SelectionBottomSheetDialog(
                layoutRaffleActiveSpinner.context,
                "Bilet Adeti",
                listener = object : SelectionBottomSheetListener {
                    override fun onMultipleSelected(selectedItems: List<Int>) {

                    }

                    // position indexes bottomSheetElementsList, so the shown count is position +
                    // 1, e.g. position 0 gives "1".
                    override fun onSingleSelected(position: Int) {
                        textViewRaffleActiveTicketCount.text =
                            bottomSheetElementsList[position].toString()
                    }

                }, selectionType = ItemAdapter.Selection.SINGLE_WITHOUT_OK
            )
            dialog.setItems(bottomSheetElementsList)
            // Called with index 0 after the items are set, before the picker is tapped.
            dialog.onSingleSelected(0)

            layoutRaffleActiveSpinner.setOnClickListener(
                SelectionDialogClickListener(
                    dialog,
                    2
                )
            )
        } else {
            ViewUtil.setGone(layoutRaffleActiveSpinner)
            ViewUtil.setGone(getViewById(R.id.buttonRaffleActiveBuyTicket) as AppCompatButton)
        }


        val imageViewRaffleActiveImage =
            getViewById(R.id.imageViewRaffleActiveImage) as AppCompatImageView

        // Glide loads the image only when drawImageUrl is present. A null URL leaves
        // requestBuilder null, and the default raffle drawable is set with tint 0 instead.
        val requestBuilder = raffleItem.drawImageUrl?.let {
            Glide.with(imageViewRaffleActiveImage.context).load(
                it
            )
                .into(imageViewRaffleActiveImage)
        }
		if (requestBuilder == null) {
            ViewUtil.setImageResWithTint(
                imageViewRaffleActiveImage,
                R.drawable.ic_raffle_list_default,
                0
            )
        }
        (getViewById(R.id.layoutRaffleActive) as ConstraintLayout).setOnClickListener(
            RaffleActiveClickListener(
                this,
                raffleItem,
                0
            )
        )
        (getViewById(R.id.buttonRaffleActiveBuyTicket) as AppCompatButton).setOnClickListener(
            RaffleActiveClickListener(
                this,
                raffleItem,
                1
            )
        )
    }
    /**
     * Maps view ids to views found in itemView so repeated binds skip findViewById; it is filled
     * lazily by getViewById.
     */
    val viewCache =
        LinkedHashMap<Int, View?>()

    /**
     * Returns the cached view for id, or looks it up in itemView and caches it when found. A
     * missing id returns null and is not cached, so it is searched again on the next call.
     */
    fun getViewById(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = itemView?.findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }
}
