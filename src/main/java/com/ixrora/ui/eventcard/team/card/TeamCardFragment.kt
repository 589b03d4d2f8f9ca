/*
 * Shows a team card: a header with name, coach, avatar, season and favourite button, above a pager
 * with a fixtures page and a players page. setupView builds the pager, wires the season picker to
 * the presenter's season list and reports tab changes to analytics. The presenter then drives the
 * header through showTeamInfo, showSeason, showPlaceholder and showLoading. A season picked in the
 * bottom sheet returns through onSingleSelected to presenter.onSeasonSelected, which reloads the
 * team.
 */
package com.ixrora.ui.eventcard.team.card

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.app.R
import com.ixrora.dialogs.bottomsheet.selection.SelectionBottomSheetDialog
import com.ixrora.dialogs.bottomsheet.selection.SelectionBottomSheetListener
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.ui.bulletin.sportgroup.SportGroupClickListener
import com.ixrora.ui.eventcard.team.TeamManager
import com.ixrora.ui.eventcard.team.card.fixture.FixtureFragment
import com.ixrora.ui.eventcard.team.card.player.PlayerFragment
import com.ixrora.ui.eventcard.team.model.Tab
import com.ixrora.util.extensions.Utility
import com.ixrora.util.extensions.ViewUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import kotlinx.android.synthetic.main.fragment_team_card.*
import javax.inject.Inject

class TeamCardFragment : BaseMvpFragment<TeamCardContract.Presenter>(), TeamCardContract.View, SelectionBottomSheetListener {
    override fun getLayoutId(): Int = R.layout.fragment_team_card
    override fun getScreenName(): String = "Tak\u0131m Detay"
    /**
     * Only page selection matters here; scroll callbacks are left empty.
     */
    private val pageListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) { }
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { }
        override fun onPageSelected(position: Int) {
            trackTabSelected(position)
        }
    }

    /**
     * Read only for the current team's name in analytics events.
     */
    @Inject
    lateinit var teamManager: TeamManager

    lateinit var teamPagerAdapter : TeamPagerAdapter

    override fun setupView(rootView: android.view.View) {
        toolbar.apply { setNavigationOnClickListener { activity?.onBackPressed() } }

        teamPagerAdapter = TeamPagerAdapter(childFragmentManager)

        // Titles come from the team_tabs string array, but pages are created only for indexes 0
        // and 1. The adapter's count is its fragment list size, so any extra titles get no page.
        val tab = Tab.Builder().apply {
            tabs = resources.getStringArray(R.array.team_tabs).toList()
        }.build()

        // Set before the tab layout is linked, because getPageTitle dereferences selectedTab.
        teamPagerAdapter.selectedTab = tab
        tab.tabs.forEachIndexed { i, _ ->
            teamPagerAdapter.fragments.apply {
                when(i) {
                    0 -> add(FixtureFragment.newInstance())
                    1 -> add(PlayerFragment.newInstance())
                }
            }
        }

        teamPagerAdapter.notifyDataSetChanged()

        teamTabLayout.setupWithViewPager(teamViewPager)
        teamViewPager.adapter = teamPagerAdapter

        // A "tabType" argument of "kadro" opens page 1, the players page; a missing or other value
        // opens page 0.
        teamViewPager.currentItem = if (Utility.orEmpty(arguments?.getString("tabType")) == "kadro") 1 else 0

        // Added after the starting page is set, so later page changes report through
        // trackTabSelected.
        teamViewPager.addOnPageChangeListener(pageListener)

        textViewSeason.setOnClickListener {
            // The picker opens only when the presenter has seasons. getSeasons clears every
            // selected flag, so indexOfFirst returns -1 here and coerceAtLeast turns it into 0.
            presenter.getSeasons().takeIf { it.isNotEmpty() }?.let { tab ->
                SelectionBottomSheetDialog(
                    requireContext(),
                    getString(R.string.seasons),
                    tab,
                    tab.indexOfFirst { it.selected }.coerceAtLeast(0),
                    listener = this
                ).show()
            }
        }

        imageViewHeader.setImageResource(
            (arguments?.get("sportType") as? SportType)?.let { R.drawable.sport_background }
                ?: R.drawable.sport_background
        )

        trackTabSelected(0)
    }

    /**
     * The tab name is the adapter's page title for the position. The team name is empty until
     * TeamManager holds a current team.
     */
    fun trackTabSelected(position: Int) {
        val tabName = teamPagerAdapter.getPageTitle(position).toString()
        analyticsManager.trackEvent(
            AnalyticEvents.TeamCard(
                "Click Team Page Tabs",
                Utility.orEmpty(teamManager.currentTeam?.name),
                tabName)
        )
    }

    override fun showTeamInfo(
        teamName: String,
        coachName: String?,
        favourite: Boolean,
        avatarUrl: String?,
        season: String
    ) {
        textViewTeamName.text = teamName
        textViewCoachName.text = Utility.orEmpty(coachName)
        // The coach line is hidden when the name is null or empty.
        ViewUtil.setVisibleOrGone(textViewCoachName, Utility.isNotEmpty(coachName))
        textViewSeason.text = season
        // The avatar is circle-cropped, and the launcher icon is shown if loading fails.
        Glide.with(this)
            .load(avatarUrl)
            .apply(RequestOptions.circleCropTransform())
            .apply(RequestOptions().error(R.mipmap.ic_launcher))
            .into(imageViewAvatar)

        // A new listener is set on each call, so it always carries the latest favourite flag.
        favoriteButton.setOnClickListener(SportGroupClickListener(this, favourite))
    }

    override fun showLoading(loading: Boolean) {
        ViewUtil.setVisibleOrGone(progressView, loading)
    }

    /**
     * Position indexes the list passed to the dialog, which is the presenter's season list.
     */
    override fun onSingleSelected(position: Int) {
        presenter.onSeasonSelected(position)
    }

    override fun onMultipleSelected(positions: List<Int>) { }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showSeason(seasonName: String) {
        textViewSeason.text = seasonName
    }

    /**
     * Used when no team with seasons is available: it shows the "teamName" argument and hides the
     * season and coach lines.
     */
    override fun showPlaceholder() {
        ViewUtil.setVisibleOrGone(textViewSeason, false)
        textViewTeamName.text = Utility.orEmpty(arguments?.getString("teamName") )
        ViewUtil.setVisibleOrGone(textViewCoachName, false)
    }

    companion object
}
