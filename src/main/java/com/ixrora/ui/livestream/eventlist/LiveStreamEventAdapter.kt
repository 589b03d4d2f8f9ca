/*
 * Renders `LiveStreamItem` rows as header or event cells in a RecyclerView and chooses the cell
 * type from each item's `RowType`. Event cells show teams, league, status, score, channel labels
 * and a stream button. The button's label follows the item's `playerOn` flag. The play controls
 * and the whole row hand clicks to `LiveStreamEventClickListener` or `ActionClickListener`
 * together with the item and this adapter. `resetPlayingState` changes the items in place and
 * rebinds them, so the button labels refresh.
 */
package com.ixrora.ui.livestream.eventlist

import android.view.ViewGroup
import app.clicks.ActionClickListener
import com.ixrora.app.R
import com.ixrora.domain.usecase.bulletin.model.LiveStreamType
import com.ixrora.domain.usecase.livestream.model.StreamStatus
import com.ixrora.ui.livestream.eventlist.model.LiveStreamItem
import com.ixrora.ui.livestream.eventlist.model.RowType
import com.ixrora.util.extensions.Utility
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.widget.recyclerview.base.BaseRecyclerViewAdapter
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.recycler_item_live_stream_event.*
import kotlinx.android.synthetic.main.recycler_item_live_stream_header.*

class LiveStreamEventAdapter(val callback: LiveStreamEventCallback) : BaseRecyclerViewAdapter<LiveStreamItem>() {

    override fun getItemViewType(index: Int): Int {
        // The view type is the ordinal of the row type. `createItemViewHolder` maps the `HEADER`
        // ordinal to a header cell and any other ordinal to an event cell.
        return items[index].rowType.ordinal
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return if (viewType == RowType.HEADER.ordinal) {
            HeaderViewHolder(parent)
        } else {
            EventViewHolder(parent)
        }
    }

    fun resetPlayingState() {
        // Headers are skipped. Each event is notified on its own, so five items containing three
        // events trigger three `notifyItemChanged` calls.
        items.forEachIndexed { index, item ->
            if (item is LiveStreamItem.Event) {
                item.playerOn = false
                notifyItemChanged(index)
            }
        }
    }

    inner class EventViewHolder(parent: ViewGroup) :
        BaseViewHolder<LiveStreamItem.Event>(parent, R.layout.recycler_item_live_stream_event) {

        override fun bind(item: LiveStreamItem.Event) {
            textViewHomeTeamName.text = item.homeTeamName
            textViewAwayTeamName.text = item.awayTeamName
            textViewLeagueName.text =
                Utility.orEmpty(item.tournamentName)
            textViewEventStatus.text = item.matchStatus
            ViewUtil.setTextAppearanceRes(textViewEventStatus, item.matchStatusTextStyle)
            textViewCurrentScore.text = item.currentScore
            ViewUtil.setTextAppearanceRes(textViewCurrentScore, item.currentScoreTextStyle)
            verticalDivider.setBackgroundResource(item.dividerColor)

            // The button and the play layout get separate listeners that differ only in their
            // final integer.
            buttonLiveStream.setOnClickListener(LiveStreamEventClickListener(item, this@LiveStreamEventAdapter, item, 0))
            playStreamLayout.setOnClickListener(LiveStreamEventClickListener(item, this@LiveStreamEventAdapter, item, 1))

            val liveStreamTypes = arrayOf(LiveStreamType.BOTH, LiveStreamType.LIVE_TV).asList()
            // An item of type `BOTH` shows both channel labels, `LIVE_TV` shows only this label,
            // and `IXRORA_TV` shows only the next one.
            ViewUtil.setVisible(textViewTv, liveStreamTypes.contains(item.liveStreamType))

            ViewUtil.setVisible(
                textViewIxroraTv,
                arrayOf(
                    LiveStreamType.BOTH,
                    LiveStreamType.IXRORA_TV
                ).asList().contains(item.liveStreamType)
            )

            val status = item.mobileStreamStatus
            // Both stream controls are visible only while the mobile stream status is `STARTED`.
            ViewUtil.setVisibleOrInvisible(buttonLiveStream, status == StreamStatus.STARTED)
            ViewUtil.setVisibleOrInvisible(playStreamLayout, status == StreamStatus.STARTED)

            textViewTv.text =
                Utility.orEmpty(item.channelInfo)
            // Because the label is set on every bind, a `notifyItemChanged` after `playerOn`
            // changes updates the button text.
            if (item.playerOn) {
                buttonLiveStream.setText(R.string.live_stream_event_stop_stream_button_text)
            } else {
                buttonLiveStream.setText(R.string.live_stream_event_play_stream_button_text)
            }
            Glide.with(itemView.context).load(item.sportTypeUrl)
                .into(imageViewSportType)
            // A click anywhere on the row goes to `ActionClickListener` with code 8 and the bound
            // item.
            itemView.setOnClickListener(ActionClickListener(8, this@LiveStreamEventAdapter, item))
        }
    }



    // The host implements this interface to receive stream toggles and event selections.
    interface LiveStreamEventCallback {
        fun onStreamToggle(event: LiveStreamItem.Event)
        fun onEventSelected(event: LiveStreamItem.Event)
    }

    inner class HeaderViewHolder(parent: ViewGroup) : BaseViewHolder<LiveStreamItem.Header>(parent, R.layout.recycler_item_live_stream_header) {
        override fun bind(item: LiveStreamItem.Header) {
            // The header cell's text is cleared on every bind, whatever the item holds.
            textViewHeader.text = null
        }
    }
}
