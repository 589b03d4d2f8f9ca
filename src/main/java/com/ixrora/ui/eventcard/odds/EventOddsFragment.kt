/*
 * Shows an event's market groups as ViewPager pages under a tab strip, with a market search box
 * above them. The presenter delivers tabs to showMarketTabs, which picks the page to open, swaps
 * the adapter's tab list and rebuilds the custom tab views. Search text is debounced and passed to
 * searchListener; clearing it returns to the first page. Swipe-to-refresh and the error button
 * both reload through the presenter. showMessage swaps the pager for the error view, and refresh()
 * swaps it back.
 */
package com.ixrora.ui.eventcard.odds

import javax.inject.Inject
import com.ixrora.util.ResourceRepository
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.viewpager.widget.ViewPager
import com.ixrora.app.R
import com.ixrora.ui.eventcard.odds.market.EventMarketPagerAdapter
import com.ixrora.ui.eventcard.odds.model.MarketTabItem
import com.ixrora.ui.eventcard.odds.model.VirtualOddGroup
import com.ixrora.ui.eventcard.page.EventPageFragment
import com.ixrora.util.KeyboardUtil
import com.ixrora.util.extensions.hasItems
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.extensions.setVisibleOrGone
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.fragment_event_card.*
import kotlinx.android.synthetic.main.recycler_item_selectable_wrap.view.*

class EventOddsFragment : EventPageFragment<EventOddsContract.Presenter>(), EventOddsContract.View {
  @Inject
  lateinit var resourceRepository: ResourceRepository


  // Lazy, so tabItem is read on first use rather than at construction; the second argument is true
  // whenever tabItem.selected is false or null.
  val marketPageAdapter: EventMarketPagerAdapter by lazy {
    EventMarketPagerAdapter(childFragmentManager, tabItem.selected != true)
  }

  companion object

  // Disposed in onDestroy rather than onDestroyView, so the search subscription made in setupView
  // lasts until the fragment itself is destroyed.
  private val disposables = CompositeDisposable()
  override fun onDestroy() {
    disposables.dispose()
    super.onDestroy()
  }

  override fun onDestroyView() {
    // Drops focus and hides the soft keyboard before the view is torn down, so the keyboard is not
    // left open over the next screen.
    editTextSearchMarkets.clearFocus()
    KeyboardUtil.hideKeyboard(view)
    super.onDestroyView()
  }

  override fun getLayoutId() = R.layout.fragment_event_card

  override fun setupView(rootView: View) {
    viewPagerMarketGroups?.adapter = marketPageAdapter
    tabLayoutMarketGroups.setupWithViewPager(viewPagerMarketGroups)
    viewPagerMarketGroups.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
      override fun onPageScrollStateChanged(state: Int) {
        if (swipeRefreshLayoutMatchCard != null) {
          // Pull-to-refresh stays off while a page is being dragged or is settling, so a
          // horizontal swipe cannot also start a refresh.
          swipeRefreshLayoutMatchCard.isEnabled = state == ViewPager.SCROLL_STATE_IDLE
        }
      }

      override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
      ) { // DO NOTHING
      }

      override fun onPageSelected(position: Int) {
        val selectedAdapter = viewPagerMarketGroups.adapter as? EventMarketPagerAdapter
        if (selectedAdapter != null) {
          // Remembers the chosen page's order so showMarketTabs can reopen the same market group
          // after the tabs reload.
          selectedMarketId = selectedAdapter.tabs[position].order
        }

        val adapter = viewPagerMarketGroups.adapter as? EventMarketPagerAdapter
        if (adapter != null) {
          // Clicks are tracked only for the two personal-market tab types.
          if (adapter.tabs[position].virtualType == VirtualOddGroup.PERSONAL_MARKETS.type || adapter.tabs[position].virtualType == VirtualOddGroup.PERSONAL_POPULAR_MARKETS.type) {
            trackTabClick(adapter.tabs[position].title.orEmpty())
          }
        }
      }
    })

    swipeRefreshLayoutMatchCard.setOnRefreshListener { refreshContent() }
    imageViewSearch.setOnClickListener {
      linearLayoutSearch.setVisibleOrGone(true)
      editTextSearchMarkets.requestFocus()
    }
    // The search key only hides the keyboard; filtering already follows the text changes.
    editTextSearchMarkets.setOnEditorActionListener { _, actionId, _ ->
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        KeyboardUtil.hideKeyboard(view)
        true
      } else {
        false
      }
    }
    editTextSearchMarkets.setHint(resourceRepository.getString("placeholder_state_match_card_search"))
    textViewCloseSearch.text = resourceRepository.getString("button_match_card_search_cancel")
    appCompatImageViewSearchClear.setOnClickListener {
      editTextSearchMarkets.setText("")
    }
    textViewCloseSearch.setOnClickListener {
      editTextSearchMarkets.setText("")
      linearLayoutSearch.setVisibleOrGone(false)
      KeyboardUtil.hideKeyboard(view)
    }
    // skipInitialValue ignores the text present at subscription, and the 100 ms debounce collapses
    // fast typing, so quickly typing "goal" sends one "goal" event.
    disposables.add(editTextSearchMarkets.textChanges().skipInitialValue()
      .debounce(100, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({
        appCompatImageViewSearchClear.visibility =
          if (it.isNotEmpty()) View.VISIBLE else View.GONE
        if (it.isNotEmpty()) {
          searchListener?.onSearchChanged(it.toString())
        } else {
          // Cleared text resets the filter and scrolls to page 0 only when the first tab is not
          // selected; otherwise nothing is sent.
          if (tabLayoutMarketGroups?.getTabAt(0)?.isSelected == false) {
            searchListener?.onSearchChanged("")
            viewPagerMarketGroups?.setCurrentItem(0, true)
          }
        }
      }, {
        it.printStackTrace()
      }))
  }

  override fun refresh() {
    viewPagerMarketGroups.setVisibleOrGone(true)
    scrollViewError.setVisibleOrGone(false)
  }

  override fun showMarketTabs(tabs: List<MarketTabItem>) {
    swipeRefreshLayoutMatchCard.isRefreshing = false
    // The page is chosen from the remembered order, then a tab flagged isSelected, then 0, and the
    // last match wins. Example: orders [5,7,9] with selectedMarketId 7 give index 1; with 4, no
    // order matches, so a selected second tab still gives 1.
    var selectedTabIndex = -1
    selectedMarketId?.let {
      tabs.forEachIndexed { index, tab ->
        if (tab.order == it) {
          selectedTabIndex = index
        }
      }
    }
    if (selectedTabIndex == -1) {
      tabs.forEachIndexed { index, tab ->
        if (tab.isSelected) {
          selectedTabIndex = index
        }
      }
    }
    if (selectedTabIndex == -1) {
      selectedTabIndex = 0
    }

    if (tabs.hasItems()) {
      // Keeps every market page alive offscreen instead of recreating it on each swipe.
      viewPagerMarketGroups?.offscreenPageLimit = tabs.size
    } else {
      selectedTabIndex = 0
    }

    // Posted so the page switch runs after the adapter update below has reached the pager.
    viewPagerMarketGroups?.post {
      viewPagerMarketGroups.setCurrentItem(selectedTabIndex, true)
    }
    marketPageAdapter.tabs = tabs
    marketPageAdapter.notifyDataSetChanged()
    viewPagerMarketGroups.adapter?.notifyDataSetChanged()

    // The adapter refresh rebuilds the linked tab layout, so each tab's custom view is inflated
    // again and takes its enabled state and title from the new tabs.
    for (i in 0 until (viewPagerMarketGroups.adapter?.count ?: 0)) {
      val tabLayoutMarketGroup = tabLayoutMarketGroups.getTabAt(i)
      if (tabLayoutMarketGroup != null) {
        tabLayoutMarketGroup.setCustomView(layoutInflater.inflate(
          R.layout.recycler_item_selectable_wrap,
          null
        ))
        val tab = tabLayoutMarketGroup.customView ?: continue
        tab.buttonSelect?.apply {
          isEnabled = tabs[i].isEnabled
          text = viewPagerMarketGroups.adapter?.getPageTitle(i)?.toString().orEmpty()
          setOnClickListener {
            tabLayoutMarketGroup.customView?.isSelected = true
          }
        }
      }
    }

    // The tab strip is hidden when there are zero tabs or one tab.
    constraintLayoutMarketGroupTabs.setVisibleOrGone(tabs.size > 1)

    // Reapplies an open, non-empty search to the freshly loaded pages.
    if (editTextSearchMarkets.text.isNullOrEmpty().not() && linearLayoutSearch.visibility == View.VISIBLE) {
      searchListener?.onSearchChanged(editTextSearchMarkets.text.toString())
    }


    // The current tab is re-selected 200 ms later only when some tab has marketGroupId 22.
    val filteredList = tabs.filter { it.marketGroupId == 22L }
    if (filteredList.isEmpty()) {
      return
    }
    tabLayoutMarketGroups?.postDelayed({
      tabLayoutMarketGroups?.getTabAt(viewPagerMarketGroups.currentItem)?.select()
    }, 200)
  }

  override fun showMessage(messageRes: Int?, message: String?) {
    swipeRefreshLayoutMatchCard.isRefreshing = false
    viewPagerMarketGroups.setVisibleOrGone(false)
    scrollViewError.setVisibleOrGone(true)
    // A non-empty message string wins over the resource, and a null or 0 resource leaves the
    // earlier error text in place.
    if (message.isNullOrEmpty().not()) {
      eventCardFragmentTextViewError.text = message
    } else if (messageRes != null && messageRes != 0) {
      eventCardFragmentTextViewError.setText(messageRes)
    }
    eventCardFragmentButtonError.setOnClickListener { refreshContent() }
  }

  override fun getEventTitle() = arguments?.getString("homeTeamName", "").orEmpty()

  override fun getEventCode() = arguments?.getString("awayTeamName", "").orEmpty()

  override fun getEventId() = tabItem.eventId

  // Both reload paths call toggleEventOdds with this tab's event id and false.
  override fun refreshContent() {
    presenter.toggleEventOdds(tabItem.eventId, false)
  }

  interface SearchListener {
    fun onSearchChanged(text: String)
  }


  // Set by the owner; while it is null, search changes are dropped.
  var searchListener: SearchListener? = null
  // Holds the order of the page the user last selected; it stays null until a page is selected.
  var selectedMarketId: Int? = null


}
