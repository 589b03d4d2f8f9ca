/*
 * Runs a two-tab search screen, users first and feed events second, in a ViewPager that shares one
 * search field, a suggestion list, an empty-state panel and sort and filter controls. Text typed
 * in the field is debounced and handed to a consumer, and the presenter answers through
 * showSuggestions, showNoResults and hideLoading. Picking a suggestion passes the event, the field
 * text and the shared FeedGroupState to the feed tab. The sort and filter sheets write indexes
 * into that state, push it to the feed tab and the presenter, then refresh the labels. setupView
 * must run first, because most methods use its lateinit fields.
 */
package com.ixrora.ui.tribune.search

import android.annotation.SuppressLint
import com.ixrora.util.extensions.Utility
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.app.R
import com.ixrora.dialogs.bottomsheet.selection.Item
import com.ixrora.dialogs.bottomsheet.selection.SelectionBottomSheetListener
import com.ixrora.domain.usecase.tribune.model.TribuneFeedType
import com.ixrora.domain.usecase.tribune.model.TribuneSearchEvent
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.ui.livestream.MultiEventConsumer
import com.ixrora.ui.main.base.BaseMainFragment
import com.ixrora.ui.tribune.TribunePresenter
import com.ixrora.ui.tribune.model.FeedGroupState
import com.ixrora.ui.tribune.search.adapter.TribuneSearchPagerAdapter
import com.ixrora.ui.tribune.search.adapter.TribuneSearchSuggestionsAdapter
import com.ixrora.ui.tribune.search.feed.TribuneSearchFeedFragment
import com.ixrora.ui.tribune.search.model.SearchType
import com.ixrora.ui.tribune.search.model.SuggestionItem
import com.ixrora.ui.tribune.search.user.TribuneSearchUserFragment
import com.ixrora.ui.tribune.tribunefilter.TribuneItemAdapter
import com.ixrora.ui.tribune.tribunefilter.TribuneSelectionDialog
import com.ixrora.util.CustomTypefaceSpan
import com.ixrora.util.KeyboardUtil
import com.ixrora.util.SearchObservable
import com.ixrora.util.SpannableStringUtil
import com.ixrora.util.extensions.emptyString
import com.ixrora.util.extensions.hasItems
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.util.extensions.setVisibleOrInvisible
import com.ixrora.widget.recyclerview.base.LoadMoreScrollListener
import com.ixrora.widget.recyclerview.base.OnLoadMoreListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_tribune_search.*
import kotlinx.android.synthetic.main.fragment_tribune_search_feed.recyclerViewFeeds
import java.util.concurrent.TimeUnit

/**
 * Implements the contract View and the load-more, suggestion-click and search-action listeners, so
 * the adapters and listeners it creates call straight back into this instance.
 */
class TribuneSearchFragment : BaseMainFragment<TribuneSearchContract.Presenter>(),
  TribuneSearchContract.View, OnLoadMoreListener,
  SuggestionItemClickListener, SearchActionListener {

  /**
   * Built with the fragment itself, before any view exists, so suggestion clicks arrive in
   * onSuggestionClicked.
   */
  private val suggestionsAdapter = TribuneSearchSuggestionsAdapter(this)

  /**
   * Assigned only in setupView, so getCurrentFragment and onDestroyView throw
   * UninitializedPropertyAccessException if called earlier.
   */
  lateinit var tribuneSearchPagerAdapter: TribuneSearchPagerAdapter
  private lateinit var loadMoreScrollListener: LoadMoreScrollListener
  /**
   * Shared with the feed tab. page holds the chosen sort index and totalCount the chosen filter
   * index, and both index presenter lists in updateFilterSortLabels. Its items decide whether sort
   * and filter are enabled on the feed tab.
   */
  private val feedGroupState = FeedGroupState()
  /**
   * Holds the search-field subscription until onDestroy.
   */
  private val disposables = CompositeDisposable()

  /**
   * Cleared in onDestroyView, so a view rebuilt on the same instance does not open the keyboard
   * again.
   */
  var shouldShowKeyboard = true
  var searchEvent: TribuneSearchEvent? = null
  var tabChangeSetter: TribunePresenter.TabChangeSetter? = null
  /**
   * Last tab type set through updateSearchType. onDestroyView resets the user tab only when this
   * is USER, and the feed tab otherwise, including when it is null.
   */
  var searchType: SearchType? = null

  override fun getLayoutId(): Int {
    return R.layout.fragment_tribune_search
  }

  @SuppressLint("ClickableViewAccessibility")
  override fun setupView(rootView: View) {
    toolbar.setNavigationOnClickListener(TribuneSearchClickListener(this, 0))
    tribuneSearchPagerAdapter = TribuneSearchPagerAdapter(requireContext(),
      childFragmentManager, this)
    // The order fixes position 0 as the user tab, and the position != 0 checks below depend on it.
    val searchTypes = listOf(SearchType.USER, SearchType.FEED)
    tribuneSearchPagerAdapter.refresh(searchTypes)
    viewPager.adapter = tribuneSearchPagerAdapter
    // Clearing first keeps a repeated setupView from stacking page listeners.
    viewPager.clearOnPageChangeListeners()
    viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

      override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
      }

      override fun onPageScrollStateChanged(state: Int) {
      }

      // Each tab switch clears the field and the selected event, resets the content of the new tab
      // and shows the keyboard again.
      override fun onPageSelected(position: Int) {
        onSearchClosed()
        editTextSearch.setText(String.emptyString())
        editTextSearch.requestFocus()
        searchEvent = null
        when (tribuneSearchPagerAdapter.getSearchType(position)) {
          SearchType.USER -> {
            updateSearchHint(SearchType.USER)
            updateSearchType(SearchType.USER)
            // The user tab never offers sort or filter.
            buttonSort.isEnabled = false
            textViewButtonSort.isEnabled = false
            buttonFilter.isEnabled = false
            textViewButtonFilter.isEnabled = false
            resetSearchState()
            (getCurrentFragment() as TribuneSearchUserFragment).run {
              adapter.clearItems()
              clearSearch()
            }
          }
          SearchType.FEED -> {
            updateSearchHint(SearchType.FEED)
            updateSearchType(SearchType.FEED)
            feedGroupState.run {
              // Enabled only when the shared state already holds items.
              buttonSort.isEnabled = Utility.hasItems(items)
              textViewButtonSort.isEnabled = Utility.hasItems(items)
              buttonFilter.isEnabled = Utility.hasItems(items)
              textViewButtonFilter.isEnabled = Utility.hasItems(items)
            }
            (getCurrentFragment() as TribuneSearchFeedFragment).resetFeed()
          }
          else -> Unit
        }
        KeyboardUtil.showKeyboard(editTextSearch)

        // Position 1, the feed tab, shows the sort controls. Position 0 hides them but keeps their
        // space.
        ViewUtil.setVisibleOrInvisible(textViewButtonSort, position != 0)
        ViewUtil.setVisibleOrInvisible(buttonSort, position != 0)
        updateFilterSortLabels()

        // The container is shown again only by onSuggestionClicked.
        if (position == 0) ViewUtil.setVisibleOrGone(constraintLayoutSortContainer, false)
      }
    })
    tabLayoutTribuneSearch.setupWithViewPager(viewPager)

    with(recyclerViewSearchSuggestions) {
      layoutManager = LinearLayoutManager(rootView.context)
      adapter = suggestionsAdapter
      // The scroll listener is attached, but onLoadMore does nothing.
      loadMoreScrollListener = LoadMoreScrollListener(layoutManager as LinearLayoutManager).apply {
        loadMoreListener = this@TribuneSearchFragment
      }
      addOnScrollListener(loadMoreScrollListener)
    }

    editTextSearch.requestFocus()
    updateSearchHint(SearchType.USER)
    updateSearchType(SearchType.USER)

    if (shouldShowKeyboard) KeyboardUtil.showKeyboard(editTextSearch)
    imageButtonClear.setOnClickListener(TribuneSearchClickListener(this, 1))
    buttonBackMostViewers.setOnClickListener(
      TribuneSearchClickListener(this, 2))
    buttonFilter.setOnClickListener(TribuneSearchClickListener(this, 3))
    textViewButtonFilter
      .setOnClickListener(TribuneSearchClickListener(this, 4))
    buttonSort.setOnClickListener(TribuneSearchClickListener(this, 5))
    textViewButtonSort.setOnClickListener(TribuneSearchClickListener(this, 6))
    KeyboardUtil.addKeyboardHideListener(rootView, object : KeyboardUtil.KeyboardHideListener {
      // When the keyboard closes on the feed tab, the feed list hidden by showSuggestions comes
      // back and the field loses focus.
      override fun onKeyboardHidden() {
        if (getCurrentFragment() is TribuneSearchFeedFragment) {
          (getCurrentFragment() as TribuneSearchFeedFragment).recyclerViewFeeds.visibility =
            View.VISIBLE
          editTextSearch.clearFocus()
        }
      }
    })
    // Emits only after 300 ms without typing and skips a value equal to the last one emitted.
    // Results go to the consumer on the main thread, and errors are only logged.
    SearchObservable.fromView(editTextSearch)
      .debounce(300, TimeUnit.MILLISECONDS)
      .distinctUntilChanged()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(MultiEventConsumer(this, 18), { timber.log.Timber.e(it) }).run {
        disposables.add(this)
      }
    updateFilterSortLabels()
  }

  override fun onDestroy() {
    // Disposed here rather than in onDestroyView, so the subscription outlives the view between
    // onDestroyView and onDestroy.
    disposables.dispose()
    super.onDestroy()
  }

  /**
   * Replaces the suggestion list and hides the feed list so the two do not overlap.
   */
  override fun showSuggestions(searchSuggestions: ArrayList<SuggestionItem>) {
    recyclerViewSearchSuggestions.visibility = View.VISIBLE
    suggestionsAdapter.apply {
      replaceItems(searchSuggestions)
    }
    setFeedListVisible(false)
  }

  /**
   * Does nothing while the user tab is current.
   */
  fun setFeedListVisible(isVisible: Boolean) {
    if (getCurrentFragment() is TribuneSearchFeedFragment) {
      if (isVisible) {
        (getCurrentFragment() as TribuneSearchFeedFragment).recyclerViewFeeds.visibility =
          View.VISIBLE
      } else if (!isVisible) {
        (getCurrentFragment() as TribuneSearchFeedFragment).recyclerViewFeeds.visibility =
          View.GONE
      }
    }
  }

  /**
   * Clears the empty state and shows the feed list again.
   */
  override fun hideLoading() {
    onSearchClosed()
    setFeedListVisible(true)
  }

  override fun onLoadMore() {
    // no op
  }

  /**
   * Stores the event, shows the sort container, logs the click, then fills the field, hides
   * suggestions and keyboard, enables sort and filter and runs the feed search. The cast assumes
   * the feed tab is current.
   */
  override fun onSuggestionClicked(tribuneSearchEvent: TribuneSearchEvent) {
    searchEvent = tribuneSearchEvent
    ViewUtil.setVisibleOrGone(constraintLayoutSortContainer, true)
    analyticsManager.trackEvent(AnalyticEvents.ClickSearchResultOnTribune(
      "Kupon",
      presenter.getQuery(),
      null, //isliveOrForeingEvent null olacak
      Utility.orEmpty(tribuneSearchEvent.eventName),
      Utility.orEmpty(tribuneSearchEvent.league?.description)))

    editTextSearch.setText(Utility.orEmpty(tribuneSearchEvent.eventName))
    // A null event name becomes an empty string, which puts the cursor at 0.
    editTextSearch.setSelection(Utility.orEmpty(tribuneSearchEvent.eventName).length)
    recyclerViewSearchSuggestions.visibility = View.GONE
    editTextSearch.clearFocus()
    KeyboardUtil.hideKeyboard(editTextSearch)
    resetSearchState()
    buttonSort.isEnabled = true
    textViewButtonSort.isEnabled = true
    buttonFilter.isEnabled = true
    textViewButtonFilter.isEnabled = true

    // Read after setText, so it holds the event name or an empty string.
    val endsWith = editTextSearch.text.toString()
    searchEvent?.let { event ->
      (getCurrentFragment() as TribuneSearchFeedFragment).executeWithEvent(
        event.copy(), endsWith, feedGroupState)
    }
    setFeedListVisible(true)
    updateFilterSortLabels()
  }

  /**
   * Shows the empty state for the query and hides the feed list.
   */
  override fun showNoResults(query: String) {
    onSearchSubmitted(query)
    setFeedListVisible(false)
  }

  override val isDrawerEnabled: Boolean get() {
    return true
  }

  override val themeRes: Int get() {
    return R.drawable.theme_main_background
  }

  override fun getScreenName(): String {
    return FRAGMENT_NAME
  }

  override fun onSearchClosed() {
    // The safe call lets this run when the synthetic view lookup returns null.
    constraintLayoutEmptyState?.visibility = View.GONE
  }

  private fun resetSearchState() {
    onSearchClosed()
    recyclerViewSearchSuggestions.visibility = View.GONE
    loadMoreScrollListener.reset()
    suggestionsAdapter.apply { clearItems() }
  }

  override fun onSearchSubmitted(query: String) {
    suggestionsAdapter.clearItems()
    recyclerViewSearchSuggestions?.visibility = View.GONE
    // Example: the query ab becomes “ab”. It is placed into the string resource, and the span
    // makes only that quoted part bold. font!! throws if the font cannot be loaded.
    val queryText = "“" + query + "”"
    val emptyStateText = getString(R.string.tribune_user_search_text, queryText)
    val font = ResourcesCompat.getFont(textViewEmptyState.context, R.font.ubuntu_bold)
    textViewEmptyState.text =
      SpannableStringUtil.applySpans(emptyStateText, queryText, CustomTypefaceSpan(font!!))
    constraintLayoutEmptyState.visibility = View.VISIBLE
  }

  /**
   * Asks the pager adapter for the item at the pager's current index.
   */
  fun getCurrentFragment(): BaseMvpFragment<*> {
    return tribuneSearchPagerAdapter.getItem(viewPager.currentItem)
  }

  /**
   * Hides the keyboard, stops it from opening on the next view, and resets the current tab by
   * searchType before the base teardown.
   */
  override fun onDestroyView() {
    view?.let { KeyboardUtil.hideKeyboard(it) }
    shouldShowKeyboard = false
    if (searchType == SearchType.USER) {
      (getCurrentFragment() as TribuneSearchUserFragment).run {
        adapter.clearItems()
        clearSearch()
      }
    } else {
      (getCurrentFragment() as TribuneSearchFeedFragment).resetFeed()
    }
    super.onDestroyView()
  }

  /**
   * Lists getFilterItems with page preselected, the same list and index that
   * updateFilterSortLabels reads for the sort label.
   */
  fun showSortDialog(v: View) {
    TribuneSelectionDialog(v.context,
      getString(R.string.tribune_sort_bottomsheet_title),
      presenter.getFilterItems(TribuneFeedType.ALL),
      feedGroupState.page, TribuneItemAdapter.Selection.SINGLE_WITHOUT_OK,
      sortBottomSheetListener).show()
  }

  /**
   * Lists getSortedItems with totalCount preselected, matching the filter label's source.
   */
  fun showFilterDialog(v: View) {
    TribuneSelectionDialog(v.context,
      getString(R.string.tribune_filter_bottomsheet_title),
      presenter.getSortedItems(TribuneFeedType.ALL),
      feedGroupState.totalCount, TribuneItemAdapter.Selection.SINGLE_WITHOUT_OK,
      filterBottomSheetListener).show()
  }

  private val sortBottomSheetListener: SelectionBottomSheetListener =
    object : SelectionBottomSheetListener {
      // Example: index 2 sets page to 2 and marks the button selected. Index 0 clears the
      // selection. The feed tab, the labels and then the presenter are updated, in that order.
      override fun onSingleSelected(index: Int) {
        with(feedGroupState) {
          page = index
          buttonSort.setSelected(page != 0)
          (getCurrentFragment() as TribuneSearchFeedFragment).updateFeedState(this)
        }
        updateFilterSortLabels()
        presenter.onSortSelected(feedGroupState.page)
      }

      override fun onMultipleSelected(indexes: List<Int>) {
      }
    }

  private val filterBottomSheetListener: SelectionBottomSheetListener =
    object : SelectionBottomSheetListener {
      // Same flow as sort, but stores the index in totalCount.
      override fun onSingleSelected(index: Int) {
        with(feedGroupState) {
          totalCount = index
          buttonFilter.setSelected(totalCount != 0)
          (getCurrentFragment() as TribuneSearchFeedFragment).updateFeedState(this)

        }
        updateFilterSortLabels()
        presenter.onFilterSelected(feedGroupState.totalCount)
      }

      override fun onMultipleSelected(indexes: List<Int>) {
      }
    }

  /**
   * Labels come from the presenter lists at the current indexes. Each entry must be an Item, or
   * the cast throws. Disabled labels drop to alpha 0.5.
   */
  fun updateFilterSortLabels() {
    textViewButtonSort.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_four))
    textViewButtonFilter.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_four))
    textViewButtonSort.text = (presenter.getFilterItems(TribuneFeedType.ALL)[feedGroupState.page] as Item).value
    textViewButtonFilter.text = (presenter.getSortedItems(TribuneFeedType.ALL)[feedGroupState.totalCount] as Item).value

    textViewButtonSort.alpha = if (textViewButtonSort.isEnabled) 1.0f else 0.5f
    textViewButtonFilter.alpha = if (textViewButtonFilter.isEnabled) 1.0f else 0.5f
  }

  /**
   * Any other type gets an empty hint.
   */
  fun updateSearchHint(searchType: SearchType) {
    editTextSearch.hint = when (searchType) {
      SearchType.USER -> {
        getString(R.string.tribune_search_user_hint)
      }
      SearchType.FEED -> {
        getString(R.string.tribune_search_event_hint)
      }
      else -> String.emptyString()
    }
  }

  /**
   * Any other type leaves searchType unchanged.
   */
  fun updateSearchType(searchType: SearchType) {
    when (searchType) {
      SearchType.USER -> {
        this.searchType = SearchType.USER
      }
      SearchType.FEED -> {
        this.searchType = SearchType.FEED
      }
      else -> {
        // no op
      }
    }
  }

  companion object {
    /**
     * Returned by getScreenName.
     */
    const val FRAGMENT_NAME = "Tribün/Arama"
  }

}
