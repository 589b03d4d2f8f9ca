/*
 * Renders the league events popup list, where header rows and event rows are told apart by using
 * the rowType ordinal as the view type. Each view holder caches its view lookups by id.
 * EventViewHolder.bind fills in team names, scores, time text and start date, then switches
 * widths, backgrounds and text styles between a live look and a prematch look. Clicking an event
 * row first reports the row to the callback and then calls popupListener.onDismiss, which the
 * popup sets so that it closes itself.
 */
package com.ixrora.ui.eventcard.header.leagueevents

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixrora.app.R
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.ui.eventcard.header.leagueevents.model.LeagueEventItem
import com.ixrora.ui.eventcard.header.leagueevents.model.RowType
import com.ixrora.util.extensions.GenericExtensions
import com.ixrora.util.extensions.isNotEmpty
import com.ixrora.util.extensions.isToday
import com.ixrora.util.extensions.isTomorrow
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.extensions.parseIsoDate
import com.ixrora.util.extensions.setBackgroundDrawableRes
import com.ixrora.util.extensions.setTextAppearanceRes
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.widget.recyclerview.base.BaseRecyclerViewAdapter
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import com.ixrora.widget.textview.AutoSizeTextView
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.LinkedHashMap

/**
 * callback receives every event row click, while popupListener is optional and only closes the
 * popup afterwards.
 */
class LeagueEventAdapter constructor(private val callback: LeagueEventItemsCallback) :
    BaseRecyclerViewAdapter<LeagueEventItem>() {

    /**
     * LeagueEventPopup assigns itself here in its init. While this is null, a click only reaches
     * callback.
     */
    var popupListener: PopupWindowListener? = null

    override fun getItemViewType(position: Int): Int {
        return items[position].rowType.ordinal
    }

    /**
     * Only the ROW_HEADER ordinal gets a HeaderViewHolder. Any other row type gets an
     * EventViewHolder, whose bind requires the item to be a LeagueEventItem.Event.
     */
    override fun createItemViewHolder(viewGroup: ViewGroup, itemType: Int): BaseViewHolder<*> {
        return when (itemType) {
            RowType.ROW_HEADER.ordinal -> HeaderViewHolder(viewGroup)
            else -> EventViewHolder(viewGroup)
        }
    }

    inner class EventViewHolder(parent: ViewGroup) :
        BaseViewHolder<Any>(parent, R.layout.recycler_item_league_events_popup_event) {

        private val viewCache = LinkedHashMap<Int, View>()

        /**
         * getOrPut stores a found view under its id, so later binds of this holder skip
         * findViewById. When the lookup yields null, the non-local return exits with null and
         * nothing is cached.
         */
        fun findCachedView(viewId: Int): View? {
            return viewCache.getOrPut(viewId) { itemView?.findViewById(viewId) ?: return null }
        }

        /**
         * An event counts as live when isPrematchBettingPhase is false. Because holders are
         * recycled, every visibility, width, background and style below is set for both cases, so
         * nothing carries over from the previous item.
         */
        override fun bind(data: Any) {
            val somethingData = data as LeagueEventItem.Event

            (findCachedView(R.id.liveEventLayout) as LinearLayout).setVisibleOrGone(!somethingData.event.isPrematchBettingPhase) //live
            (findCachedView(R.id.textViewEventDate) as AutoSizeTextView).setVisibleOrGone(somethingData.event.isPrematchBettingPhase) //prematch

            (findCachedView(R.id.textViewShortLeagueName) as TextView).text =
                somethingData.event.shortLeagueName.orEmpty()
            (findCachedView(R.id.textViewEventDate) as AutoSizeTextView).text = (somethingData.event.eventStartDate?.let { eventStartDate ->
                val startDate = eventStartDate.parseIsoDate()

                // If eventStartDate is missing or does not parse, the raw startDate and startTime
                // are joined with a space, and when both are null the text is a single space.
                // Dates that are today or tomorrow also use the raw pair, and any other parsed
                // date is formatted below.
                when {
                    startDate != null && (startDate.isToday() || startDate.isTomorrow()) -> "${somethingData.event.startDate.orEmpty()} ${somethingData.event.startTime.orEmpty()}"
                    startDate != null -> {
                        // The pattern gives a two-digit day, a short month name in turkishLocale
                        // and a 24-hour time.
                        val dateFormat = SimpleDateFormat("dd MMM HH:mm", GenericExtensions.turkishLocale)
                        var result: String?

                        try {
                            result = dateFormat.format(startDate)
                        } catch (e: ParseException) {
                            result = null
                        }

                        if (result == null) "${somethingData.event.startDate.orEmpty()} ${somethingData.event.startTime.orEmpty()}"
                        else result
                    }
                    else -> "${somethingData.event.startDate.orEmpty()} ${somethingData.event.startTime.orEmpty()}"
                }
            } ?: "${somethingData.event.startDate.orEmpty()} ${somethingData.event.startTime.orEmpty()}").orEmpty()

            // Splitting on "-" turns "A-B" into home "A" and away "B", and "A-B-C" into home "A"
            // and away "C". A name with no dash shows the same text on both sides, and spaces
            // around the dash are kept. A null eventName leaves both views with null text.
            val teamNames = somethingData.event.eventName?.split("-")
            (findCachedView(R.id.textViewHomeName) as AppCompatTextView).text = teamNames?.firstOrNull()
            (findCachedView(R.id.textViewAwayName) as AppCompatTextView).text = teamNames?.lastOrNull()
            (findCachedView(R.id.textViewHomeScore) as AppCompatTextView).text =
                somethingData.score?.home?.toString().orEmpty()
            (findCachedView(R.id.textViewAwayScore) as AppCompatTextView).text =
                somethingData.score?.away?.toString().orEmpty()
            (findCachedView(R.id.textViewTime) as AppCompatTextView).text =
                when (SportType.fromType(somethingData.event.sportType)) {
                    // For basketball, the title and the time are joined by a newline, each only
                    // when isNotEmpty holds, so title "Q3" and time "05:12" give "Q3\n05:12". When
                    // both are empty, the bulletin_live_event_text string is shown. Other sports
                    // take the time first, then the title, then that same string.
                    SportType.BASKETBALL -> {
                        val text = StringBuilder("")
                        if (somethingData.score?.title.isNotEmpty())
                            text.append(somethingData.score?.title.orEmpty())
                        if (somethingData.score?.time.isNotEmpty())
                            text.append("\n").append(somethingData.score?.time.orEmpty())
                        val theText = text.toString()
                        if (theText.isNotEmpty()) theText
                        else itemView?.resources?.getString(R.string.bulletin_live_event_text)
                            .orEmpty()
                    }
                    else -> somethingData.score?.time.takeIf { it.isNotEmpty() }
                        ?: somethingData.score?.title.takeIf { it.isNotEmpty() }
                        ?: itemView?.resources?.getString(R.string.bulletin_live_event_text)
                            .orEmpty()
                }
            // The listener is set again on every bind, so a recycled holder always reports the
            // item it currently shows. The callback runs before the popup is dismissed.
            itemView.setOnClickListener {
                callback.onEventClick(somethingData)
                popupListener?.onDismiss()
            }

            (findCachedView(R.id.constraintScoreLayout) as ConstraintLayout).run {
                // Only a live basketball event gets the wider score box, while prematch events and
                // all other sports use the default width.
                val width = if (!somethingData.event.isPrematchBettingPhase
                    && SportType.fromType(somethingData.event.sportType) == SportType.BASKETBALL) {
                    context.resources.getDimensionPixelSize(R.dimen.league_event_current_score_basketball)
                } else context.resources.getDimensionPixelSize(R.dimen.league_event_current_score)
                // Assigning layoutParams back through the setter makes the view request a new
                // layout with the changed width.
                layoutParams = layoutParams.apply { this.width = width }
            }

            (findCachedView(R.id.constraintScoreLayout) as ConstraintLayout).setBackgroundDrawableRes(
                if (!somethingData.event.isPrematchBettingPhase) R.drawable.border_medium_green_radius_4 else R.drawable.transparent
            )

            (findCachedView(R.id.textViewTime) as AppCompatTextView).run {
                // The time column's width depends only on the sport, not on whether the event is
                // live.
                val width = when (SportType.fromType(somethingData.event.sportType)) {
                    SportType.BASKETBALL -> context.resources.getDimensionPixelSize(R.dimen.league_event_time_width_basketball)
                    else -> context.resources.getDimensionPixelSize(R.dimen.league_event_time_width)
                }
                layoutParams = layoutParams.apply { this.width = width }
            }

            (findCachedView(R.id.textViewAwayScore) as AppCompatTextView).setTextAppearanceRes(
                if (!somethingData.event.isPrematchBettingPhase) R.style.TextStyle_UbuntuBold_MediumGreen_14
                else R.style.TextStyle_UbuntuMedium_BlackTwo_14
            )
            (findCachedView(R.id.textViewHomeScore) as AppCompatTextView).setTextAppearanceRes(
                if (!somethingData.event.isPrematchBettingPhase) R.style.TextStyle_UbuntuBold_MediumGreen_14
                else R.style.TextStyle_UbuntuMedium_BlackTwo_14
            )
            (findCachedView(R.id.textViewLine) as AppCompatTextView).setTextAppearanceRes(
                if (somethingData.event.isPrematchBettingPhase) R.style.TextStyle_UbuntuMedium_BlackTwo_14
                else R.style.TextStyle_UbuntuBold_MediumGreen_14
            )
        }
    }

    /**
     * Header rows only show the section name carried by the LeagueEventItem.Header.
     */
    inner class HeaderViewHolder(viewGroup: ViewGroup) :
        BaseViewHolder<Any>(viewGroup, R.layout.recycler_item_league_events_popup_header) {

        private val viewCache = LinkedHashMap<Int, View>()

        fun findCachedView(viewId: Int): View? {
            return viewCache.getOrPut(viewId) { itemView?.findViewById(viewId) ?: return null }
        }

        override fun bind(data: Any) {
            val something = data as LeagueEventItem.Header
            (findCachedView(R.id.textViewEventHeader) as TextView).text =
                something.name
        }
    }

    /**
     * Implemented by the popup's owner to react when an event row is chosen.
     */
    interface LeagueEventItemsCallback {
        fun onEventClick(event: LeagueEventItem.Event)
    }

    /**
     * Lets the adapter close its hosting popup after a click without holding a PopupWindow type.
     */
    interface PopupWindowListener {
        fun onDismiss()
    }
}
