/*
 * Binds one race card from raceVideo. The background depends on the card's place in the list, and
 * one child row is inflated per horse. A tap on the card reports the race number through
 * onHorseClick. A tap on the video icon sends the video URL through onBetClick. Child rows are
 * rebuilt on every bind, because the holder is reused for different races.
 */
package com.ixrora.ui.selvovex.race.result.adapter.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.ixrora.app.R
import com.ixrora.ui.selvovex.race.result.adapter.SelvoVexResultClickListener
import com.ixrora.ui.selvovex.race.result.adapter.SelvoVexResultItem
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import kotlinx.android.synthetic.main.recycler_item_horse_video.*

class SelvoVexResultVideoHolder(
    parent: ViewGroup,
    val clickListener: SelvoVexResultClickListener?
) : BaseViewHolder<Any>(parent, R.layout.recycler_item_horse_video) {

    override fun bind(item: Any) {
        val viewItem: SelvoVexResultItem.SelvoVexResultVideo = item as SelvoVexResultItem.SelvoVexResultVideo
        // The card's place in the list picks the shape. A lone card is rounded all round, the
        // first only at the top, the last only at the bottom, and middle cards use a flat colour.
        linearLayoutContainer.setBackgroundResource(when {
            viewItem.isFirstItem && viewItem.isLastItem -> R.drawable.box_pale_grey_radius6
            viewItem.isFirstItem -> R.drawable.box_pale_grey_top_radius6
            viewItem.isLastItem -> R.drawable.box_pale_grey_bottom_radius6
            else -> R.color.theme_pale_grey
        })

        divider.setVisibleOrGone(!viewItem.isLastItem)

        val linearLayoutCompatContainer =
            itemView.findViewById<LinearLayoutCompat>(R.id.linearLayoutCompatContainer)
        // Clearing the container first is required. Without it, a recycled holder would keep the
        // previous race's horse rows and add new ones after them.
        linearLayoutCompatContainer.removeAllViews()
        // A null horseList leaves the container empty.
        viewItem.raceVideo.horseList?.forEachIndexed { index, item ->
            LayoutInflater.from(itemView.context)
                .inflate(
                    R.layout.recycler_item_horse_video_item, linearLayoutCompatContainer, false
                ).apply {
                    findViewById<AppCompatTextView>(R.id.appCompatTextViewHorseName).text =
                        "${item.horseNo} - ${item.horseName}"
                    findViewById<AppCompatTextView>(R.id.appCompatTextViewJokeyName).text =
                        item.jockeyName
                    // Each row starts with "..." and shows "Gny" and the winner on two lines only
                    // when winner is set.
                    findViewById<AppCompatTextView>(R.id.appCompatTextViewWinner).text = "..."
                    if (item.winner != null) {
                        findViewById<AppCompatTextView>(R.id.appCompatTextViewWinner).text =
                            "Gny\n${item.winner}"
                    }
                    // The last horse row hides its own divider. With 3 horses, only index 2
                    // matches size == index + 1.
                    viewItem.raceVideo.horseList?.size?.let { size ->
                        if (size == index + 1) {
                            findViewById<View>(R.id.divider_item).setVisibleOrGone(false)
                        }
                    }
                }.let { view ->
                    linearLayoutCompatContainer.addView(view)
                }
        }

        // The card title is the race number, e.g. "3. Koşu".
        appCompatTextViewNo.text = "${viewItem.raceVideo.no}. Koşu"
        itemView.setOnClickListener {
            // The whole card reports the race number as a string.
            clickListener?.onHorseClick(viewItem.raceVideo.no.toString())
        }
        imageViewVideo.setOnClickListener {
            // A null video URL is sent as an empty string. The picture argument is always empty
            // here, and the caption repeats the card title.
            clickListener?.onBetClick(viewItem.raceVideo.videoUrl.orEmpty(), "", "${viewItem.raceVideo.no}. Koşu")
        }
    }

    companion object {
        const val CLICK_ROOT = 0
    }
}
