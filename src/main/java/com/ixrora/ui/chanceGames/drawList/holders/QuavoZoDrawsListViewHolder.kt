/*
 * Binds one draw to a list row: its title, image, formatted prize, big-prize text and current
 * ticket count, plus click listeners on seven areas. The ticket count decides which of four preset
 * boxes (10, 25, 50, 100) is highlighted, and whether the spinner box is. The setReadyValue*State
 * and setSpinnerState methods do this styling, and all of them go through applyReadyStyle. Each
 * clickable area gets a DrawItemClickListener built from this holder, the item and its own integer
 * from 0 to 6. Views are looked up once by id and kept in viewCache for later binds of the same
 * holder.
 */
package com.ixrora.ui.chanceGames.drawList.holders

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.ixrora.app.R
import com.ixrora.ui.chanceGames.QuavoZoItem
import com.ixrora.ui.chanceGames.QuavoZoListAdapter
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.Utility
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import com.bumptech.glide.Glide
import app.quavozo.drawlist.DrawItemClickListener

/**
 * Texts for the buy button, the count label and the two visibility flags come from
 * resourceRepository by string key, not from Android string resources.
 */
class QuavoZoDrawsListViewHolder(parent: ViewGroup, val quavoZoListListener: QuavoZoListAdapter.QuavoZoListListener, val resourceRepository: ResourceRepository) :
    BaseViewHolder<Any>(parent, R.layout.recycler_item_chance_game_draw) {

    override fun bind(data: Any) {
        // The cast throws ClassCastException if the adapter routes any other QuavoZoItem here.
        val item = data as QuavoZoItem.DrawItem
        // Index 0 marks taps on the spinner box that shows the current ticket count.
        findViewCached<ConstraintLayout>(R.id.layoutChangeGameSpinner)!!.setOnClickListener(
            DrawItemClickListener(
                this,
                item,
                0
            )
        )

        // Highlights the ready value that matches the current ticket count
        when (item.spinCount) {
            // Each branch sets all five states, since a recycled holder keeps the styling of the
            // draw it showed before; e.g. spinCount 25 turns only the 25 box and the spinner
            // green.
            10 -> {
                setReadyValue10State(true)
                setReadyValue25State(false)
                setReadyValue50State(false)
                setReadyValue100State(false)
                setSpinnerState(true)

            }
            25 -> {
                setReadyValue10State(false)
                setReadyValue25State(true)
                setReadyValue50State(false)
                setReadyValue100State(false)
                setSpinnerState(true)

            }
            50 -> {
                setReadyValue10State(false)
                setReadyValue25State(false)
                setReadyValue50State(true)
                setReadyValue100State(false)
                setSpinnerState(true)

            }
            100 -> {
                setReadyValue10State(false)
                setReadyValue25State(false)
                setReadyValue50State(false)
                setReadyValue100State(true)
                setSpinnerState(true)

            }
            else -> {
                // Any count outside the presets, e.g. 30 or 0, leaves every preset and the spinner
                // in the unselected style.
                setReadyValue10State(false)
                setReadyValue25State(false)
                setReadyValue50State(false)
                setReadyValue100State(false)
                setSpinnerState(false)
            }
        }

        findViewCached<AppCompatButton>(R.id.textViewBuyScratch)!!.text =
            resourceRepository.getString("button_scratch_buying_cards")
        // Shows the raw count even when it matches no preset.
        findViewCached<AppCompatTextView>(R.id.textViewChangeGameTicketCount)!!.text =
            item.spinCount.toString()

        findViewCached<AppCompatTextView>(R.id.textViewChangeGameTicketCountLabel)!!.text =
            resourceRepository.getString("title_scratch_award_information_count")

        findViewCached<AppCompatTextView>(R.id.textViewTitle)!!.text =
            item.draw.title

        // Glide's into replaces any earlier load aimed at this ImageView, so a recycled row does
        // not end up with the previous draw's image.
        findViewCached<AppCompatImageView>(R.id.imageView)!!.let { imageView ->
            item.draw.imageUrl.let { url ->
                Glide.with(imageView)
                    .load(url)
                    .centerCrop()
                    .into(imageView)
            }
        }

        // A null columnPrice skips formatting and the currency symbol and hands null to
        // Utility.orEmpty; otherwise the price is formatted first and the symbol appended to that
        // result.
        findViewCached<AppCompatTextView>(R.id.textViewPrize)!!.text =
            Utility.orEmpty(
                item.draw.columnPrice?.let {
                    Utility.appendCurrencySymbol(
                        Utility.formatPrice(
                            it
                        )
                    )
                }
            )

        findViewCached<AppCompatTextView>(R.id.textViewBigPrizeTitle)!!.text =
            Utility.orEmpty(item.draw.bigPrize)

        // toBooleanStrictOrNull accepts only exactly "true" or "false"; any other value, e.g. "1"
        // or "TRUE", becomes null and then false, so the title stays visible.
        var titleIsInvisible =
            resourceRepository.getString("scratch_draw_title_invisible").toBooleanStrictOrNull() ?: false
        ViewUtil.setVisibleOrGone(
            findViewCached(R.id.textViewTitle),
            titleIsInvisible.not()
        )

        // The same variable is reused for the big-prize flag, read the same strict way; only
        // "true" hides the big-prize text.
        titleIsInvisible =
            resourceRepository.getString("scratch_draw_big_prize_invisible").toBooleanStrictOrNull() ?: false
        ViewUtil.setVisibleOrGone(
            findViewCached(R.id.textViewBigPrizeTitle),
            titleIsInvisible.not()
        )

        // Indices 1 to 4 map to the 10, 25, 50 and 100 preset boxes, in that order.
        findViewCached<ConstraintLayout>(R.id.layoutChangeGameReadyValue10)!!.setOnClickListener(
            DrawItemClickListener(
                this,
                item,
                1
            )
        )
        findViewCached<ConstraintLayout>(R.id.layoutChangeGameReadyValue25)!!.setOnClickListener(
            DrawItemClickListener(
                this,
                item,
                2
            )
        )
        findViewCached<ConstraintLayout>(R.id.layoutChangeGameReadyValue50)!!.setOnClickListener(
            DrawItemClickListener(
                this,
                item,
                3
            )
        )
        findViewCached<ConstraintLayout>(R.id.layoutChangeGameReadyValue100)!!.setOnClickListener(
            DrawItemClickListener(
                this,
                item,
                4
            )
        )

        // Index 5 is the bonus-info icon.
        findViewCached<AppCompatImageView>(R.id.textViewBonusInfo)!!.setOnClickListener(
            DrawItemClickListener(
                this,
                item,
                5
            )
        )

        // Index 6 is the buy button, whose text was set from the repository above.
        findViewCached<AppCompatButton>(R.id.textViewBuyScratch)!!.setOnClickListener(
            DrawItemClickListener(
                this,
                item,
                6
            )
        )
    }

    /**
     * Styles the 10 box and its label; the 100, 25 and 50 variants below do the same for their own
     * ids.
     */
    fun setReadyValue10State(selected: Boolean) {
        applyReadyStyle(
            findViewCached<ConstraintLayout>(R.id.layoutChangeGameReadyValue10)!!,
            findViewCached<AppCompatTextView>(R.id.textViewChangeGameReadyValue10),
            selected
        )
    }

    fun setReadyValue100State(selected: Boolean) {
        applyReadyStyle(
            findViewCached<ConstraintLayout>(R.id.layoutChangeGameReadyValue100)!!,
            findViewCached<AppCompatTextView>(R.id.textViewChangeGameReadyValue100),
            selected
        )
    }

    fun setReadyValue25State(selected: Boolean) {
        applyReadyStyle(
            findViewCached<ConstraintLayout>(R.id.layoutChangeGameReadyValue25)!!,
            findViewCached<AppCompatTextView>(R.id.textViewChangeGameReadyValue25),
            selected
        )
    }

    fun setReadyValue50State(selected: Boolean) {
        applyReadyStyle(
            findViewCached<ConstraintLayout>(R.id.layoutChangeGameReadyValue50)!!,
            findViewCached<AppCompatTextView>(R.id.textViewChangeGameReadyValue50),
            selected
        )
    }

    /**
     * Passes no label because the spinner box holds two texts and an arrow, which are colored here
     * separately with the same jungle_green or black_five choice.
     */
    fun setSpinnerState(selected: Boolean) {
        applyReadyStyle(
            findViewCached<ConstraintLayout>(R.id.layoutChangeGameSpinner)!!,
            null,
            selected
        )

        findViewCached<AppCompatTextView>(R.id.textViewChangeGameTicketCount)!!.setTextColor(
            ContextCompat.getColor(
                itemView.context,
                if (selected) R.color.jungle_green else R.color.black_five
            )
        )

        findViewCached<AppCompatTextView>(R.id.textViewChangeGameTicketCountLabel)!!.setTextColor(
            ContextCompat.getColor(
                itemView.context,
                if (selected) R.color.jungle_green else R.color.black_five
            )
        )

        findViewCached<AppCompatImageView>(R.id.imageViewArrow)!!.also {
            ImageViewCompat.setImageTintList(
                it,
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        itemView.context,
                        if (selected) R.color.jungle_green else R.color.black_five
                    )
                )
            )
        }
    }

    /**
     * Selected boxes get background_raffle_spinner_2 and a jungle_green label; unselected ones get
     * background_raffle_spinner and black_five. A null label changes only the background.
     */
    fun applyReadyStyle(
        container: ConstraintLayout,
        label: AppCompatTextView?,
        selected: Boolean
    ) {
        if (selected) {
            container.setBackgroundResource(R.drawable.background_raffle_spinner_2)
            label?.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.jungle_green
                )
            )
        } else {
            container.setBackgroundResource(R.drawable.background_raffle_spinner)
            label?.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.black_five
                )
            )
        }
    }

    /**
     * Keyed by view id; itemView never changes for a holder, so entries stay valid across binds.
     */
    val viewCache = mutableMapOf<Int, View?>()

    // Finds a view under itemView and remembers it by id
    fun <T : View?> findViewCached(@IdRes id: Int): T? {
        // A missing id and a stored null both read as null here, so such ids fall through to a
        // fresh lookup.
        val cachedValue = viewCache[id]
        if (cachedValue != null) return cachedValue as T
        val rootView = itemView

        // When findViewById returns null the chain stops before the map write, so nothing is
        // cached and the next call searches again.
        val targetId = rootView
            ?.findViewById<T>(id)
            ?.runCatching { viewCache[id] = this; this }
            ?.getOrNull()
        return targetId
    }
}
