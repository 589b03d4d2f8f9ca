/*
 * Shows the league table or weekly fixtures in one list, switched by a toggle, with a statistics
 * list below. refreshContent picks the team id: HOME and AWAY tabs use the parent event's home or
 * away id, and other tabs use the tab's own event id. It then asks the presenter for the table and
 * statistics. The presenter calls back through the show methods, which put the matching adapter
 * into the shared list. refresh and showMessage switch the page between the content layout and the
 * error text.
 */
package com.ixrora.ui.eventcard.standings

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.app.R
import com.ixrora.domain.usecase.eventcard.team.model.Side
import com.ixrora.ui.eventcard.league.card.fixture.WeeklyFixtureAdapter
import com.ixrora.ui.eventcard.league.card.fixture.WeeklyFixtureHeaderItemClickListener
import com.ixrora.ui.eventcard.league.card.table.LeagueTableAdapter
import com.ixrora.ui.eventcard.league.card.fixture.model.WeeklyFixtureItem
import com.ixrora.ui.eventcard.league.card.table.model.LeagueStandingsItem
import com.ixrora.ui.eventcard.model.EventCardTabType
import com.ixrora.ui.eventcard.page.EventPageFragment
import com.ixrora.ui.eventcard.statistics.AllMatchClickListener
import com.ixrora.ui.eventcard.statistics.StatisticsEventAdapter
import com.ixrora.ui.eventcard.statistics.model.StatisticsItem
import com.ixrora.util.CustomTypefaceSpan
import com.ixrora.util.ResourceRepository
import com.ixrora.util.SpannableStringUtil
import com.ixrora.util.extensions.Utility
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.widget.togglemultibutton.ToggleMultiButton
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_standings.*

class StandingsFragment : EventPageFragment<StandingsContract.Presenter>(), StandingsContract.View,
        WeeklyFixtureHeaderItemClickListener, ExpandedStandingsListener, AllMatchClickListener {

    // Needed for the empty-state strings, so it must be injected before any show method reports
    // empty data.
    @Inject
    protected lateinit var resourceRepository: ResourceRepository

    // The fixture and table adapters share recyclerViewStandings; showFixtures and showLeagueTable
    // swap whichever one is attached.
    private val fixtureAdapter = WeeklyFixtureAdapter(this)

    private val tableAdapter = LeagueTableAdapter(this)
    // Unlike the fragment's own overrides, this listener sends each callback to the matching
    // presenter setter.
    private val statisticsAdapter = StatisticsEventAdapter(object : ExpandedStandingsListener {
        override fun onStatisticsExpanded(expanded: Boolean) {
            presenter.setStatisticsExpanded(expanded)
        }

        override fun onStandingsExpanded(expanded: Boolean) {
            presenter.setStandingsExpanded(expanded)
        }
    },this)

    override fun getLayoutId(): Int =
        R.layout.fragment_standings

    override fun setupView(rootView: android.view.View) {
        // The toggle passes its selected position straight to the presenter.
        toggleMultiButton.onSwitchListener = object : ToggleMultiButton.OnSwitchListener {
            override fun onSwitch(position: Int, toggleText: String?) {
                presenter.onToggleSelected(position)
            }
        }

        // If the font cannot be loaded, the info text keeps the text set in the layout.
        ResourcesCompat.getFont(requireContext(), R.font.ubuntu_medium)?.let { typeFace ->
            val normalText = resourceRepo.getString(R.string.event_stats_info_message)
            val boldText = resourceRepo.getString(R.string.event_stats_info_bold_message)

            // Combines the normal and bold strings and applies the medium typeface span to build
            // the statistics info text.
            textViewStatisticsInfo.text = SpannableStringUtil.applySpans(normalText, boldText, arrayOf(CustomTypefaceSpan(typeFace)))
        }

        // No adapter is set here; one is attached only once fixtures or table data arrive.
        recyclerViewStandings.apply {
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
        }

        recyclerViewStatistics.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(rootView.context)
            adapter = statisticsAdapter
        }
    }

    // For HOME and AWAY tabs, nothing is loaded when the parent event or its side id is null, but
    // the analytics event is still logged. Other tabs load directly and log nothing.
    override fun refreshContent() {
        when (tabItem.type) {
            EventCardTabType.HOME -> {
                val homeEventId = presenter.getParentEvent(tabItem.eventId)?.homeEventId
                homeEventId?.toLong()?.let {
                    // resolveSportType is used for the home and away sides, while other tabs pass
                    // tabItem.sportType unchanged.
                    presenter.loadLeagueTable(it, tabItem.resolveSportType())
                    presenter.loadStatistics(it, tabItem.resolveSportType())
                }
                analyticsManager.logEvent(AnalyticEvents.DuelloRealMatches.ClickDuelloStatisticsTabs("Gerçek Maçlar Ev Sahibi"))
            }
            EventCardTabType.AWAY -> {
                val awayEventId = presenter.getParentEvent(tabItem.eventId)?.awayEventId
                awayEventId?.toLong()?.let {
                    presenter.loadLeagueTable(it, tabItem.resolveSportType())
                    presenter.loadStatistics(it, tabItem.resolveSportType())
                }
                analyticsManager.logEvent(AnalyticEvents.DuelloRealMatches.ClickDuelloStatisticsTabs("Gerçek Maçlar Deplasman"))
            }
            else -> {
                presenter.loadLeagueTable(tabItem.eventId, tabItem.sportType)
                presenter.loadStatistics(tabItem.eventId, tabItem.sportType)
            }
        }
    }

    // The week strings come from the fixture header and are passed on to loadWeeklyFixtures
    // unchanged.
    override fun onPreviousWeekClicked(previousWeek: String) {
        loadWeeklyFixtures(previousWeek)
    }

    override fun onNextWeekClicked(nextWeek: String) {
        loadWeeklyFixtures(nextWeek)
    }

    override fun onAllMatchesClicked(side: Side) {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Reverses showMessage by showing the toggle, list and statistics message and hiding the error
    // text.
    override fun refresh() {
        ViewUtil.setVisibleOrGone(toggleMultiButton, true)
        ViewUtil.setVisibleOrGone(recyclerViewStandings, true)
        ViewUtil.setVisibleOrGone(textViewErrorStandings, false)
        ViewUtil.setVisibleOrGone(statisticsMessageLayout, true)
    }

    override fun showMessage(messageRes: Int?, message: String?) {
        ViewUtil.setVisibleOrGone(recyclerViewStandings, false)
        ViewUtil.setVisibleOrGone(toggleMultiButton, false)
        ViewUtil.setVisibleOrGone(textViewErrorStandings, true)
        ViewUtil.setVisibleOrGone(statisticsMessageLayout, false)

        // A non-blank message takes precedence over the resource id. For example,
        // showMessage(null, "") leaves the error text unchanged because the id is null.
        if (message.isNullOrBlank()) {
            // A zero resource id is treated as absent and leaves the previous text in place.
            if (messageRes != null && messageRes != 0) {
                textViewErrorStandings.setText(messageRes)
            }
        } else {
            textViewErrorStandings.text = message
        }
    }

    override fun showToggleLabels(labels: Array<String>) {
        toggleMultiButton.apply {
            // The count is kept equal to the label count, and requestLayout makes the toggle lay
            // out again with the new labels.
            toggleTexts = labels
            toggleCount = labels.size
            requestLayout()
        }
    }

    override fun showEmptyState() {
        // The generic empty-state text is formatted with the standings title.
        val emptyDataString = resourceRepository.getFormattedString(R.string.event_card_general_empty_state, resourceRepository.getString(R.string.event_card_standings))
        showMessage(null, emptyDataString)
    }

    override fun showStatistics(items: List<StatisticsItem>) {
        // The statistics list is hidden when empty, apart from the standings error handling.
        ViewUtil.setVisibleOrGone(recyclerViewStatistics, items.isNotEmpty())
        statisticsAdapter.replaceItems(items)
    }

    override fun showFixtures(week: String, fixtures: ArrayList<WeeklyFixtureItem>) {
        // showMessage hides the toggle, so it is shown again here to let the user switch to the
        // table. For example, an empty week "5" shows the fixture empty text formatted with "5".
        if (fixtures.isEmpty()) {
            val emptyDataString = resourceRepository.getFormattedString(R.string.event_card_league_fixture_empty_state, week)
            showMessage(null, emptyDataString)
            ViewUtil.setVisibleOrGone(toggleMultiButton, true)
        } else {
            recyclerViewStandings.adapter = fixtureAdapter
            fixtureAdapter.replaceItems(fixtures)

            // refresh runs after the adapter swap so the list reappears already holding the new
            // fixtures.
            refresh()
        }
    }

    override fun showLeagueTable(table: ArrayList<LeagueStandingsItem>) {
        if (table.isEmpty()) {
            // The same message as showEmptyState, except that the toggle stays visible afterwards.
            val emptyDataString = resourceRepository.getFormattedString(R.string.event_card_general_empty_state, resourceRepository.getString(R.string.event_card_standings))
            showMessage(null, emptyDataString)
            ViewUtil.setVisibleOrGone(toggleMultiButton, true)
        } else {
            refresh()

            recyclerViewStandings.apply {
                adapter = tableAdapter
                // The items are replaced directly, so notifyDataSetChanged is needed to rebind the
                // whole list.
                tableAdapter.items = table
                tableAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun loadWeeklyFixtures(week: String?) {
        // Resolves the id the same way as refreshContent; a null id means no fixtures are
        // requested.
        val eventId = when (tabItem.type) {
            EventCardTabType.HOME -> {
                presenter.getParentEvent(tabItem.eventId)?.homeEventId
            }
            EventCardTabType.AWAY -> {
                presenter.getParentEvent(tabItem.eventId)?.awayEventId
            }
            else -> {
                tabItem.eventId
            }
        }

        eventId?.let {
            presenter.loadWeeklyFixtures(it, week)
        }
    }

    // The fragment's own listener ignores standings expansion and passes statistics expansion on
    // to the presenter as the fixtures expanded state; the statistics adapter uses its own
    // listener instead.
    override fun onStandingsExpanded(expanded: Boolean) {}

    override fun onStatisticsExpanded(expanded: Boolean) {
        presenter.setFixturesExpanded(expanded)
    }

    companion object
}
