/*
 * Binds one live event row in the bulletin list: team names with red-card markers, the favourite,
 * rapid-market and TV controls, score and time, a pager of odds pages and an extra other-odd
 * button. Views are looked up through findCachedView, and each one found is kept in viewCache so
 * later binds reuse it. On each bind the odds pager gets a new OddPagerAdapter and is moved to the
 * master page. It is then registered with masterPageChangeListener under this holder's adapter
 * position. pageChangeListener rebinds the other-odd button whenever a page is selected, reading
 * the item back from the pager's adapter.
 */
package com.ixrora.ui.bulletin.sportgroup.viewholder

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.ixrora.app.R
import app.bulletin.sportgroup.EventFavoriteListener
import com.ixrora.ui.bulletin.adapter.OddPagerAdapter
import com.ixrora.ui.bulletin.interfaces.EventItemClickListener
import com.ixrora.ui.bulletin.model.EventBoxItem
import com.ixrora.ui.bulletin.model.OddBoxItem
import com.ixrora.util.extensions.booleanOrFalse
import com.ixrora.util.extensions.formatScoreOrDash
import com.ixrora.util.extensions.formatSportScore
import com.ixrora.util.extensions.intOrZero
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.extensions.setBackgroundDrawableRes
import com.ixrora.util.extensions.setBackgroundTint
import com.ixrora.util.extensions.setGone
import com.ixrora.util.extensions.setVisible
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.util.extensions.truncateText
import com.ixrora.widget.button.FavoriteButton
import com.ixrora.widget.masterpager.MasterPageChangeListener
import com.ixrora.widget.masterpager.NoSwipeViewPager
import com.ixrora.widget.odds.BetButton
import com.ixrora.widget.recyclerview.base.BaseViewHolder

/**
 * masterPageChangeListener may be null; then the pager starts at page 0 and is registered nowhere.
 */
class LiveEventViewHolder(
    parent: ViewGroup,
    val eventItemClickListener: EventItemClickListener,
    private val masterPageChangeListener: MasterPageChangeListener?
) : BaseViewHolder<EventBoxItem>(parent, R.layout.recycler_item_live_event) {

    companion object {
        /**
         * Red-card threshold: a count above this shows the marker, so a single card already shows
         * it.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Handed to each new OddPagerAdapter at bind time and read again on every other-odd tap. When
     * false, that tap opens event detail instead of selecting the odd, so set it before bind for
     * the adapter to see it.
     */
    var clickEnabled = false
    /**
     * Maps a view id to the view found under itemView; it is filled lazily by findCachedView and
     * never cleared in this class.
     */
    private val viewCache = mutableMapOf<Int, View>()

    @SuppressLint("SetTextI18n")
    override fun bind(item: EventBoxItem) {

        itemView.setBackgroundDrawableRes(item.boxBackground)
        findCachedView<ConstraintLayout>(R.id.constrainLayoutEventInfo)?.setOnClickListener {
            eventItemClickListener.onEventDetailClicked(item)
        }

        // With a red card the home name is cut by take(15), so a 20-character name shows its first
        // 15 characters; otherwise truncateText sets the length.
        if (item.event?.homeRedCardCount.intOrZero() > DEFAULT_VALUE) {
            findCachedView<TextView>(R.id.textViewHomeRedCard).setVisible()
            findCachedView<TextView>(R.id.textViewEventHomName)
                    ?.text = item.event?.homeTeamName?.take(15).toString()
        } else {
            findCachedView<TextView>(R.id.textViewHomeRedCard).setGone()
            findCachedView<TextView>(R.id.textViewEventHomName)
                    ?.text = item.event?.homeTeamName?.truncateText().toString()
        }

        if (item.event?.awayRedCardCount.intOrZero() > DEFAULT_VALUE) {
            findCachedView<TextView>(R.id.textViewAwayRedCard).setVisible()
            // %1s only sets a minimum width of 1, so the text is " - " followed by the away name.
            findCachedView<TextView>(R.id.textViewEventAwayName)
                    ?.text = String.format(" - %1s", item.event?.awayTeamName?.take(15))
        } else {
            findCachedView<TextView>(R.id.textViewAwayRedCard).setGone()
            findCachedView<TextView>(R.id.textViewEventAwayName)
                    ?.text = String.format(" - %1s", item.event?.awayTeamName?.truncateText().toString())
        }

        // The marker shows a number only from two cards up: a count of 1 gives an empty marker and
        // 3 gives "3". A count of 0 is hidden by the branches above.
        findCachedView<TextView>(R.id.textViewHomeRedCard)?.text = if (item.event?.homeRedCardCount.intOrZero() > 1) item.event?.homeRedCardCount.toString() else ""
        findCachedView<TextView>(R.id.textViewAwayRedCard)?.text = if (item.event?.awayRedCardCount.intOrZero() > 1) item.event?.awayRedCardCount.toString() else ""


        findCachedView<FavoriteButton>(R.id.buttonFavorite)?.apply {
            setFavorite(item.isFavorite)
            setOnFavoriteListener(
                EventFavoriteListener(this@LiveEventViewHolder, item, item, this, 2)
            )
        }

        findCachedView<AppCompatImageButton>(R.id.imageViewRapidMarket)?.run {
            setVisibleOrGone(item.isRapidMarket)
        }

        val mbcItem = item.mbcItem
        findCachedView<TextView>(R.id.textViewMbc)?.apply {
            setBackgroundTint(mbcItem?.subtitle.orEmpty(), mbcItem?.iconRes)
            findCachedView<TextView>(R.id.textViewMbc)?.text = mbcItem?.id.toString()
        }

        item.sportType.also { sportType ->

            val score = item.score
            // A null score hides score and time and shows textViewContinue instead.
            // formatScoreOrDash and formatSportScore still run on the null score.
            val hasScore = score != null
            findCachedView<TextView>(R.id.textViewContinue).setVisibleOrGone(!hasScore)
            findCachedView<TextView>(R.id.textViewScore).setVisibleOrGone(hasScore)
            findCachedView<TextView>(R.id.textViewTime).setVisibleOrGone(hasScore)
            findCachedView<TextView>(R.id.textViewScore)?.text = score.formatScoreOrDash()
            findCachedView<TextView>(R.id.textViewTime)?.text = formatSportScore(sportType, score)
        }

        findCachedView<ImageView>(R.id.imageViewIxroraTV)?.apply {
            setVisibleOrGone(item.event?.isIxroraTvStream.booleanOrFalse)
            setOnClickListener { eventItemClickListener.onTvEventClicked(item, this) }
        }

        // The shared page, or 0 without a listener; the adapter, the first page callback and the
        // other-odd button all use it.
        val masterPage = masterPageChangeListener?.masterPage ?: 0

        findCachedView<NoSwipeViewPager>(R.id.liveEventOddPager)
            ?.apply {
                // Without cyclic pages, a single page holds at most five odds
                val oddItems = if (item.cyclicList.isNullOrEmpty()) {
                    // Wraps at most five odd boxes as one page: seven boxes give one page with the
                    // first five, and none give one empty page.
                    val oddBoxes = mutableListOf<OddBoxItem>()
                    oddBoxes.addAll(item.oddBoxes?.take(5) ?: mutableListOf())
                    arrayListOf(ArrayList(oddBoxes))
                } else item.cyclicList

                // A new adapter on every bind replaces one left from an earlier item, so the pages
                // show this item's odds.
                adapter = OddPagerAdapter(
                    context,
                    item,
                    oddItems,
                    eventItemClickListener,
                    clickEnabled,
                    masterPage
                )

                // Called by hand so the other-odd button matches the master page before any swipe.
                // It reads the item from the adapter, so the adapter must be assigned first.
                pageChangeListener.onPageSelected(masterPage)
                addOnPageChangeListener(pageChangeListener)
                // Keeps as many pages on each side of the current one as there are cyclic pages,
                // so all of them stay created.
                offscreenPageLimit = item.cyclicList.size

                bindOtherOddButton(item, masterPage)
            }

        // Registers this pager under its adapter position; the !! throws if the layout has no
        // liveEventOddPager.
        masterPageChangeListener?.addPager(
            pager = findCachedView<NoSwipeViewPager>(R.id.liveEventOddPager)!!,
            position = adapterPosition
        )
    }

    val pageChangeListener = object : ViewPager.OnPageChangeListener {

        override fun onPageScrollStateChanged(state: Int) = Unit

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

        override fun onPageSelected(page: Int) {
            findCachedView<NoSwipeViewPager>(R.id.liveEventOddPager)
                ?.let { pager ->
                    val adapter = (pager.adapter as OddPagerAdapter)
                    // The item comes from the adapter rather than a captured value, so a recycled
                    // holder uses the item of its latest bind.
                    bindOtherOddButton(adapter.item, page)
                }
        }
    }

    /**
     * Shows the button only when item.otherOdd exists. Its selected flag is set on that shared
     * OddBoxItem from hasNoSelectedOdd for the given page before binding.
     */
    fun bindOtherOddButton(
        item: EventBoxItem,
        masterPage: Int
    ) {
        val otherOdd = item.otherOdd
        if (otherOdd != null) {
            otherOdd.selected = item.hasNoSelectedOdd(masterPage)
            findCachedView<BetButton>(R.id.otherOddView).setVisibleOrGone(true)
            findCachedView<BetButton>(R.id.otherOddView)?.bind(otherOdd, clickEnabled)
            findCachedView<BetButton>(R.id.otherOddView)?.setOnClickListener {
                // clickEnabled is read when the tap happens, not when the button is bound.
                if (clickEnabled) {
                    eventItemClickListener.onOddClicked(item, otherOdd)
                } else {
                    eventItemClickListener.onEventDetailClicked(item)
                }
            }
        } else {
            findCachedView<BetButton>(R.id.otherOddView).setVisibleOrGone(false)
        }
    }

    /**
     * Returns the view with this id under itemView and caches it on a hit; a missing id is not
     * cached and is searched again on each call. The cast is unchecked, so a wrong T fails where
     * the caller uses the view as T, not here.
     */
    fun <T : View> findCachedView(res: Int): T? {
        val cachedView = viewCache[res]
        if (cachedView != null) {
            return cachedView as T
        }

        val foundView = itemView.findViewById<View>(res)
        if (foundView != null) {
            viewCache[res] = foundView
            return foundView as T
        }

        return null
    }
}
