/*
 * Hosts the settings screen: a toolbar whose back arrow triggers the activity's back press, and a
 * ViewPager with a profile page and a notification settings page, built only when the presenter
 * has a user. An optional tabType argument picks the starting page and logs a click event. Each
 * page change hides the keyboard and, on the notification page, logs the user's notification flags
 * with the last settings response. Views come from findChildView, whose cache is cleared in
 * onDestroyView so a recreated view is looked up afresh.
 */
package com.ixrora.ui.tribune.settings

import android.view.View
import com.ixrora.util.extensions.Utility
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsActionCategory
import com.ixrora.app.R
import com.ixrora.ui.main.base.BaseMainFragment
import com.ixrora.ui.tribune.createuser.TribuneCreateUserFragment
import com.ixrora.ui.tribune.createuser.model.CreateTribuneUser
import com.ixrora.ui.tribune.profile.base.model.ProfileDeepLinkType
import com.ixrora.ui.tribune.settings.adapter.TribuneSettingsPagerAdapter
import com.ixrora.ui.tribune.settings.notification.TribuneNotificationSettingsFragment
import com.ixrora.util.KeyboardUtil
import com.ixrora.util.extensions.orEmpty
import com.ixrora.widget.tablayout.AutoModeTabLayout

class TribuneSettingsFragment :
    BaseMainFragment<TribuneSettingsContract.Presenter>(), TribuneSettingsContract.View {
    lateinit var pagerAdapter: TribuneSettingsPagerAdapter
    /**
     * Id-to-view cache for findChildView, tied to the current fragment view.
     */
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    fun clearViewCache() {
        viewCache.clear()
    }

    override fun setupView(rootView: View) {
        findChildView<Toolbar>(R.id.toolbar)!!
            .setNavigationOnClickListener { activity?.onBackPressed() }
        val tribuneUser = presenter!!.tribuneUser

        // Without a user no adapter is set, so the pager stays empty and the later setCurrentItem
        // calls have no page to show.
        if (tribuneUser != null) {
            pagerAdapter = TribuneSettingsPagerAdapter(context!!, childFragmentManager)
            // Page order matters: index 0 is the create-user page and index 1 the notification
            // page, which matches the deep-link indexes below and the check in onPageSelected.
            pagerAdapter.fragments.add(
                TribuneCreateUserFragment.newInstance(CreateTribuneUser(tribuneUser))
            )
            pagerAdapter.fragments.add(TribuneNotificationSettingsFragment())

            val viewPager = findChildView<ViewPager>(R.id.viewpager)!!
            viewPager.adapter = pagerAdapter

            val tabLayout = findChildView<AutoModeTabLayout>(R.id.tabLayoutTribuneSettings)!!
            tabLayout.setupWithViewPager(viewPager)
        }

        // A missing key yields the default; missing arguments yield null, which matches neither
        // path, so the pager stays on its first page.
        val tabRedirectTypePath = arguments?.getString("tabType", "")

        if (tabRedirectTypePath == ProfileDeepLinkType.SETTINGS_PROFILE.path) {
            analyticsManager.trackEvent(
                AnalyticEvents.Click(AnalyticsActionCategory.TRIBUNE, "Ayarlar Kullanıcı Adı")
            )
            findChildView<ViewPager>(R.id.viewpager)!!.setCurrentItem(0)
        } else if (tabRedirectTypePath == ProfileDeepLinkType.SETTINGS_NOTIFICATION.path) {
            analyticsManager.trackEvent(
                AnalyticEvents.Click(AnalyticsActionCategory.TRIBUNE, "Ayarlar Bildirim")
            )
            findChildView<ViewPager>(R.id.viewpager)!!.setCurrentItem(1)
        }

        findChildView<ViewPager>(R.id.viewpager)!!.addOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, offset: Float, offsetPixels: Int) {
                }

                override fun onPageScrollStateChanged(index: Int) {
                }

                // page itself is not used; the pager is read again, and it already reports the
                // selected page, for example 1 for notifications.
                override fun onPageSelected(page: Int) {
                    KeyboardUtil.hideKeyboard(findChildView<ViewPager>(R.id.viewpager))

                    if (findChildView<ViewPager>(R.id.viewpager)!!.getCurrentItem() == 1) {
                        val user = presenter!!.tribuneUser
                        val notificationPreferences = user?.preferences?.notification
                        val userSettingsResponse = presenter!!.userSettingsResponse
                        // No event is logged when the user or its notification preferences are
                        // null; the status message and code fall back through orEmpty when no
                        // settings response exists.
                        if (notificationPreferences != null) {
                            analyticsManager.trackEvent(
                                AnalyticEvents.TribuneViewNotificationSettingsUser(
                                    notificationPreferences.whenSomeoneFollowedYou,
                                    notificationPreferences.whenSomeoneBetYourCoupon,
                                    notificationPreferences.whenSomeoneCommentedOnYourCoupon,
                                    notificationPreferences.whenSomeoneLikedYourCoupon,
                                    notificationPreferences.whenSomeoneMentionedYou,
                                    Utility.orEmpty(userSettingsResponse?.statusMessage),
                                    Utility.orEmpty(userSettingsResponse?.statusCode)
                                )
                            )
                        }
                    }
                }
            }
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_tribune_settings
    }

    override val themeRes: Int get() {
        return R.drawable.theme_tribune_background
    }

    override val isDrawerEnabled: Boolean get() {
        return true
    }

    // Finds a view of the fragment by id and keeps found views for later lookups.
    fun <T : View?> findChildView(resId: Int): T? {
        var childView = viewCache.get(resId) as T?
        if (childView == null) {
            // Before the view exists or after it is destroyed, view is null, so null is returned
            // and nothing is cached.
            childView = view?.findViewById<T?>(resId)
            if (childView != null) {
                viewCache.put(resId, childView as View)
            }
        }

        return childView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the cache after destroy stops views from the old hierarchy from being returned
        // once the view is recreated.
        clearViewCache()
    }

    override fun getScreenName(): String {
        return "Tribün/Ayarlar"
    }

    companion object
}
