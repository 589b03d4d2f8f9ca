/*
 * Binds one pre-match event row in a bulletin list: team names, an expandable list of child
 * events, favorite state, badge, live and stream icons, comment avatar, bomb-of-day text, a pager
 * of odd pages and a separate other-odd button. bind fills every view from an EventBoxItem each
 * time the row is reused, building a fresh SportGroupAdapter for the children and a fresh
 * OddPagerAdapter for the odds. The page to show comes from the shared MasterPageChangeListener,
 * or 0 without one, and the pager is handed back to that listener. onPageChangeListener rebinds
 * the other-odd button whenever the page changes. Clicks go to listener objects that receive this
 * holder, the item and an action code.
 */
package com.ixrora.ui.bulletin.sportgroup.viewholder

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager.widget.ViewPager
import com.ixrora.app.R
import com.ixrora.dialogs.ActionClickListener
import com.ixrora.domain.usecase.bulletin.model.LiveStreamType
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.ui.bulletin.adapter.OddPagerAdapter
import com.ixrora.ui.bulletin.interfaces.EventItemClickListener
import com.ixrora.ui.bulletin.model.EventBoxItem
import com.ixrora.ui.bulletin.model.OddBoxItem
import com.ixrora.ui.bulletin.sportgroup.adapter.SportGroupAdapter
import com.ixrora.util.HtmlUtil
import com.ixrora.util.extensions.Utility
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.widget.button.FavoriteButton
import com.ixrora.widget.masterpager.MasterPageChangeListener
import com.ixrora.widget.masterpager.NoSwipeViewPager
import com.ixrora.widget.odds.BetButton
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import app.bulletin.sportgroup.EventFavoriteListener
import app.bulletin.sportgroup.PreEventClickListener

class PreEventViewHolder(
    parent: ViewGroup, val eventItemClickListener: EventItemClickListener,
    val masterPageChangeListener: MasterPageChangeListener?
) : BaseViewHolder<EventBoxItem>(parent, R.layout.recycler_item_preevent) {
    /**
     * Passed to every OddPagerAdapter built in bind; nothing in this class changes it, so it stays
     * false unless a caller sets it before binding.
     */
    var isOddPagerShown: Boolean = false

    /**
     * Every view is rebound on each call, so each branch sets both the shown and the hidden state;
     * a reused row would otherwise keep the previous event's visibility.
     */
    override fun bind(data: EventBoxItem) {
        val eventBoxItem = data
        ViewUtil.setBackgroundDrawableRes(itemView, eventBoxItem.boxBackground)
        val event = eventBoxItem.event
        itemView.findViewById<TextView>(R.id.textViewEventHomName).text =
            event?.homeTeamName?.let { ViewUtil.truncateText(it) }.toString()
        itemView.findViewById<TextView>(R.id.textViewEventAwayName).text =
            " - %1s".format(
                event?.awayTeamName?.let { ViewUtil.truncateText(it) }
            )
        itemView.findViewById<ConstraintLayout>(R.id.constrainLayoutEventInfo)
            .setOnClickListener(
                PreEventClickListener(this, eventBoxItem, 0)
            )
        // A new child adapter is made on each bind and shares this row's click and master-page
        // listeners, so nested rows behave like parent rows.
        val sportGroupAdapter =
            SportGroupAdapter(this.eventItemClickListener, masterPageChangeListener)
        itemView.findViewById<RecyclerView>(R.id.recyclerViewParentEvents).setAdapter(
            sportGroupAdapter
        )
        val itemAnimator = itemView.findViewById<RecyclerView>(R.id.recyclerViewParentEvents)
            .getItemAnimator()
        // Change animations are turned off so the full refresh below redraws child rows in place
        // instead of cross-fading them.
        if (itemAnimator is SimpleItemAnimator) {
            itemAnimator.setSupportsChangeAnimations(false)
        }
        val childEvents = eventBoxItem.childEvents
        val childEventList = mutableListOf<EventBoxItem?>()
        if (childEvents != null) {
            childEventList.addAll(childEvents)
        }
        // Null children are dropped, and a null childEvents list gives an empty adapter.
        sportGroupAdapter.items = childEventList.filterNotNull()
        sportGroupAdapter.notifyDataSetChanged()
        ViewUtil.setVisibleOrGone(
            itemView.findViewById<RecyclerView>(R.id.recyclerViewParentEvents),
            eventBoxItem.isExpanded
        )
        // A zero duration snaps the arrow to its expanded or collapsed angle during binding, with
        // no visible animation.
        animateArrow(0L, eventBoxItem.isExpanded)
        itemView.findViewById<RelativeLayout>(R.id.viewArrowParentPre).setOnClickListener(
            PreEventClickListener(eventBoxItem, this)
        )
        val sportType = SportType.fromType(event?.sportType)
        // The expand arrow shows only for a parent DUELLO event with at least one child; in every
        // other case it is gone, even when isExpanded is true.
        ViewUtil.setVisibleOrGone(
            itemView.findViewById<RelativeLayout>(R.id.viewArrowParentPre),
            eventBoxItem.hasParentEvent && sportType == SportType.DUELLO && !eventBoxItem.childEvents.isNullOrEmpty()
        )
        val buttonFavorite = itemView.findViewById<FavoriteButton>(R.id.buttonFavorite)
        buttonFavorite.setFavorite(eventBoxItem.isFavorite)
        buttonFavorite.setOnFavoriteListener(
            EventFavoriteListener(this, eventBoxItem, eventBoxItem, buttonFavorite, 4)
        )
        val mbcItem = eventBoxItem.mbcItem
        ViewUtil.setBackgroundTint(
            itemView.findViewById<TextView>(R.id.textViewMbc),
            Utility.orEmpty(mbcItem?.subtitle),
            mbcItem?.iconRes
        )
        itemView.findViewById<TextView>(R.id.textViewMbc).text =
            mbcItem?.id.toString()
        ViewUtil.setVisibleOrGone(
            itemView.findViewById<ImageView>(R.id.imageViewLiveEvent),
            Utility.booleanOrFalse(event?.isLiveEvent)
        )
        val imageView = itemView.findViewById<ImageView>(R.id.imageViewIxroraTV)
        // A missing stream type becomes 0.
        val booleanOrFalse = Utility.intOrZero(event?.liveStream)
        // Made visible first because a reused row may have hidden it; the else branch hides it
        // again when the type matches no icon. BOTH shows the same icon as IXRORA_TV.
        ViewUtil.setVisibleOrGone(imageView, true)
        if (booleanOrFalse == LiveStreamType.IXRORA_TV.type || booleanOrFalse == LiveStreamType.BOTH.type) {
            ViewUtil.setImageResWithTint(imageView, R.drawable.ic_bulletin_pre_ixrora_tv, 0)
        } else if (booleanOrFalse == LiveStreamType.LIVE_TV.type) {
            ViewUtil.setImageResWithTint(imageView, R.drawable.ic_bulletin_pre_tv, 0)
        } else {
            ViewUtil.setGone(imageView)
        }
        imageView.setOnClickListener(
            PreEventClickListener(this, eventBoxItem, 2)
        )
        val commentAvatarImage =
            itemView.findViewById<ImageView>(R.id.imageViewCommentAvatar)
        ViewUtil.setVisibleOrGone(
            commentAvatarImage,
            Utility.booleanOrFalse(event?.isAuthorComment)
        )
        commentAvatarImage.setOnClickListener(
            PreEventClickListener(this, eventBoxItem, 3)
        )
        // The shared listener decides which odd page each row starts on; without it the first
        // page, 0, is used.
        val masterPage = if ((this.masterPageChangeListener != null))
            this.masterPageChangeListener.masterPage
        else
            0
        val pager = this.itemView.findViewById<NoSwipeViewPager>(R.id.preEventOddPager)
        var cyclicList: List<List<OddBoxItem?>>? = eventBoxItem.cyclicList
        // For example, with no cyclic pages and eight odd boxes, one page holding the first five
        // is built; with null oddBoxes the result is one empty page.
        if (cyclicList == null || cyclicList.isEmpty()) {
            // Without cyclic pages, the first five odds are shown on a single page
            val allOdds: MutableList<OddBoxItem?> = ArrayList<OddBoxItem?>()
            val oddBoxes = eventBoxItem.oddBoxes
            allOdds.addAll(oddBoxes?.take(5) ?: ArrayList())

            cyclicList = listOf(allOdds)
        }
        // Each page is copied into a new ArrayList with null odds removed, so the adapter never
        // receives null entries.
        val oddPagerAdapter = OddPagerAdapter(
            pager.getContext(),
            eventBoxItem,
            ArrayList(cyclicList.map { ArrayList(it.filterNotNull()) }),
            this.eventItemClickListener,
            this.isOddPagerShown,
            masterPage
        )
        pager.setAdapter(oddPagerAdapter)
        // Fired by hand so the other-odd button matches the starting page right away. It must
        // follow setAdapter, because the listener reads its item from the pager's adapter.
        this.onPageChangeListener.onPageSelected(masterPage)
        pager.addOnPageChangeListener(this.onPageChangeListener)
        pager.setOffscreenPageLimit(eventBoxItem.cyclicList.size)
        if (this.masterPageChangeListener != null) {
            // Passes this row's pager to the shared listener, keyed by the current adapter
            // position.
            this.masterPageChangeListener.addPager(adapterPosition, pager)
        }

        val bombOfDay = itemView.findViewById<TextView>(R.id.textViewBombOfDay)
        ViewUtil.setVisibleOrGone(
            bombOfDay,
            Utility.booleanOrFalse(event?.isBombOfDay)
        )
        bombOfDay.text =
            HtmlUtil.fromHtml(eventBoxItem.bombOfDayDesc)
        bindOtherOdd(eventBoxItem, masterPage)
    }

    /**
     * Shows the extra odd button only when the item has an otherOdd. Before binding, the button's
     * selected flag is set from hasNoSelectedOdd for the given page index, and a click goes to an
     * ActionClickListener carrying this holder, the item and the odd.
     */
    fun bindOtherOdd(eventBoxItem: EventBoxItem, index: Int) {
        val otherOdd =
            eventBoxItem.otherOdd
        if (otherOdd != null) {
            otherOdd.selected = eventBoxItem.hasNoSelectedOdd(index)
            ViewUtil.setVisibleOrGone(
                itemView.findViewById<BetButton>(R.id.otherOddView),
                true
            )
            itemView.findViewById<BetButton>(R.id.otherOddView).bind(otherOdd, false)
            itemView.findViewById<BetButton>(R.id.otherOddView).setOnClickListener(
                ActionClickListener(
                    8,
                    this, eventBoxItem, otherOdd
                )
            )
        } else {
            ViewUtil.setVisibleOrGone(
                itemView.findViewById<BetButton>(R.id.otherOddView),
                false
            )
        }
    }

    /**
     * A 180-degree turn around the X axis flips the arrow upside down for the expanded state; 0
     * turns it back when collapsed.
     */
    fun animateArrow(duration: Long, expanded: Boolean) {
        itemView.findViewById<AppCompatImageView>(R.id.imageViewArrowPre).animate()
            .rotationX(if (expanded) 180.0f else 0.0f).setDuration(duration).start()
    }

    /**
     * Only page selection is handled: the other-odd button is rebound for the new page, using the
     * item held by the pager's OddPagerAdapter, so this can only fire once such an adapter is set.
     */
    val onPageChangeListener: ViewPager.OnPageChangeListener =
        object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                bindOtherOdd(
                    (itemView.findViewById<NoSwipeViewPager>(R.id.preEventOddPager).getAdapter() as OddPagerAdapter)
                        .item, position
                )
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
