/*
 * Shows a league card with a header, a season picker and tabbed pages, and hands loading to the
 * presenter. The arguments set in newInstance drive it: sportType picks the tabs in onViewReady,
 * eventId goes with each season change, tabType picks the opening tab and leagueName fills the
 * header when no league name is known. A season picked in the bottom sheet goes to selectSeason,
 * which reloads the league, and each tab shown is sent to analytics with the current tournament
 * name.
 */
package com.ixrora.ui.eventcard.league.card

import androidx.viewpager.widget.ViewPager
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.app.R
import com.ixrora.dialogs.bottomsheet.selection.SelectionBottomSheetDialog
import com.ixrora.dialogs.bottomsheet.selection.SelectionBottomSheetListener
import androidx.core.os.bundleOf
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.ui.eventcard.league.LeagueManager
import com.ixrora.ui.eventcard.model.TabItem
import com.ixrora.util.extensions.isNotEmpty
import com.ixrora.util.extensions.orDefault
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.extensions.setVisibleOrGone
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_league_card.*

class LeagueCardFragment : BaseMvpFragment<LeagueCardContract.Presenter>(), LeagueCardContract.View, SelectionBottomSheetListener {

    // Shared league state; trackTabClick reads the selected league's tournament name from it and
    // sends an empty name when no league is set.
    @Inject
    lateinit var leagueManager: LeagueManager
    // Only page selection matters here, so each tab change is reported through trackTabClick.
    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) = Unit
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit
        override fun onPageSelected(position: Int) = trackTabClick(position)
    }
    override fun getLayoutId(): Int =
        R.layout.fragment_league_card

    override fun setupView(rootView: android.view.View) {
        toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        textViewSeason.setOnClickListener {
            // the chosen season comes back through onSingleSelected
            SelectionBottomSheetDialog(requireContext(), getString(R.string.seasons), presenter.getSeasonItems(),
                    presenter.getSelectedSeasonIndex(), listener = this).show()
        }
        // the sport type argument is required; a missing one fails here
        arguments?.get("sportType") as SportType
        imageViewHeader.setImageResource(R.drawable.sport_background)
    }

    override fun onSingleSelected(position: Int) {
        // A missing eventId argument becomes 0, which is still passed on to the league request.
        presenter.selectSeason(position, arguments?.getLong("eventId").orDefault(0L))
    }

    override fun onViewReady() {
        presenter.loadTabs(arguments?.get("sportType") as SportType)
    }

    fun trackTabClick(position: Int) {
        val adapter = leagueViewPager.adapter
        // The title comes from the adapter; if it is not a LeaguePagerAdapter, the null result
        // becomes the text "null".
        val currentTabTitle = (adapter as? LeaguePagerAdapter)?.getPageTitle(position).toString()
        analyticsManager.trackEvent(AnalyticEvents.LeagueCard(
                "Click League Page Tabs",
                leagueManager.selectedLeague?.tournament?.name.orEmpty(),
                currentTabTitle))
    }

    override fun onMultipleSelected(positions: List<Int>) = Unit

    override fun showProgress(show: Boolean) {
        progressView.setVisibleOrGone(show)
    }

    override fun setSeason(season: String) {
        textViewSeason.text = season
    }

    override fun setupTabs(tabItems: List<TabItem>) {
        // Linking the tab layout before the adapter is set lets it take its tab titles from that
        // adapter.
        leagueTabLayout.setupWithViewPager(leagueViewPager)
        leagueViewPager.addOnPageChangeListener(pageChangeListener)
        // Setting the limit to the tab count keeps every tab's page alive once created instead of
        // rebuilding it on swipe.
        leagueViewPager.offscreenPageLimit = tabItems.size
        leagueViewPager.adapter = LeaguePagerAdapter(childFragmentManager, tabItems)
        // Maps the tabType argument to a tab index, e.g. "fikstur" gives 2 and an empty or unknown
        // value gives 0; ViewPager clamps an index past the last tab.
        leagueViewPager.currentItem = arguments?.getString("tabType").orEmpty().let { tabName ->
            when (tabName) {
                "fikstur" -> 2
                "form-durumu" -> 1
                else -> 0
            }
        }
        trackTabClick(leagueViewPager.currentItem)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showDefaultHeader() {
        textViewSeason.setVisibleOrGone(false)
        // With no league available, the season label is hidden and the name passed in the
        // arguments is shown.
        textViewLeagueName.text = arguments?.getString("leagueName").orEmpty()
    }

    override fun showLeagueInfo(countryName: String, leagueName: String, avatarUrl: String) {
        textViewCountryName.text = countryName
        textViewLeagueName.text = if (leagueName.isNotEmpty()) {
            leagueName
        } else {
            arguments?.getString("leagueName").orEmpty()
        }
        // The avatar is cropped to a circle, and a failed load shows the launcher icon.
        Glide.with(this).load(avatarUrl)
                .apply(RequestOptions.circleCropTransform())
                .apply(RequestOptions().error(R.mipmap.ic_launcher))
                .into(imageViewAvatar)
    }

    companion object {
        // The league card of an event: LeagueActivity opens it with the arguments read above
        fun newInstance(eventId: Long, sportType: SportType, tabType: String, leagueName: String) =
            LeagueCardFragment().apply {
                // These keys must match the ones read in setupView, onViewReady, onSingleSelected,
                // setupTabs and the header methods.
                arguments = bundleOf(
                    "eventId" to eventId,
                    "sportType" to sportType,
                    "tabType" to tabType,
                    "leagueName" to leagueName
                )
            }
    }
}
