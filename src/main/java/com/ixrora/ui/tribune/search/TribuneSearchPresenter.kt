/*
 * Drives tribune search. search() stores the query, logs an analytics search event and runs the
 * Search use case scoped to events, using the current access token. SuggestionSubscriber maps each
 * returned event to a SuggestionItem and shows the list, or shows the no-results state when events
 * is null. Sort and filter selection only log analytics clicks with the chosen option's label. On
 * error 4013, the blocked-until date is read from the error extras and shown in a dialog whose
 * buttons open the Santra tab.
 */
package com.ixrora.ui.tribune.search

import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsActionCategory
import com.ixrora.analytics.AnalyticsManager
import com.ixrora.app.R
import com.ixrora.data.remote.auth.Token
import com.ixrora.data.serialization.GsonProvider
import com.ixrora.dialogs.bottomsheet.selection.Item
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.tribune.Search
import com.ixrora.domain.usecase.tribune.model.TribuneFeedType
import com.ixrora.domain.usecase.tribune.model.response.TribuneSearchResponse
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.tribune.TribuneManager
import com.ixrora.ui.tribune.factory.TribuneFeedSortingFactory
import com.ixrora.ui.tribune.navigation.TribuneNavigationController
import com.ixrora.ui.tribune.search.mapper.SuggestionItemMapper
import com.ixrora.ui.tribune.search.model.SearchType
import com.ixrora.ui.tribune.search.model.SuggestionItem
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.DateUtil
import com.ixrora.util.extensions.Utility
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import javax.inject.Inject

class TribuneSearchPresenter @Inject constructor(
  private val search: Search,
  private val navigationController: TribuneNavigationController,
  private val analyticsManager: AnalyticsManager,
  private val factory: TribuneFeedSortingFactory,
  private val suggestionItemMapper: SuggestionItemMapper,
  private val feedSortingFactory: TribuneFeedSortingFactory,
  private val resourceRepository: ResourceRepository,
  private val alertDialogFactory: AlertDialogFactory,
  private val tribuneManager: TribuneManager
) : BaseAbstractPresenter<TribuneSearchContract.View>(), TribuneSearchContract.Presenter {

  /**
   * Holds the last query passed to search; getQuery returns an empty string before any search.
   */
  private var query = ""

  /**
   * Field-injected, so it is available only after injection; onError relies on it.
   */
  @Inject lateinit var gsonProvider: GsonProvider

  override fun onFilterSelected(index: Int) {
    val sortType = feedSortingFactory.filterTypes[index]
    // The analytics label is the localized string behind the chosen type's resId.
    analyticsManager.trackEvent(AnalyticEvents.Click(AnalyticsActionCategory.TRIBUNE_SEARCH, resourceRepository.getString(sortType.resId)))
  }

  override fun onSortSelected(index: Int) {
    val filterType = feedSortingFactory.getSortType(index)
    analyticsManager.trackEvent(AnalyticEvents.Click(AnalyticsActionCategory.TRIBUNE_SEARCH, resourceRepository.getString(filterType.resId)))
  }

  override fun getQuery() = query

  override fun getSortedItems(feedType: TribuneFeedType): ArrayList<Any> {
    val sortItems: ArrayList<Any> = factory.filterItems
    // Every entry must be an Item or the cast throws; the selected flags are cleared on the
    // returned list before it is handed out.
    sortItems.forEach { (it as Item).selected = false }
    return sortItems
  }

  override fun getFilterItems(feedType: TribuneFeedType): ArrayList<Any> = when (feedType) {
    // The WON list has its selections cleared, the PHENOMENON list is returned as is, and every
    // other feed type goes through resetSortItems.
    TribuneFeedType.WON -> factory.wonSortItems.also { it.forEach { item -> (item as Item).selected = false } }
    TribuneFeedType.PHENOMENON -> factory.phenomenonSortItems
    else -> factory.resetSortItems()
  }

  override fun search(query: String) {
    this.query = query
    analyticsManager.trackEvent(AnalyticEvents.Search(query, "Tribün"))
    val subscriber = SuggestionSubscriber(query)
    val params = Search.Params.create(10, query,
        SearchType.EVENT.scope, null, Token.getAccessToken())
    search.execute(subscriber, params)
  }

  private inner class SuggestionSubscriber(val query: String) : ApiCallback<Any> {

    override fun onSuccess(result: Any) {
      // Any other result type makes this cast throw ClassCastException.
      val searchResponse = result as TribuneSearchResponse
      searchResponse.events?.let {
        view?.hideLoading()
        // Backgrounds alternate by position: index 0 gets rectangle_white, 1 gets
        // rectangle_white_ten, and 2 gets rectangle_white again. An empty events list still lands
        // here and shows an empty list.
        view?.showSuggestions(ArrayList(it.mapIndexed { index, item ->
          SuggestionItem(
            iconRes = if (index % 2 == 0) R.drawable.rectangle_white else R.drawable.rectangle_white_ten,
            tribuneSearchEvent = item)
        }))
      } ?: run {
        // Only a null events field reaches this branch, and loading is not hidden here.
        view?.showNoResults(query)
      }
    }

    /**
     * Only code 4013 is handled; every other error leaves the view as it is, including any loading
     * state.
     */
    override fun onError(apiError: ApiError) {
      // 4013: the user is blocked from the tribune until the given date
      if (apiError.code == 4013) {
        // The TypeToken keeps the HashMap generic type so Gson can deserialize into it.
        val type: Type = object : TypeToken<HashMap<String?, Any?>>() {}.type
        val gson2: Gson = gsonProvider.gson
        // If extras does not serialize to a JSON object, asJsonObject throws.
        val json = gsonProvider.gson.toJsonTree(apiError.extras).asJsonObject
        val map: HashMap<String, Any> = gson2.fromJson(json, type)
        (map["until"] as? String)?.let {
          // If "until" is missing, is not a string, or fails to parse, no dialog is shown.
          DateUtil.parseUtcDate(it)?.let { date ->
            alertDialogFactory.showTribuneUserBlockedDialog(
              title = resourceRepository.getStringByKey("tribun_popup_title_kickoff"),
              message = resourceRepository.getFormattedStringByKey("tribun_blocked_popup", Utility.formatDateTime(date)),
              positiveCallback = { navigationController.openSantraTab() },
              dismissCallback = { navigationController.openSantraTab() })
          }
        }
      }
    }
  }

  companion object
}
