/*
 * Binds one event row: team names, tap targets, indicator icons, a pager of odds pages and an
 * extra bet button for the item's otherOdd. bind reads the starting page from
 * masterPageChangeListener, builds an OddPagerAdapter for it and registers the pager with that
 * listener under the row's adapter position. When a page is selected, onPageChangeListener calls
 * bindOtherOdd with that page's position, so the extra button's selected flag tracks the page
 * shown. Child views are fetched through findViewById, which caches each lookup in viewCache.
 */
package com.ixrora.ui.bulletin.sportgroup.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.ixrora.app.R
import com.ixrora.domain.usecase.bulletin.model.LiveStreamType
import com.ixrora.ui.bulletin.adapter.OddPagerAdapter
import com.ixrora.ui.bulletin.interfaces.EventItemClickListener
import com.ixrora.ui.bulletin.model.EventBoxItem
import com.ixrora.ui.bulletin.model.OddBoxItem
import com.ixrora.util.extensions.booleanOrFalse
import com.ixrora.util.extensions.intOrZero
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.extensions.setBackgroundTint
import com.ixrora.util.extensions.setGone
import com.ixrora.util.extensions.setImageResWithTint
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.util.extensions.truncateText
import com.ixrora.widget.masterpager.MasterPageChangeListener
import com.ixrora.widget.masterpager.NoSwipeViewPager
import com.ixrora.widget.odds.BetButton
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class DuelloEventViewHolder(
    parent: ViewGroup,
    val eventItemClickListener: EventItemClickListener,
    private val masterPageChangeListener: MasterPageChangeListener?
) : BaseViewHolder<EventBoxItem>(parent, R.layout.recycler_item_duello) {

    private val viewCache: MutableMap<Int, View?> = LinkedHashMap()

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    /**
     * Only onPageSelected acts. It reads the item from the pager's current OddPagerAdapter instead
     * of capturing it, so this single listener instance serves every item the holder is rebound
     * to.
     */
    private val onPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) = Unit

        override fun onPageScrollStateChanged(state: Int) = Unit
        override fun onPageSelected(position: Int) {
            val oddPager = findViewById<NoSwipeViewPager>(R.id.duelOddsPager)
            val adapter = oddPager.adapter as OddPagerAdapter
            bindOtherOdd(adapter.item, position)
        }
    }


    // Looks up a child view by id, caching it for later binds
    private fun <T : View?> findViewById(id: Int): T {
        var view = viewCache[id]
        if (view == null) {
            view = itemView.findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        // The cast is unchecked, so a wrong type or a missing view surfaces only where the caller
        // uses the result.
        return view as T
    }

    override fun bind(item: EventBoxItem) {

        val homeName = findViewById<TextView>(R.id.textViewEventHomName)
        homeName.text = item.event?.homeTeamName?.truncateText().toString()

        val awayName = findViewById<TextView>(R.id.textViewEventAwayName)
        // The away name gets a dash prefix, so home "A" and away "B" read as "A" followed by " -
        // B".
        awayName.text =
            String.format(" - %1s", item.event?.awayTeamName?.truncateText()).toString()

        val constraintLayoutEventInfo = findViewById<ConstraintLayout>(R.id.constrainLayoutEventInfo)
        constraintLayoutEventInfo.setOnClickListener {
            eventItemClickListener.onEventDetailClicked(item)
        }

        val topLine = findViewById<View>(R.id.viewBottomLine)
        // Only the row at layout position 0 shows this line.
        topLine.setVisibleOrGone(layoutPosition == 0)


        val textViewMbc = findViewById<TextView>(R.id.textViewMbc)
        val detailBoxItem = item.mbcItem
        textViewMbc.setBackgroundTint(
            detailBoxItem?.subtitle.orEmpty(),
            detailBoxItem?.iconRes
        )


        findViewById<TextView>(R.id.textViewMbc).text = detailBoxItem?.id.toString()

        val liveEventImage = findViewById<ImageView>(R.id.imageViewLiveEvent)
        liveEventImage.setVisibleOrGone(item.event?.isLiveEvent.booleanOrFalse())

        val imageViewIxroraTV = findViewById<ImageView>(R.id.imageViewIxroraTV)

        val liveStreamType = item.event?.liveStream.intOrZero()
        // Made visible first, so a recycled holder whose icon was hidden can show it again; the
        // branch below hides it once more when no stream type matches.
        imageViewIxroraTV.setVisibleOrGone(true)
        // IXRORA_TV and BOTH share one icon, LIVE_TV gets another, and any other value hides the
        // icon.
        if (liveStreamType == LiveStreamType.IXRORA_TV.type || liveStreamType == LiveStreamType.BOTH.type) {
            imageViewIxroraTV.setImageResWithTint(R.drawable.ic_bulletin_pre_ixrora_tv, 0)
        } else if (liveStreamType == LiveStreamType.LIVE_TV.type) {
            imageViewIxroraTV.setImageResWithTint(R.drawable.ic_bulletin_pre_tv, 0)
        } else {
            imageViewIxroraTV.setGone()
        }

        imageViewIxroraTV.setOnClickListener {
            eventItemClickListener.onTvEventClicked(item, imageViewIxroraTV)
        }

        val avatarComment = findViewById<ImageView>(R.id.imageViewCommentAvatar)
        avatarComment.setVisibleOrGone(item.event?.isAuthorComment.booleanOrFalse())
        avatarComment.setOnClickListener {
            eventItemClickListener.onEventClicked(item)
        }


        // Page 0 is used when there is no master listener or it gives no page.
        val selectedPage: Int = masterPageChangeListener?.masterPage ?: DEFAULT_VALUE

        val oddPager = findViewById<NoSwipeViewPager>(R.id.duelOddsPager)
        oddPager.run {
            // A non-empty cyclicList is used as is. Otherwise a single page is built from at most
            // the first five oddBoxes, so seven boxes give one page of five and null oddBoxes give
            // one empty page.
            val cyclicList = item.cyclicList?.takeIf { !it.isNullOrEmpty() } ?: arrayListOf(
                ArrayList<OddBoxItem>().apply {
                    addAll(item.oddBoxes?.take(5) ?: ArrayList())
                })
            adapter = OddPagerAdapter(
                context, item, cyclicList,
                eventItemClickListener, false, selectedPage
            )
            // Setting an adapter does not report the first page, so it is reported by hand to bind
            // the extra button for the starting page.
            onPageChangeListener.onPageSelected(selectedPage)
            addOnPageChangeListener(onPageChangeListener)
            offscreenPageLimit = item.cyclicList.size
            // Registered under this row's adapter position, so the master listener can address
            // this pager.
            masterPageChangeListener?.addPager(getAdapterPosition(), this)
        }

        bindOtherOdd(item, selectedPage)
    }



    /**
     * Marks the item's otherOdd as selected when hasNoSelectedOdd is true for the given page, then
     * shows it as a BetButton without its ratio. The flag is written into the item's own
     * OddBoxItem, so it stays on the item after the row rebinds. If there is no otherOdd, the
     * button is hidden.
     */
    fun bindOtherOdd(item: EventBoxItem, position: Int) {
        val otherOddBoxItem = item.otherOdd
        if (otherOddBoxItem != null) {
            otherOddBoxItem.selected = item.hasNoSelectedOdd(position)
            val otherOddView = findViewById<BetButton>(R.id.otherOddView)
            otherOddView.setVisibleOrGone(true)
            otherOddView.bind(otherOddBoxItem, showRatio = false)
            otherOddView.setOnClickListener {
                eventItemClickListener.onOddClicked(item, otherOddBoxItem)
            }
        } else {
            findViewById<BetButton>(R.id.otherOddView).setVisibleOrGone(false)
        }
    }
}
