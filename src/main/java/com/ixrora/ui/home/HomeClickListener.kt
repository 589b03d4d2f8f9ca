/*
 * Dispatches clicks on home screen views by the clickType fixed at construction, so one class
 * serves many buttons and each instance carries its own code. Most branches call one presenter
 * method through the fragment and record analytics. Some record with trackEvent and a Turkish
 * label, some with trackProperty and an English label, and several with both; the order of the
 * presenter call and the tracking differs from branch to branch. Codes 0 to 12 have fixed actions,
 * and any other value opens the main page widget as a deep link.
 */
package com.ixrora.ui.home

import android.view.View

import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticProperties
import com.ixrora.analytics.AnalyticsActionCategory
import com.ixrora.app.R
import com.ixrora.ui.home.category.sports.SportCategoriesDialogFragment
import com.ixrora.util.extensions.Utility

class HomeClickListener(val fragment: HomeFragment, val clickType: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (clickType) {
            0 -> {
                fragment.analyticsManager.trackEvent(
                    AnalyticEvents.Click(
                        AnalyticsActionCategory.HOME,
                        "Canlı Sonuçlar"
                    )
                )
                fragment.presenter.onPullToRefresh()
                fragment.analyticsManager.trackProperty(
                    AnalyticProperties.Home.Click(
                        " Click Main Page Live Scores", null
                    )
                )
            }
            1 -> {
                fragment.presenter.onSettingsClicked()
                fragment.analyticsManager.trackProperty(
                    AnalyticProperties.Home.Click(
                        "Click Main Page Horse Racing Results", null
                    )
                )
            }
            2 -> {
                fragment.presenter.onCouponClicked()
                fragment.analyticsManager.trackProperty(
                    AnalyticProperties.Home.Click(
                        "Click Main Page TJK Lite", null
                    )
                )
            }
            3 -> {
                fragment.analyticsManager.trackEvent(
                    AnalyticEvents.Click(
                        AnalyticsActionCategory.HOME,
                        "Canlı Yayınlar"
                    )
                )
                fragment.presenter.onResume()
                fragment.analyticsManager.trackProperty(
                    AnalyticProperties.Home.Click(
                        "Click Main Page Live Streams", null
                    )
                )
            }
            4 -> {
                fragment.presenter.onNotificationsClicked()
                fragment.analyticsManager.trackProperty(
                    AnalyticProperties.Home.Click(
                        "Click Main Page Campaigns", null
                    )
                )
            }
            5 -> {
                fragment.analyticsManager.trackEvent(
                    AnalyticEvents.Click(
                        AnalyticsActionCategory.HOME,
                        "Spor Toto"
                    )
                )
                fragment.presenter.onBannerSwiped()
                fragment.analyticsManager.trackProperty(
                    AnalyticProperties.Home.Click(
                        "Click Main Page Spor Toto", null
                    )
                )
            }
            6 -> {
                fragment.analyticsManager.trackEvent(
                    AnalyticEvents.Click(
                        AnalyticsActionCategory.HOME,
                        "Popüler Bahisler"
                    )
                )
                // Passes the fragment's current personalized value to the presenter at click time.
                fragment.presenter.onVisibilityChanged(fragment.personalized)
                fragment.analyticsManager.trackProperty(
                    AnalyticProperties.Home.Click(
                        "Click Main Page Populer Bets", null
                    )
                )
            }
            7 -> {
                fragment.analyticsManager.trackEvent(
                    AnalyticEvents.Click(
                        AnalyticsActionCategory.HOME,
                        "Tüm Sporlar"
                    )
                )
                // The dialog is shown on the fragment's child fragment manager under a fixed tag,
                // and no analytics property is recorded for this code.
                SportCategoriesDialogFragment()
                    .show(fragment.childFragmentManager, "dialog_sport_categories")
            }
            8 -> {
                // Code 8 only forwards to the presenter and records no analytics.
                fragment.presenter.onStop()
            }
            9 -> {
                fragment.presenter.onFavoritesClicked()
                fragment.analyticsManager.trackEvent(
                    AnalyticEvents.Click(
                        AnalyticsActionCategory.HOME,
                        "Şans Oyunları"
                    )
                )
                // The occupationName, which is null whenever userDetail is null, goes through
                // Utility.orEmpty before it becomes the property's second value.
                fragment.analyticsManager.trackProperty(
                    AnalyticProperties.Home.Click(
                        "Click Main Page Digital Games", Utility.orEmpty(
                            fragment.sessionManager.userDetail?.occupationName
                        )
                    )
                )
            }
            10 -> {
                // requireView throws IllegalStateException if the fragment has no view, so this
                // branch depends on the click coming from a view that is still attached.
                fragment.requireView().findViewById<View>(R.id.layoutBannerBalance)
                    .setVisibility(View.GONE)
                // Besides hiding the banner, this clears isEnabled on the session manager, so the
                // state is kept outside this fragment's views.
                fragment.sessionManager.isEnabled = false
            }
            11 -> {
                // The deposit-page event is tracked after start() has been called, with the home
                // page label.
                fragment.navigator.createAccountNavigation(true).start()
                fragment.analyticsManager.trackEvent(
                    AnalyticEvents.ClickDepositPage("Ana Sayfa")
                )
            }
            // Code 12 hands the popular-bets adapter's current items to the presenter and records
            // no analytics.
            12 -> fragment.presenter.onCategoriesLoaded(
                fragment.betPopularAdapter.items
            )
            else -> {
                fragment.analyticsManager.trackEvent(
                    AnalyticEvents.HomeWidgetClick(
                        fragment.resourceRepo.getString("title_main_page_widget"),
                        Utility.orEmpty(
                            fragment.sessionManager.userDetail?.occupationName
                        )
                    )
                )
                // Widget path is joined to the site root and opened as a deep link
                var widgetUrl = fragment.resourceRepo.getString("url_main_page_widget")
                val url = StringBuilder("https://www.sportsbook.example")
                // A leading slash is kept as it is; otherwise one is inserted. So "promo" and
                // "/promo" both produce the site root followed by "/promo".
                if (widgetUrl.startsWith(
                        "/",
                        true
                    )
                ) {
                    url.append(widgetUrl)
                } else {
                    url.append("/")
                    url.append(widgetUrl)
                }
                val intent = fragment.presenter.createDeepLinkIntent(url.toString(), true)
                // If the intent is null, or no deepLinkIntentCallback is set, the click has no
                // effect beyond the widget analytics event.
                if (intent != null) {
                    fragment.deepLinkIntentCallback?.handleDeepLinkIntent(intent)
                }
            }
        }
    }
}
