/*
 * Shows each Widget as a titled row whose WebView loads the widget's URL. The adapter makes one
 * BroadageViewHolder per row. On bind the holder casts the item to Widget, sets the title, sets up
 * the WebView and then loads the URL. Views are looked up by id once and kept in a map for each
 * holder, so a recycled holder skips findViewById.
 */
package com.ixrora.ui.eventcard.broadagewidget

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.navigation.NavigationHelpers
import com.ixrora.widget.recyclerview.base.BaseRecyclerViewAdapter
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class BroadageWidgetAdapter : BaseRecyclerViewAdapter<Widget>() {
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return BroadageViewHolder(parent)
    }

    inner class BroadageViewHolder(parent: ViewGroup) : BaseViewHolder<Any>(parent, R.layout.recycler_item_widget_broadage) {
        private val viewCache: LinkedHashMap<Int, View> = LinkedHashMap()
        private fun findCachedView(@IdRes id: Int): View? {
            // Returns the cached view, or finds it and caches it. A missing id is not cached, so
            // each call looks it up again.
            return viewCache[id] ?: itemView?.findViewById<View>(id)?.also { viewCache[id] = it }
        }

        override fun bind(item: Any) {
            // Throws ClassCastException if the adapter ever holds an item that is not a Widget.
            val widget = item as Widget
            (findCachedView(R.id.textViewWidgetTitle) as AppCompatTextView).text = widget.name

            (findCachedView(R.id.webViewBroadageWidget) as WebView).apply {

                // These settings are set again on every bind, including for recycled holders,
                // before the new URL loads.
                settings.run {
                    javaScriptEnabled = true
                    domStorageEnabled = true
                    displayZoomControls = false
                    layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                    loadWithOverviewMode = true
                    useWideViewPort = true
                }
                setBackgroundColor(Color.TRANSPARENT)
            }
            (findCachedView(R.id.webViewBroadageWidget) as WebView).loadUrl(widget.url)
        }
    }
}
