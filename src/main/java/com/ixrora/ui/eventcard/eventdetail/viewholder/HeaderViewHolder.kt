/*
 * Binds the header row of a match detail list. It shows or hides the live-match, commentary and
 * period boxes from the DetailItem fields, routes clicks on the two boxes to the listener passed
 * in, and sets the row background from the item.
 */
package com.ixrora.ui.eventcard.eventdetail.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.ixrora.app.R
import com.ixrora.ui.eventcard.eventdetail.HeaderItemClickListener
import com.ixrora.ui.eventcard.eventdetail.model.DetailItem
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class HeaderViewHolder
    (
    parent: ViewGroup,
    private val headerItemClickListener: HeaderItemClickListener
) : BaseViewHolder<DetailItem>(parent, R.layout.recycler_item_timeline_header) {

    companion object {
        const val defaultValue = 0
    }

    override fun bind(item: DetailItem) {
        with(itemView) {
            if (item.hasLiveMatch) {
                findViewById<ConstraintLayout>(R.id.linearLayoutLiveMatchBox).visibility = View.VISIBLE
            } else {
                findViewById<ConstraintLayout>(R.id.linearLayoutLiveMatchBox).visibility = View.GONE
            }
            if (item.hasLmt) {
                findViewById<ConstraintLayout>(R.id.linearLayoutCommentaryBox).visibility = View.VISIBLE
            } else {
                findViewById<ConstraintLayout>(R.id.linearLayoutCommentaryBox).visibility = View.GONE
            }
            val quarterName: String? = item.quarterName
            // A null or empty quarterName hides the whole result box; otherwise the box is shown
            // with that period text.
            if (quarterName.isNullOrEmpty()) {
                findViewById<ConstraintLayout>(R.id.constrainLayoutResultBox).visibility = View.GONE
            } else {
                findViewById<ConstraintLayout>(R.id.constrainLayoutResultBox).visibility = View.VISIBLE
                findViewById<AppCompatTextView>(R.id.textViewMatchPeriod).text = quarterName
            }
            // This reads back the visibilities set above, so it must stay after them. When both
            // boxes are gone, both hide images are set GONE, and this bind never sets them visible
            // again.
            if (findViewById<ConstraintLayout>(R.id.linearLayoutLiveMatchBox).visibility != View.VISIBLE &&
                findViewById<ConstraintLayout>(R.id.linearLayoutCommentaryBox).visibility != View.VISIBLE
            ) {
                findViewById<ImageView>(R.id.imageHide1).visibility = View.GONE
                findViewById<ImageView>(R.id.imageHide2).visibility = View.GONE
            }
            // Listeners are set again on every bind, replacing the previous ones: the commentary
            // box calls onDetailClick and the live-match box calls onHeaderClick.
            findViewById<ConstraintLayout>(R.id.linearLayoutCommentaryBox).setOnClickListener({
                headerItemClickListener.onDetailClick()
            })
            findViewById<ConstraintLayout>(R.id.linearLayoutLiveMatchBox).setOnClickListener({
                headerItemClickListener.onHeaderClick()
            })
            // The row background is taken from item.background and applied to the whole itemView
            // through ViewUtil.
            ViewUtil.setBackgroundDrawableRes(this@HeaderViewHolder.itemView, item.background)
        }
    }
}
