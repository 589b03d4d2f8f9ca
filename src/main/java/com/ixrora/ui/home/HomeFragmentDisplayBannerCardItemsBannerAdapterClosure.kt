/*
 * Handles taps inside home banner cards. A tap on a bet button adds the odd to the cart. A tap on
 * the banner opens the banner's link and records analytics. The banner tap treats a banner as
 * static or dynamic by whether its first odd box carries a market name.
 */
package com.ixrora.ui.home

import com.ixrora.analytics.AddToCartPath
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticProperties
import com.ixrora.domain.usecase.bulletin.model.OddBoxType
import com.ixrora.ui.bulletin.model.EventBoxItem
import com.ixrora.ui.bulletin.model.OddBoxItem
import com.ixrora.util.extensions.orEmpty
import com.ixrora.widget.BannerBetCardView
import com.ixrora.widget.BannerCardItem

class HomeFragmentDisplayBannerCardItemsBannerAdapterClosure(private val homeFragment: HomeFragment) :
    BannerBetCardView.BetItemCallback {
    override fun onBetClicked(
        eventBoxItem: EventBoxItem,
        oddBoxItem: OddBoxItem,
        oddBoxItemPosition: Int
    ) {
        // Only odds of type STANDART are added, under the SLIDER path. Other types and a null odd
        // are ignored.
        if (oddBoxItem.odd?.oddBoxType == OddBoxType.STANDART) {
            homeFragment.presenter.onAddToCart(
                eventBoxItem,
                oddBoxItem,
                oddBoxItemPosition,
                AddToCartPath.SLIDER
            )
        }
    }

    override fun onBannerClicked(item: BannerCardItem) {
        with(homeFragment) {
            val link = item.banner.link.orEmpty()
            presenter.onDeepLinkClicked(link)
            // The name is empty when there is no event, no odd box or no market name, and an empty
            // name marks the banner static.
            val marketName = item.eventBoxItem?.oddBoxes?.firstOrNull()?.odd?.marketName.orEmpty()
            analyticsManager.trackProperty(
                AnalyticProperties.Home.MarketBanner(
                    item.banner.image.orEmpty(),
                    if (marketName.isEmpty()) "static" else "dynamic",
                    marketName,
                    item.order
                )
            )
            // Static banners log a product impression event, and dynamic banners log a banner
            // click event.
            if (marketName.isEmpty()) {
                analyticsManager.trackEvent(AnalyticEvents.CustomProductImpression(item))
            } else {
                analyticsManager.trackEvent(AnalyticEvents.ClickHomePageBanner(item))
            }
        }
    }
}
