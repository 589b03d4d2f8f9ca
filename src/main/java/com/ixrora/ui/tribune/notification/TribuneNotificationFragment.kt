/*
 * Shows Tribune notifications as a tabbed pager with a toolbar that navigates back. setupView
 * builds the NotificationsPagerAdapter and links it to the tab layout. The presenter later calls
 * showNotificationCounts, which rewrites the first two tab titles with counts and refreshes the
 * adapter.
 */
package com.ixrora.ui.tribune.notification

import com.ixrora.app.R
import com.ixrora.ui.main.base.BaseMainFragment
import com.ixrora.ui.tribune.notification.adapter.NotificationsPagerAdapter
import kotlinx.android.synthetic.main.fragment_tribune_notification.*

class TribuneNotificationFragment :
        BaseMainFragment<TribuneNotificationContract.Presenter>(),
        TribuneNotificationContract.View {

    companion object {}

    override fun getScreenName(): String {
        return "Tribün/Bildirimler"
    }

    // Set in setupView, so showNotificationCounts must not run before it, or the lateinit access
    // throws.
    private lateinit var notificationsPagerAdapter: NotificationsPagerAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_tribune_notification
    }

    override fun setupView(rootView: android.view.View) {
        toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
        // context!! throws if the fragment is not attached when the view is set up.
        notificationsPagerAdapter = NotificationsPagerAdapter(context!!, childFragmentManager)
        viewPager.setAdapter(notificationsPagerAdapter)
        tabLayoutTribuneNotifications.setupWithViewPager(viewPager)
    }

    // A zero count keeps the bare title, and otherwise the count is appended in parentheses: for
    // example, aboutMeCount 3 gives the about-me title plus " (3)". Index 0 is about-me and index
    // 1 is following, so tabTitles needs at least two entries.
    override fun showNotificationCounts(aboutMeCount: Int, followingCount: Int) {
        val aboutMeTitle = (if (aboutMeCount == 0) getString(R.string.tribune_about_me_notification) else (getString(R.string.tribune_about_me_notification) + " (" + aboutMeCount + ")"))
        val followersTitle = if (followingCount == 0) getString(R.string.tribune_followers_notification) else (getString(R.string.tribune_followers_notification) + " (" + followingCount + ")")
        val tabTitles = notificationsPagerAdapter.tabTitles
        tabTitles.set(0, aboutMeTitle)
        tabTitles.set(1, followersTitle)
        notificationsPagerAdapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override val isDrawerEnabled: Boolean get() {
        return true
    }

    override val themeRes: Int get() {
        return R.drawable.theme_tribune_background
    }
}
