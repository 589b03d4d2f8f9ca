/*
 * Builds the event header pager's pages from a list of PageItem values and creates one fragment
 * per page, choosing the fragment by the item's type. getCount reads the list size each time, and
 * getItem casts the item at that position to the subclass that matches its type before passing it
 * to the fragment as an argument. Match info pages also get the sport type and this adapter's
 * eventId. saveState drops the base class's saved fragment states, so restoring the adapter brings
 * back no fragment state and pages are built again through getItem.
 */
package com.ixrora.ui.eventcard.header

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ixrora.ui.eventcard.header.livestream.MatchCardLiveStreamFragment
import com.ixrora.ui.eventcard.header.lmt.LmtFragment
import com.ixrora.ui.eventcard.header.matchinfo.MatchInfoFragment
import com.ixrora.ui.eventcard.header.model.PageItem
import com.ixrora.ui.eventcard.header.model.PageItemType

/**
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed state.
 * pageItems is public and mutable, and the pager only sees changes to it after
 * notifyDataSetChanged.
 */
class EventHeaderPagerAdapter constructor(
    fm: FragmentManager,
    val pageItems: ArrayList<PageItem>,
    private val eventId: Long
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int {
        return pageItems.size
    }

    override fun saveState(): Parcelable? {
        val bundle: Bundle? = super.saveState() as? Bundle
        bundle?.putParcelableArray("states", null) // Never maintain any states from the base class, just null it out
        return bundle
    }

    override fun getItem(position: Int): Fragment {
        // Each branch casts to the subclass named by the type, so a PageItem whose type disagrees
        // with its class throws ClassCastException here.
        return when (pageItems[position].type) {
            PageItemType.LIVE_STREAM -> (pageItems[position] as PageItem.LiveStream).let {
                MatchCardLiveStreamFragment().apply {
                    arguments = bundleOf(
                        "argMatchInfo" to it,
                        "argMatchInfo" to it
                    )
                }
            }
            PageItemType.LIVE_MATCH_TRACKER -> (pageItems[position] as PageItem.LiveMatchTracker).let {
                LmtFragment().apply {
                    arguments = bundleOf(
                        "argMatchInfo" to it,
                        "argMatchInfo" to it
                    )
                }
            }
            PageItemType.MATCH_INFO -> pageItems[position].let {
                val sportType = (it as PageItem.MatchInfo).eventHeaderResponse.sportTypeOrDefault
                MatchInfoFragment().apply {
                    arguments = bundleOf(
                        "argMatchInfo" to it,
                        "argMatchInfo" to it,
                        "argSportType" to sportType,
                        "argEventId" to eventId
                    )
                }
            }
        }
    }
}
