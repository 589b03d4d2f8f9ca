/*
 * Fills one recycled coupon-detail row from a CouponItem.CouponDetail: event and market text, a
 * main score line and a secondary score line, an extra-time or penalty note, the client-odds
 * notice, bet buttons, stream icons and a result icon. bind runs through the selection in a fixed
 * order, and most steps set a view's content and its visibility together, so a recycled row is
 * fully overwritten. Views are fetched through findCachedViewById, which stores each lookup in
 * viewCache for the life of the holder. Clicks go to SelectionClickListener or
 * CouponDetailClickListener with an integer code that tells the targets apart, and the postpone
 * label calls onRefreshRequested on the optional adapter listener.
 */
package com.ixrora.ui.coupons.tab.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.utils.widget.ImageFilterButton

import com.ixrora.app.R
import com.ixrora.domain.usecase.bulletin.model.LiveStreamType
import com.ixrora.domain.usecase.bulletin.model.SpecialOddsType
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.livescore.model.content.MatchStatusType
import com.ixrora.domain.usecase.winninglosing.model.WinningStatus
import com.ixrora.ui.coupons.tab.CouponItem
import com.ixrora.ui.coupons.tab.adapter.CouponsTabRecyclerAdapter
import com.ixrora.util.animation.AnimationUtil
import com.ixrora.util.extensions.Utility
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.widget.odds.HorizontalBetButton
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import com.bumptech.glide.Glide
import app.coupon.CouponDetailClickListener
import app.coupon.SelectionClickListener
import com.bumptech.glide.request.RequestOptions

class CouponDetailViewHolder(view: View, val clickListener: CouponsTabRecyclerAdapter.CouponItemClickListener?) : BaseViewHolder<CouponItem.CouponDetail>(view) {

    // Views are looked up once per holder and reused on every bind
    private val viewCache = LinkedHashMap<Int, View>()

    /**
     * Searches itemView only the first time an id is requested, then serves the view from
     * viewCache; an id with no matching view returns null and is not stored, so every later call
     * for it searches again.
     */
    fun findCachedViewById(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = itemView.findViewById(id) ?: return null
            viewCache[id] = view
        }
        return view
    }

    /**
     * The cast is unchecked, so the type argument at each call must match the real view class for
     * that id; a mismatch only fails where the result is used as that type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> cachedView(id: Int): T = findCachedViewById(id) as T

    /**
     * The order matters: the score block decides textScore and textHalfScore, the date visibility
     * depends on whether a score or official result exists, and the stream icons are hidden before
     * being re-shown, so later steps rely on the state set by earlier ones.
     */
    override fun bind(coupon: CouponItem.CouponDetail) {
        val selection = coupon.selection
        cachedView<TextView>(R.id.textViewEventName).text = selection.eventName
        cachedView<TextView>(R.id.textViewEventName).setOnClickListener(SelectionClickListener(this, selection, 0))
        cachedView<TextView>(R.id.textViewEventType).text = selection.marketName.orEmpty()
        // The time row stays visible for live events even when eventDateString is null.
        ViewUtil.setVisibleOrGone(cachedView(R.id.timeLayout), selection.isLive || selection.eventDateString != null)
        cachedView<AppCompatTextView>(R.id.textViewMarketResult).text = coupon.marketResult.orEmpty()
        // A null or empty market result hides the view after its text has been set to an empty
        // string.
        ViewUtil.setVisibleOrGone(cachedView<AppCompatTextView>(R.id.textViewMarketResult), !coupon.marketResult.isNullOrEmpty())
        cachedView<AppCompatTextView>(R.id.textViewDate).text = selection.eventDateString

        Glide.with(itemView).load(coupon.sportTypeIcon).apply(RequestOptions().centerInside()).into(itemView.findViewById<ImageView>(R.id.imageViewSportIcon))

        // Fixed label shown on the secondary line for sports whose official or played result has
        // no half-time figure.
        val regularFullTime = "MS"
        var overtimeScore = ""
        val officialResult = selection.officialResult
        if (officialResult != null) {
            ViewUtil.setVisible(cachedView<AppCompatTextView>(R.id.textScore))
            ViewUtil.setVisible(cachedView<AppCompatTextView>(R.id.textHalfScore))
            when (SportType.fromType(selection.sportType)) {
                // Basketball prefers the overtime score and falls back to full time; with overTime
                // 98-95 and fullTime 88-88 the line reads "98-95", and with both null it is empty.
                SportType.BASKETBALL -> cachedView<AppCompatTextView>(R.id.textScore).text = officialResult.overTime?.run { "${home}-${away}" } ?: officialResult.fullTime?.run { "${home}-${away}" }.orEmpty()
                else -> cachedView<AppCompatTextView>(R.id.textScore).text = officialResult.fullTime?.run { "${home}-${away}" }.orEmpty()
            }

            when (SportType.fromType(selection.sportType)) {
                // Tennis, volleyball and ice hockey show the fixed label. Other sports show the
                // half-time score after its literal prefix, or an empty string when halfTime is
                // null.
                SportType.TENNIS, SportType.VOLLEYBALL, SportType.ICE_HOCKEY -> cachedView<AppCompatTextView>(R.id.textHalfScore).text = regularFullTime
                else -> cachedView<AppCompatTextView>(R.id.textHalfScore).text = officialResult.halfTime?.run { "${"İY:"}${home}-${away}" }.orEmpty()
            }

        } else {
            // With no official result, the main line comes from the live current score. The
            // secondary line defaults to the sport-specific formatting of that same score.
            cachedView<AppCompatTextView>(R.id.textScore).text = selection.scoreResponse?.currentScore?.run { Utility.formatScoreOrDash(this) }.orEmpty()
            ViewUtil.setVisible(cachedView<AppCompatTextView>(R.id.textScore))
            ViewUtil.setVisible(cachedView<AppCompatTextView>(R.id.textHalfScore))
            val sportScore = selection.scoreResponse?.currentScore?.run { Utility.formatSportScore(SportType.fromType(selection.sportType), this) }.orEmpty()

            when (SportType.fromType(selection.sportType)) {
                SportType.FOOTBALL -> {
                    // Uses the first score entry whose title starts with the lowercase literal
                    // "iy" (a null title counts as empty, so it never matches); with no such entry
                    // the sport-formatted score is used instead.
                    val firstPeriod = selection.scoreResponse?.scores?.firstOrNull { it.title.orEmpty().startsWith("iy") }
                    if (firstPeriod != null) {
                        cachedView<AppCompatTextView>(R.id.textHalfScore).text = Utility.formatScoreWithPeriod(firstPeriod)
                    } else {
                        cachedView<AppCompatTextView>(R.id.textHalfScore).text = sportScore
                    }
                }
                SportType.TENNIS, SportType.VOLLEYBALL, SportType.ICE_HOCKEY -> {
                    // For a PLAYED match, the fixed label appears only when a current score
                    // exists; otherwise the secondary line is blank.
                    if (selection.scoreResponse?.matchStatus == MatchStatusType.PLAYED) {
                        cachedView<AppCompatTextView>(R.id.textHalfScore).text = if (selection.scoreResponse?.currentScore != null) regularFullTime else ""
                    } else {
                        cachedView<AppCompatTextView>(R.id.textHalfScore).text = sportScore
                    }
                }
                else -> cachedView<AppCompatTextView>(R.id.textHalfScore).text = sportScore
            }
        }

        // The pair "client-current" is shown only when the client odds differ from the current
        // odds, the selection is not REFUND, and childCouponsSize is above zero; for example,
        // client 1.85 and current 1.90 give "1.85-1.90", while equal odds or a null client value
        // hide both views.
        val clientOdds: Double?
        val rawClientOdds = coupon.selection.clientOdds
        clientOdds = rawClientOdds?.toDouble()
        if (clientOdds != coupon.selection.odds && clientOdds != null && coupon.selection.winningStatus != WinningStatus.REFUND && coupon.childCouponsSize > 0) {
            cachedView<AppCompatTextView>(R.id.appCompatTextViewClientOdds).text = "${Utility.formatTwoDecimals(clientOdds)}-${Utility.formatTwoDecimals(coupon.selection.odds)}"
            ViewUtil.setVisibleOrGone(cachedView(R.id.appCompatTextViewClientOdds), true)
            ViewUtil.setVisibleOrGone(cachedView(R.id.buttonClientOdds), true)
            cachedView<ImageFilterButton>(R.id.buttonClientOdds).setOnClickListener(CouponDetailClickListener(this, coupon, 0))
        } else {
            ViewUtil.setVisibleOrGone(cachedView(R.id.appCompatTextViewClientOdds), false)
            ViewUtil.setVisibleOrGone(cachedView(R.id.buttonClientOdds), false)
        }

        // For football, the first available value wins, in this order: official penalty, official
        // overtime, live penalty, live extra time. For the live values only the home side is
        // null-checked. For other sports overtimeScore stays empty, which hides the view.
        if (selection.sportType == SportType.FOOTBALL.type) {
            val penalty = officialResult?.penalty
            if (penalty != null) {
                overtimeScore = "(Pen. ${penalty.home}-${penalty.away})"
            } else {
                val overTime = officialResult?.overTime
                if (overTime != null) {
                    overtimeScore = "(Uzt. ${overTime.home}-${overTime.away})"
                } else {
                    val selectionPenalty = selection.scoreResponse?.currentScore
                    if (selectionPenalty?.homePenalty != null) {
                        overtimeScore = "(Pen. ${selectionPenalty.homePenalty}-${selectionPenalty.awayPenalty})"
                    } else if (selectionPenalty?.homeExtraTime != null) {
                        overtimeScore = "(Uzt. ${selectionPenalty.homeExtraTime}-${selectionPenalty.awayExtratime})"
                    }
                }
            }
        }
        cachedView<AppCompatTextView>(R.id.textOvertimeScore).text = overtimeScore
        ViewUtil.setVisibleOrGone(cachedView<AppCompatTextView>(R.id.textOvertimeScore), overtimeScore.isNotEmpty())

        // A live event never shows the date. Otherwise the date shows only before any live score
        // or official result exists.
        if (selection.isLive) {
            ViewUtil.setGone(cachedView<AppCompatTextView>(R.id.textViewDate))
        } else {
            ViewUtil.setVisibleOrGone(cachedView<AppCompatTextView>(R.id.textViewDate), selection.scoreResponse?.currentScore == null && selection.officialResult == null)
        }

        ViewUtil.setVisibleOrGone(cachedView(R.id.buttonBanker), selection.banker)
        // Code 1 goes with the TV icon, and code 2 is shared by both the watch icon and the ixrora
        // icon.
        cachedView<ImageView>(R.id.imageViewTV).setOnClickListener(SelectionClickListener(this, selection, 1))
        cachedView<ImageView>(R.id.imageViewWatchTV).setOnClickListener(SelectionClickListener(this, selection, 2))
        cachedView<ImageView>(R.id.imageViewIxroraTV).setOnClickListener(SelectionClickListener(this, selection, 2))
        // Does nothing when the holder was built without a clickListener.
        cachedView<TextView>(R.id.textViewPostpone).setOnClickListener { clickListener?.onRefreshRequested() }
        ViewUtil.setVisibleOrGone(cachedView(R.id.textViewLive), selection.isLive)

        // All three icons are hidden first, so only the branch for the matching hls value can
        // re-show any. With an official result, or an unmatched hls, every icon stays hidden.
        if (selection.officialResult == null) {
            hideStreamIcons()
            val hls = selection.hls
            if (hls == LiveStreamType.IXRORA_TV.type) {
                ViewUtil.setVisibleOrGone(cachedView(R.id.imageViewWatchTV), !selection.isLive)
                ViewUtil.setVisibleOrGone(cachedView(R.id.imageViewIxroraTV), selection.isLive)
                ViewUtil.setVisibleOrGone(cachedView(R.id.imageViewTV), false)
                // Once the current time is past eventDate, the ixrora icon is forced visible and
                // the watch icon hidden, whatever isLive says.
                if (System.currentTimeMillis() > selection.eventDate) {
                    ViewUtil.setVisibleOrGone(cachedView(R.id.imageViewIxroraTV), true)
                    ViewUtil.setVisibleOrGone(cachedView(R.id.imageViewWatchTV), false)
                }
            } else if (hls == LiveStreamType.LIVE_TV.type) {
                // The LIVE_TV case shows only the TV icon, and only while the event is not live
                // and has not yet started.
                ViewUtil.setVisibleOrGone(cachedView(R.id.imageViewTV), !selection.isLive)
                ViewUtil.setVisibleOrGone(cachedView(R.id.imageViewIxroraTV), false)
                ViewUtil.setVisibleOrGone(cachedView(R.id.imageViewWatchTV), false)
                if (System.currentTimeMillis() > selection.eventDate) {
                    ViewUtil.setVisibleOrGone(cachedView(R.id.imageViewTV), false)
                }
            } else if (hls == LiveStreamType.BOTH.type) {
                // BOTH follows the same visibility rules as IXRORA_TV; the TV icon stays hidden
                // here too.
                ViewUtil.setVisibleOrGone(cachedView(R.id.imageViewWatchTV), !selection.isLive)
                ViewUtil.setVisibleOrGone(cachedView(R.id.imageViewTV), false)
                ViewUtil.setVisibleOrGone(cachedView(R.id.imageViewIxroraTV), selection.isLive)
                if (System.currentTimeMillis() > selection.eventDate) {
                    ViewUtil.setVisibleOrGone(cachedView(R.id.imageViewIxroraTV), true)
                    ViewUtil.setVisibleOrGone(cachedView(R.id.imageViewWatchTV), false)
                }
            }
        } else {
            hideStreamIcons()
        }

        // The limit button is always hidden here, so only the special-odds step below can show it
        // again.
        cachedView<HorizontalBetButton>(R.id.horizontalBetButton).setSelected(coupon.selected)
        cachedView<HorizontalBetButton>(R.id.horizontalBetButton).setOnClickListener(CouponDetailClickListener(this, coupon, 1))
        cachedView<HorizontalBetButton>(R.id.horizontalBetButtonLimit).setOnClickListener(CouponDetailClickListener(this, coupon, 2))
        ViewUtil.setVisibleOrGone(cachedView(R.id.horizontalBetButtonLimit), false)
        ViewUtil.setVisibleOrGone(cachedView(R.id.horizontalBetButton), true)
        cachedView<HorizontalBetButton>(R.id.horizontalBetButton).setNameAndValue(selection.marketOutcomeName.orEmpty(), Utility.formatTwoDecimals(selection.odds))

        when (selection.specialOddsType) {
            SpecialOddsType.LIMIT -> {
                cachedView<HorizontalBetButton>(R.id.horizontalBetButtonLimit).setNameAndValue("Limit", selection.specialOddsValue.orEmpty())
                ViewUtil.setVisibleOrGone(cachedView<HorizontalBetButton>(R.id.horizontalBetButtonLimit), true)
            }
            // A zero handicap counts as H2, and the displayed value is the absolute amount; "-1.5"
            // becomes H2 1.5. A null or empty value leaves the limit button hidden.
            SpecialOddsType.HANDICAP -> if (!selection.specialOddsValue.isNullOrEmpty()) {
                val handicap = Utility.parseDoubleOrZero(selection.specialOddsValue.orEmpty())
                val handicapLabel = if (handicap > 0) "H1" else "H2"
                cachedView<HorizontalBetButton>(R.id.horizontalBetButtonLimit).setNameAndValue(handicapLabel, Math.abs(handicap).toString())
                ViewUtil.setVisibleOrGone(cachedView<HorizontalBetButton>(R.id.horizontalBetButtonLimit), true)
            }
            else -> ViewUtil.setVisibleOrGone(cachedView<HorizontalBetButton>(R.id.horizontalBetButtonLimit), false)
        }

        // Clearing first stops a blink started for a previous item from carrying over to this one.
        cachedView<ImageView>(R.id.imageViewEventResult).clearAnimation()
        // A postponed match shows the postpone label instead of any result icon, whatever the
        // winning status is.
        if (selection.scoreResponse?.matchStatus == MatchStatusType.POSTPONED) {
            ViewUtil.setVisible(cachedView(R.id.textViewPostpone))
            ViewUtil.setGone(cachedView(R.id.imageViewEventResult))
        } else {
            ViewUtil.setGone(cachedView(R.id.textViewPostpone))

            // The in-progress statuses LOSING, WINNING and DRAWING blink, and settled ones show a
            // static icon. REFUND reuses the drawing icon.
            when (selection.winningStatus) {
                WinningStatus.LOSING -> {
                    ViewUtil.setVisible(cachedView(R.id.imageViewEventResult))
                    cachedView<ImageView>(R.id.imageViewEventResult).setImageResource(R.drawable.ic_losing)
                    AnimationUtil.startBlinkAnimation(cachedView(R.id.imageViewEventResult))
                }
                WinningStatus.LOST -> {
                    ViewUtil.setVisible(cachedView(R.id.imageViewEventResult))
                    cachedView<ImageView>(R.id.imageViewEventResult).setImageResource(R.drawable.ic_losing)
                }
                WinningStatus.WON -> {
                    ViewUtil.setVisible(cachedView(R.id.imageViewEventResult))
                    cachedView<ImageView>(R.id.imageViewEventResult).setImageResource(R.drawable.ic_winning)
                }
                WinningStatus.WINNING -> {
                    ViewUtil.setVisible(cachedView(R.id.imageViewEventResult))
                    cachedView<ImageView>(R.id.imageViewEventResult).setImageResource(R.drawable.ic_winning)
                    AnimationUtil.startBlinkAnimation(cachedView(R.id.imageViewEventResult))
                }
                WinningStatus.DRAWING -> {
                    ViewUtil.setVisible(cachedView(R.id.imageViewEventResult))
                    cachedView<ImageView>(R.id.imageViewEventResult).setImageResource(R.drawable.ic_drawing)
                    AnimationUtil.startBlinkAnimation(cachedView(R.id.imageViewEventResult))
                }
                WinningStatus.DRAW -> {
                    ViewUtil.setVisible(cachedView(R.id.imageViewEventResult))
                    cachedView<ImageView>(R.id.imageViewEventResult).setImageResource(R.drawable.ic_drawing)
                }
                WinningStatus.REFUND -> {
                    ViewUtil.setVisible(cachedView(R.id.imageViewEventResult))
                    cachedView<ImageView>(R.id.imageViewEventResult).setImageResource(R.drawable.ic_drawing)
                }
                else -> {
                    // INVISIBLE keeps the icon's space in the layout, and the drawable is cleared
                    // so no earlier image remains.
                    cachedView<ImageView>(R.id.imageViewEventResult).visibility = View.INVISIBLE
                    cachedView<ImageView>(R.id.imageViewEventResult).setImageDrawable(null)
                }
            }
        }
    }

    /**
     * Returns the stream message resource for LIVE_TV or BOTH, and an empty string for any other
     * value.
     */
    fun getStreamMessage(hls: Int): String {
        return if (hls == LiveStreamType.LIVE_TV.type || hls == LiveStreamType.BOTH.type) itemView.context.getString(R.string.tv_stream_message) else ""
    }

    /**
     * Used by bind before the stream icons are reapplied, and also when an official result exists.
     */
    fun hideStreamIcons() {
        ViewUtil.setVisibleOrGone(cachedView<ImageView>(R.id.imageViewWatchTV), false)
        ViewUtil.setVisibleOrGone(cachedView<ImageView>(R.id.imageViewTV), false)
        ViewUtil.setVisibleOrGone(cachedView<ImageView>(R.id.imageViewIxroraTV), false)
    }

    companion object {
        const val defaultViewType = 0
    }
}
