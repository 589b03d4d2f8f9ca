/*
 * Binds one event row of the tribune feed: bind casts the model to TribuneFeedItem.FeedEvent and
 * writes its selection into the row's views, each fetched through findCachedView, which memoizes
 * lookups in viewCache. The score area takes one of two paths: the official result when present,
 * otherwise the live score response. After that come the penalty or extra-time line, the date and
 * live markers, the bet button and the result icon. Both branches of most checks set the view
 * state again, so a recycled row does not keep state from an earlier bind. Taps are forwarded to
 * clickListener and do nothing when it is null.
 */
package com.ixrora.ui.tribune.coupon.viewholder

import android.graphics.BlurMaskFilter
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.livescore.model.content.MatchStatusType
import com.ixrora.domain.usecase.winninglosing.model.WinningStatus
import com.ixrora.ui.tribune.coupon.adapter.TribuneFeedAdapter
import com.ixrora.ui.tribune.coupon.model.TribuneFeedItem
import com.ixrora.util.animation.AnimationUtil
import com.ixrora.util.extensions.formatScoreOrDash
import com.ixrora.util.extensions.formatScoreWithPeriod
import com.ixrora.util.extensions.formatSportScore
import com.ixrora.util.extensions.formatTwoDecimals
import com.ixrora.util.extensions.isNotEmpty
import com.ixrora.util.extensions.orZero
import com.ixrora.util.extensions.scorePlaceholder
import com.ixrora.util.extensions.setBackgroundTint
import com.ixrora.util.extensions.setGone
import com.ixrora.util.extensions.setVisible
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.util.mapper.CommonItemMapper
import com.ixrora.widget.odds.HorizontalBetButton
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.util.LinkedHashMap

/**
 * Rows are inflated from recycler_item_tribune_feed_event; clickListener is nullable, and every
 * tap handler goes through a safe call.
 */
class TribuneFeedEventViewHolder(
    parent: ViewGroup,
    val clickListener: TribuneFeedAdapter.TribuneFeedItemClickListener?
) : BaseViewHolder<Any?>(parent, R.layout.recycler_item_tribune_feed_event) {

    // Views already looked up by id, so repeated binds skip findViewById
    val viewCache: LinkedHashMap<Int, View> = LinkedHashMap()

    /**
     * The model must be a FeedEvent; any other value makes the cast throw ClassCastException.
     */
    override fun bind(model: Any?) {
        model as TribuneFeedItem.FeedEvent
        val selection = model.selection
        findCachedView<TextView>(R.id.textViewEventName).text = selection.eventName

        findCachedView<TextView>(R.id.textViewMbc).text = selection.mbs.toString()
        findCachedView<TextView>(R.id.textViewMbc).apply {
            // mbcCmsColors is looked up by the mbs value, with a null mbs treated as 0; a missing
            // map or entry gives an empty colour string, which is passed on together with the
            // drawable CommonItemMapper picks for the same value.
            val color = model.mbcCmsColors?.get(selection.mbs.orZero()).orEmpty()
            setBackgroundTint(
                color,
                CommonItemMapper.getMbcDrawable(selection.mbs.orZero())
            )
        }

        // Tapping the event name reports its sport type, event id and feed type, so the listener
        // can filter by that sport.
        findCachedView<TextView>(R.id.textViewEventName).setOnClickListener {
            clickListener?.onSportFilterClick(
                SportType.fromType(selection.sportType),
                selection.eventId,
                model.tribuneFeedType
            )
        }
        // Market name is blurred for users who are not authenticated
        if (!model.isAuthenticatedUser) {
            // The blur is a paint mask filter of radius 15 with NORMAL style, and the
            // postInvalidate call asks for a redraw so the new filter is drawn.
            findCachedView<TextView>(R.id.textViewEventType).paint.maskFilter =
                BlurMaskFilter(15f, BlurMaskFilter.Blur.NORMAL)
            findCachedView<TextView>(R.id.textViewEventType).postInvalidate()
        } else {
            // The filter must be cleared explicitly, because a recycled row may still carry the
            // blur from an earlier bind for a user who was not authenticated.
            findCachedView<TextView>(R.id.textViewEventType).paint.maskFilter = null
        }

        findCachedView<TextView>(R.id.textViewEventType).text = selection.marketName.orEmpty()

        ViewUtil.setVisibleOrGone(
            findCachedView(R.id.timeLayout),
            selection.isLive || selection.eventDateString != null
        )

        ViewUtil.setVisibleOrGone(
            findCachedView(R.id.textViewMarketResult),
            model.marketResult.isNotEmpty()
        )

        findCachedView<AppCompatTextView>(R.id.textViewMarketResult).text =
            model.marketResult.orEmpty()

        findCachedView<AppCompatTextView>(R.id.textViewDate).text = selection.eventDateString

        // Glide loads the sport icon into the image view, scaled with centerInside.
        Glide.with(itemView)
            .load(model.sportTypeIcon)
            .apply(RequestOptions().centerInside())
            .into(findCachedView<ImageView>(R.id.imageViewSportIcon))

        val officialResult = selection.officialResult
        // An official result wins over any live score; the live branch below is used only when
        // officialResult is null.
        if (officialResult != null) {
            val sportType = SportType.fromType(selection.sportType)

            ViewUtil.setVisible(findCachedView<AppCompatTextView>(R.id.textScore))
            ViewUtil.setVisible(findCachedView<AppCompatTextView>(R.id.textHalfScore))

            findCachedView<AppCompatTextView>(R.id.textScore).text =
                when (sportType) {
                    // Basketball shows the overtime score in preference to the full-time score;
                    // for example, overtime 98-95 with full time 90-90 shows "98-95", and if
                    // neither is set the text is empty.
                    SportType.BASKETBALL -> {
                        officialResult.overTime?.let {
                            "${it.home}-${it.away}"
                        } ?: officialResult.fullTime?.let {
                            "${it.home}-${it.away}"
                        }.orEmpty()
                    }
                    else -> officialResult.fullTime?.let { "${it.home}-${it.away}" }.orEmpty()
                }

            findCachedView<AppCompatTextView>(R.id.textHalfScore).text =
                when (sportType) {
                    // For these three sports the second line shows the fixed label "MS" instead of
                    // a half-time score.
                    SportType.TENNIS, SportType.VOLLEYBALL, SportType.ICE_HOCKEY -> "MS"
                    else -> officialResult.halfTime?.let {
                        "İY:${it.home}-${it.away}"
                    }.orEmpty()
                }

        } else {
            ViewUtil.setVisible(findCachedView<AppCompatTextView>(R.id.textScore))
            ViewUtil.setVisible(findCachedView<AppCompatTextView>(R.id.textHalfScore))

            // A missing score response or current score falls back to the placeholder string.
            findCachedView<AppCompatTextView>(R.id.textScore).text =
                selection.scoreResponse
                    ?.currentScore
                    ?.formatScoreOrDash()
                    ?: String.scorePlaceholder()

            val sportType = SportType.fromType(selection.sportType)
            val finalScore = selection.scoreResponse?.currentScore?.let { score ->
                formatSportScore(sportType, score)
            }
            val scoreText = finalScore.orEmpty()
            when (sportType) {
                SportType.TENNIS, SportType.VOLLEYBALL, SportType.ICE_HOCKEY -> {
                    // A played match in these sports shows "MS" only when a current score exists,
                    // and otherwise an empty line. Matches that are not played show the
                    // sport-formatted score.
                    if (selection.scoreResponse?.matchStatus == MatchStatusType.PLAYED) {
                        findCachedView<AppCompatTextView>(R.id.textHalfScore).text =
                            if (selection.scoreResponse?.currentScore != null) "MS" else ""
                    } else {
                        findCachedView<AppCompatTextView>(R.id.textHalfScore).text = scoreText
                    }
                }
                SportType.FOOTBALL -> {
                    // For football the half-time line uses the first score entry whose title
                    // contains "iy". If no entry matches, it falls back to the sport-formatted
                    // score.
                    val firstHalfScore =
                        selection.scoreResponse
                            ?.scores
                            ?.firstOrNull { it.title?.contains("iy") == true }
                    if (firstHalfScore != null) {
                        findCachedView<AppCompatTextView>(R.id.textHalfScore).text =
                            firstHalfScore.formatScoreWithPeriod()
                    } else {
                        findCachedView<AppCompatTextView>(R.id.textHalfScore).text = scoreText
                    }
                }
                else -> findCachedView<AppCompatTextView>(R.id.textHalfScore).text = scoreText
            }
        }

        findCachedView<AppCompatTextView>(R.id.textOvertimeScore).apply {
            // Only football gets this line, with the priority: official penalty, official
            // overtime, live penalty, then live extra time. For example, an official penalty of
            // 4-3 shows "(Pen. 4-3)" even when an overtime score also exists.
            val overtime = if (selection.sportType == SportType.FOOTBALL.type) {
                when {
                    selection.officialResult?.penalty != null -> {
                        "(Pen. ${selection.officialResult?.penalty?.home}-${selection.officialResult?.penalty?.away})"
                    }
                    selection.officialResult?.overTime != null -> {
                        "(Uzt. ${selection.officialResult?.overTime?.home}-${selection.officialResult?.overTime?.away})"
                    }
                    selection.scoreResponse?.currentScore?.homePenalty != null -> {
                        "(Pen. ${selection.scoreResponse?.currentScore?.homePenalty}-${selection.scoreResponse?.currentScore?.awayPenalty})"
                    }
                    selection.scoreResponse?.currentScore?.homeExtraTime != null -> {
                        "(Uzt. ${selection.scoreResponse?.currentScore?.homeExtraTime}-${selection.scoreResponse?.currentScore?.awayExtratime})"
                    }
                    else -> {
                        ""
                    }
                }            } else {
               ""
            }
            setText(overtime)
        }

        // An empty extra line is hidden, so rows for other sports never show it.
        ViewUtil.setVisibleOrGone(
            findCachedView(R.id.textOvertimeScore),
            findCachedView<AppCompatTextView>(R.id.textOvertimeScore).text.isNotEmpty()
        )

        // A live event never shows the date. Any other event shows the date only while it has
        // neither a current score nor an official result.
        if (selection.isLive) {
            ViewUtil.setGone(findCachedView(R.id.textViewDate))
        } else {
            ViewUtil.setVisibleOrGone(
                findCachedView(R.id.textViewDate),
                selection.scoreResponse?.currentScore == null && selection.officialResult == null
            )
        }

        ViewUtil.setVisibleOrGone(
            findCachedView(R.id.buttonBanker),
            selection.banker
        )

        ViewUtil.setVisibleOrGone(
            findCachedView(R.id.textViewLiveEvent),
            selection.isLive
        )

        findCachedView<HorizontalBetButton>(R.id.horizontalBetButton).apply {
            setSelected(model.selected)
        }

        // The limit button is hidden on every bind.
        ViewUtil.setVisibleOrGone(findCachedView(R.id.horizontalBetButtonLimit), false)

        findCachedView<HorizontalBetButton>(R.id.horizontalBetButton).apply {
            setTextPaint(model.isAuthenticatedUser)
        }

        ViewUtil.setVisibleOrGone(
            findCachedView<HorizontalBetButton>(R.id.horizontalBetButton),
            true
        )
        findCachedView<HorizontalBetButton>(R.id.horizontalBetButton).setSelected(model.selected)
        // The button shows the outcome name and the odds formatted to two decimals.
        findCachedView<HorizontalBetButton>(R.id.horizontalBetButton).setNameAndValue(
            selection.marketOutcomeName.orEmpty(), selection.odds.formatTwoDecimals()
        )

        // Adding to the cart passes the selection along with its referer and analytics data.
        findCachedView<HorizontalBetButton>(R.id.horizontalBetButton).setOnClickListener {
            clickListener?.onAddToCartClick(model.selection, model.referer, model.tribuneUIAnalytics)
        }

        // Any blink started by an earlier bind is stopped first, so a recycled row only blinks if
        // its current status calls for it.
        findCachedView<ImageView>(R.id.imageViewEventResult).clearAnimation()
        // A postponed match takes precedence over the winning status: the postponed label is
        // shown, and both the result icon and the date are hidden.
        if (selection.scoreResponse?.matchStatus == MatchStatusType.POSTPONED) {
            ViewUtil.setVisible(findCachedView<TextView>(R.id.textViewPostpone))
            ViewUtil.setGone(findCachedView<ImageView>(R.id.imageViewEventResult))
            ViewUtil.setGone(findCachedView<AppCompatTextView>(R.id.textViewDate))
        } else {
            ViewUtil.setGone(findCachedView<TextView>(R.id.textViewPostpone))
            when (selection.winningStatus) {
                // Settled states (WON, LOST, DRAW) show a static icon. The in-progress states
                // (WINNING, LOSING, DRAWING) show the same icon and also start the blink
                // animation.
                WinningStatus.WON -> {
                    ViewUtil.setVisibleOrGone(findCachedView<ImageView>(R.id.imageViewEventResult), true)
                    findCachedView<ImageView>(R.id.imageViewEventResult).setImageResource(R.drawable.ic_winning)
                }
                WinningStatus.WINNING -> {
                    ViewUtil.setVisibleOrGone(findCachedView<ImageView>(R.id.imageViewEventResult), true)
                    findCachedView<ImageView>(R.id.imageViewEventResult).setImageResource(R.drawable.ic_winning)
                    AnimationUtil.startBlinkAnimation(findCachedView<ImageView>(R.id.imageViewEventResult))
                }
                WinningStatus.LOST -> {
                    ViewUtil.setVisibleOrGone(findCachedView<ImageView>(R.id.imageViewEventResult), true)
                    findCachedView<ImageView>(R.id.imageViewEventResult).setImageResource(R.drawable.ic_losing)
                }
                WinningStatus.LOSING -> {
                    ViewUtil.setVisibleOrGone(findCachedView<ImageView>(R.id.imageViewEventResult), true)
                    findCachedView<ImageView>(R.id.imageViewEventResult).setImageResource(R.drawable.ic_losing)
                    AnimationUtil.startBlinkAnimation(findCachedView<ImageView>(R.id.imageViewEventResult))
                }
                WinningStatus.DRAW -> {
                    ViewUtil.setVisible(findCachedView<ImageView>(R.id.imageViewEventResult))
                    findCachedView<ImageView>(R.id.imageViewEventResult).setImageResource(R.drawable.ic_drawing)
                }
                WinningStatus.DRAWING -> {
                    ViewUtil.setVisible(findCachedView<ImageView>(R.id.imageViewEventResult))
                    findCachedView<ImageView>(R.id.imageViewEventResult).setImageResource(R.drawable.ic_drawing)
                    AnimationUtil.startBlinkAnimation(findCachedView<ImageView>(R.id.imageViewEventResult))
                }
                else -> {
                    // Any other status, including null, hides the icon and clears its drawable.
                    ViewUtil.setVisibleOrGone(findCachedView<ImageView>(R.id.imageViewEventResult), false)
                    findCachedView<ImageView>(R.id.imageViewEventResult).setImageDrawable(null)
                }
            }
        }

        ViewUtil.setVisibleOrGone(
            findCachedView<View>(R.id.divider),
            !model.hiddenDivider
        )
    }

    /**
     * Looks the id up in viewCache first and falls back to findViewById on a miss. Only views that
     * are found get cached, so a missing id is searched again on each call. The unchecked cast
     * trusts the caller to ask for the right view type.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findCachedView(id: Int): T {
        var view = viewCache[id]
        if (view == null) {
            view = itemView.findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view as T
    }
}
