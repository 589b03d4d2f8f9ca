/*
 * Hosts an event page's widget tab. setupView puts a spanned info message into its text view.
 * refreshContent asks the presenter for widget URLs until showWidgets sets itemsLoaded.
 * showWidgets then fills the list with a fresh adapter. onDestroyView empties the view cache and
 * resets the flag, so a recreated view loads its widgets again.
 */
package com.ixrora.ui.eventcard.broadagewidget

import javax.inject.Inject
import com.ixrora.util.ResourceRepository
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrora.app.R
import com.ixrora.ui.eventcard.page.EventPageFragment
import com.ixrora.util.CustomTypefaceSpan
import com.ixrora.util.SpannableStringUtil
import com.ixrora.util.extensions.Utility

class BroadageWidgetFragment : EventPageFragment<BroadageWidgetContract.Presenter>(), BroadageWidgetContract.View {
    @Inject
    lateinit var resourceRepository: ResourceRepository

    private val viewCache = LinkedHashMap<Int, View>()
    /**
     * Keeps refreshContent from asking for widgets again once they are shown. showWidgets sets it
     * to true, and onDestroyView sets it back to false.
     */
    private var itemsLoaded: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_broadage_widget
    }

    override fun setupView(rootView: android.view.View) {
        val typefaceRegular = ResourcesCompat.getFont(requireContext(), R.font.ubuntu_medium)
        // If the font can't be loaded, the info text keeps whatever the layout gives it.
        if (typefaceRegular != null) {
            val infoMessage = resourceRepository.getString(R.string.event_stats_info_message)
            val infoBoldMessage = resourceRepository.getString(R.string.event_stats_info_bold_message)
            val spannedText = SpannableStringUtil.applySpans(
                infoMessage,
                infoBoldMessage,
                CustomTypefaceSpan(typefaceRegular)
            )
            (findCachedView(R.id.textViewStatisticsInfo) as TextView).setText(spannedText)
        }
    }

    override fun refreshContent() {
        // Once widgets are shown, later refreshes of the same view do nothing.
        if (!itemsLoaded) {
            presenter.loadWidgetUrls(
                tabItem.sportType.type,
                Utility.emptyIfNull(tabItem.eventId?.toString()),
                tabItem.priority,
                tabItem.maxCount,
                tabItem.widgets
            )
        }
    }

    private fun findCachedView(@androidx.annotation.IdRes id: Int): View? {
        // The cached views belong to the current view hierarchy, which is why onDestroyView must
        // clear them. Missing ids are not cached.
        return viewCache[id] ?: view?.findViewById<View>(id)?.also { viewCache[id] = it }
    }

    override fun clearCache() {
        viewCache.clear()
    }

    override fun showWidgets(items: List<Widget>) {
        itemsLoaded = true
        (findCachedView(R.id.recyclerViewWidgetContent) as RecyclerView).apply {
            // Each call makes a new layout manager and adapter, so calling it again replaces the
            // whole list.
            layoutManager = LinearLayoutManager(context)
            adapter = BroadageWidgetAdapter().apply {
                replaceItems(items)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears both the cache and the flag, so a new view neither uses stale views nor skips
        // loading.
        clearCache()
        itemsLoaded = false
    }
}
