/*
 * Base fragment for one tab of a paged tribune feed. onCreate reads the tab index and a FeedTab
 * from the arguments, and the FeedTab then supplies the feed type and the hashtag prefix. onStart
 * and onStop report the tab as shown or hidden to an optional listener. A view lookup cache is
 * filled by findCachedViewById and emptied in onDestroyView.
 */
package com.ixrora.ui.tribune.pagination.base

import android.os.Bundle
import com.ixrora.domain.usecase.tribune.model.TribuneFeedType
import com.ixrora.helper.interfaces.TabLifecycleListener
import com.ixrora.ui.tribune.base.BaseTribuneFragment
import com.ixrora.ui.tribune.model.FeedTab
import com.ixrora.widget.recyclerview.base.LoadMoreScrollListener

abstract class BaseTribunePageFragment<P : BaseTribunePageContract.Presenter<*, *>> :
    BaseTribuneFragment<P>(), BaseTribunePageContract.View {
    private lateinit var feedTab: FeedTab
    lateinit var loadMoreScrollListener: LoadMoreScrollListener

    private var tabIndex = 0
    var tabLifecycleListener: TabLifecycleListener<BaseTribunePageFragment<*>>? = null
    /**
     * A retry action that asks the presenter to reload the feed.
     */
    val retryListener: () -> Unit = { presenter.reload() }
    private val viewCache: MutableMap<Int, android.view.View> = HashMap()

    final override val feedType: TribuneFeedType
        get() = feedTab.feedType

    final override fun getHashtagPrefix(): String {
        // The prefix is "Tribün-" plus the tab's title, so a title X gives "Tribün-X".
        return "Tribün-" + resourceRepository!!.getString(feedTab.titleRes)
    }

    final override fun resetLoadMore() {
        loadMoreScrollListener.reset()
    }

    final override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        tabIndex = arguments?.getInt("tribuneTabIndex") ?: 0
        // The tribuneTabModel argument is required: without it the !! throws, and both feedType
        // and getHashtagPrefix read feedTab.
        feedTab = arguments?.getParcelable<FeedTab>("tribuneTabModel")!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views belong to the destroyed hierarchy, so they must go before a new view is
        // created.
        clearCache()
    }

    final override fun onStart() {
        super.onStart()
        if (tabLifecycleListener != null) {
            tabLifecycleListener!!.onTabShown(this, tabIndex)
        }
    }

    final override fun onStop() {
        // The listener is told before super.onStop, and in onStart it is told after super.onStart.
        if (tabLifecycleListener != null) {
            tabLifecycleListener!!.onTabHidden(tabIndex)
        }
        super.onStop()
    }

    fun findCachedViewById(viewId: Int): android.view.View? {
        viewCache[viewId]?.let { return it }
        // Returns null when the fragment has no view. Misses are not stored, so a missing view is
        // looked up again on the next call.
        val found = view?.findViewById<android.view.View>(viewId) ?: return null
        viewCache[viewId] = found
        return found
    }

    private fun clearCache() {
        viewCache.clear()
    }

    final override fun getScreenName(): String {
        return super.getScreenName()
    }

    companion object
}
