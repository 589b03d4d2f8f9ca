/*
 * Opens the given link as a category through the presenter. The title comes from the config's web
 * view title, or is empty when the config or the title is missing. It then records a banner click
 * property with the given source.
 */
package com.ixrora.ui.home

import com.ixrora.analytics.AnalyticProperties
import com.ixrora.util.extensions.orEmpty

class HomeFragmentSetUpBanner1Closure(private val homeFragment: HomeFragment, private val link: String, private val source: String) : () -> Unit {

    override fun invoke() {
        with(homeFragment) {
            val linkTitle = resourceRepo.configHolder.config?.worldCupWebViewTittle.orEmpty()
            presenter.onCategorySelected(link, linkTitle)
            analyticsManager.trackProperty(
                AnalyticProperties.Home.Banner(
                    "Click World Cup Page",
                    source
                )
            )
        }
    }
}
