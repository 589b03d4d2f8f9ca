/*
 * Loads a match's statistics once, caches them, and renders team forms, top scorers and chart tabs
 * into the view. loadStatistics starts GetStatistics. StatisticsSubscriber stores the result,
 * renders the forms and builds scorer rows for football. It then either shows charts straight away
 * or fetches markets, and MarketSubscriber calls showCharts with or without market data.
 * showCharts rebuilds toggleTabs, which selectChartTab later indexes by position. The market
 * visibility flags and sportType are shared state that every re-render reads.
 */
package com.ixrora.ui.eventcard.statistics

import com.ixrora.app.R
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.bulletin.model.response.OddResponse
import com.ixrora.domain.usecase.eventcard.statistics.GetStatistics
import com.ixrora.domain.usecase.eventcard.statistics.GetStatsMarkets
import com.ixrora.domain.usecase.eventcard.statistics.model.Statistics
import com.ixrora.domain.usecase.eventcard.statistics.model.StatsMarketResponse
import com.ixrora.domain.usecase.eventcard.team.model.Side
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.eventcard.statistics.chart.mapper.ChartItemMapper
import com.ixrora.ui.eventcard.statistics.chart.model.ToggleTabItem
import com.ixrora.ui.eventcard.statistics.mapper.StatisticsMapper
import com.ixrora.ui.eventcard.statistics.model.StatisticsItem
import com.ixrora.ui.eventcard.statistics.model.TopScorerItem
import com.ixrora.ui.eventcard.statistics.model.ViewType
import com.ixrora.ui.eventcard.team.model.BoxType
import com.ixrora.util.ResourceRepository
import com.ixrora.util.navigation.Navigator
import javax.inject.Inject

class StatisticsPresenter @Inject constructor(
    private val navigator: Navigator,
    private val getStatistics: GetStatistics,
    private val statisticsMapper: StatisticsMapper,
    private val chartItemMapper: ChartItemMapper,
    private val getStatsMarkets: GetStatsMarkets,
    private val resourceRepository: ResourceRepository
) : BaseAbstractPresenter<StatisticsContract.View>(), StatisticsContract.Presenter {

  /**
   * Null until the first successful load. loadStatistics fetches only while this is null, so later
   * calls reuse the cached result.
   */
  private var statistics: Statistics? = null

  var showHomeMarkets: Boolean = false
  var showAwayMarkets: Boolean = false
  var sportType = SportType.FOOTBALL

  /**
   * Rebuilt by each showCharts call. selectChartTab indexes into it, so tab positions refer to the
   * most recent build.
   */
  var toggleTabs: List<ToggleTabItem> = emptyList()

  override fun navigateToTeam(
      oddId: Long,
      eventId: Int?,
      side: Side
  ) {
    // Uses the presenter's current sportType, which is whatever loadStatistics last stored.
    navigator.createTeamNavigation(oddId, sportType, side, eventId, "").apply {
      setClearTopFlag()
      setNoHistoryFlag()
      start()
    }
  }

  /**
   * Builds the home rows first and the away rows after them, each with its own market-visibility
   * flag. The third argument is false for home and true for away. Returns without touching the
   * view when nothing has loaded yet.
   */
  private fun renderStatistics() {
    val currentStatistics = statistics ?: return
    val items = mutableListOf<StatisticsItem>()
    items.addAll(statisticsMapper.buildItems(currentStatistics.homeTeamForms, showHomeMarkets,
        false, Side.HOME, sportType, true))
    items.addAll(
        statisticsMapper.buildItems(currentStatistics.awayTeamForms, showAwayMarkets, true,
            Side.AWAY, sportType, true))
    view?.showStatistics(items)
  }

  /**
   * Keeps matchId so that the market request and the charts built after a successful load target
   * the same match.
   */
  private inner class StatisticsSubscriber(private val matchId: Long) : ApiCallback<Statistics> {
    override fun onError(apiError: ApiError) {
      view?.showContent()
      view?.showError(null)
    }

    override fun onSuccess(response: Statistics) {
      // Stored before rendering because renderStatistics reads this field, not the response.
      this@StatisticsPresenter.statistics = response
      view?.let { view ->
        statistics?.let { stats ->
          renderStatistics()
          if (sportType == SportType.FOOTBALL) {
            val scorers = stats.topGoalScorers
            val items = mutableListOf<TopScorerItem>()
            // The home block comes before the away block, and each block opens with a title row.
            listOf(scorers.homeTopGoalScorers, scorers.awayTopGoalScorers).forEach {
              items.add(TopScorerItem(title = it.title, viewType = ViewType.TITLE))
              if (it.topScorers.isNullOrEmpty().not()) {
                it.topScorers?.forEachIndexed { index, goalScorer ->
                  val type = statisticsMapper.resolveBoxType(it.topScorers!!.size, index)
                  val newItem = TopScorerItem(
                      name = goalScorer.name,
                      goals = goalScorer.goalsScored,
                      backgroundResId = statisticsMapper.getBoxBackground(type, index, false),
                      dividerVisible = type != BoxType.SINGLE && type != BoxType.BOTTOM_BORDER,
                      viewType = ViewType.SCORER)
                  items.add(newItem)
                }
              } else {
                // A side whose scorer list is null or empty gets a single empty-state row carrying
                // its message instead of scorer rows.
                items.add(
                    TopScorerItem(
                        title = it.emptyMessage,
                        backgroundResId = R.drawable.box_white_four_radius6,
                        viewType = ViewType.SCORER_EMPTY))
              }
            }
            view.setTopScorers(items)
          }
          view.showContent()
          // With the toggle off, no market request is made and the charts are built without
          // markets.
          if (view.isToggleOff()) {
            showCharts(matchId, stats, false)
          } else {
            getStatsMarkets.execute(MarketSubscriber(matchId, stats), GetStatsMarkets.Params(matchId))
          }
        } ?: view.showError(null)
      }
    }
  }

  private inner class MarketSubscriber(private val matchId: Long, private val statistics: Statistics) :
      ApiCallback<StatsMarketResponse> {
    override fun onError(apiError: ApiError) {
      // If the market request fails, the charts are still shown, just without market data and
      // without an error.
      showCharts(matchId, statistics, false)
    }

    override fun onSuccess(response: StatsMarketResponse) {
      showCharts(matchId, statistics, true, response.markets)
    }
  }

  override fun setHomeMarketsVisible(show: Boolean) {
    showHomeMarkets = show
    renderStatistics()
  }

  override fun setAwayMarketsVisible(show: Boolean) {
    showAwayMarkets = show
    renderStatistics()
  }

  override fun detachView() {
    // Clears the statistics use case before the base class detaches the view.
    getStatistics.clear()
    super.detachView()
  }

  override fun selectTab(position: Int) {
    val stats = statistics ?: return
    // Position 0 re-renders the team forms. Position 1 shows head-to-head matches from
    // matchesBetween with markets on and the last flag false. Any other position does nothing.
    when (position) {
      0 -> {
        renderStatistics()
      }

      1 -> {
        val betweenStats = stats.matchesBetween
        val items = statisticsMapper.buildItems(betweenStats, true, false, Side.HOME, sportType, false)
        view?.showStatistics(items)
      }
    }
  }

  companion object {
    const val defaultSelection = 0
  }

  /**
   * Only the first call, made while nothing is cached, fetches anything. sportType is stored only
   * then, so later calls with another sport are ignored.
   */
  override fun loadStatistics(matchId: Long, sportType: SportType) {
    if (statistics == null) {
      this.sportType = sportType
      getStatistics.execute(StatisticsSubscriber(matchId), GetStatistics.Params(matchId, sportType))
    }
  }

  private fun showCharts(matchId: Long, data: Statistics, markets: Boolean, oddsMarkets: HashMap<String, ArrayList<OddResponse>>? = null) {
    val oddStats = data.oddStatistics
    val sportType = sportType
    // Number of head-to-head matches, or 0 when teamForm is null, passed on to the tab builder.
    val averageMatches = data.matchesBetween.teamForm?.size ?: 0

    toggleTabs = chartItemMapper.buildTabs(matchId, oddStats, sportType, averageMatches, oddsMarkets)
    view?.let { view ->
      val chartHeight = when (sportType) {
        SportType.FOOTBALL -> if (markets) R.dimen.chart_view_pager_football_markets_height else R.dimen.chart_view_pager_football_height
        SportType.BASKETBALL -> if (markets) R.dimen.chart_view_pager_basketball_markets_height else R.dimen.chart_view_pager_basketball_height
        else -> {
          if (markets) R.dimen.chart_view_pager_football_markets_height else R.dimen.chart_view_pager_football_height
        }
      }

      view.setChartHeight(resourceRepository.getDimensionPixelSize(chartHeight))
      // Each tab contributes one single-element list, so flatMap yields one label per tab, in tab
      // order.
      view.setToggleButtonLabels(ArrayList(toggleTabs.flatMap { toggleTabItem ->
        listOf(toggleTabItem.name)
      }))
    }

    // Always opens the first tab after the tabs are rebuilt.
    selectChartTab(defaultSelection)
  }

  /**
   * Callers must pass a position within toggleTabs when it is non-empty. With no tabs, the empty
   * state is shown. A tab with no chart items also shows the empty state and skips showCharts.
   */
  override fun selectChartTab(position: Int) {
    if (toggleTabs.isNotEmpty()) {
      val chartItems = ArrayList(toggleTabs[position].tabs)
      val isEmpty = chartItems.isEmpty()
      view?.setChartEmptyState(isEmpty)

      if (isEmpty) {
        return
      }

      view?.showCharts(chartItems)
    } else {
      view?.setChartEmptyState(true)
    }
  }
}
