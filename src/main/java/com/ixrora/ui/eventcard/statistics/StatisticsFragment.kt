/*
 * Shows an event's statistics page: a tab toggle, a statistics list, a top-scorer list, and a set
 * of paged charts with tabs, a dot indicator and their own toggle. Views are found by id through a
 * cache that is emptied when the view hierarchy is destroyed, so no view from an old layout is
 * reused. User actions such as toggle switches, section expansion and "all matches" clicks go to
 * the presenter. The presenter then calls the View methods here to fill the adapters, show charts
 * or show the empty state. setupView links the tab layout to the chart pager, so it must run
 * before showCharts builds the tabs.
 */
package com.ixrora.ui.eventcard.statistics

import javax.inject.Inject
import com.ixrora.util.ResourceRepository
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ixrora.app.R
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.eventcard.team.model.Side
import com.ixrora.ui.eventcard.page.EventPageFragment
import com.ixrora.ui.eventcard.standings.ExpandedStandingsListener
import com.ixrora.ui.eventcard.statistics.chart.ChartItemPagerAdapter
import com.ixrora.ui.eventcard.statistics.chart.model.ChartTabItem
import com.ixrora.ui.eventcard.statistics.model.StatisticsItem
import com.ixrora.ui.eventcard.statistics.model.TopScorerItem
import com.ixrora.util.CustomTypefaceSpan
import com.ixrora.util.SpannableStringUtil
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.widget.togglemultibutton.ToggleMultiButton
import com.ixrora.widget.viewpagerindicator.ViewPagerIndicator
import com.google.android.material.tabs.TabLayout

class StatisticsFragment : EventPageFragment<StatisticsContract.Presenter>(),
  StatisticsContract.View,
  ExpandedStandingsListener,
  AllMatchClickListener {
  @Inject
  lateinit var resourceRepository: ResourceRepository


  /**
   * Keyed by view id; only non-null views are stored, so a failed lookup is tried again next time.
   */
  val viewCache: MutableMap<Int, View?> = mutableMapOf()
  val topScorerAdapter: TopScorerAdapter = TopScorerAdapter()
  /**
   * The fragment is passed as both listeners, since it implements AllMatchClickListener and
   * ExpandedStandingsListener.
   */
  val statisticsEventAdapter: StatisticsEventAdapter =
    StatisticsEventAdapter(this, this)

  /**
   * Called from onDestroyView so a recreated layout is looked up afresh rather than served from
   * the old one.
   */
  override fun clearCache() {
    viewCache.clear()
  }

  override fun getLayoutId(): Int {
    return R.layout.fragment_statistics
  }

  /**
   * Lookups go through this.view, not rootView, so the fragment's view must already be set when
   * this runs; otherwise the !! calls throw.
   */
  override fun setupView(rootView: View) {
    getCachedView<ToggleMultiButton>(R.id.toggleMultiButton)!!.onSwitchListener =
      object : ToggleMultiButton.OnSwitchListener {
        override fun onSwitch(position: Int, toggleText: String) {
          presenter.selectTab(position)
        }
      }


    // If the font can't be loaded, the info text is left as the layout defines it.
    ResourcesCompat.getFont(requireContext(), R.font.ubuntu_medium)?.let { ubuntuBoldTypeFace ->
      getCachedView<TextView>(R.id.textViewStatisticsInfo)!!.text = SpannableStringUtil.applySpans(
        resourceRepository.getString(R.string.event_stats_info_message),
        resourceRepository.getString(R.string.event_stats_info_bold_message),
        arrayOf(CustomTypefaceSpan(ubuntuBoldTypeFace))
      )
    }

    getCachedView<RecyclerView>(R.id.recyclerViewStatistics)!!.let { recyclerView ->
      recyclerView.isNestedScrollingEnabled = false
      recyclerView.layoutManager = LinearLayoutManager(rootView.context)
      recyclerView.adapter = statisticsEventAdapter
    }

    getCachedView<RecyclerView>(R.id.recyclerViewTopScorer)!!.let { recyclerView ->
      recyclerView.isNestedScrollingEnabled = false
      recyclerView.layoutManager = LinearLayoutManager(rootView.context)
      recyclerView.adapter = topScorerAdapter
    }

    // After this, the tabs follow the pager's adapter, so they are rebuilt when showCharts sets a
    // new adapter.
    getCachedView<TabLayout>(R.id.tabLayout)!!.setupWithViewPager(
      getCachedView<ViewPager>(R.id.viewPagerCharts)
    )

    getCachedView<ToggleMultiButton>(R.id.toggleMultiButtonCharts)!!.onSwitchListener =
      object : ToggleMultiButton.OnSwitchListener {
        override fun onSwitch(position: Int, toggleText: String) {
          presenter.selectChartTab(position)
        }
      }
  }

  override fun refreshContent() {
    presenter.loadStatistics(tabItem.eventId, tabItem.sportType)
  }

  // Looks a view up once and keeps it until the view hierarchy is destroyed
  @Suppress("UNCHECKED_CAST")
  fun <T : View> getCachedView(id: Int): T? {
    var cachedView = viewCache[id]
    if (cachedView == null) {
      // A missing view or an unattached fragment returns null without caching anything.
      cachedView = this.view?.findViewById<View>(id) ?: return null
      viewCache[id] = cachedView
    }
    return cachedView as T
  }

  override fun onDestroyView() {
    super.onDestroyView()
    clearCache()
  }

  override fun isToggleOff(): Boolean {
    return tabItem.hidden == false
  }

  override fun showContent() {
    ViewUtil.setVisibleOrGone(getCachedView<LinearLayout>(R.id.layoutContainer),
      true)
  }

  override fun showEmptyState(emptyMessage: String?) {
    ViewUtil.setVisibleOrGone(getCachedView<ToggleMultiButton>(R.id.toggleMultiButton),
      false)
    ViewUtil.setVisibleOrGone(getCachedView<RecyclerView>(R.id.recyclerViewStatistics),
      false)
    ViewUtil.setVisibleOrGone(getCachedView<RecyclerView>(R.id.recyclerViewTopScorer),
      false)
    ViewUtil.setVisibleOrGone(getCachedView<FrameLayout>(R.id.frameLayoutContainer),
      false)
    ViewUtil.setVisibleOrInvisible(getCachedView<AppCompatTextView>(R.id.textViewStatisticsEmptyState)!!,
      true)
    ViewUtil.setVisibleOrGone(getCachedView<LinearLayout>(R.id.statisticsMessageLayout),
      false)

    // A null message keeps whatever text the empty-state view already shows.
    emptyMessage?.let {
      getCachedView<AppCompatTextView>(R.id.textViewStatisticsEmptyState)!!.text = emptyMessage
    }
  }

  override fun showStatistics(statsList: List<StatisticsItem>) {
    statisticsEventAdapter.replaceItems(statsList)
  }

  override fun setTopScorers(topScorersList: List<TopScorerItem>) {
    topScorerAdapter.items = topScorersList
    topScorerAdapter.notifyDataSetChanged()
  }

  override fun showCharts(result: List<ChartTabItem>) {
    // The limit equals the page count, so every chart page stays alive while the user swipes.
    getCachedView<ViewPager>(R.id.viewPagerCharts)!!.offscreenPageLimit = result.size
    val adapter = ChartItemPagerAdapter(childFragmentManager)
    adapter.tabs = result
    adapter.notifyDataSetChanged()
    getCachedView<ViewPager>(R.id.viewPagerCharts)!!.adapter = adapter
    ViewPagerIndicator.setupWithViewPager(getCachedView<ViewPagerIndicator>(R.id.circleIndicator)!!,
      getCachedView<ViewPager>(R.id.viewPagerCharts)!!)

    // The TabLayout's first child holds one view per tab. Every tab except the last gets an end
    // margin; for example, with 3 tabs, tabs 0 and 1 get it and tab 2 does not.
    for (i in 0 until (getCachedView<TabLayout>(R.id.tabLayout)!!.tabCount)) {
      val tab = (getCachedView<TabLayout>(R.id.tabLayout)!!.getChildAt(0) as ViewGroup).getChildAt(
        i)
      if (i < (getCachedView<TabLayout>(R.id.tabLayout)!!.tabCount) - 1) {
        val p = tab.layoutParams as ViewGroup.MarginLayoutParams
        p.marginEnd =
          tab.resources.getDimensionPixelSize(R.dimen.event_card_statistics_tab_margin)
        tab.requestLayout()
      }
    }
  }

  override fun setChartEmptyState(isEmpty: Boolean) {
    ViewUtil.setVisibleOrGone(getCachedView<AppCompatTextView>(R.id.textViewChartEmptyState),
      isEmpty)
    ViewUtil.setVisibleOrGone(getCachedView<ViewPager>(R.id.viewPagerCharts),
      isEmpty.not())
    ViewUtil.setVisibleOrGone(getCachedView<ViewPagerIndicator>(R.id.circleIndicator),
      isEmpty.not())
    ViewUtil.setVisibleOrGone(getCachedView<TabLayout>(R.id.tabLayout),
      isEmpty.not())
    // For basketball, the chart block, its toggle and the statistics label are hidden whatever
    // isEmpty is.
    if (tabItem.sportType == SportType.BASKETBALL) {
      ViewUtil.setGone(getCachedView<LinearLayout>(R.id.linearLayoutChart))
      ViewUtil.setGone(getCachedView<ToggleMultiButton>(R.id.toggleMultiButtonCharts))
      ViewUtil.setGone(getCachedView<AppCompatTextView>(R.id.textViewStatistics))
    }
  }

  override fun setChartHeight(height: Int) {
    getCachedView<ViewPager>(R.id.viewPagerCharts)!!.layoutParams.height = height
  }

  override fun setToggleButtonLabels(labels: ArrayList<String>) {
    // The button count is taken from the same array as the titles, so the two always match.
    // requestLayout then re-measures the toggle.
    getCachedView<ToggleMultiButton>(R.id.toggleMultiButtonCharts)!!.apply {
      val titles = labels.toTypedArray()
      buttonTitles = titles
      buttonCount = titles.size
      requestLayout()
    }
  }

  override fun onAllMatchesClicked(side: Side) {
    presenter.navigateToTeam(tabItem.eventId, tabItem.position, side)
  }

  /**
   * Expanding standings controls the away markets, while expanding statistics controls the home
   * markets.
   */
  override fun onStandingsExpanded(isExpanded: Boolean) {
    presenter.setAwayMarketsVisible(isExpanded)
  }

  override fun onStatisticsExpanded(isExpanded: Boolean) {
    presenter.setHomeMarketsVisible(isExpanded)
  }
}
