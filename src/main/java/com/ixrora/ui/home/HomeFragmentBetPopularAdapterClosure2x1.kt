/*
 * Handles taps on the home screen's popular bet items and passes them to the home fragment's
 * presenter and analytics. Both callbacks read the fragment's personalized flag to tell the
 * recommended list apart from the plain popular list.
 */
package com.ixrora.ui.home

import com.ixrora.analytics.AddToCartPath
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.ui.bulletin.model.EventBoxItem
import com.ixrora.ui.bulletin.model.OddBoxItem

class HomeFragmentBetPopularAdapterClosure2x1(private val homeFragment: HomeFragment) :
    BetPopularAdapter.PopularItemCallback {
    override fun onOddBoxClicked(
        eventBoxItem: EventBoxItem,
        oddBoxItem: OddBoxItem,
        oddBoxItemPosition: Int
    ) {
        with(homeFragment) {
            // Personalized lists add the odd under the recommended-popular path, so the cart path
            // records which list the odd came from.
            val path =
                if (personalized) AddToCartPath.RECOMMENDED_POPULAR_HOME else AddToCartPath.POPULAR_HOME
            presenter.onAddToCart(eventBoxItem, oddBoxItem, oddBoxItemPosition, path)
        }
    }

    override fun onEventClicked(item: EventBoxItem) {
        with(homeFragment) {
            // The second argument is a screen label, and the same personalized flag picks it.
            presenter.onEventSelected(
                item,
                if (personalized) "Anasayfa - Sana \u00d6zel Pop\u00fcler Bahisler" else "Anasayfa - Pop\u00fcler Bahisler"
            )
            analyticsManager.trackEvent(AnalyticEvents.ClickHomeBetPopular(item))
        }
    }
}
