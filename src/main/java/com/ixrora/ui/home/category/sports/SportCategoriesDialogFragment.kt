/*
 * Sport category dialog that reuses the shared category fragment and adds a screen-view analytics
 * event once its views are set up. It keeps its own id-to-view cache, filled by getCachedView and
 * emptied in onDestroyView, so views of a destroyed layout are not handed out later.
 */
package com.ixrora.ui.home.category.sports

import android.view.View
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.ui.home.category.base.BaseSportCategoriesFragment

class SportCategoriesDialogFragment :
    BaseSportCategoriesFragment<SportCategoriesContract.Presenter>(),
    SportCategoriesContract.View {

    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    override fun clearCache() {
        viewCache.clear()
    }

    override fun initViews(dialogView: android.view.View) {
        super.initViews(dialogView)
        analyticsManager.trackEvent(AnalyticEvents.ViewFragment(this, "Spor Kategorileri"))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    fun getCachedView(id: Int): View? {
        var cached = viewCache[id]
        if (cached == null) {
            // Gives null, caching nothing, while the fragment has no view or the id is not found.
            cached = view?.findViewById<View>(id) ?: return null
            viewCache[id] = cached
        }
        return cached
    }

    companion object
}
