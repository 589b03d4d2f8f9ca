/*
 * Binds one home-side highlight row with the same rules as the away holder, but on the home
 * layout. It shows the event name and minute always, a tilted icon for goals and red cards, and
 * the split score for goals. Each bind resets rotation, background and the play-click listener and
 * hides the optional views before the type branch shows its own, so recycled holders start from a
 * known state. Play-icon taps report the row's adapter position.
 */
package com.ixrora.ui.eventcard.eventhighlights.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixrora.app.R
import com.ixrora.ui.eventcard.eventhighlights.EventHighlightsItemClickListener
import com.ixrora.ui.eventcard.eventhighlights.model.HighlightItem
import com.ixrora.ui.eventcard.eventhighlights.model.HighlightType
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import com.ixrora.widget.textview.AutoSizeTextView

class HomeViewHolder(
    parent: ViewGroup,
    val eventHighlightsItemClickListener: EventHighlightsItemClickListener
) : BaseViewHolder<HighlightItem>(parent, R.layout.recycler_item_highlight_home) {
    companion object {
        const val defaultIndex = 0
    }

    /**
     * Views found by id, filled lazily and kept for the holder's lifetime.
     */
    private val viewCache: MutableMap<Int, View?> = mutableMapOf()

    // Looks a view up by id once and reuses it on later binds
    private fun <T : View> findCachedView(@IdRes id: Int): T? {
        // A stored null counts as absent for getOrPut, so an id not in the layout is looked up
        // again each time. The cast to T is unchecked.
        return viewCache.getOrPut(id) { itemView?.findViewById(id) } as T?
    }

    override fun bind(item: HighlightItem) {
        // The !! means imageViewHighlightLine must exist in the layout, or binding throws.
        findCachedView<AppCompatImageView>(R.id.imageViewHighlightLine)!!.rotation = defaultIndex.toFloat()
        ViewUtil.setBackgroundDrawableRes(itemView, item.background)
        // A fresh listener per bind; the adapter position is taken at tap time, not at bind time.
        itemView.findViewById<AppCompatImageView>(R.id.imageViewHighlightPlay).setOnClickListener {
            eventHighlightsItemClickListener.onPlayIconClick(adapterPosition)
        }
        // Reset all optional views to gone so a row recycled from a goal does not keep its score
        // box.
        ViewUtil.setGone(findCachedView(R.id.imageViewHighlightLine))
        ViewUtil.setGone(findCachedView(R.id.constrainLayoutScoreBox))
        ViewUtil.setGone(findCachedView(R.id.viewBox))
        ViewUtil.setGone(findCachedView<AppCompatTextView>(R.id.textViewHomeScore))
        ViewUtil.setGone(findCachedView<AppCompatTextView>(R.id.textViewAwayScore))

        val dividerVisibility = item.isDividerVisible
        val status = item.minute
        val title = item.title

        when (item.highlightType) {
            // Red card: name, minute and the red-card icon at 30 degrees; the score views remain
            // gone.
            HighlightType.PUNISHMENT -> with(itemView) {
                findViewById<AutoSizeTextView>(R.id.textViewHighlightName).text = title
                findViewById<AppCompatTextView>(R.id.textViewMinutes).text = status
                findViewById<AppCompatImageView>(R.id.imageViewHighlightLine).rotation = 30f
                findViewById<AppCompatImageView>(R.id.imageViewHighlightLine).setImageResource(R.drawable.ic_red_card)
                // INVISIBLE keeps the divider's space, unlike GONE.
                if (!dividerVisibility) {
                    findViewById<View>(R.id.viewDivider).visibility = View.INVISIBLE
                }
                ViewUtil.setVisibleOrGone(findViewById<AppCompatImageView>(R.id.imageViewHighlightLine), true)
            }
            HighlightType.GOAL -> with(itemView) {
                findViewById<AutoSizeTextView>(R.id.textViewHighlightName).text = title
                findViewById<AppCompatTextView>(R.id.textViewMinutes).text = status
                // For example "3-0" gives home "3" and away "0". A null score leaves both texts
                // null, but a non-null score lacking '-' throws on index 1.
                val score = item.score?.split("-")?.toTypedArray()
                findViewById<AppCompatTextView>(R.id.textViewHomeScore).text = score?.get(0)
                findViewById<AppCompatTextView>(R.id.textViewAwayScore).text = score?.get(1)

                findViewById<AppCompatImageView>(R.id.imageViewHighlightLine).rotation = 30f
                findViewById<AppCompatImageView>(R.id.imageViewHighlightLine).setImageResource(R.drawable.ic_soccer)
                if (!dividerVisibility) {
                    findViewById<View>(R.id.viewDivider).visibility = View.INVISIBLE
                }
                ViewUtil.setVisibleOrGone(findViewById<AppCompatImageView>(R.id.imageViewHighlightLine), true)
                ViewUtil.setVisibleOrGone(findViewById<AppCompatTextView>(R.id.textViewHomeScore), true)
                ViewUtil.setVisibleOrGone(findViewById<AppCompatTextView>(R.id.textViewAwayScore), true)
                ViewUtil.setVisibleOrGone(findViewById<ConstraintLayout>(R.id.constrainLayoutScoreBox), true)
                ViewUtil.setVisibleOrGone(findViewById<View>(R.id.viewBox), true)
            }
            // Status rows show text only; everything hidden in the reset stays hidden.
            HighlightType.STATUS -> with(itemView) {
                findViewById<AutoSizeTextView>(R.id.textViewHighlightName).text = title
                findViewById<AppCompatTextView>(R.id.textViewMinutes).text = status
                if (!dividerVisibility) {
                    findViewById<View>(R.id.viewDivider).visibility = View.INVISIBLE
                }
            }
            // A missing type leaves the texts untouched and keeps only the reset state.
            null -> Unit
        }
    }
}
