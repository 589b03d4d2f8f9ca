/*
 * Maps a click on a selection inside a coupon detail row to a listener callback, chosen by a fixed
 * action code. The two TV codes build an EventBoxItem from the selection's channel and hls stream
 * code and anchor it to the icon that was tapped. Other codes pass the event id with a sport type
 * to the sport-change or timeout callbacks. With no listener the click does nothing.
 */
package app.coupon

import android.view.View
import android.widget.ImageView
import com.ixrora.app.R
import com.ixrora.domain.usecase.bulletin.model.LiveStreamType
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.coupons.model.summary.Selection
import com.ixrora.ui.bulletin.model.EventBoxItem
import com.ixrora.ui.bulletin.model.EventBoxType
import com.ixrora.ui.coupons.tab.viewholder.CouponDetailViewHolder
import com.ixrora.util.extensions.emptyString

/**
 * Click listener for a selection in [CouponDetailViewHolder].
 * action: 0=onSportTypeChanged, 1=live event TV icon, 2=watch TV icon, any other=onTimeoutClick
 */
class SelectionClickListener(
    private val holder: CouponDetailViewHolder,
    private val selection: Selection,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) = when (action) {
        // The raw sportType is mapped through SportType.fromType here, while the timeout branch
        // passes it raw.
        0 -> holder.clickListener?.onSportTypeChanged(selection.eventId, SportType.fromType(selection.sportType)) ?: Unit
        // The live event box always carries the channel and the holder's stream message for the
        // hls code.
        1 -> holder.clickListener?.onEventBoxImageClick(
            EventBoxItem(
                eventBoxType = EventBoxType.LIVE_EVENT,
                streamChannel = selection.chnl,
                liveStreamInfo = holder.getStreamMessage(selection.hls)
            ),
            holder.findCachedViewById(R.id.imageViewTV) as ImageView
        ) ?: Unit
        // Title box fields depend on hls: the channel is set only for LIVE_TV or BOTH, the TV
        // message only for IXRORA_TV or BOTH. For example, IXRORA_TV gives an empty channel plus
        // the message.
        2 -> holder.clickListener?.onEventBoxImageClick(
            EventBoxItem(
                eventBoxType = EventBoxType.TITLE,
                liveStreamInfo = holder.getStreamMessage(selection.hls),
                streamChannel = if (selection.hls == LiveStreamType.LIVE_TV.type || selection.hls == LiveStreamType.BOTH.type)
                    selection.chnl else String.emptyString(),
                ixroraTvInfo = if (selection.hls == LiveStreamType.IXRORA_TV.type || selection.hls == LiveStreamType.BOTH.type)
                    holder.itemView.context.getString(R.string.ixrora_tv_live_message) else String.emptyString()
            ),
            holder.findCachedViewById(R.id.imageViewWatchTV) as ImageView
        ) ?: Unit
        else -> holder.clickListener?.onTimeoutClick(selection.sportType, selection.eventId) ?: Unit
    }
}
