/*
 * Binds a SelvoVexResultLast800 row: it shows the last-800 text and reveals the video and
 * photo-finish icons only for the URLs the item has. Each icon sends its URL through the
 * listener's onBetClick with a caption.
 */
package com.ixrora.ui.selvovex.race.result.adapter.holders

import android.view.ViewGroup
import com.ixrora.analytics.AnalyticsManager
import com.ixrora.app.R
import com.ixrora.ui.selvovex.race.result.adapter.SelvoVexResultClickListener
import com.ixrora.ui.selvovex.race.result.adapter.SelvoVexResultItem
import com.ixrora.util.extensions.setVisibleOrInvisible
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import kotlinx.android.synthetic.main.recycler_item_horse_last800.*

class SelvoVexResultLast800Holder(
    parent: ViewGroup,
    val analyticsManager: AnalyticsManager,
    val clickListener: SelvoVexResultClickListener?
) : BaseViewHolder<Any>(parent, R.layout.recycler_item_horse_last800) {

    override fun bind(item: Any) {
        val viewItem: SelvoVexResultItem.SelvoVexResultLast800 =
            item as SelvoVexResultItem.SelvoVexResultLast800
        // A null last800 is shown as "-", e.g. "Son 800: -".
        appCompatTextViewLast800.text = "Son 800: ${viewItem.last800 ?: "-"}"
        viewItem.videoUrl?.let { videoUrl ->
            imageViewVideo.setVisibleOrInvisible(true)
            imageViewVideo.setOnClickListener {
                // The video URL goes in the first argument and the picture argument is left empty,
                // so the listener can tell the two icons apart.
                clickListener?.onBetClick(videoUrl, "", "Son 800")
            }
        }
        viewItem.pictureUrl?.let { pictureUrl ->
            imageViewPicture.setVisibleOrInvisible(true)
            imageViewPicture.setOnClickListener {
                // This is the reverse of the video click: the video argument is empty and the
                // picture URL is second.
                clickListener?.onBetClick("", pictureUrl, "Foto Finiş")
            }
        }
    }

    companion object {
        const val CLICK_VIDEO = 0
    }
}
