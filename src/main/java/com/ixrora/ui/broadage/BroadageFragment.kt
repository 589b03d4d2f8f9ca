/*
 * Fragment that shows broadage items as tabbed ViewPager pages. newInstance packs the arguments
 * that setupView, onViewReady and broadageType read back by key. setupView takes the title from
 * TeamManager or LeagueManager depending on the type. onViewReady asks the presenter for items,
 * and the presenter answers through showBroadages. That method creates pagerAdapter and builds the
 * tabs. pageListener and trackTabSelected read pagerAdapter, so they can only run after
 * showBroadages has assigned it.
 */
package com.ixrora.ui.broadage

import android.widget.Button
import androidx.core.os.bundleOf
import androidx.viewpager.widget.ViewPager
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.app.R
import com.ixrora.dialogs.DialogActionClickListener
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.ui.eventcard.eventinfo.TabSelectClickListener
import com.ixrora.ui.eventcard.league.LeagueManager
import com.ixrora.ui.eventcard.model.BroadageItem
import com.ixrora.ui.eventcard.model.BroadageTypeName
import com.ixrora.ui.eventcard.team.TeamManager
import com.ixrora.util.extensions.emptyIfNull
import com.ixrora.util.extensions.intOrZero
import com.ixrora.util.extensions.orDefault
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_broadage.*

class BroadageFragment : BaseMvpFragment<BroadageContract.Presenter>(), BroadageContract.View {

    companion object {
        /**
         * The keys here must match the ones read in setupView, onViewReady and broadageType.
         */
        fun newInstance(eventId: Long, broadageId: Int, sportType: SportType, tabType: String, itemType: BroadageTypeName): BroadageFragment {
            return BroadageFragment().apply {
                arguments = bundleOf(
                        "eventId" to eventId,
                        "sportType" to sportType,
                        "tabType" to tabType,
                        "broadageId" to broadageId,
                        "broadageItemType" to itemType
                )
            }
        }
    }

    lateinit var pagerAdapter: BroadagePagerAdapter
    @Inject
    lateinit var leagueManager: LeagueManager
    @Inject
    lateinit var teamManager: TeamManager
    // Read on every access with a non-null cast, so the fragment fails if it was created without
    // the "broadageItemType" argument.
    val broadageType: BroadageTypeName get() = arguments?.get("broadageItemType") as BroadageTypeName

    override fun getLayoutId(): Int {
        return R.layout.fragment_broadage
    }

    override fun setupView(rootView: android.view.View) {
        toolbar.run {
            setNavigationOnClickListener(DialogActionClickListener(this@BroadageFragment, 11))
        }

        val sportType = arguments?.get("sportType") as SportType
        imageViewHeader.setImageResource(R.drawable.sport_background)

        // Types are compared by name; every type other than TEAM shows the selected league's
        // tournament name, which may be null.
        if (broadageType.name == BroadageTypeName.TEAM.name) {
            textViewBroadageName.run {
                text = teamManager.currentTeam?.name
            }
        } else {
            textViewBroadageName.run {
                text = leagueManager.selectedLeague?.tournament?.name
            }
        }
    }

    override fun onViewReady() {
        val eventId = arguments?.getLong("eventId").orDefault(0L)
        val broadageId = arguments?.getInt("broadageId").intOrZero()
        val tabType = arguments?.getString("tabType").emptyIfNull()
        // A missing bundle leaves broadageId at 0 and tabType empty, and those values are still
        // passed to the presenter.
        presenter.loadBroadages(broadageId, tabType, arguments?.get("sportType") as SportType, broadageType)
    }

    override fun showBroadages(broadageItems: ArrayList<BroadageItem>) {
        pagerAdapter = BroadagePagerAdapter(childFragmentManager, broadageItems)
        // Linked before the adapter is set; TabLayout then rebuilds its tabs when the adapter
        // arrives, so getTabAt below finds one tab per item.
        broadageTabLayout.setupWithViewPager(broadageViewPager)
        broadageViewPager.adapter = pagerAdapter

        // Each tab gets a selectable custom view showing the item name
        val tabLayout: TabLayout? = broadageTabLayout
        val inflater = layoutInflater
        // Null item names become empty strings, so every tab gets a label.
        val tabIndicatorItems = broadageItems.map { it.name.orEmpty() }
        if (tabLayout != null) {
            for (i in tabIndicatorItems.indices) {
                val tab = tabLayout.getTabAt(i)
                if (tab != null) {
                    // The custom layout replaces the default tab view. Its button forwards clicks
                    // to TabSelectClickListener with this tab, so tapping it still selects the
                    // page.
                    tab.setCustomView(inflater.inflate(R.layout.recycler_item_selectable, null))
                    tab.customView?.findViewById<Button>(R.id.buttonSelect)?.run {
                        isEnabled = true
                        text = tabIndicatorItems[i]
                        setOnClickListener(TabSelectClickListener(tab, 2))
                    }
                }
            }
        }
        broadageViewPager.addOnPageChangeListener(pageListener)
        // Seeds the label with the first item's name, or an empty string when the list is empty;
        // after that, pageListener keeps it in sync.
        textViewTabName.text = broadageItems.firstOrNull()?.name.emptyIfNull()
        // Keeps every page alive. With 4 items, up to 4 pages on each side stay resident.
        // ViewPager treats a value below 1 as 1.
        broadageViewPager.offscreenPageLimit = broadageItems.size
        // onPageSelected does not fire for the initial page, so the starting tab is tracked here
        // by hand.
        trackTabSelected(broadageViewPager.currentItem)
    }

    private val pageListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        override fun onPageSelected(position: Int) {
            textViewTabName.text = pagerAdapter.getPageTitle(position).toString()
            trackTabSelected(position)
        }
    }

    fun trackTabSelected(position: Int) {
        // Items without a name produce a null title and send no analytics event.
        val title = pagerAdapter.getPageTitle(position) ?: return
        // Only LEAGUE and TEAM types send an event, each with its own action text and a label from
        // the matching manager; other types are not tracked.
        if (broadageType.name == BroadageTypeName.LEAGUE.name) {
            analyticsManager.trackEvent(AnalyticEvents.LeagueCard(eventAction = "Click League Page Tabs",
                    eventLabel = leagueManager.selectedLeague?.tournament?.name.emptyIfNull(),
                    eventValue = title.toString()))
        } else if (broadageType.name == BroadageTypeName.TEAM.name) {
            analyticsManager.trackEvent(AnalyticEvents.TeamCard(eventAction = "Click Team Page Tabs",
                    eventLabel = teamManager.currentTeam?.name.emptyIfNull(),
                    eventValue = title.toString()))
        }
    }
}
