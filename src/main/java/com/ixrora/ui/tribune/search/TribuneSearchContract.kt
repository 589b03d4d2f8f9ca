/*
 * Defines the MVP contract for tribune search. The view asks the presenter to run a search, read
 * the current query, fetch the sort and filter lists for a feed type, and report selected indices.
 * The presenter answers by showing suggestions or a no-results state, or by hiding loading.
 */
package com.ixrora.ui.tribune.search

import com.ixrora.domain.usecase.tribune.model.TribuneFeedType
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.tribune.search.model.SuggestionItem

interface TribuneSearchContract {

    interface Presenter : BasePresenter<TribuneSearchContract.View> {
        fun getQuery(): String
        fun getSortedItems(feedType: TribuneFeedType): ArrayList<Any>
        fun getFilterItems(feedType: TribuneFeedType): ArrayList<Any>
        fun onSortSelected(index: Int)
        fun onFilterSelected(index: Int)
        fun search(query: String)
    }

    interface View : BaseView {
        fun showSuggestions(suggestions: ArrayList<SuggestionItem>)
        fun showNoResults(query: String)
        fun hideLoading()
    }
}
