/*
 * Calls onLoadMore when a LinearLayoutManager list is scrolled down to within one row of its end.
 * The loading flag blocks further calls until the item count grows by more than visibleThreshold,
 * which is taken to mean the previous page has arrived. reset clears this tracking so a new list
 * starts over.
 */
package com.ixrora.widget.recyclerview.base

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LoadMoreScrollListener(val layoutManager: LinearLayoutManager)
    : RecyclerView.OnScrollListener() {
    private val visibleThreshold = 1
    private var previousTotalItemCount = 0
    private var loading = true

    var loadMoreListener: OnLoadMoreListener? = null

    fun reset() {
        this.previousTotalItemCount = 0
        this.loading = true
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy <= 0) { // scrolled up
            return
        }

        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        val totalItemCount = layoutManager.itemCount
        val visibleItemCount = recyclerView.childCount

        if (loading && totalItemCount > previousTotalItemCount + visibleThreshold) {
            loading = false
            previousTotalItemCount = totalItemCount
        }

        // With 20 items and 5 children shown, this fires once the first visible position is 14 or
        // more. The listener call is posted, so it runs after the scroll callback returns.
        if (!loading
                && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
            recyclerView.post {
                loadMoreListener?.onLoadMore()
            }
            loading = true
        }
    }

    companion object {

        private const val STARTING_INDEX = 0
    }
}
