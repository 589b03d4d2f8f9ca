/*
 * Binds a mixed list of writer bet items to a RecyclerView, using one row layout for profile
 * headers and another for bet events. The row type's ordinal is the view type, and it selects
 * which inner holder is created. Each holder casts the bound item to its own subtype and fills
 * every view on each bind, because a recycled holder keeps what the previous item left in its
 * views. User actions are never handled here: taps on the bet button, the play button, the
 * postpone label and the event name are passed to the WriterItemCallback supplied by the owner.
 */
package com.ixrora.ui.writersbet.detail.adapter

import android.text.Html
import android.text.SpannedString
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.ixrora.app.R
import com.ixrora.domain.number.Money
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.livescore.model.content.MatchStatusType
import com.ixrora.domain.usecase.winninglosing.model.WinningStatus
import com.ixrora.ui.tribune.factory.GlideRequestOptionsFactory
import com.ixrora.ui.writersbet.detail.model.BetEventOddState
import com.ixrora.ui.writersbet.detail.model.RowType
import com.ixrora.ui.writersbet.detail.model.WriterBetItem
import com.ixrora.util.HtmlUtil
import com.ixrora.util.ResourceRepository
import com.ixrora.util.animation.AnimationUtil
import com.ixrora.util.extensions.emptyString
import com.ixrora.util.extensions.formatScoreOrDash
import com.ixrora.util.extensions.formatScoreWithPeriod
import com.ixrora.util.extensions.formatSportScore
import com.ixrora.util.extensions.formatTwoDecimals
import com.ixrora.util.extensions.isNotEmpty
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.extensions.orZero
import com.ixrora.util.extensions.parseDoubleOrZero
import com.ixrora.util.extensions.setBackgroundTint
import com.ixrora.util.extensions.setGone
import com.ixrora.util.extensions.setTextColorRes
import com.ixrora.util.extensions.setVisible
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.util.extensions.setVisibleOrInvisible
import com.ixrora.widget.recyclerview.base.BaseRecyclerViewAdapter
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import com.ixrora.widget.textview.ExpandableTextView
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.recycler_item_writer_bet_event.*
import kotlinx.android.synthetic.main.recycler_item_writer_bet_profile.*
import kotlin.math.roundToInt

class WriterBetEventAdapter(
    val itemCallback: WriterItemCallback,
    val resourceRepository: ResourceRepository
) : BaseRecyclerViewAdapter<WriterBetItem>() {

    /**
     * Receives every user action from both row types; the adapter only reports what was tapped and
     * holds no selection state of its own.
     */
    interface WriterItemCallback {
        fun onCallbackAction()
        /**
         * isAdd is the requested new state. The bet button sends the negation of the item's
         * current selected flag, and the play button always sends true.
         */
        fun onEventBetChanged(betItem: WriterBetItem.Event, isAdd: Boolean)
        fun onProfileClicked(profile: WriterBetItem.Profile)
    }

    /**
     * Only the PROFILE ordinal gets a ProfileViewHolder, and every other row type falls through to
     * EventViewHolder. A new row type needs its own branch here, or it will be bound as an event
     * and fail the cast in bind.
     */
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            RowType.PROFILE.ordinal -> ProfileViewHolder(parent)
            else -> EventViewHolder(parent)
        }
    }

    /**
     * Uses the enum ordinal as the view type, so createItemViewHolder must compare against the
     * same ordinals.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].rowType.ordinal
    }

    inner class EventViewHolder(itemView: ViewGroup) :
        BaseViewHolder<Any>(itemView, R.layout.recycler_item_writer_bet_event) {

        /**
         * Each branch below sets visibility in both directions, so state left over from a recycled
         * row never carries into this item.
         */
        override fun bind(data: Any) {
            data as WriterBetItem.Event
            itemView.background = ContextCompat.getDrawable(itemView.context, data.backgroundResId)
            textViewMarketResult.setVisibleOrGone(data.marketResult.isNotEmpty())
            textViewMarketResult.text = data.marketResult.orEmpty()

            val betSelection = data.betSelection
            // The row counts as pre-match when there is no score response or the status is neither
            // PLAYING nor PLAYED. Only then is the date shown instead of the score views.
            val isPreMatch = betSelection.scoreResponse?.let {
                betSelection.scoreResponse?.matchStatus !in listOf(MatchStatusType.PLAYING, MatchStatusType.PLAYED)
            } ?: true
            textViewDate.setVisibleOrInvisible(isPreMatch)
            textHalfScore.setVisibleOrInvisible(!isPreMatch)
            textOvertimeScore.setVisibleOrInvisible(!isPreMatch)
            textScore.setVisibleOrInvisible(!isPreMatch)
            textViewDate.text = data.matchDateDisplay.orEmpty()

            betSelection.scoreResponse?.apply {
                textScore.text = currentScore?.formatScoreOrDash() ?: String.emptyString()

                val sportType = SportType.fromType(betSelection.sportType)
                // Null when there is no current score. The orEmpty call turns that into an empty
                // text, so the branches below can always assign it.
                val mappedScoreModel = currentScore?.let {
                    formatSportScore(sportType, it)
                }.orEmpty()

                // For football, a non-empty mapped score wins. Without one, the named period score
                // is used, and if that period is missing the empty mapped score clears the view.
                when (sportType) {
                    SportType.FOOTBALL -> {
                        if (mappedScoreModel.isNotEmpty()) {
                            textHalfScore.text = mappedScoreModel
                        } else {
                            // Falls back to the first-half ("iy") period score
                            scores?.firstOrNull { it.title.equals("iy", true) }?.let {
                                textHalfScore.text = it.formatScoreWithPeriod()
                            } ?: run {
                                textHalfScore.text = mappedScoreModel
                            }
                        }
                    }
                    SportType.ICE_HOCKEY,
                    SportType.VOLLEYBALL,
                    SportType.TENNIS -> {
                        // For these sports a finished match shows a fixed marker instead of a
                        // period score, or nothing when no current score exists.
                        if (matchStatus == MatchStatusType.PLAYED) {
                            textHalfScore.text = if (currentScore == null) "" else "MS"
                        } else {
                            textHalfScore.text = mappedScoreModel
                        }
                    }
                    else -> textHalfScore.text = mappedScoreModel
                }

                // Only football produces overtime text, and penalties take precedence over extra
                // time. For example, homePenalty 4 and awayPenalty 3 give "(Pen. 4-3 )". When
                // currentScore is null, the football branch yields null rather than an empty
                // string.
                val overtimeScore = when (sportType) {
                    SportType.FOOTBALL -> {
                        currentScore?.let {
                            when {
                                it.homePenalty != null -> "(Pen. ${it.homePenalty}-${it.awayPenalty} )"
                                it.homeExtraTime != null -> "(Uzt. ${it.homeExtraTime}-${it.awayExtratime} )"
                                else -> ""
                            }
                        }
                    }
                    else -> ""
                }
                textOvertimeScore.text = overtimeScore
                textOvertimeScore.setVisibleOrGone(overtimeScore.isNotEmpty())
            } ?: kotlin.run {
                textViewDate.setVisible()
                textScore.setVisibleOrInvisible(false)
                textHalfScore.setVisibleOrInvisible(false)
                textOvertimeScore.setVisibleOrInvisible(false)
            }

            // The label is preferred over the outcome name. An empty result means no bet is
            // attached, and the bet controls are then hidden.
            val betName = when {
                betSelection.label.isNotEmpty() -> betSelection.label
                betSelection.marketOutcomeName.isNotEmpty() -> betSelection.marketOutcomeName
                else -> ""
            }
            // Toggles the selection: the callback receives the opposite of the current flag, and
            // the owner is expected to update the item and rebind.
            horizontalBetButton.setOnClickListener {
                itemCallback.onEventBetChanged(data, !data.selected)
            }
            val isBetSelected = betName.isNotEmpty()
            val recommendedCoupon = data.recommendedCoupon
            if (isBetSelected) {
                // The bet button and the mbc badge appear only when both a bet name and a market
                // name are present. Every other case hides them along with the current-odd row.
                if (betSelection.marketName.isNotEmpty()) {

                    horizontalBetButton.setVisibleOrGone(true)
                    textViewMbc.setVisibleOrGone(true)
                    textViewMbc.setBackgroundTint(
                        data.colorCmsValue.orEmpty(),
                        data.mbcBackgroundResId
                    )
                    textViewMbc.text = data.mbc
                    horizontalBetButton.isSelected = data.selected
                    // A recommended coupon's market name replaces the selection's own market name.
                    if (recommendedCoupon != null) {
                        textViewMarketName.text = recommendedCoupon.marketName.orEmpty()
                    } else {
                        textViewMarketName.text = betSelection.marketName
                    }
                    horizontalBetButton.setNameAndValue(
                        betName,
                        betSelection.fixedOddsWeb.formatTwoDecimals()
                    )
                    textViewCurrentOddTitle.text = betSelection.currentOddTitle
                    textViewCurrentOdd.text = betSelection.currentOddWeb.formatTwoDecimals()

                    // The current-odd row appears only when showCurrentOdds is set and the odd has
                    // actually moved up or down. Its text colour and arrow come from the state
                    // itself.
                    if (betSelection.showCurrentOdds) {
                        when (betSelection.betEventOddState) {
                            BetEventOddState.INCREASE, BetEventOddState.DECREASE -> {
                                layoutCurrentOdd.setVisible()
                                textViewCurrentOdd.setTextColorRes(betSelection.betEventOddState.colorRes)
                                ivCurrentOdd.setImageResource(betSelection.betEventOddState.drawableRes)
                            }
                            else -> {
                                layoutCurrentOdd.setGone()
                                // Clearing the drawable keeps a recycled row from showing an arrow
                                // left over from an earlier item.
                                ivCurrentOdd.setImageDrawable(null)
                            }
                        }
                    } else {
                        layoutCurrentOdd.setGone()
                    }
                } else {
                    textViewMbc.setVisibleOrGone(false)
                    horizontalBetButton.setVisibleOrGone(false)
                    layoutCurrentOdd.setGone()
                }
            } else {
                textViewMbc.setVisibleOrGone(false)
                horizontalBetButton.setVisibleOrGone(false)
                layoutCurrentOdd.setGone()
            }

            textViewPostpone.setOnClickListener {
                itemCallback.onCallbackAction()
            }
            // Stops any blink started for a previous item bound to this recycled holder before the
            // new result icon is chosen.
            imageViewEventResult.clearAnimation()
            // A postponed match shows the postpone label instead of any win, lose or draw icon,
            // whatever the winning status says.
            if (data.betSelection.scoreResponse?.matchStatus == MatchStatusType.POSTPONED) {
                textViewPostpone.setVisible()
                imageViewEventResult.setGone()
            } else {
                textViewPostpone.setGone()
                // Settled results (LOST, WON, DRAW) show a static icon. In-progress results
                // (LOSING, WINNING, DRAWING) show the same icon blinking. Any other status hides
                // the icon and clears it.
                when (betSelection.winningStatus) {
                    WinningStatus.LOST, WinningStatus.LOSING -> {
                        imageViewEventResult.setVisibleOrGone(true)
                        imageViewEventResult.setImageResource(R.drawable.ic_losing)
                        if (betSelection.winningStatus == WinningStatus.LOSING) {
                            AnimationUtil.startBlinkAnimation(imageViewEventResult)
                        }
                    }
                    WinningStatus.WON, WinningStatus.WINNING -> {
                        imageViewEventResult.setVisibleOrGone(true)
                        imageViewEventResult.setImageResource(R.drawable.ic_winning)
                        if (betSelection.winningStatus == WinningStatus.WINNING) {
                            AnimationUtil.startBlinkAnimation(imageViewEventResult)
                        }
                    }
                    WinningStatus.DRAW, WinningStatus.DRAWING -> {
                        imageViewEventResult.setVisible()
                        imageViewEventResult.setImageResource(R.drawable.ic_drawing)
                        if (betSelection.winningStatus == WinningStatus.DRAWING) {
                            AnimationUtil.startBlinkAnimation(imageViewEventResult)
                        }
                    }
                    else -> {
                        imageViewEventResult.setVisibleOrGone(false)
                        imageViewEventResult.setImageDrawable(null)
                    }
                }
            }

            btnPlayRecommmendedInside.setVisibleOrGone(data.isProf)
            // Multiplier and coupon count default to 1 when absent. For example, multiplier 2.5
            // with count 4 gives 10.0, shown as 10, and an item with no recommended coupon shows
            // 1.
            val totalCost = (data.recommendedCoupon?.multiplier ?: 1.0) * (data.recommendedCoupon?.requestedMultiCouponCount ?: 1)
            btnPlayRecommmendedInside.text = "HEMEN OYNA - ${totalCost.roundToInt()} TL"
            // Unlike the toggle button, this always asks to add the bet.
            btnPlayRecommmendedInside.setOnClickListener {
                itemCallback.onEventBetChanged(data, true)
            }
        }
    }

    inner class ProfileViewHolder(parent: ViewGroup) : BaseViewHolder<Any>(parent, R.layout.recycler_item_writer_bet_profile) {
        override fun bind(data: Any) {
            data as WriterBetItem.Profile

            // Profile rows also take their background from the item, so different profiles can be
            // styled apart.
            itemView.background = ContextCompat.getDrawable(itemView.context, data.backgroundResId)

            textViewEventName.text = data.eventName
            textViewEventName.setOnClickListener {
                itemCallback.onProfileClicked(data)
            }

            // The sport icon is loaded asynchronously with the shared request options, into the
            // holder's image view.
            Glide.with(itemView)
                .load(data.sportTypeIcon)
                .apply(GlideRequestOptionsFactory.getRequestOptions(itemView.resources))
                .into(imageViewSportIcon)

            textViewLeague.text = data.leagueName.orEmpty()
            // The league line is hidden when the name is null or empty.
            textViewLeague.setVisibleOrGone(data.leagueName.orEmpty().isNotEmpty())

            cvProf.setVisibleOrGone(data.isProf)
            // Prof rows show the comparison card and a generated comment that is always expanded.
            // Other rows show the writer's own comment and keep its expand state on the item.
            if (data.isProf) {
                textViewComment.setExpanded(true)
                val playedCoupon = data.playedCoupon
                val price = Money.MoneyFormatBuilder(Money.fromDouble(playedCoupon?.expectedWinAmount.orZero()))
                    .apply {
                        decimalsWhenFractional = true
                        alwaysDecimals = true
                        tlSuffix = true
                    }
                    .toString()

                val recommendedRoupon = data.recommendedCoupon
                val recommendedPrice = Money.MoneyFormatBuilder(Money.fromDouble(recommendedRoupon?.expectedWinAmount.orZero()))
                    .apply {
                        decimalsWhenFractional = true
                        alwaysDecimals = true
                        tlSuffix = true
                    }
                    .toString()

                // Probabilities arrive as text and are parsed, then scaled to whole percents. For
                // example, "0.456" becomes 45.6, then 46, then "46", and unparsable text gives 0.
                val playedCouponprobablity = playedCoupon?.probability.parseDoubleOrZero()
                val  playedCouponProbablityPercentage = (playedCouponprobablity * 100).roundToInt().toString()
                val recommendedCouponProbablity = recommendedRoupon?.probability.parseDoubleOrZero()
                val recommendedCouponPercentage = (recommendedCouponProbablity * 100).roundToInt().toString()
                val profileProbablity = data.probability.parseDoubleOrZero()
                val profileProbablityPercentage = (profileProbablity * 100).roundToInt().toString()

                // The template's "%@" placeholders are filled one after another
                val commentText = resourceRepository.getString("prof_bahista_lite_comment_text_main")
                    .replaceFirst("%@", "<b>${playedCoupon?.label}</b>")
                    .replaceFirst("%@", "<b>${recommendedRoupon?.label}</b>")
                    .replaceFirst("%@", "<b>%$playedCouponProbablityPercentage</b>")
                    .replaceFirst("%@", "<b>%$profileProbablityPercentage</b>")
                    .replace("\n", "<br/>")

                // Header and row label templates may carry HTML markup. Row 1 and row 2 labels
                // have their placeholder replaced by the played and the recommended coupon labels.
                coloumn1_label.text = Html.fromHtml(resourceRepository.getString("prof_bahista_lite_table_column_1"))
                coloumn2_label.text = Html.fromHtml(resourceRepository.getString("prof_bahista_lite_table_column_2"))
                coloumn3_label.text = Html.fromHtml(resourceRepository.getString("prof_bahista_lite_table_column_3"))
                row1_label.text = Html.fromHtml(resourceRepository.getString("prof_bahista_lite_table_row_1").replace("%@", playedCoupon?.label ?: ""))
                row2_label.text = Html.fromHtml(resourceRepository.getString("prof_bahista_lite_table_row_2").replace("%@", recommendedRoupon?.label ?: ""))
                row3_label.text = Html.fromHtml(resourceRepository.getString("prof_bahista_lite_table_row_3"))

                // Row 1 describes the played coupon: its cost, expected win and probability.
                // Amounts are rounded to whole units, and the percent sign comes before the
                // number.
                row1_coloumn1.text = "${playedCoupon?.cost?.roundToInt()} TL"
                row1_coloumn2.text = "${playedCoupon?.expectedWinAmount?.roundToInt()} TL"
                row1_coloumn3.text = "%$playedCouponProbablityPercentage"

                // The recommended cost is the multiplier times the coupon count, with the count
                // defaulting to 1. For example, 2.0 × 3 gives 6, shown as "6 TL". When the
                // multiplier is null the value is null.
                val recommendedRowColoum1Value = recommendedRoupon?.multiplier?.let {
                    (it * (recommendedRoupon.requestedMultiCouponCount ?: 1)).roundToInt()
                }
                row2_coloumn1.text = "$recommendedRowColoum1Value TL"
                row2_coloumn2.text = "${recommendedRoupon?.expectedWinAmount?.roundToInt()} TL"
                row2_coloumn3.text = "%$recommendedCouponPercentage"

                // Row 3 combines both coupons: the item's total cost, a range from the played to
                // the recommended expected win, and the profile-level probability.
                row3_coloumn1.text = "${data.totalCost.roundToInt()} TL"
                row3_coloumn2.text = "${playedCoupon?.expectedWinAmount?.roundToInt()} TL -\n${recommendedRoupon?.expectedWinAmount?.roundToInt()} TL"
                row3_coloumn3.text = "%${(data.probability.parseDoubleOrZero() * 100).roundToInt()}"
                textViewComment.originalText =
                    Html.fromHtml(commentText)
            } else {
                val commentText = data.comment
                // Markup in the writer's comment is removed by converting it to text, so the
                // expandable view receives plain text.
                val strippedCommentText = HtmlUtil.fromHtml(commentText).toString()
                textViewComment.originalText =
                    SpannedString.valueOf(strippedCommentText)
                // The listener writes the expand state back onto the item. When this holder is
                // recycled and the item bound again, setExpanded restores that state.
                textViewComment.setExpandableTextViewListener(object : ExpandableTextView.ExpandableTextViewListener {
                    override fun onExpand(view: ExpandableTextView) {
                        data.isCommentExpanded = true
                    }

                    override fun onCollapse(view: ExpandableTextView) {
                        data.isCommentExpanded = false
                    }
                })
                textViewComment.setExpanded(data.isCommentExpanded)
            }
        }
    }
}
