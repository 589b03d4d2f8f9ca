/*
 * Routes clicks on the search screen's controls to TribuneSearchFragment, picking the action from
 * the integer actionId fixed at construction rather than from the clicked view. Every branch runs
 * inside fragment.run, so analyticsManager, the synthetic views and the dialog helpers all resolve
 * against that fragment. Every action except 0 logs a tribune click event before acting, and the
 * clicked view is passed on to the filter and sort dialogs.
 */
package com.ixrora.ui.tribune.search

import android.view.View
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsActionCategory
import com.ixrora.ui.tribune.search.feed.TribuneSearchFeedFragment
import com.ixrora.ui.tribune.search.model.SearchType
import com.ixrora.ui.tribune.search.user.TribuneSearchUserFragment
import com.ixrora.util.KeyboardUtil
import com.ixrora.util.extensions.emptyString
import kotlinx.android.synthetic.main.fragment_tribune_search.*

class TribuneSearchClickListener(private val fragment: TribuneSearchFragment, private val actionId: Int) : View.OnClickListener {
  override fun onClick(v: View) {
    fragment.run {
      // Any id outside 0 to 5 falls to the last branch, so it behaves like 5 and opens the sort
      // dialog.
      when (actionId) {
        0 -> {
          // Action 0 closes search: the keyboard is hidden from the clicked view before the
          // fragment's back handling runs.
          KeyboardUtil.hideKeyboard(v)
          handleBackPress()
        }
        1 -> {
          analyticsManager.trackEvent(AnalyticEvents.Click(AnalyticsActionCategory.TRIBUNE, "Arama Temizle"))

          // Clearing the query hides the suggestions, shows the feed list again and stops the
          // loading state, then resets the active page by searchType.
          editTextSearch.setText(String.emptyString())
          recyclerViewSearchSuggestions.visibility = View.GONE
          setFeedListVisible(true)
          hideLoading()
          when (searchType) {
            SearchType.USER -> {
              (getCurrentFragment() as TribuneSearchUserFragment).apply {
                adapter.clearItems()
                onSearchClosed()
              }
            }

            SearchType.FEED -> {
              (getCurrentFragment() as TribuneSearchFeedFragment).resetFeed()
            }
            else -> {
            }
          }
        }
        2 -> {
          analyticsManager.trackEvent(AnalyticEvents.Click(AnalyticsActionCategory.TRIBUNE, "Arama Takip Edilenler"))

          handleBackPress()
          tabChangeSetter?.onTabChanged()
        }
        3 -> {
          analyticsManager.trackEvent(AnalyticEvents.Click(AnalyticsActionCategory.TRIBUNE, "Maç tipi filtresi"))
          showFilterDialog(v)
        }
        4 -> {
          analyticsManager.trackEvent(AnalyticEvents.Click(AnalyticsActionCategory.TRIBUNE, "Maç tipi filtresi"))
          showFilterDialog(v)
        }
        5 -> {
          analyticsManager.trackEvent(AnalyticEvents.Click(AnalyticsActionCategory.TRIBUNE, "Filtre"))
          showSortDialog(v)
        }
        else -> {
          analyticsManager.trackEvent(AnalyticEvents.Click(AnalyticsActionCategory.TRIBUNE, "Filtre"))
          showSortDialog(v)
        }
      }
    }
  }
}
