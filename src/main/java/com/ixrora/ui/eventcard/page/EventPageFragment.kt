/*
 * Base fragment for one event card tab. It reads its EventCardTabItem from the arguments in
 * onCreate, keeps views found by id until the view is destroyed, and sends a tab click analytics
 * event built from that item. onCreate is final, so no subclass can skip that read, and tabItem
 * must be set before trackTabClick runs. Each resume calls the subclass's refreshContent, while
 * refresh and showMessage do nothing unless overridden.
 */
package com.ixrora.ui.eventcard.page

import android.os.Bundle
import android.view.View
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.ui.eventcard.model.EventCardTabItem
import com.ixrora.util.extensions.Utility
import com.ixrora.util.navigation.Navigator
import javax.inject.Inject

abstract class EventPageFragment<P : EventPageContract.Presenter<*>> : BaseMvpFragment<P>(), EventPageContract.View {

    // Views looked up by id, dropped when the view is destroyed
    private val viewCache = LinkedHashMap<Int, View>()

    lateinit var tabItem: EventCardTabItem

    @Inject
    lateinit var navigator: Navigator

    open fun clearCache() {
        viewCache.clear()
    }

    fun findCachedViewById(id: Int): View? {
        // Returns the cached view, or else looks it up in the current view and caches it only when
        // found; with no view created yet, or after it is gone, this returns null.
        return viewCache[id] ?: view?.findViewById<View>(id)?.also { viewCache[id] = it }
    }

    fun trackTabClick(label: String?) {
        // The title field joins a non-empty subtitle to the title, e.g. subtitle "A" and title "B"
        // give "A-B"; a null label is sent as the text "null".
        analyticsManager.trackEvent(
            AnalyticEvents.MatchCard(
                "Click Event Detail Tab",
                tabItem.eventId,
                Utility.orEmpty(tabItem.iconUrl),
                Utility.orEmpty(tabItem.label),
                Utility.orEmpty(tabItem.sourceName),
                tabItem.sportType.title,
                Utility.orEmpty(tabItem.key),
                tabItem.subtitle?.takeIf { it.isNotEmpty() }?.let { "$it-${tabItem.title}" } ?: tabItem.title,
                label.toString()
            )
        )
    }

    override fun showMessage(messageRes: Int?, message: String?) {
    }

    override fun refresh() {
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Expects the key written by createFragment; missing arguments throw, and a missing or
        // differently typed value fails the cast.
        tabItem = requireArguments().getSerializable("eventCardTabItem") as EventCardTabItem
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views belong to the destroyed hierarchy, so clearing them keeps
        // findCachedViewById from handing back stale views after the view is recreated.
        clearCache()
    }

    override fun onResume() {
        super.onResume()
        refreshContent()
    }

    abstract fun refreshContent()
}
