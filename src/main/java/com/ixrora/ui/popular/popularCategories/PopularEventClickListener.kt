/*
 * Forwards a tap on one event row to the adapter's item listener. Action 0 means a detail click,
 * and any other value means an event click.
 */
package com.ixrora.ui.popular.popularCategories

import android.view.View
import com.ixrora.ui.bulletin.model.EventBoxItem

class PopularEventClickListener(
    val adapter: PopularCategoryAdapter,
    val item: EventBoxItem,
    val action: Int
) : View.OnClickListener {

    /**
     * In PopularCategoryFragment, 0 opens the ODDS tab, and any other value logs analytics and
     * opens the WRITER tab.
     */
    override fun onClick(v: View) = when (action) {
        0 -> adapter.itemClickListener.onEventDetailClicked(item)
        else -> adapter.itemClickListener.onEventClicked(item)
    }
}
