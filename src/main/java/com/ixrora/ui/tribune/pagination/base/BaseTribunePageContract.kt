/*
 * Defines how a paged tribune feed view and its presenter talk. The view reports its feed type and
 * loading state and can reset load-more paging. The presenter reloads, fetches more pages, and
 * selects, removes or updates feed groups.
 */
package com.ixrora.ui.tribune.pagination.base

import com.ixrora.domain.usecase.tribune.model.TribuneFeedType
import com.ixrora.ui.tribune.base.BaseTribuneContract
import com.ixrora.ui.tribune.model.FeedGroupState

interface BaseTribunePageContract {
    interface View : BaseTribuneContract.View {
        val feedType: TribuneFeedType

        override fun setLoading(isLoading: Boolean)

        fun resetLoadMore()
    }

    interface Presenter<Model, V : View> : BaseTribuneContract.Presenter<V> {
        fun reload()

        fun loadMore()

        fun selectGroup(model: FeedGroupState)

        fun removeGroup(model: FeedGroupState)

        fun updateGroup(model: FeedGroupState)

        fun getFeedGroupState(): FeedGroupState
    }
}
