/*
 * Pager adapter that builds one EventMarketGroupFragment per market tab. Each fragment gets an
 * EventMarketGroup parcel made from its tab and the shared showHeader flag.
 */
package com.ixrora.ui.eventcard.odds.market

import android.os.Bundle
import android.os.Parcelable

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

import com.ixrora.ui.eventcard.odds.model.EventMarketGroup
import com.ixrora.ui.eventcard.odds.model.MarketTabItem

class EventMarketPagerAdapter(
    fm: FragmentManager,
    val showHeader: Boolean
) : FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Replace this and call notifyDataSetChanged to change the pages; getCount follows its size.
     */
    var tabs: List<MarketTabItem> = emptyList()


    override fun getCount(): Int = tabs.size

    /**
     * Returning POSITION_NONE for every page makes the pager drop and rebuild all fragments
     * whenever the data set changes.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return tabs[position].title
    }

    /**
     * Returning null means no page states are kept, so pages come back built fresh.
     */
    override fun saveState(): Parcelable? {
        // Non State saving.
        return null
    }

    override fun getItem(position: Int): Fragment {
        val marketGroup = EventMarketGroup(
            tabs[position].eventId,
            tabs[position].homeTeamName,
            tabs[position].awayTeamName,
            tabs[position].marketGroupId,
            tabs[position].sportType,
            showHeader,
            tabs[position].virtualType
        )
        val bundle = Bundle()
        // The page fragment reads its group back from its arguments under this key.
        bundle.putParcelable("event.market.group", marketGroup)
        val fragment: Fragment = EventMarketGroupFragment()
        fragment.arguments = bundle
        return fragment
    }
}
