/*
 * Handles taps on home sport category items. It logs the click and opens the item's deep link
 * through the fragment's deep link callback. It then reports the item's analytics name with its
 * badge parsed as a number, or zero when the badge does not parse.
 */
package com.ixrora.ui.home

import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticProperties
import com.ixrora.analytics.AnalyticsActionCategory
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.extensions.parseIntOrZero

class HomeFragmentDisplayCategoriesSportCategoryAdapterClosure(private val homeFragment: HomeFragment) :
    SportCategoryAdapter.CategoriesCallback {
    override fun onCategoryClick(item: HomeCategoryItem) {
        with(homeFragment) {
            analyticsManager.trackEvent(AnalyticEvents.Click(AnalyticsActionCategory.HOME, item.name))
            // If the intent or the callback is null, nothing is opened, but the analytics calls
            // below still run.
            val intent = presenter.createDeepLinkIntent(item.deepLink.orEmpty(), false)
            if (intent != null)
                deepLinkIntentCallback?.handleDeepLinkIntent(intent)
            // Items flagged as new also record a separate click property.
            if (item.isNew)
                analyticsManager.trackProperty(AnalyticProperties.Home.Click("Click Main Page Horse Racing", null))
            analyticsManager.trackEvent(
                AnalyticEvents.Home.ClickMainPageItems(
                    item.analyticsEventName,
                    item.badge.parseIntOrZero()
                )
            )
        }
    }
}
