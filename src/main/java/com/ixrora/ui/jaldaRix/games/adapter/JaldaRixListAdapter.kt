/*
 * Shows a mixed list of game rows, description rows, an agreement text row and help rows, choosing
 * each row's layout from the item's itemType. The base adapter asks getItemViewType for the item's
 * type, then createItemViewHolder for a holder, then calls that holder's bind with the item. All
 * holders are inner classes, so they share the adapter's resourceRepository for display strings,
 * clickListener for game actions and analyticsManager for tracking. Each holder keeps its own
 * id-to-view cache, filled lazily by getView, and reads the toggle and display strings from
 * resourceRepository on every bind rather than storing them.
 */
package com.ixrora.ui.jaldaRix.games.adapter

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsManager
import com.ixrora.app.R
import com.ixrora.dialogs.DialogActionClickListener
import com.ixrora.util.ResourceRepository
import com.ixrora.util.SpannableStringUtil
import com.ixrora.util.extensions.DelayedClickListener
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.widget.recyclerview.base.BaseRecyclerViewAdapter
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import app.ui.listeners.MultiActionClickListener
import com.bumptech.glide.Glide

/**
 * Items come from the base adapter's items list; game and help rows pass this adapter into
 * MultiActionClickListener, and the agreement row passes it into DialogActionClickListener,
 * together with a numeric code each time.
 */
class JaldaRixListAdapter(
    val resourceRepository: ResourceRepository,
    val clickListener: JaldaRixClickListener,
    val analyticsManager: AnalyticsManager
) : BaseRecyclerViewAdapter<JaldaRixItem>() {
    /**
     * Returns the item's own itemType unchanged, so it must be one of the codes handled in
     * createItemViewHolder for the row to get the intended holder.
     */
    override fun getItemViewType(position: Int) = items[position].itemType

    override fun createItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<Any> {
        // 0: game, 1: description, 2: agreement description, 3: help
        return when (viewType) {
            // Each holder's bind casts its item to one JaldaRixItem subtype, so an item's itemType
            // must match the holder it maps to here.
            0 -> JaldaRixItemViewHolder(parent, clickListener)
            1 -> JaldaRixDescriptionViewHolder(parent)
            // Any viewType outside 0..3 also lands on a description holder through the else
            // branch, so the item must then be a JaldaRixItem.Description.
            2 -> JaldaRixAgreementDescriptionViewHolder(
                parent
            )
            3 -> JaldaRixHelpViewHolder(parent)
            else -> JaldaRixDescriptionViewHolder(parent)
        }
    }

    companion object {
        /**
         * Resource keys looked up in resourceRepository at bind time; the tombala keys control the
         * next-game countdown line on game rows.
         */
        private const val BINGO_TOGGLE = "tombala_countdown_visible"
        private const val BINGO_GAME_COUNTDOWN_TIME = "description_tombala_countdown"
        private const val TITLE_DIGITAL_GAMES_HOWTO = "title_digital_games_howto"
        private const val BUTTON_DIGITAL_GAMES_PLAY = "button_digital_games_play"
        private const val DG_CLARIFICATION_TEXT = "description_dg_clarification_text"
        private const val DG_CLARIFICATION_CLICK_TEXT = "description_dg_clarification_click_text"
    }

    /**
     * The clickListener field of the enclosing adapter handles clicks; the jaldaRixClickListener
     * parameter is not read in the shown code.
     */
    inner class JaldaRixItemViewHolder(
        parent: ViewGroup,
        jaldaRixClickListener: JaldaRixClickListener
    ) : BaseViewHolder<Any>(parent, R.layout.recycler_item_digital_games_item) {
        /**
         * Filled by getView the first time an id is requested; it lives as long as this holder,
         * which the RecyclerView reuses across binds.
         */
        private val viewCache = LinkedHashMap<Int, View>()

        override fun bind(item: Any) {
            item as JaldaRixItem.Game
            Glide.with(itemView.context).load(item.game.image)
                .centerCrop()
                .into(getView<AppCompatImageView>(R.id.appCompatImageViewGame)!!)

            // toBooleanStrictOrNull accepts only the exact strings "true" and "false"; any other
            // value, such as "True" or "1", becomes null and so turns the countdown off.
            val isBingoEnabled = resourceRepository.getResource(BINGO_TOGGLE).toBooleanStrictOrNull() ?: false

            if (isBingoEnabled) {
                val bingoNextGameTime = item.game.bingoNextGameTime
                // The countdown shows only when the toggle is on and the game has a next-game
                // time; in every other case the text view is set to gone, so a recycled row never
                // keeps an earlier game's countdown.
                bingoNextGameTime?.let { nextGameTime ->
                    val text = resourceRepository.getResource(BINGO_GAME_COUNTDOWN_TIME)
                        .replace("%@", nextGameTime)
                    // The span is applied for its drawing overrides; its onClick is empty, so
                    // tapping the styled time does nothing by itself.
                    val style = object : ClickableSpan() {
                        override fun onClick(widget: View) {}

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.isUnderlineText = false
                            ds.typeface =
                                ResourcesCompat.getFont(itemView.context, R.font.ubuntu_medium)
                            ds.color = ContextCompat.getColor(itemView.context, R.color.hot_pink)
                        }
                    }

                    // SpannableStringUtil receives the full sentence, the time substring and the
                    // span to style it with.
                    getView<AppCompatTextView>(R.id.appCompatTextViewNextTime)!!.text =
                        SpannableStringUtil.getSpannableColoredWithStyle(
                            text,
                            nextGameTime,
                            style
                        )
                    ViewUtil.setVisibleOrGone(
                        getView<AppCompatTextView>(R.id.appCompatTextViewNextTime)!!,
                        true
                    )
                } ?: ViewUtil.setVisibleOrGone(
                    getView<AppCompatTextView>(R.id.appCompatTextViewNextTime)!!,
                    false
                )
            } else {
                ViewUtil.setVisibleOrGone(
                    getView<AppCompatTextView>(R.id.appCompatTextViewNextTime)!!,
                    false
                )
            }

            getView<AppCompatTextView>(R.id.appCompatTextViewGameName)!!.text =
                item.game.name
            getView<AppCompatTextView>(R.id.appCompatTextViewHowTo)!!.text =
                resourceRepository.getResource(TITLE_DIGITAL_GAMES_HOWTO)
            // The how-to label text is set on every bind, but the label is only visible when the
            // game's isHowtoActive is true.
            ViewUtil.setVisibleOrGone(
                getView<AppCompatTextView>(R.id.appCompatTextViewHowTo)!!,
                item.game.isHowtoActive
            )
            getView<AppCompatTextView>(R.id.appCompatTextViewPlay)!!.text =
                resourceRepository.getResource(BUTTON_DIGITAL_GAMES_PLAY)
            // A green background marks an active play button and a grey one an inactive play
            // button; the click handler below repeats the same check.
            ViewUtil.setBackgroundDrawableRes(
                getView<AppCompatTextView>(R.id.appCompatTextViewPlay)!!,
                if (item.game.isPlayButtonActive) R.drawable.rectangle_green_radius else R.drawable.rectangle_grey_radius
            )
            getView<AppCompatTextView>(R.id.appCompatTextViewPlay)!!.setOnClickListener(
                DelayedClickListener(
                    700L,
                    { view ->
                        if (item.game.isPlayButtonActive) {
                            clickListener.onGameSelected(item.game)
                        }
                    }
                )
            )
            // Tapping the game image goes through MultiActionClickListener with code 10, carrying
            // the item and this adapter.
            getView<AppCompatImageView>(R.id.appCompatImageViewGame)!!.setOnClickListener(
                MultiActionClickListener(
                    10,
                    item,
                    this@JaldaRixListAdapter
                )
            )
            // The how-to click first logs an analytics event with the game name and only then
            // calls onGameInfoClick.
            getView<AppCompatTextView>(R.id.appCompatTextViewHowTo)!!.setOnClickListener(
                DelayedClickListener(
                    700L,
                    { view ->
                        analyticsManager.trackEvent(
                            AnalyticEvents.JaldaRix.ClickHowToPlayJaldaRix(
                                item.game.name
                            )
                        )
                        clickListener.onGameInfoClick(item.game)
                    }
                )
            )
        }

        // Looks up a child view by id, caching the result.
        @Suppress("UNCHECKED_CAST")
        fun <T : View> getView(id: Int): T? {
            // A miss in the cache falls through to findViewById, and a found view is stored so
            // later binds skip the lookup.
            var view = viewCache[id]
            if (view == null) {
                // An id that is not in the layout returns null and is not cached, so the lookup is
                // repeated on the next call; callers here apply !! and would throw.
                view = itemView.findViewById<View>(id) ?: return null
                viewCache[id] = view
            }
            // The cast is unchecked because T is erased, so asking for the wrong view type fails
            // only where the caller uses the result as T.
            return view as T
        }
    }

    inner class JaldaRixAgreementDescriptionViewHolder(parent: ViewGroup) :
        BaseViewHolder<Any>(parent, R.layout.recycler_item_digital_games_agreement_description) {
        private val viewCache = LinkedHashMap<Int, View>()

        override fun bind(item: Any) {
            item as JaldaRixItem.AgreementDescription
            // The context for the span's font and color is taken from the text view itself.
            val context = getView<AppCompatTextView>(R.id.appCompatTextViewAgreementDescription)!!.context
            // The click text is inserted for "%@" and then the same text is passed as the part to
            // style. For example, "Read %@ here" with "terms" gives "Read terms here" with "terms"
            // in theme blue.
            getView<AppCompatTextView>(R.id.appCompatTextViewAgreementDescription)!!.text =
                SpannableStringUtil.getSpannableColoredWithStyle(
                    resourceRepository.getResource(DG_CLARIFICATION_TEXT)
                        .replace(
                            "%@",
                            resourceRepository.getResource(DG_CLARIFICATION_CLICK_TEXT)
                        ),
                    resourceRepository.getResource(DG_CLARIFICATION_CLICK_TEXT),
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {}

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.isUnderlineText = false
                            ds.typeface =
                                ResourcesCompat.getFont(
                                    context,
                                    R.font.ubuntu_regular
                                )
                            ds.color = ContextCompat.getColor(
                                context,
                                R.color.theme_blue
                            )
                        }
                    }
                )
            // The whole text view is the click target with code 21, not only the styled part.
            getView<AppCompatTextView>(R.id.appCompatTextViewAgreementDescription)!!.setOnClickListener(
                DialogActionClickListener(
                    this@JaldaRixListAdapter,
                    21
                )
            )
        }

        // Looks up a child view by id, caching the result.
        @Suppress("UNCHECKED_CAST")
        fun <T : View> getView(id: Int): T? {
            var view = viewCache[id]
            if (view == null) {
                view = itemView.findViewById<View>(id) ?: return null
                viewCache[id] = view
            }
            return view as T
        }
    }

    inner class JaldaRixDescriptionViewHolder(group: ViewGroup) :
        BaseViewHolder<Any>(group, R.layout.recycler_item_digital_games_description) {
        private val viewCache = LinkedHashMap<Int, View>()

        override fun bind(item: Any) {
            item as JaldaRixItem.Description
            // The description string goes straight into the view with no resource lookup or
            // formatting.
            getView<AppCompatTextView>(R.id.appCompatTextViewDescription)!!.text =
                item.description
        }

        // Looks up a child view by id, caching the result.
        @Suppress("UNCHECKED_CAST")
        fun <T : View> getView(id: Int): T? {
            var view = viewCache[id]
            if (view == null) {
                view = itemView.findViewById<View>(id) ?: return null
                viewCache[id] = view
            }
            return view as T
        }
    }

    inner class JaldaRixHelpViewHolder(parent: ViewGroup) :
        BaseViewHolder<Any>(parent, R.layout.recycler_item_digital_games_help) {
        private val viewCache = LinkedHashMap<Int, View>()

        override fun bind(item: Any) {
            item as JaldaRixItem.HelpGame
            getView<AppCompatTextView>(R.id.appCompatTextViewName)!!.text =
                item.game.name
            val viewSeperator = getView<View>(R.id.viewSeperator)
            // The separator is hidden on the last help row, so no line is drawn under the list's
            // final entry.
            ViewUtil.setVisibleOrGone(viewSeperator!!, !item.isLastItem)
            // Rounded corners depend on the row's position. In a three-row help list, row one gets
            // the top-rounded box, row two a plain white_four color and row three the
            // bottom-rounded box. A single row is both first and last and gets the plain color.
            val backgroundDrawableColor =
                when {
                    item.isFirstItem && item.isLastItem -> R.color.white_four
                    item.isFirstItem -> R.drawable.box_white_top_radius6
                    item.isLastItem -> R.drawable.box_white_bottom_radius6
                    else -> R.color.white_four
                }

            ViewUtil.setBackgroundDrawableRes(
                getView<ConstraintLayout>(R.id.constraintLayoutContainer)!!,
                backgroundDrawableColor
            )
            // The click on the whole help row goes through MultiActionClickListener with code 9.
            // Here the arguments are in a different order from the game image's listener: the
            // adapter comes before the item.
            getView<ConstraintLayout>(R.id.constraintLayoutContainer)!!.setOnClickListener(
                MultiActionClickListener(
                    9,
                    this@JaldaRixListAdapter,
                    item
                )
            )
        }

        // Looks up a child view by id, caching the result.
        @Suppress("UNCHECKED_CAST")
        fun <T : View> getView(id: Int): T? {
            var view = viewCache[id]
            if (view == null) {
                view = itemView.findViewById<View>(id) ?: return null
                viewCache[id] = view
            }
            return view as T
        }
    }
}
