/*
 * Binds bet slip selections into recycler rows and routes taps on a row to a
 * BetEventItemClickListener. Each row is a BetEventViewHolder, which caches its child views by id.
 * Its bind fills the event name, the selection and handicap buttons, the sport and stream icons,
 * the score, the market name, the banker toggle, the live markers and the start date or time. A
 * betting status is worked out from the event's phase and status plus the first odd's market
 * status, and it drives the status banner and the tint of the trash icon.
 */
package com.ixrora.ui.betslip

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ToggleButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixrora.app.R
import com.ixrora.domain.usecase.bulletin.model.BettingPhase
import com.ixrora.domain.usecase.bulletin.model.BettingStatus
import com.ixrora.domain.usecase.bulletin.model.LiveStreamType
import com.ixrora.domain.usecase.bulletin.model.MarketStatus
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.ui.betslip.model.BetEventItem
import com.ixrora.ui.betslip.model.MbcItem
import com.ixrora.util.extensions.GenericExtensions
import com.ixrora.util.extensions.empty
import com.ixrora.util.extensions.firstNonEmpty
import com.ixrora.util.extensions.formatScoreOrDash
import com.ixrora.util.extensions.formatSportScore
import com.ixrora.util.extensions.formatTwoDecimals
import com.ixrora.util.extensions.gone
import com.ixrora.util.extensions.isToday
import com.ixrora.util.extensions.isTomorrow
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.extensions.orZero
import com.ixrora.util.extensions.parseDoubleOrZero
import com.ixrora.util.extensions.parseIsoDate
import com.ixrora.util.extensions.setBackgroundTint
import com.ixrora.util.extensions.setImageResWithTint
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.util.extensions.visible
import com.ixrora.util.mapper.CommonItemMapper
import com.ixrora.widget.odds.HorizontalBetButton
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import com.ixrora.widget.textview.AutoSizeTextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.text.ParseException
import java.text.SimpleDateFormat

class BetEventAdapter(val betClickListener: BetEventItemClickListener) :
        RecyclerView.Adapter<BaseViewHolder<BetEventItem>>() {

    /**
     * Receives row actions. Every callback gets the bound item except onEventDetailsClicked, which
     * gets only the event id and the sport type.
     */
    interface BetEventItemClickListener {
        fun onTvIconClicked(betEventItem: BetEventItem, tvIcon: AppCompatImageView)
        fun onBankerToggled(betEventItem: BetEventItem, banker: Boolean)
        fun onDeleteClicked(betEventItem: BetEventItem)
        fun onEventNameClicked(betEventItem: BetEventItem)
        fun onEventDetailsClicked(eventId: Long, sportType: SportType)
    }

    /**
     * Positions index this collection through elementAt. Assigning a new collection does not
     * notify the adapter by itself.
     */
    var items: Collection<BetEventItem> = java.util.ArrayList()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder<BetEventItem>, position: Int) {
        // onCreateViewHolder creates only BetEventViewHolder, so the empty branch is never taken.
        when (holder) {
            is BetEventViewHolder -> holder.bind(items.elementAt(position))
            else -> {
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BetEventItem> {
        return BetEventViewHolder(parent)
    }

    inner class BetEventViewHolder(parent: ViewGroup) :
        BaseViewHolder<BetEventItem>(parent, R.layout.recycler_item_bet_slip_event) {

        /**
         * Maps a view id to its child view for this holder. The holder's itemView never changes,
         * so entries stay valid across rebinds.
         */
        private val viewCache = LinkedHashMap<Int, View>()

        /**
         * Returns the cached view, or looks the view up once and stores it. An id with no view
         * yields null, is not cached, and is searched again on every call. The caller must request
         * the view's real type, because the cast to T is not checked at runtime.
         */
        fun <T : View> findViewCached(id: Int): T? {
            return viewCache[id] as? T ?: itemView.findViewById<T>(id)?.also {
                viewCache[id] = it
            }
        }

        /**
         * Runs each time the holder is recycled for an item, so every listener set here captures
         * the current item, and views are overwritten from the previous row's state.
         */
        override fun bind(item: BetEventItem) {
            // The listener is attached before the stream check, so a hidden icon still keeps this
            // item's listener.
            val tvIcon = findViewCached<AppCompatImageView>(R.id.imageViewIxroraTV)
            tvIcon?.setOnClickListener {
                betClickListener.onTvIconClicked(item, it as AppCompatImageView)
            }
            val eventName = findViewCached<TextView>(R.id.textViewEventName)
            eventName?.text = item.event.eventName
            val betSelectionButton = findViewCached<HorizontalBetButton>(R.id.betSelectionButton)
            // The main selection button is drawn selected on every bind.
            betSelectionButton?.isSelected = true
            val betSelectionButtonHandicapOrLimit =
                findViewCached<HorizontalBetButton>(R.id.betSelectionButtonHandicapOrLimit)

            val odds = item.odds
            // firstOrNull lets the block that depends on odds be skipped when odds is empty.
            val firstOdd = odds.firstOrNull()
            if (firstOdd != null) {
                val mbcValue = firstOdd.odd.mbs
                val getLabels = item.labelsByIndex
                // Builds an MbcItem from the odd's mbs code, or returns null when the code is
                // null. Its subtitle is the label for that code, with firstNonEmpty falling back
                // to the label at key 4. Both lookups yield null when labelsByIndex is null.
                fun findCode(code: Int?): MbcItem? {
                    return code?.let {
                        MbcItem(it).apply {
                            name = it.toString()
                            category = String.empty()
                            iconRes = CommonItemMapper.getMbcDrawable(it)
                            colorRes = R.color.white_four
                            subtitle = getLabels?.get(it).firstNonEmpty(getLabels?.get(4))
                        }
                    }
                }

                // When mbs is null, nothing in this block runs, so the mbc badge and both
                // selection buttons keep whatever a previous bind left in them.
                findCode(mbcValue)?.also {
                    findViewCached<AppCompatTextView>(R.id.textViewMbc)?.text = it.toString()
                    findViewCached<AppCompatTextView>(R.id.textViewMbc)?.setBackgroundTint(
                        it.subtitle.orEmpty(),
                        it.iconRes
                    )

                    betSelectionButton?.setVisibleOrGone(true)
                    // Shows the odd's name, with null turned into an empty string by orEmpty, and
                    // its value formatted by formatTwoDecimals.
                    betSelectionButton?.setNameAndValue(
                        firstOdd.odd.name.orEmpty(),
                        firstOdd.odd.value.formatTwoDecimals()
                    )

                    // The handicap-or-limit button appears only when the first odd carries a
                    // specialBet, and then shows that bet's key and value. Otherwise the button is
                    // hidden.
                    firstOdd.specialBet?.let { specialBet ->
                        betSelectionButtonHandicapOrLimit?.setNameAndValue(
                            specialBet.key,
                            specialBet.value
                        )
                        betSelectionButtonHandicapOrLimit?.setVisibleOrGone(true)
                    } ?: run {
                        betSelectionButtonHandicapOrLimit?.setVisibleOrGone(false)
                    }
                }
            }

            // Loads item.sport into the sport icon with centerInside scaling. The icon is looked
            // up with findViewById instead of through viewCache.
            Glide.with(itemView)
                .load(item.sport)
                .apply(RequestOptions().centerInside())
                .into(itemView.findViewById<ImageView>(R.id.imageViewSportIcon))

            if (firstOdd != null) {
                // A pending payload is applied once. The button updates from it, its value string
                // is parsed into odd.value with parseDoubleOrZero, and payload is cleared so a
                // later bind of the same item skips this step.
                firstOdd.payload?.let {
                    betSelectionButton?.updateFromPayload(it)
                    firstOdd.odd.value = it.nValueOrEmpty.parseDoubleOrZero()
                    firstOdd.payload = null
                }
            }

            // orZero turns a null liveStream into a number before the comparisons below. IXRORA_TV
            // and BOTH show the watch icon, LIVE_TV shows the stream icon, and any other value
            // hides the icon.
            val streamType = item.event.liveStream.orZero()
            val tintColor = null
            // The icon is made visible first, so a row recycled from a hidden state shows it again
            // unless the last branch hides it.
            tvIcon?.visible()
            if (streamType == LiveStreamType.IXRORA_TV.type || streamType == LiveStreamType.BOTH.type) {
                tvIcon?.setImageResWithTint(
                    R.drawable.ic_betslip_watch,
                    tintColor
                )
                // The tag records which drawable is shown, so it can be read from the view passed
                // to onTvIconClicked.
                tvIcon?.tag = R.drawable.ic_betslip_watch
            } else if (streamType == LiveStreamType.LIVE_TV.type) {
                tvIcon?.setImageResWithTint(
                    R.drawable.ic_tv_stream,
                    tintColor
                )
                tvIcon?.tag = R.drawable.ic_tv_stream
            } else {
                tvIcon?.gone()
            }

            (item.score?.takeUnless { it.isIncomplete })?.also {
                // Reached only when score is non-null and not incomplete. The first view shows
                // formatScoreOrDash's text, and the second shows formatSportScore's text for the
                // event's sport type.
                val textViewScore = findViewCached<TextView>(R.id.textViewScore)
                textViewScore?.text = it.formatScoreOrDash()
                textViewScore?.visible()
                val textViewScoreTime = findViewCached<TextView>(R.id.textViewScoreTime)
                textViewScoreTime?.text =
                    formatSportScore(SportType.fromType(item.event.sportType), it)
                textViewScoreTime?.visible()
            } ?: run {
                // Hiding both views keeps a recycled row from showing another event's score.
                findViewCached<TextView>(R.id.textViewScore)?.gone()
                findViewCached<TextView>(R.id.textViewScoreTime)?.gone()
            }

            // Tapping the event name reports only the event id and the sport type resolved through
            // SportType.fromType.
            findViewCached<TextView>(R.id.textViewEventName)?.setOnClickListener {
                betClickListener.onEventDetailsClicked(item.event.eventId, SportType.fromType(item.event.sportType))
            }

            // The market name comes from the last odd, not the first. odds must be non-empty here,
            // because last throws on an empty list even though the block above tolerated one.
            val lastOdd = odds.last()
            findViewCached<AppCompatTextView>(R.id.textViewMarketName)?.text =
                lastOdd.odd.marketName.orEmpty()

            // Every branch below assigns this before the when statement reads it.
            var betStatusType: BettingStatus

            // The toggle's checked state mirrors item.enabled. Whether it can be tapped is set
            // further down from item.active.
            findViewCached<ToggleButton>(R.id.buttonBanker)?.also { bankerButton ->
                bankerButton.isChecked = item.enabled
            }

            // The live label and the score container show only outside the prematch phase. The
            // date and time further down show only inside it.
            findViewCached<AppCompatTextView>(R.id.textViewLiveEvent)?.apply {
                setVisibleOrGone(!item.event.isPrematchBettingPhase)
            }

            findViewCached<LinearLayout>(R.id.layoutEventScoreContainer)?.apply {
                setVisibleOrGone(!item.event.isPrematchBettingPhase)
            }

            // In the prematch phase, the status comes only from the first odd's market. SUSPENDED
            // or PAUSED gives PAUSE, CLOSED gives CLOSED, and anything else gives OPEN, including
            // a null market status when odds is empty.
            if (item.event.bettingPhase == BettingPhase.PREMATCH.phase) {
                val marketStatus = firstOdd?.odd?.marketStatus
                val isMarketPaused =
                    marketStatus == MarketStatus.SUSPENDED.status || marketStatus == MarketStatus.PAUSED.status
                betStatusType =
                    if (isMarketPaused)
                        BettingStatus.PAUSE
                    else if (marketStatus == MarketStatus.CLOSED.status)
                        BettingStatus.CLOSED
                    else BettingStatus.OPEN
            } else {
                // Outside prematch, the event's own CLOSED or PAUSE status takes precedence.
                // Otherwise the market rule above applies. For example, an event reported OPEN
                // whose first market is SUSPENDED ends as PAUSE.
                betStatusType = item.event.bettingStatusType
                if (betStatusType == BettingStatus.CLOSED) betStatusType = BettingStatus.CLOSED
                else if (betStatusType == BettingStatus.PAUSE) betStatusType = BettingStatus.PAUSE
                else {
                    val marketStatus = firstOdd?.odd?.marketStatus
                    val isMarketPaused =
                        marketStatus == MarketStatus.SUSPENDED.status || marketStatus == MarketStatus.PAUSED.status
                    betStatusType =
                        if (isMarketPaused)
                            BettingStatus.PAUSE
                        else if (marketStatus == MarketStatus.CLOSED.status)
                            BettingStatus.CLOSED
                        else BettingStatus.OPEN
                }
            }

            // CLOSED and PAUSE show the status banner with their own message and tint the trash
            // icon dark_grey. Any other status hides the banner and tints the icon white_70. Each
            // branch sets both, so a recycled row never keeps the previous state.
            when (betStatusType) {
                BettingStatus.CLOSED -> {
                    findViewCached<ConstraintLayout>(R.id.betStatusContainer)?.setVisibleOrGone(true)
                    // The colour is resolved through the trash button's own context, which is why
                    // the same view is looked up again inside the call.
                    findViewCached<ImageButton>(R.id.buttonTrash)?.setColorFilter(
                        ContextCompat.getColor(
                            findViewCached<ImageButton>(
                                R.id.buttonTrash
                            )!!.context,
                            R.color.dark_grey
                        )
                    )
                    findViewCached<TextView>(R.id.textViewBetStatusInfo)?.apply {
                        text = context.getString(R.string.betsip_betting_status_close)
                    }
                }
                BettingStatus.PAUSE -> {
                    findViewCached<ConstraintLayout>(R.id.betStatusContainer)?.setVisibleOrGone(true)
                    findViewCached<TextView>(R.id.textViewBetStatusInfo)?.apply {
                        text = context.getString(R.string.betsip_betting_status_pause)
                    }
                    findViewCached<ImageButton>(R.id.buttonTrash)?.setColorFilter(
                        ContextCompat.getColor(
                            findViewCached<ImageButton>(
                                R.id.buttonTrash
                            )!!.context,
                            R.color.dark_grey
                        )
                    )
                }
                else -> {
                    findViewCached<ImageButton>(R.id.buttonTrash)?.setColorFilter(
                        ContextCompat.getColor(
                            findViewCached<ImageButton>(
                                R.id.buttonTrash
                            )!!.context,
                            R.color.white_70
                        )
                    )
                    findViewCached<ConstraintLayout>(R.id.betStatusContainer)?.setVisibleOrGone(false)
                }
            }

            // The date and time views show only in the prematch phase, the opposite of the live
            // markers above.
            findViewCached<AutoSizeTextView>(R.id.textViewEventDate)?.setVisibleOrGone(item.event.isPrematchBettingPhase)
            findViewCached<AutoSizeTextView>(R.id.textViewEventTime)?.setVisibleOrGone(item.event.isPrematchBettingPhase)
            // A date that parses as today or tomorrow keeps the preformatted startDate. Any other
            // parsed date is written as a two-digit day, the full month name and the full weekday
            // name in GenericExtensions.turkishLocale. A null or unparseable eventStartDate, or a
            // null from the catch, falls back to startDate, and orEmpty turns a null result into
            // an empty string.
            findViewCached<AutoSizeTextView>(R.id.textViewEventDate)?.text =
                (item.event.eventStartDate?.let { startDateIso ->
                    startDateIso.parseIsoDate()?.let { date ->
                        if (date.isToday() || date.isTomorrow()) {
                            item.event.startDate
                        } else {
                            try {
                                SimpleDateFormat("dd MMMM EEEE", GenericExtensions.turkishLocale).format(date)
                            } catch (e: ParseException) {
                                null
                            }
                        }
                    }
                } ?: item.event.startDate).orEmpty()
            findViewCached<AutoSizeTextView>(R.id.textViewEventTime)?.text = item.event.startTime.orEmpty()

            findViewCached<ToggleButton>(R.id.buttonBanker)?.also {
                // On a click, a ToggleButton flips its checked state before its listener runs, so
                // isChecked passes the new value to onBankerToggled.
                it.isEnabled = item.active
                it.setOnClickListener { checked ->
                    betClickListener.onBankerToggled(item, it.isChecked)
                }
            }

            findViewCached<ImageButton>(R.id.buttonTrash)?.setOnClickListener {
                betClickListener.onEventNameClicked(item)
            }
        }
    }
}
