/*
 * Builds the fragment shown for an event card tab from the tab item's type. Each tab type maps to
 * one fragment class; for standings and H2H the item's enabled flag chooses between the Broadage
 * variant and the plain one. Several widget types share one fragment class, and home and away
 * share another. Whatever fragment is chosen then gets the tab item stored under the key
 * EventPageFragment reads in onCreate, merged into any arguments already set.
 */
package com.ixrora.ui.eventcard.page

import android.os.Bundle
import androidx.core.os.bundleOf
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.ui.eventcard.broadagewidget.BroadageWidgetFragment
import com.ixrora.ui.eventcard.eventdetail.EventDetailFragment
import com.ixrora.ui.eventcard.eventhighlights.EventHighlightsFragment
import com.ixrora.ui.eventcard.eventinfo.EventInfoFragment
import com.ixrora.ui.eventcard.eventstats.EventStatsFragment
import com.ixrora.ui.eventcard.feed.EventFeedFragment
import com.ixrora.ui.eventcard.lineup.LineupFragment
import com.ixrora.ui.eventcard.livestatistics.LiveStatisticsFragment
import com.ixrora.ui.eventcard.missings.MissingsFragment
import com.ixrora.ui.eventcard.model.EventCardTabItem
import com.ixrora.ui.eventcard.model.EventCardTabType
import com.ixrora.ui.eventcard.odds.EventOddsFragment
import com.ixrora.ui.eventcard.smartfacts.SmartFactsFragment
import com.ixrora.ui.eventcard.social.EventSocialFragment
import com.ixrora.ui.eventcard.standings.StandingsFragment
import com.ixrora.ui.eventcard.standings.broadage.BroadageStandingsFragment
import com.ixrora.ui.eventcard.statistics.StatisticsFragment
import com.ixrora.ui.eventcard.statistics.broadage.BroadageStatsFragment
import com.ixrora.ui.eventcard.writer.WriterFragment

fun EventCardTabItem.createFragment(isPopular: Boolean): BaseMvpFragment<*> =
    when (type) {
        EventCardTabType.ODDS -> EventOddsFragment().also {
            // Only the odds fragment gets extra arguments here: the popular flag, plus the item's
            // iconUrl and label under these keys.
            it.arguments = bundleOf(
                "isPopular" to isPopular,
                "homeTeamName" to iconUrl,
                "awayTeamName" to label
            )
        }
        EventCardTabType.STANDINGS -> {
            // enabled is nullable; only true picks the Broadage fragment, so false and null both
            // fall back to StandingsFragment.
            if (enabled == true) BroadageStandingsFragment() else StandingsFragment()
        }
        EventCardTabType.WRITER -> WriterFragment()
        EventCardTabType.SMARTFACTS -> SmartFactsFragment()
        EventCardTabType.MISSINGS -> MissingsFragment()
        EventCardTabType.STATISTICS -> EventStatsFragment()
        EventCardTabType.H2H -> {
            if (enabled == true) BroadageStatsFragment() else StatisticsFragment()
        }
        EventCardTabType.DETAIL -> EventDetailFragment()
        EventCardTabType.TRIBUNE -> EventSocialFragment()
        EventCardTabType.TRIBUNE_COUPONS -> EventFeedFragment()
        EventCardTabType.LIVE_STATISTICS -> LiveStatisticsFragment()
        // These widget tab types all open the same fragment class, which receives the same tab
        // item argument as every other tab.
        EventCardTabType.STREAKS,
        EventCardTabType.REFEREE_STATS,
        EventCardTabType.BAS_UNDER_OVER_ANALYSIS,
        EventCardTabType.BAS_FORM,
        EventCardTabType.BAS_MARKET_STATS,
        EventCardTabType.POSITION_MATRIX -> BroadageWidgetFragment()
        EventCardTabType.LINE_UP -> LineupFragment()
        EventCardTabType.MATCH_INFO -> EventInfoFragment()
        EventCardTabType.HIGHLIGHTS -> EventHighlightsFragment()
        // HOME and AWAY always open the plain StandingsFragment, whatever enabled holds.
        EventCardTabType.HOME -> StandingsFragment()
        EventCardTabType.AWAY -> StandingsFragment()
    }.apply {
        // Reuses the odds bundle when present so its extra keys survive; every other fragment
        // starts from a new Bundle. putSerializable requires EventCardTabItem to be Serializable.
        val args = arguments ?: Bundle()
        args.putSerializable("eventCardTabItem", this@createFragment)
        arguments = args
    }
