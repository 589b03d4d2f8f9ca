/*
 * Shows live match statistics for one event as a list under period toggles, with pull-to-refresh.
 * setupView wires up the toggle, the info text and the list, and the presenter then drives the
 * screen through setTabTitles, showStatistics and setRefreshing3. Choosing a toggle asks the
 * presenter for that period's rows, and pause and resume tell it whether the screen is visible.
 * Each list shown starts with a title row naming both teams, followed by the presenter's rows.
 */
package com.ixrora.ui.eventcard.livestatistics

import javax.inject.Inject
import com.ixrora.util.ResourceRepository
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixrora.app.R
import com.ixrora.ui.coupons.tab.TabRefreshListener
import com.ixrora.ui.eventcard.livestatistics.adapter.LiveStatisticsAdapter
import com.ixrora.ui.eventcard.livestatistics.model.LiveStatsItem
import com.ixrora.ui.eventcard.page.EventPageFragment
import com.ixrora.util.CustomTypefaceSpan
import com.ixrora.util.SpannableStringUtil
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.widget.togglemultibutton.ToggleMultiButton

class LiveStatisticsFragment(
) : EventPageFragment<LiveStatisticsContract.Presenter>(), LiveStatisticsContract.View {
    @Inject
    lateinit var resourceRepository: ResourceRepository


    private val adapter = LiveStatisticsAdapter()

    override fun getLayoutId() = R.layout.fragment_live_statistics

    override fun setupView(rootView: View) {
        // The toggle position is passed as the period index, so toggle order must match the order
        // of the titles given in setTabTitles.
        requireView().findViewById<ToggleMultiButton>(R.id.tabLayoutLiveStatistics).apply {
            onSwitchListener = object : ToggleMultiButton.OnSwitchListener {
                override fun onSwitch(position: Int, toggleText: String) {
                    presenter.onPeriodSelected(position)
                }
            }
        }

        val typefaceMedium = ResourcesCompat.getFont(requireContext(), R.font.ubuntu_medium)
        // If the font cannot be loaded, the info text keeps its layout value; otherwise the bold
        // part of the message is set in the medium font.
        typefaceMedium?.let {
            val statisticPoweredByInfo = resourceRepository.getString(R.string.event_stats_info_message)
            val statisticPoweredByBoldText = resourceRepository.getString(R.string.event_stats_info_bold_message)
            requireView().findViewById<TextView>(R.id.textViewStatisticsInfo).text = SpannableStringUtil.buildSpannable(statisticPoweredByInfo, statisticPoweredByBoldText, CustomTypefaceSpan(typefaceMedium))
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerLiveStatistics).apply {
            layoutManager = LinearLayoutManager(rootView.context)
            adapter = this@LiveStatisticsFragment.adapter
            isNestedScrollingEnabled = false
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(TabRefreshListener(this, 5))
    }

    override fun refreshContent() {
        // Passing forRefresh = false means the presenter may restart polling, and it only requests
        // data when it holds no periods yet.
        presenter.fetchLiveStatistics(tabItem.eventId, false)
    }

    override fun setTabTitles(tabTitles: Array<String?>) {
        val tabLayoutLiveStatistics = requireView().findViewById<ToggleMultiButton>(R.id.tabLayoutLiveStatistics)
        tabLayoutLiveStatistics.toggleTexts = tabTitles
        // The count is kept equal to the number of texts; with zero titles the toggle is hidden
        // below.
        tabLayoutLiveStatistics.toggleCount = tabTitles.size
        tabLayoutLiveStatistics.requestLayout()
        ViewUtil.setVisibleOrGone(tabLayoutLiveStatistics, tabTitles.isNotEmpty())
    }

    override fun setRefreshing3(refresh: Boolean) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = refresh
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // The presenter's visible flag is cleared on pause and set again on resume.
        presenter.setVisible(false)
    }

    override fun onResume() {
        super.onResume()
        presenter.setVisible(true)
    }

    override fun showStatistics(statistics: ArrayList<LiveStatsItem>) {
        // Missing competitors give empty team names rather than null, so the title row can still
        // be built.
        val competitorsResponse = tabItem.competitors
        val titleItem = LiveStatsItem.TitleItem(
            homeTeamName = competitorsResponse?.homeTeamName.orEmpty(),
            awayTeamName = competitorsResponse?.awayTeamName.orEmpty()
        )
        val items = arrayListOf<LiveStatsItem>()
        items.add(titleItem)
        items.addAll(statistics)
        // The adapter's items are replaced rather than appended, so the list shows only the
        // current period.
        adapter.replaceItems(items)
    }

    companion object {

        private const val DEFAULT_POSITION = 0
    }
}
